/*
 * A scepter projectile that deals no damage and instead freezes or slows what it hits, then plays
 * a sound and removes itself. Entities implementing IConstantFreezable get frozen time, and other
 * living entities get the f_19597_ effect.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.IConstantFreezable;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ReflectiveConstantProjectile extends ScepterProjectile implements ItemSupplier {

    public ReflectiveConstantProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ReflectiveConstantProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.REFLECTIVE_CONSTANT.get(), pShooter, pLevel);
    }

    @Override
    protected void initProjectile() {
        // Sets ScepterProjectile's damageDisabled flag so this projectile only applies its status
        // effects.
        this.damageDisabled = true;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The freezable case is tested first, so an entity that is both IConstantFreezable and
        // LivingEntity is frozen and does not get the effect.
        if (pResult.m_82443_() instanceof IConstantFreezable constantFreezable) {
            if (!this.m_9236_().f_46443_) {
                // Frozen time is 30 * 20 = 600 ticks, set only when m_9236_().f_46443_ is false.
                constantFreezable.initFrozenTime(30 * 20);
            }
        } else if (pResult.m_82443_() instanceof LivingEntity livingEntity) {
            // The effect lasts 2 * 20 = 40 ticks, sourced from m_19749_().
            livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 2 * 20), this.m_19749_());
        }
        // Plays this.soundEvent at volume 1.0, with pitch 1.2 divided by a factor of 0.9 plus a
        // random float times 0.2.
        this.m_5496_(this.soundEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
        // Removal happens after any entity hit, including non-living targets that received
        // nothing.
        this.m_146870_();
    }

    @Override
    public ItemStack m_7846_() {
        return new ItemStack(ModItems.REFLECTIVE_CONSTANT.get());
    }
}
