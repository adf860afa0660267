/*
 * A scepter projectile that gives a REALITY_BOUND effect to the living target it hurts and shows
 * the REALITY_SHARD item through ItemSupplier.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RealityShardProjectile extends ScepterProjectile implements ItemSupplier {

    public RealityShardProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public RealityShardProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.REALITY_SHARD.get(), pShooter, pLevel);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        // The effect lasts 6 * 20 = 120 ticks using the constructor without an amplifier, sourced
        // from m_19749_().
        pTarget.m_147207_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 6 * 20), this.m_19749_());
    }

    @Override
    public ItemStack m_7846_() {
        // A new stack is built on every call, so callers never share one instance.
        return new ItemStack(ModItems.REALITY_SHARD.get());
    }
}
