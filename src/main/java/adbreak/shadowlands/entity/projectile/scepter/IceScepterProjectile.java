/*
 * Ice projectile: a hurt target gets MobEffects.f_19597_ for 60 ticks at amplifier 1, damage is
 * built as ModDamageSources' ice projectile damage, and a block hit may turn the struck block into
 * Blocks.f_50126_. Unlike several sibling projectiles, the owner is handed to the damage source as
 * is, without the projectile as a fallback.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

public class IceScepterProjectile extends ScepterProjectile {
    public IceScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public IceScepterProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_ICE.get(), pShooter, pLevel);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        pTarget.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 60, 1), this.m_19749_());
    }

    @Override
    protected DamageSource getDamageSource(Entity owner, Entity target) {
        // owner goes through unchanged here, so it may be null when the projectile has no owner.
        return ModDamageSources.forLevel(this.m_9236_()).getIceProjectileDamage(this, owner);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (ProjectileHitUtil.allowMobGriefing(this)) {
            BlockPos blockpos = pResult.m_82425_();
            // Only blocks tagged ICE_SCEPTER_REPLACEABLES change, and the struck block is replaced
            // in place rather than its neighbour.
            if (this.m_9236_().m_8055_(blockpos).m_204336_(ModBlockTags.ICE_SCEPTER_REPLACEABLES)) {
                // m_146870_ is called only when m_46597_ returns true, so a refused placement does
                // not trigger it here.
                if (this.m_9236_().m_46597_(blockpos,
                        Blocks.f_50126_.m_49966_())) {
                    this.m_146870_();
                }
            }
        }
    }
}
