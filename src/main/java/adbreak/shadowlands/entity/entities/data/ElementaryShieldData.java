/*
 * Tracks the layered shield of an unreal god golem. While shieldHealth is above zero, onHurt
 * drains the shield instead of passing damage on, and each element stays active only while
 * shieldHealth is above that element's threshold in elementRemovalMap. When a shield breaks,
 * shieldCooldown counts down in onAiStep, and then addShieldOrStartFinalPhase either raises a
 * fresh shield or switches to the final phase, where every element counts as active and no further
 * shields come. Element changes are pushed to clients, and onCustomServerAiStep drives the boss
 * bar from the same state.
 */
package adbreak.shadowlands.entity.entities.data;

import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;
import adbreak.shadowlands.entity.util.DamageLimit;
import adbreak.shadowlands.entity.util.DamageLimiterUtil;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.entity.util.UnrealBossUtil;
import adbreak.shadowlands.entity.util.UnrealGodUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.UnrealBossShieldChangeS2C;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;

public class ElementaryShieldData {

    /**
     * Largest loss the owner may take without a shield, measured from hpLastShield, before onHurt
     * calls for the next shield or the final phase. For example, with hpLastShield at 800 the
     * trigger comes once the owner is below 700.
     */
    private static final float maxDamagePerAttackPhase = 100;
    /**
     * Ticks between each single point of gold regeneration in onAiStep, and the value
     * regenerationCooldown is reset to after each point.
     */
    private final int regenerationInterval = 60;
    /**
     * Every element, returned by getActiveElements once the final phase has started.
     */
    private final List<UnrealElement> allActiveElements = Arrays.stream(UnrealElement.values()).toList();
    /**
     * Owner's health when the current shield was raised, or its maximum at spawn. It is set to -1
     * in the final phase, which keeps the unshielded check in onHurt from ever firing again.
     */
    private float hpLastShield;
    private float shieldHealth;
    private float shieldMaxHealth;
    private int previousShieldCount;
    /**
     * Ticks until addShieldOrStartFinalPhase runs. onAiStep only counts down positive values, so
     * -1 (set while a shield is up and in the final phase) means nothing is scheduled.
     */
    private int shieldCooldown;
    private int regenerationCooldown = regenerationInterval;
    private boolean finalPhase;
    /**
     * Per element, the shieldHealth at or below which that element drops out. Each addShield
     * replaces it with a new map.
     */
    private Map<UnrealElement, Float> elementRemovalMap = new ConcurrentHashMap<>();
    /**
     * Elements whose threshold is below shieldHealth, recomputed by initActiveElementsFromMap. A
     * change in its size is what triggers client updates.
     */
    private List<UnrealElement> activeElements = new ArrayList<>();
    private final EntityUnrealGodGolem owner;

    public ElementaryShieldData(EntityUnrealGodGolem owner) {
        this.owner = owner;
    }

    /**
     * Only elements with a stored threshold enter the map. The active list is then recomputed
     * without sound, and because the fresh list starts empty, this triggers a client update
     * whenever any element is active.
     */
    public static ElementaryShieldData read(CompoundTag compound, EntityUnrealGodGolem owner) {
        var shieldData = new ElementaryShieldData(owner);
        shieldData.setHpLastShield(compound.m_128457_("HpLastShield"));
        shieldData.setShieldHealth(compound.m_128457_("ShieldHealth"));
        shieldData.setPreviousShieldCount(compound.m_128451_("ShieldCount"));
        shieldData.setShieldCooldown(compound.m_128451_("ShieldCooldown"));
        shieldData.setShieldMaxHealth(compound.m_128457_("ShieldMaxHealth"));
        shieldData.setRegenerationCooldown(compound.m_128451_("RegenerationCooldown"));
        shieldData.setFinalPhase(compound.m_128471_("FinalPhase"));
        for (var element : UnrealElement.values()) {
            var key = elementHpKey(element);
            if (compound.m_128441_(key)) {
                shieldData.getElementRemovalMap().put(element, compound.m_128457_(key));
            }
        }
        shieldData.initActiveElementsFromMap(false);
        return shieldData;
    }

    /**
     * activeElements is not written; read derives it again from the stored thresholds and
     * shieldHealth.
     */
    public void save(CompoundTag compound) {
        compound.m_128350_("HpLastShield", hpLastShield);
        compound.m_128350_("ShieldHealth", shieldHealth);
        compound.m_128405_("ShieldCount", previousShieldCount);
        compound.m_128405_("ShieldCooldown", shieldCooldown);
        compound.m_128350_("ShieldMaxHealth", shieldMaxHealth);
        compound.m_128405_("RegenerationCooldown", regenerationCooldown);
        compound.m_128379_("FinalPhase", finalPhase);
        for (var entry : elementRemovalMap.entrySet()) {
            compound.m_128350_(elementHpKey(entry.getKey()), entry.getValue());
        }
    }

    private static String elementHpKey(UnrealElement element) {
        return "UnrealElement_HP_" + element.name();
    }

    /**
     * Schedules the first shield 200 ticks after spawn and takes the owner's maximum as the
     * reference point for the unshielded damage check.
     */
    public void onSpawn() {
        shieldCooldown = 200;
        hpLastShield = owner.m_21233_();
    }

    /**
     * Returns the damage that should pass through to the owner: the full amount when unshielded, 0
     * while the shield absorbs the hit, and the overflow when the hit breaks it. Shielded hits are
     * first scaled: by 0.6 for tagged damage from a lesser unreal entity, by 0.5 for untagged
     * damage, and unchanged otherwise. Unless it is a debug attack, the result is then capped by
     * DamageLimiterUtil against five percent of shieldMaxHealth.
     */
    public float onHurt(float amount, DamageSource source, RandomSource random) {
        if (hasShield()) {
            if (source.m_269533_(ModDamageTags.CAN_DAMAGE_UNREAL)) {
                if (UnrealBossUtil.isDamageFromLesserUnrealEntity(source, owner)) {
                    amount = amount * .6f;
                }
            } else {
                amount = amount * .5f;
            }

            if (!UnrealGodUtil.isDebugAttack(source)) {
                amount = DamageLimiterUtil.limit(shieldMaxHealth, DamageLimit.FIVE_PERCENT, source, amount);
            }

            // remainder may be negative. For example, shieldHealth 10 and a scaled hit of 25 give
            // -15; the shield clamps to 0 and 15 is returned below.
            var remainder = shieldHealth - amount;
            var oldShieldHealth = shieldHealth;
            shieldHealth = Math.max(remainder, 0f);
            // Elements are recomputed only when the shield actually lost health, so zero-damage
            // hits send nothing.
            if (shieldHealth < oldShieldHealth) {
                initActiveElementsFromMap(true);
            }
            if (!hasShield()) {
                // The broken shield counts toward the next shield's smaller size and a wider
                // spread of the delay: 500 ticks plus 40 times a random draw bounded by the count,
                // with Math.max keeping that bound at least 1.
                previousShieldCount++;
                shieldCooldown = 500 + random.m_188503_(Math.max(previousShieldCount, 1)) * 40;
                ShdLogger.debug("unreal boss shield nr. %d was removed, adding new one in %s ticks".formatted(previousShieldCount, shieldCooldown));
                return remainder * -1f;
            }
        } else {
            // Compares the owner's health at call time against hpLastShield minus 100. In the
            // final phase hpLastShield is -1, so this never fires there.
            if (owner.m_21223_() < hpLastShield - maxDamagePerAttackPhase) {
                ShdLogger.debug("unreal boss received max damage for hp last shield %s".formatted(hpLastShield));
                addShieldOrStartFinalPhase();
            }
            return amount;
        }
        return 0f;
    }

    /**
     * Counts the respawn delay down to its trigger. While a damaged shield has gold active, it
     * also restores 1 point every regenerationInterval ticks; this regeneration does not recompute
     * activeElements, which only happens on the next drop in onHurt.
     */
    public void onAiStep() {
        if (shieldCooldown > 0) {
            shieldCooldown--;
            if (shieldCooldown == 0) {
                addShieldOrStartFinalPhase();
            }
        }
        // gold
        if (hasShield() && shieldHealth < shieldMaxHealth && isElementActive(UnrealElement.GOLD) && regenerationCooldown > 0) {
            regenerationCooldown--;
            if (regenerationCooldown == 0) {
                shieldHealth = Math.min(shieldHealth + 1f, shieldMaxHealth);
                regenerationCooldown = regenerationInterval;
            }
        }
    }

    private void addShieldOrStartFinalPhase() {
        // The cut-off is 0.3 of the owner's maximum plus a difficulty term from DifficultyUtil.
        // With a term of 0 and a maximum of 1000, the final phase starts below 300; otherwise a
        // new shield is raised.
        var finalPhasePercentage = .3f + DifficultyUtil.valueFor(owner, 0f, 0.05f);
        if (owner.m_21223_() < owner.m_21233_() * finalPhasePercentage) {
            startFinalPhase();
        } else {
            addShield();
        }
    }

    private void startFinalPhase() {
        ShdLogger.debug("unreal boss starting final phase at %s hp".formatted(owner.m_21223_()));
        // Setting the cooldown to -1 stops onAiStep from scheduling further shields, and
        // hpLastShield -1 disables the unshielded trigger in onHurt. The packet then reports every
        // element active, since isElementActive returns true once finalPhase is set.
        shieldCooldown = -1;
        shieldHealth = 0;
        finalPhase = true;
        hpLastShield = -1;
        sendShieldElementsToClient();
    }

    private void addShield() {
        if (isFinalPhase()) {
            ShdLogger.warn("attempted to add shield for boss that reached final phase");
            return;
        }
        // Each earlier shield takes 10 points off 600, with a floor of 400: 0 earlier shields give
        // 600, 5 give 550, and 20 or more give 400.
        shieldMaxHealth = Math.max(600 - previousShieldCount * 10, 400);
        ShdLogger.debug("unreal boss adding shield with %s hp".formatted(shieldMaxHealth));
        shieldHealth = shieldMaxHealth;
        shieldCooldown = -1;
        // Resetting hpLastShield here makes the 100-point unshielded allowance count from the
        // health at which this shield appeared.
        hpLastShield = owner.m_21223_();
        var elementList = Arrays.stream(UnrealElement.values()).collect(Collectors.toCollection(ArrayList::new));
        // Shuffling randomises which element drops out first. The one at index 0 gets threshold 0
        // and so stays until the shield breaks.
        Collections.shuffle(elementList);
        var elementCount = elementList.size();
        elementRemovalMap = new ConcurrentHashMap<>();
        for (var i = 0; i < elementCount; i++) {
            // each element is removed once shield health falls to its share of the full shield
            var removeAt = shieldHealth * ((float) i / elementCount);
            // With four elements and 600 shield health, the thresholds are 0, 150, 300 and 450, so
            // one element drops with each quarter lost.
            elementRemovalMap.put(elementList.get(i), removeAt);
        }
        ShdLogger.debug("removal map: %s".formatted(elementRemovalMap));
        initActiveElementsFromMap(true);
    }

    /**
     * Filters by a threshold strictly below shieldHealth, so an element drops as soon as
     * shieldHealth reaches its threshold. Clients are told only when the count changes. With
     * playSound, the release sound plays when the last element goes and the activate sound when
     * the first element appears from none.
     */
    private void initActiveElementsFromMap(boolean playSound) {
        var previouslyActiveElements = activeElements.size();
        activeElements = elementRemovalMap.entrySet().stream()
                .filter(entry -> entry.getValue() < shieldHealth)
                .map(Map.Entry::getKey)
                .toList();

        if (activeElements.size() != previouslyActiveElements) {
            sendShieldElementsToClient();
        }

        if (playSound) {
            if (activeElements.isEmpty() && previouslyActiveElements > 0) {
                owner.m_216990_(ModSounds.ELEMENTARY_SHIELD_RELEASE.get());
            }
            if (!activeElements.isEmpty() && previouslyActiveElements == 0) {
                owner.m_216990_(ModSounds.ELEMENTARY_SHIELD_ACTIVATE.get());
            }
        }
    }

    /**
     * Carries one flag each for ice, fire, gold and infested, taken from isElementActive, so in
     * the final phase all four are true.
     */
    public void sendShieldElementsToClient() {
        if (!owner.m_9236_().m_5776_()) {
            ShdLogger.debug("shield active elements changed to size %d sending package".formatted(activeElements.size()));
            ModMessages.sendToClients(new UnrealBossShieldChangeS2C(owner.m_19879_(),
                    isElementActive(UnrealElement.ICE),
                    isElementActive(UnrealElement.FIRE),
                    isElementActive(UnrealElement.GOLD),
                    isElementActive(UnrealElement.INFESTED)
            ));
        }
    }

    /**
     * The bar shows health in red during the final phase, the shield fraction in purple with six
     * notches while shielded, and health in white between shields. Once the custom death timer has
     * started, progress is forced to 0 regardless of phase.
     */
    public void onCustomServerAiStep(ServerBossEvent bossEvent, float health, float maxHealth) {
        if (finalPhase) {
            bossEvent.m_142711_(health / maxHealth);
            bossEvent.m_5648_(BossEvent.BossBarOverlay.PROGRESS);
            bossEvent.m_6451_(BossEvent.BossBarColor.RED);
        } else if (hasShield()) {
            bossEvent.m_142711_(shieldHealth / shieldMaxHealth);
            bossEvent.m_5648_(BossEvent.BossBarOverlay.NOTCHED_6);
            bossEvent.m_6451_(BossEvent.BossBarColor.PURPLE);
        } else {
            bossEvent.m_142711_(health / maxHealth);
            bossEvent.m_5648_(BossEvent.BossBarOverlay.PROGRESS);
            bossEvent.m_6451_(BossEvent.BossBarColor.WHITE);
        }
        if (owner.getBossData().getCustomDeathTime() > 0) {
            bossEvent.m_142711_(0f);
        }
    }

    public boolean isElementActive(UnrealElement element) {
        // finalPhase makes every element count as active regardless of what the tracked list
        // holds.
        return finalPhase || activeElements.contains(element);
    }

    public float getHpLastShield() {
        return hpLastShield;
    }

    public void setHpLastShield(float hpLastShield) {
        this.hpLastShield = hpLastShield;
    }

    public float getShieldHealth() {
        return shieldHealth;
    }

    public void setShieldHealth(float shieldHealth) {
        this.shieldHealth = shieldHealth;
    }

    public int getPreviousShieldCount() {
        return previousShieldCount;
    }

    public void setPreviousShieldCount(int previousShieldCount) {
        this.previousShieldCount = previousShieldCount;
    }

    public int getShieldCooldown() {
        return shieldCooldown;
    }

    public void setShieldCooldown(int shieldCooldown) {
        this.shieldCooldown = shieldCooldown;
    }

    public float getShieldMaxHealth() {
        return shieldMaxHealth;
    }

    public void setShieldMaxHealth(float shieldMaxHealth) {
        this.shieldMaxHealth = shieldMaxHealth;
    }

    public Map<UnrealElement, Float> getElementRemovalMap() {
        return elementRemovalMap;
    }

    public boolean hasShield() {
        return shieldHealth > 0;
    }

    public List<UnrealElement> getActiveElements() {
        // In the final phase this is the full element list rather than the tracked one, matching
        // isElementActive.
        return isFinalPhase() ? allActiveElements : activeElements;
    }

    public int getRegenerationCooldown() {
        return regenerationCooldown;
    }

    public void setRegenerationCooldown(int regenerationCooldown) {
        this.regenerationCooldown = regenerationCooldown;
    }

    public void healShield(float amountToHeal) {
        // A broken shield cannot be healed back; healing only tops up an existing shield, capped
        // at shieldMaxHealth, and does not recompute activeElements.
        if (hasShield()) {
            shieldHealth = Math.min(shieldHealth + amountToHeal, shieldMaxHealth);
        }
    }

    public boolean isFinalPhase() {
        return finalPhase;
    }

    public void setFinalPhase(boolean finalPhase) {
        this.finalPhase = finalPhase;
    }

    public boolean canUseSpells() {
        // Between shields the tracked list is empty, because the breaking hit recomputed it at
        // shieldHealth 0, so spells are only available during a shield or in the final phase.
        return isFinalPhase() || !activeElements.isEmpty();
    }
}
