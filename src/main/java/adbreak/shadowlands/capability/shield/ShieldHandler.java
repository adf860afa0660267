/*
 * Server-side shield state: remaining ticks, current and maximum health, and type. It is persisted
 * under four NBT keys. Every change to duration or health goes through setShieldDuration or
 * setShieldHealth. These keep the rule that zero duration and zero health always occur together,
 * then sync ServerPlayer clients. A ShieldSetPacketS2C is broadcast only when the active state
 * flips, while the owner gets a health packet on every change.
 */
package adbreak.shadowlands.capability.shield;

import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.ShieldOfClientPacketS2C;
import adbreak.shadowlands.network.packet.ShieldSetPacketS2C;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class ShieldHandler implements IShieldHandler {

    public static final String SHIELD_DURATION_KEY = "ShdShieldDuration";
    public static final String SHIELD_HEALTH_KEY = "ShdShieldHealth";
    public static final String SHIELD_MAX_HEALTH_KEY = "ShdShieldMaxHealth";
    public static final String SHIELD_TYPE_KEY = "ShdShieldType";

    private int durationTicks;
    private float health;
    private float maxHealth;
    private ShieldType shieldType;


    public ShieldHandler() {
        this.shieldType = ShieldType.REGULAR;
    }

    /**
     * Copies all four fields directly, so unlike initShield it sends no packets.
     */
    @Override
    public void copyFrom(IShieldHandler old) {
        this.durationTicks = old.getShieldDuration();
        this.health = old.getShieldHealth();
        this.maxHealth = old.getShieldMaxHealth();
        this.shieldType = old.getShieldType();
    }

    @Override
    public void saveNBTData(CompoundTag nbt) {
        nbt.m_128405_(SHIELD_DURATION_KEY, durationTicks);
        nbt.m_128350_(SHIELD_HEALTH_KEY, health);
        nbt.m_128350_(SHIELD_MAX_HEALTH_KEY, maxHealth);
        // A null type is simply not written; loadNBTData then falls back to REGULAR because the
        // key is absent.
        if (shieldType != null) {
            nbt.m_128359_(SHIELD_TYPE_KEY, shieldType.name());
        }
    }

    @Override
    public void loadNBTData(CompoundTag compound) {
        this.durationTicks = compound.m_128451_(SHIELD_DURATION_KEY);
        this.health = compound.m_128457_(SHIELD_HEALTH_KEY);
        this.maxHealth = compound.m_128457_(SHIELD_MAX_HEALTH_KEY);

        if (compound.m_128441_(SHIELD_TYPE_KEY)) {
            // REGULAR is passed to EnumUtil.byName as the fallback for a stored name that matches
            // no constant.
            this.shieldType = EnumUtil.byName(ShieldType.class, compound.m_128461_(SHIELD_TYPE_KEY), ShieldType.REGULAR);
        } else {
            ShdLogger.debug("setting absent shield type to regular type");
            this.shieldType = ShieldType.REGULAR;
        }
    }

    @Override
    public int getShieldDuration() {
        return durationTicks;
    }
    /**
     * maxHealth is set before setShieldDuration because a duration of zero or less clears it
     * again. For example, initShield(200, REGULAR, 10, p) on an inactive shield broadcasts
     * activation from the duration step. The health step then sees duration 200 both before and
     * after, so it only syncs 10/10 to the owner.
     */
    @Override
    public void initShield(int durationTicks, ShieldType shieldType, float health, Entity entity) {
        this.shieldType = shieldType;
        this.maxHealth = health;
        setShieldDuration(durationTicks, entity);
        setShieldHealth(health, entity);
    }
    @Override
    public void tickShield(Entity entity) {
        // The guard stops the count at zero. The tick that reaches zero clears health and
        // broadcasts deactivation; later ticks do nothing.
        if (getShieldDuration() > 0) {
            setShieldDuration(getShieldDuration() - 1, entity);
        }
    }

    private void setShieldDuration(int durationTicks, Entity entity) {
        final int previousDuration = this.durationTicks;
        this.durationTicks = durationTicks;
        if (this.durationTicks <= 0) {
            health = 0f;
            maxHealth = 0;
        }
        // The active state before this call is derived from the old duration, so
        // sendRequiredPackages can detect a flip.
        sendRequiredPackages(entity, previousDuration > 0);
    }

    @Override
    public float getShieldHealth() {
        return health;
    }
    @Override
    public float getShieldMaxHealth() {
        return maxHealth;
    }

    @Override
    public float hurtShield(float damage, DamageSource source, Entity entity) {
        float shieldHealth = getShieldHealth();
        float protected_ = damage;
        // share is the fraction of the hit the shield takes on. Dividing the leftover by it
        // converts it back to the hit's units.
        float share = 1f;

        // The full leftover path also runs on an inactive shield. With health 0 and damage 7,
        // health stays 0 and 7 is returned.
        if (getShieldType() == ShieldType.MAGIC_RESISTANCE && source != null && source.m_269533_(ModDamageTags.IS_BLOCKED_BY_MAGIC_PROTECTION)) {
            ShdLogger.debug("reducing dmg %s magic test by 50 percent".formatted(protected_));
            share = 0.5f;
            protected_ *= share;
        }

        // setShieldHealth clamps health at zero and deactivates the shield there. The returned
        // leftover is the part of the hit that the shield did not absorb, in the hit's units: 8
        // damage on 5 health returns 3, and 16 halved magic damage on 5 health returns 6.
        setShieldHealth(shieldHealth - protected_, entity);

        // return leftover dmg that is dealt to player
        return Math.max(protected_ - shieldHealth, 0) / share;
    }

    /**
     * Negative input is clamped to zero. For example, 5 health hit by 8 gives -3, which is stored
     * as 0 and also ends the duration.
     */
    private void setShieldHealth(float healthIn, Entity entity) {
        int previousDuration = this.durationTicks;
        this.health = Math.max(healthIn, 0f);
        if (this.health == 0f) {
            maxHealth = 0;
            this.durationTicks = 0;
        }
        sendRequiredPackages(entity, previousDuration > 0);
    }
    @Override
    public boolean isShieldActive() {
        return durationTicks > 0;
    }


    /**
     * previousState is whether the duration was above zero before the change. Non-player entities
     * change state silently.
     */
    private void sendRequiredPackages(Entity entity, boolean previousState) {
        if (entity instanceof ServerPlayer player) {
            boolean active = isShieldActive();
            if (active != previousState) {
                ModMessages.sendToClients(new ShieldSetPacketS2C(active, true, player.m_19879_()));
            }
            ModMessages.sendToClientPlayer(new ShieldOfClientPacketS2C(health, maxHealth), player);
        }
    }

    @Override
    public ShieldType getShieldType() {
        return shieldType;
    }
}
