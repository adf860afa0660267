/*
 * Contract for a timed shield held per entity. It absorbs damage, has a type, is saved to NBT and
 * is copied across on death through the two interfaces it extends.
 */
package adbreak.shadowlands.capability.shield;

import adbreak.shadowlands.capability.ICopiedOnDeath;
import adbreak.shadowlands.capability.ISerializedCapability;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public interface IShieldHandler extends ISerializedCapability, ICopiedOnDeath<IShieldHandler> {
    int getShieldDuration();
    void initShield(int durationTicks, ShieldType shieldType, float health, Entity entity);
    void tickShield(Entity entity);
    float getShieldHealth();
    float getShieldMaxHealth();
    /**
     * @return the remaining damage that got through to the player
     */
    float hurtShield(float damage, DamageSource source, Entity entity);
    /**
     * In ShieldHandler a shield counts as active only while its remaining duration is above zero.
     * Health reaching zero also clears that duration.
     */
    boolean isShieldActive();
    ShieldType getShieldType();
}
