/*
 * A boss mob that copies the entities it reflects. On reflectTarget it raises its own bounded
 * attributes and rescales itself from the target, and it keeps those gains. In m_6469_, damage
 * drives three timers that m_8107_ counts down: a defense summon cooldown, a spell focus that
 * wears away under hits, and a timestamp cooldown. When the timestamp cooldown reaches zero it
 * builds a TimeResetHandler, which executeTimeReset later spends. Spell and time reset state go to
 * and come back from a CompoundTag, and the restore is finished lazily on the next m_8107_ call.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.entities.base.AttributeRange;
import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;
import adbreak.shadowlands.entity.entities.base.IConstantFreezable;
import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.entities.base.ShadowReflectionBase;
import adbreak.shadowlands.entity.entities.boss.IHandleDeathEvent;
import adbreak.shadowlands.entity.entities.goals.AttackSurroundingGoal;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.entities.goals.StayCloseToStructureGoal;
import adbreak.shadowlands.entity.entities.goals.spell.EternalChainsSpellGoal;
import adbreak.shadowlands.entity.entities.goals.spell.SpellStopAndLookAtTargetGoal;
import adbreak.shadowlands.entity.entities.timereset.TimeResetHandler;
import adbreak.shadowlands.entity.entities.timereset.TimeResetLoadingEntry;
import adbreak.shadowlands.entity.projectile.ProjectileEternalFlame;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AttackTargetUtil;
import adbreak.shadowlands.entity.util.BreakBlocksUtil;
import adbreak.shadowlands.entity.util.DamageLimit;
import adbreak.shadowlands.entity.util.DamageLimiterUtil;
import adbreak.shadowlands.entity.util.EternalReflectionUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class EntityEternalReflection extends ShadowReflectionBase implements IConstantFreezable, RangedAttackMob,
        IAttackSurrounding, IHandleDeathEvent, ISpellCaster {

    /**
     * Lower bounds for attribute ranges in ATTRIBUTE_RANGES; they are public constants, so other
     * code can read them as the weakest values this boss can have.
     */
    public static final double MIN_HEALTH = 500;
    public static final double MIN_ARMOR = 26;
    public static final double MIN_DAMAGE = 2;
    public static final double MIN_SPEED = 0.3;
    public static final double MIN_KNOCKBACK_RESISTANCE = 0.3;

    /**
     * Each attribute the boss may copy from a reflected target, mapped to the range its copied
     * value is passed through. An attribute absent from this map is never copied.
     */
    private static final Map<Attribute, AttributeRange> ATTRIBUTE_RANGES =
            Map.of(Attributes.f_22276_, new AttributeRange(MIN_HEALTH, 1000),
                    Attributes.f_22284_, new AttributeRange(MIN_ARMOR, 30),
                    Attributes.f_22285_, new AttributeRange(0, 40),
                    Attributes.f_22281_, new AttributeRange(MIN_DAMAGE, 60),
                    Attributes.f_22279_, new AttributeRange(MIN_SPEED, 0.42),
                    Attributes.f_22278_, new AttributeRange(MIN_KNOCKBACK_RESISTANCE, 5));

    /**
     * Sentinel for timeStampCooldown meaning no timestamp is scheduled or held. m_6469_ only arms
     * a new cooldown while the field equals this value, and only executeTimeReset puts it back.
     */
    public static final int TIMESTAMP_COOLDOWN_UNSET = -1;

    /**
     * Total damage the boss may take while it has spell focus; once the running sum goes above
     * this, m_6469_ calls resetSpellFocus.
     */
    public static final float DAMAGE_UNTIL_FOCUS_LOST = 30;

    /**
     * Boss bar shown to the players passed to m_6457_. Its progress is set to the
     * m_21223_/m_21233_ ratio on each m_8024_ call.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(m_5446_(), BossEvent.BossBarColor.BLUE,
            BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Synced flags so the client can see state the server decides. The first gates the particle
     * loop in m_8107_, and the second backs hasSpellFocusClient; their defaults are set in
     * m_8097_.
     */
    private static final EntityDataAccessor<Boolean> TIME_HANDLER_PARTICLES = SynchedEntityData
            .m_135353_(EntityEternalReflection.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> SPELL_FOCUS_DURATION = SynchedEntityData
            .m_135353_(EntityEternalReflection.class, EntityDataSerializers.f_135028_);

    /**
     * Used both for the scale in reflectSize and as the attribute multiplier in
     * reflectBetterAttributes, unless the target carries the exclusion tag.
     */
    private final double stageMultiplier = 1.6; // multiplier for the reflected size and attributes

    private int defenseSummonCooldown;
    private int timeSinceLastSurroundingAttack;
    /**
     * Counts down in m_8107_. While it is positive a timestamp is pending; at zero a handler
     * exists or was just built; at -1 nothing is scheduled.
     */
    private int timeStampCooldown = TIMESTAMP_COOLDOWN_UNSET;
    /**
     * timeResetCounter counts resets done so far and picks the cooldown formula in m_6469_.
     * timeResetPenalty sums the penalties passed to executeTimeReset and lengthens later
     * cooldowns.
     */
    private int timeResetCounter = 0;
    private int timeResetPenalty = 0;

    private TimeResetHandler timeResetHandler = null;
    /**
     * Set by m_7378_ when saved handler data is present. The entries are turned into a live
     * handler on the next m_8107_ call, when the level can be checked for ServerLevel.
     */
    private boolean requiresLoadingTimeReset;
    private List<TimeResetLoadingEntry> timeResetLoadingEntries;

    private int spellTicks;
    private float damageTakenDuringSpellFocus;
    @Nullable
    private LivingEntity spellTarget = null;
    /**
     * A spell target saved by UUID cannot be resolved while reading NBT. spellTargetNotLoaded
     * stays true until m_8107_ looks it up, and hasSpellFocus counts the pending id as focus.
     */
    private UUID spellTargetIdToLoad;
    private boolean spellTargetNotLoaded = false;

    public EntityEternalReflection(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 1000;

        // Regenerates 2 per step with a delay of 20 * 4, read the way this file writes 20 per
        // second elsewhere.
        this.regenerationAmount = 2;
        this.regenerationDelay = 20 * 4;

        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.ETERNAL_SWORD.get()));
        this.m_21530_();
    }

    /**
     * Goal order here matters only by the priority numbers. Priorities 1 and 5 each hold two
     * goals, so which one runs depends on the flags those goals claim.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));

        // long range combo attack
        this.f_21345_.m_25352_(2, DualAttackGoal.builder(this).ranged(40, 70, 20)
                .meleeReachMultiplier(1.4)
                .followTarget(true)
                .setMeleeReachLogicalMultiplier(5).build());
        // Split out so that the structure goal or the stroll goal can be chosen again later by
        // calling the same method.
        this.addStructureDependentGoals();

        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        this.f_21345_.m_25352_(1, new SpellStopAndLookAtTargetGoal<>(this));
        this.f_21345_.m_25352_(5, new EternalChainsSpellGoal(this));

        // attack surrounding targets at low priority
        this.f_21345_.m_25352_(5, AttackSurroundingGoal.builder(this).setAttackReach(20)
                .setMinInterval(15 * 20).setAttackChance(50)
                .setTargetPredicate(MobTypes.SHADOW_TARGET_SELECTOR).build());

        // Target selection: attackers and players first at priority 1, then any LivingEntity
        // passing SHADOW_TARGET_SELECTOR at priority 4.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(new Class[0]));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(
                this, LivingEntity.class, 10, true, false,
                MobTypes.SHADOW_TARGET_SELECTOR));
    }

    @Override
    protected void addStructureDependentGoals() {
        this.f_21345_.m_262460_(goal -> goal instanceof StayCloseToStructureGoal
                || goal instanceof WaterAvoidingRandomStrollGoal);
        if (this.wasSpawnedAtStructure()) {
            this.f_21345_.m_25352_(2, new StayCloseToStructureGoal<>(this, 0.8));
        } else {
            this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        }
    }

    @Override
    public void reflectTarget(Entity targetEntity) {
        if (!(targetEntity instanceof LivingEntity livingTarget)) {
            return;
        }
        // Runs only when m_5776_ is false, the boss is not frozen, the target is not already the
        // reflected entity and the change cooldown allows it. The cooldown is then set to 200 so
        // the boss cannot re-reflect at once.
        if (!this.m_9236_().m_5776_() && this.isNotFrozen() && !this.isReflectingEntity(livingTarget) && this.canChangeReflection()) {
            this.reflectBetterAttributes(livingTarget);
            this.reflectSize(livingTarget);
            this.setChangeCooldown(20 * 10);
            this.reflectedEntityId = livingTarget.m_19879_();
        }
    }

    /**
     * Averages the target's width and height ratios against 0.6 and 1.8, then multiplies by 1.6.
     * For a 0.6 by 1.8 target the scale is (1+1)/2*1.6 = 1.6; for a 1.2 by 1.8 target it is
     * (2+1)/2*1.6 = 2.4.
     */
    private void reflectSize(LivingEntity livingTarget) {
        // relative to the player's width and height
        final float scaleWidth = livingTarget.m_20205_() / 0.6F;
        final float scaleHeight = livingTarget.m_20206_() / 1.8F;
        final float scale = (float) (((scaleWidth + scaleHeight) / 2f) * this.stageMultiplier);
        this.setScaleAndUpdate(scale);
        this.sendScalePackage(scale);
    }

    private void reflectBetterAttributes(LivingEntity livingTarget) {
        // Captured before any attribute changes, so that raising the bound of m_21223_ through
        // m_21233_ keeps the same fraction when it is written back by m_21153_ at the end.
        final float healthPercentage = this.m_21223_() / this.m_21233_();
        boolean targetIsReflection = livingTarget.m_6095_().m_204039_(ModEntityTags.EXCLUDED_FROM_REFLECTION_ATTRIBUTE_MULTIPLIERS);
        // Targets tagged EXCLUDED_FROM_REFLECTION_ATTRIBUTE_MULTIPLIERS are copied at face value;
        // any other target has its values multiplied by 1.6 first.
        double multiplier = targetIsReflection ? 1 : this.stageMultiplier;
        for (Attribute possibleAttribute : ATTRIBUTE_RANGES.keySet()) {
            // Skips attributes the target does not have, so a target missing one leaves the boss's
            // value for it untouched.
            if (!livingTarget.m_21204_().m_22171_(possibleAttribute)) {
                continue;
            }
            final double srcValue =
                    ATTRIBUTE_RANGES.get(possibleAttribute).apply(livingTarget.m_21204_().m_22185_(possibleAttribute) * multiplier);
            AttributeInstance instance = this.m_21204_().m_22146_(possibleAttribute);
            if (instance != null) {
                final double currentBaseValue = instance.m_22115_();
                // Only raises base values, never lowers them, so gains from earlier reflections
                // persist. If the current base is 520 and the ranged result is 480, nothing
                // changes.
                if (srcValue > currentBaseValue) {
                    instance.m_22100_(srcValue);
                    ShdLogger.info("Eternal Reflection sets attribute %s to %s".formatted(possibleAttribute.m_22087_(), srcValue));
                }
            }
        }
        this.m_21153_(this.m_21233_() * healthPercentage);
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(200, ShadowEnergyType.BOSS_ETERNAL_REFLECTION);
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // The ratio is recomputed every call, so the bar follows healing from regeneration as well
        // as damage.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

        // Every 100 calls of f_19797_ the boss clears blocks in its bounding box, except those
        // tagged BOSS_DESTROY_IMMUNE, so a growing scale does not leave it stuck.
        if (this.f_19797_ % 100 == 0) {
            BreakBlocksUtil.clearAABB(this, this.m_9236_(), this.m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
        }
    }

    @Override
    public void m_6457_(ServerPlayer pPlayer) {
        // Tracking players are added to the boss bar here and removed in m_6452_, so the bar is
        // shown only to players the entity is paired with.
        super.m_6457_(pPlayer);
        this.bossEvent.m_6543_(pPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Both cooldowns stop at zero rather than going negative, because m_6469_ tests the
        // defense cooldown for equality with zero.
        if (this.defenseSummonCooldown > 0) {
            --this.defenseSummonCooldown;
        }
        if (this.spellTicks > 0) {
            --this.spellTicks;
        }

        // resolve the spell target that was saved by its id
        if (this.spellTargetNotLoaded && this.m_9236_() instanceof ServerLevel serverLevel) {
            ShdLogger.debug("attempting to load target for eternal reflection spell");
            final Entity spellTarget = serverLevel.m_8791_(this.spellTargetIdToLoad);
            if (spellTarget instanceof LivingEntity livingSpellTarget) {
                this.setSpellTarget(livingSpellTarget);
            } else {
                ShdLogger.warn("Eternal Reflection failed to load spell target with id %s".formatted(this.spellTargetIdToLoad));
            }
            this.spellTargetNotLoaded = false;
        }

        ++this.timeSinceLastSurroundingAttack;

        // The flag is cleared even on a non-server level, so the handler is only ever rebuilt on
        // the server, and only once per load.
        if (this.requiresLoadingTimeReset) {
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                this.timeResetHandler = TimeResetHandler.load(serverLevel, this.timeResetLoadingEntries);
                ShdLogger.debug("Eternal Reflection loaded time reset handler from data");
                this.setShowTimeHandlerParticles(true);
            }
            this.requiresLoadingTimeReset = false;
        }

        // The countdown stops at zero and is not rearmed here. The handler built at zero stays
        // until executeTimeReset sets the cooldown back to -1, which lets m_6469_ schedule the
        // next one.
        if (this.timeStampCooldown > 0) {
            --this.timeStampCooldown;
            if (this.timeStampCooldown == 0) {
                this.timeResetHandler = TimeResetHandler.initialize(this.m_9236_(), this, 30.0, 100);
                ShdLogger.info("Eternal Reflection timestamp defined for %d entities".formatted(this.timeResetHandler.size()));
                this.setShowTimeHandlerParticles(true);
            }
        }

        // Client-side visuals driven by the synced flag. While getFrozenTime is positive,
        // REVERSAL_USAGE particles replace ETERNAL_FLAME, two per call at random points around the
        // body.
        if (this.m_9236_().m_5776_() && this.getShowTimeHandlerParticles()) {
            final SimpleParticleType particleType = this.getFrozenTime() > 0
                    ? ModParticleTypes.REVERSAL_USAGE.get() : ModParticleTypes.ETERNAL_FLAME.get();
            for (int i = 0; i < 2; ++i) {
                this.m_9236_().m_7106_(particleType, this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5),
                        0, 0, 0);
            }
        }
    }

    @Override
    public void initFrozenTime(int durationIn) {
        // The boss is frozen for only 30% of the requested duration, so a request of 100 gives 30.
        int duration = (int) (durationIn * 0.3);
        this.setFrozenTime(duration);

        // reflective constant = use a forced reset
        if (this.timeResetHandler != null && this.f_19796_.m_188503_(3) == 0) {
            ShdLogger.info("Eternal Reflection using time reset due to reflective constant");
            this.executeTimeReset(1);
        }
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        final boolean flag = super.m_6469_(pSource, pAmount);
        // All follow-up logic runs only when super accepted the damage, so blocked or ignored hits
        // neither erode focus nor schedule timestamps.
        if (flag) {
            AttackTargetUtil.changeTargetToAttacker(pSource, this);

            if (this.hasSpellFocus()) {
                this.setDamageTakenDuringSpellFocus(this.getDamageTakenDuringSpellFocus() + pAmount);

                // Focus duration drops by the whole part of the damage and is floored at 0. A hit
                // of 7.5 removes 7, so a duration of 40 becomes 33.
                int lostFocusForAttack = (int) pAmount;
                if (lostFocusForAttack > 0) {
                    this.setSpellFocusDuration(Math.max(0, this.getSpellFocusDuration() - lostFocusForAttack));
                    ShdLogger.debug("Eternal Reflection lost %s spell focus from attack, is now at %s".formatted(
                            lostFocusForAttack, this.getSpellFocusDuration()));
                }
                // Damage is summed over the whole focus. For example 12 + 12 + 10 = 34 exceeds 30
                // on the third hit and clears the focus.
                if (this.getDamageTakenDuringSpellFocus() > DAMAGE_UNTIL_FOCUS_LOST) {
                    ShdLogger.debug("Eternal Reflection spell focus lost after taking %s damage".formatted(this.getDamageTakenDuringSpellFocus()));
                    this.resetSpellFocus();
                }
            }

            // The chance is rolled only when the cooldown is zero and the source entity is a
            // LivingEntity, with 1 chance in 8. After a summon the cooldown is (16 + 0..9) * 20,
            // between 320 and 500.
            if (this.defenseSummonCooldown == 0) {
                if (pSource.m_7639_() instanceof LivingEntity livingEntity && this.f_19796_.m_188503_(8) == 0) {
                    EternalReflectionUtil.summonDefense(this, this.f_19796_, livingEntity);
                    this.defenseSummonCooldown = (16 + this.f_19796_.m_188503_(10)) * 20;
                }
            }
            // Arms a timestamp only when none is scheduled or held and m_21223_ is below 75% of
            // m_21233_. The first wait is 3 to 8. Later waits are (5 + random(10 + penalty) +
            // penalty) * 20; with penalty 4 that is 9..22 times 20, 180 to 440.
            if (this.timeStampCooldown == TIMESTAMP_COOLDOWN_UNSET && this.m_21223_() < this.m_21233_() * 0.75F) {
                if (this.timeResetCounter == 0) {
                    this.timeStampCooldown = (3 + this.f_19796_.m_188503_(6));
                } else {
                    this.timeStampCooldown = (5 + this.f_19796_.m_188503_(10 + this.timeResetPenalty) + this.timeResetPenalty) * 20;
                }
                ShdLogger.info("Eternal Reflection timestamp cooldown nr %d set to %d seconds, total penalty %d".formatted(
                        this.timeResetCounter, this.timeStampCooldown / 20, this.timeResetPenalty));
            }
        }
        return flag;
    }

    @Override
    protected float m_6515_(DamageSource pDamageSource, float pDamageAmount) {
        // The base reduction from super is applied first, then DamageLimiterUtil caps the result
        // with DamageLimit.TWO_PERCENT.
        pDamageAmount = super.m_6515_(pDamageSource, pDamageAmount);
        pDamageAmount = DamageLimiterUtil.limit(this, DamageLimit.TWO_PERCENT, pDamageSource, pDamageAmount);
        return pDamageAmount;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("DefenseCooldown", this.defenseSummonCooldown);
        pCompound.m_128405_("TimeSinceLastSurroundingAttack", this.timeSinceLastSurroundingAttack);
        pCompound.m_128405_("TimeStampCooldown", this.timeStampCooldown);
        pCompound.m_128405_("TimeResetCounter", this.timeResetCounter);
        pCompound.m_128405_("TimeResetPenalty", this.timeResetPenalty);
        // Handler data is written only when a handler exists; m_7378_ restores it only if the tag
        // holds TRC_Present.
        if (this.timeResetHandler != null) {
            this.timeResetHandler.save(pCompound);
        }
        pCompound.m_128379_("TimeResetParticles", this.getShowTimeHandlerParticles());
        pCompound.m_128405_("SpellTicks", this.spellTicks);
        pCompound.m_128405_("SpellFocusDuration", this.getSpellFocusDuration());
        pCompound.m_128350_("SpellFocusDamageTaken", this.damageTakenDuringSpellFocus);
        final LivingEntity spellTarget = this.getSpellTarget();
        if (spellTarget != null) {
            // Only a resolved target is saved, as its UUID; m_7378_ turns it back into a pending
            // lookup.
            pCompound.m_128362_("SpellFocusTargetEntityId", spellTarget.m_20148_());
        }
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.defenseSummonCooldown = pCompound.m_128451_("DefenseCooldown");
        this.timeSinceLastSurroundingAttack = pCompound.m_128451_("TimeSinceLastSurroundingAttack");
        this.timeStampCooldown = pCompound.m_128451_("TimeStampCooldown");
        this.timeResetCounter = pCompound.m_128451_("TimeResetCounter");
        this.timeResetPenalty = pCompound.m_128451_("TimeResetPenalty");
        if (pCompound.m_128471_("TRC_Present")) {
            this.timeResetLoadingEntries = TimeResetHandler.prepareLoad(pCompound);
            this.requiresLoadingTimeReset = true;
        }
        // The particle flag is restored straight from the tag, while the handler it reflects is
        // rebuilt later in m_8107_.
        this.setShowTimeHandlerParticles(pCompound.m_128471_("TimeResetParticles"));
        this.spellTicks = pCompound.m_128451_("SpellTicks");
        this.setSpellFocusDuration(pCompound.m_128451_("SpellFocusDuration"));
        this.damageTakenDuringSpellFocus = pCompound.m_128457_("SpellFocusDamageTaken");
        if (pCompound.m_128403_("SpellFocusTargetEntityId")) {
            this.spellTargetIdToLoad = pCompound.m_128342_("SpellFocusTargetEntityId");
            this.spellTargetNotLoaded = true;
        }
    }

    @Override
    public void m_142687_(RemovalReason pReason) {
        super.m_142687_(pReason);
        // Only a removal with reason KILLED on the server leaves a permanent eternal flame and a
        // boss loot chest, so other removals leave nothing behind. The cast to ServerLevelAccessor
        // relies on m_5776_ being false here.
        if (pReason == RemovalReason.KILLED && !this.m_9236_().m_5776_()) {
            ModEntities.createOpt(ModEntities.ETERNAL_FLAME, this.m_9236_()).ifPresent(eternalFlame -> {
                eternalFlame.init(this, this.m_20182_());
                eternalFlame.setEternal(true);
                this.m_9236_().m_7967_(eternalFlame);
                this.m_5496_(ModSounds.ETERNAL_FIRE_START.get(), 1.1F,
                        1F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
            });
            StructureUtil.placeBossChest(
                    (ServerLevelAccessor) this.m_9236_(),
                    this.f_19796_,
                    this.m_20183_(),
                    ModChestLootTables.LOOT_ETERNAL_REFLECTION_BOSS);
        }
    }

    @Override
    public void m_6504_(LivingEntity pTarget, float pDistanceFactor) {
        // Ranged attack splits evenly: either an off-hand swing with an eternal flame projectile
        // passed 4, or an eternal flame spawned at the target's position.
        if (this.f_19796_.m_188499_()) {
            this.m_6674_(InteractionHand.OFF_HAND);
            ProjectileUtil.attackWithFireballProjectile(this, pTarget, new ProjectileEternalFlame(this, this.m_9236_()), 4);
        } else {
            this.summonEternalFlameAtTarget(pTarget);
        }
    }

    private void summonEternalFlameAtTarget(LivingEntity pTarget) {
        ModEntities.createOpt(ModEntities.ETERNAL_FLAME, this.m_9236_()).ifPresent(eternalFlame -> {
            eternalFlame.init(this, pTarget.m_20182_());
            this.m_9236_().m_7967_(eternalFlame);
            this.m_5496_(ModSounds.ETERNAL_FIRE_START.get(), 1F,
                    1F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        });
    }

    @Override
    protected void m_6731_(LivingEntity pTarget) {
        super.m_6731_(pTarget);
        // Adds a 1 in 6 chance of an eternal flame under the target, on top of the normal melee
        // hit from super.
        if (this.f_19796_.m_188503_(6) == 0) {
            this.summonEternalFlameAtTarget(pTarget);
        }
    }

    @Override
    public void attackSurroundingTarget(LivingEntity target) {
        // Flames for surrounding targets last 20 * 8 and rise for 20 * 2. Damage waits the same 20
        // * 2, which gives targets time to step out.
        ModEntities.createOpt(ModEntities.ETERNAL_FLAME, this.m_9236_()).ifPresent(eternalFlame -> {
            eternalFlame.init(this, target.m_20182_());
            eternalFlame.setDuration(20 * 8);
            eternalFlame.setRisingTime(20 * 2);
            eternalFlame.setTimeUntilDamage(20 * 2);
            this.m_9236_().m_7967_(eternalFlame);
        });
    }

    @Override
    public int getTimeSinceLastAttack() {
        return this.timeSinceLastSurroundingAttack;
    }

    @Override
    public void preAttackTargets(int targetCount) {
        // Resets the timer that AttackSurroundingGoal reads through getTimeSinceLastAttack, even
        // when no targets were found. The sound plays only when targetCount is positive.
        this.timeSinceLastSurroundingAttack = 0;
        if (targetCount > 0) {
            this.m_5496_(ModSounds.ETERNAL_FIRE_SPREAD.get(), 1F,
                    1F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
    }

    @Override
    public boolean tryCancelDeathEvent(DamageSource source) {
        // Sources tagged f_268738_ always kill. Otherwise a stored handler is spent with penalty 4
        // to cancel the death, and without one the death goes ahead.
        if (source.m_269533_(DamageTypeTags.f_268738_)) {
            ShdLogger.debug("Eternal Reflection will not cancel death event as the source bypasses invulnerability");
            return false;
        }
        if (this.timeResetHandler != null) {
            ShdLogger.info("Eternal Reflection cancelled death event by using time reset");
            this.executeTimeReset(4);
            return true;
        }
        ShdLogger.debug("Eternal Reflection will not cancel death event as there is not timeResetHandler defined");
        return false;
    }

    /**
     * The level reset runs only on a ServerLevel, but the bookkeeping after it always runs. The
     * handler is dropped, the cooldown returns to -1 so m_6469_ can schedule again, the counter
     * rises, and the penalty grows for longer later waits.
     */
    private void executeTimeReset(int penalty) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            this.timeResetHandler.executeReset(serverLevel, this);
        }
        this.m_5496_(ModSounds.ETERNAL_REVERSE_TIME.get(), 1F,
                1 / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        this.timeResetHandler = null;
        this.timeStampCooldown = TIMESTAMP_COOLDOWN_UNSET;
        ++this.timeResetCounter;
        this.timeResetPenalty += penalty;
        this.setShowTimeHandlerParticles(false);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers both synced values with their defaults; the accessors defined above cannot be
        // read or set before this.
        this.f_19804_.m_135372_(TIME_HANDLER_PARTICLES, false);
        this.f_19804_.m_135372_(SPELL_FOCUS_DURATION, 0);
    }

    public boolean getShowTimeHandlerParticles() {
        return this.f_19804_.m_135370_(TIME_HANDLER_PARTICLES);
    }

    public void setShowTimeHandlerParticles(boolean show) {
        this.f_19804_.m_135381_(TIME_HANDLER_PARTICLES, show);
    }

    @Override
    public void setSpellTicks(int spellTicks) {
        this.spellTicks = spellTicks;
    }

    @Override
    public int getSpellTicks() {
        return this.spellTicks;
    }

    @Override
    public SoundEvent getSpellSound() {
        return SoundEvents.f_11862_;
    }

    public int getSpellFocusDuration() {
        return this.f_19804_.m_135370_(SPELL_FOCUS_DURATION);
    }

    public void setSpellFocusDuration(int spellFocusDuration) {
        this.f_19804_.m_135381_(SPELL_FOCUS_DURATION, spellFocusDuration);
    }

    public float getDamageTakenDuringSpellFocus() {
        return this.damageTakenDuringSpellFocus;
    }

    public void setDamageTakenDuringSpellFocus(float damageTakenDuringSpellFocus) {
        this.damageTakenDuringSpellFocus = damageTakenDuringSpellFocus;
    }

    @Nullable
    public LivingEntity getSpellTarget() {
        return this.spellTarget;
    }

    public void setSpellTarget(@Nullable LivingEntity spellTarget) {
        this.spellTarget = spellTarget;
    }

    public void resetSpellFocus() {
        // While a saved target is still pending, the reset is refused so the id is not lost before
        // m_8107_ resolves it.
        if (!this.spellTargetNotLoaded) {
            this.setSpellTarget(null);
            this.setSpellFocusDuration(0);
            this.setDamageTakenDuringSpellFocus(0);
        } else {
            ShdLogger.debug("Eternal Reflection will not reset spell focus as it still has to load the target by its id");
        }
    }

    public boolean hasSpellFocus() {
        // Server-side check that also counts a pending target. The client lacks that state and
        // uses hasSpellFocusClient, which reads the synced duration instead.
        return this.getSpellTarget() != null || this.spellTargetNotLoaded;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean hasSpellFocusClient() {
        return this.getSpellFocusDuration() > 0;
    }
}
