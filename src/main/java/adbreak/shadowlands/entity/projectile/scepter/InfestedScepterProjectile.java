/*
 * Shadow projectile: damage uses ModDamageSources' shadow projectile damage with the projectile
 * standing in for a missing owner, and a hurt target gets ModEffects.SHADOW_VIRUS for 80 ticks
 * credited to m_19749_. A block hit on a block tagged INFESTED_PROJECTILE_REPLACEABLES turns it
 * into ModBlocks.INFESTED_SAND, but only when ProjectileHitUtil.allowMobGriefing agrees.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;
import adbreak.shadowlands.potion.ModEffects;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class InfestedScepterProjectile extends ScepterProjectile {
    public InfestedScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public InfestedScepterProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_INFESTED.get(), pShooter, pLevel);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner, Entity target) {
        // requireNonNullElse ensures the damage source always receives a non-null attributing
        // entity.
        return ModDamageSources.forLevel(this.m_9236_()).getShadowProjectileDamage(this,
                Objects.requireNonNullElse(owner, this));
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        // super.doPostHurtEffects is not called, so this effect is the only post-hurt result; 80
        // ticks is four seconds.
        pTarget.m_147207_(new MobEffectInstance(ModEffects.SHADOW_VIRUS.get(), 80), this.m_19749_());
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (ProjectileHitUtil.allowMobGriefing(this)) {
            BlockPos blockpos = pResult.m_82425_();
            if (this.m_9236_().m_8055_(blockpos).m_204336_(ModBlockTags.INFESTED_PROJECTILE_REPLACEABLES)) {
                // The struck block is replaced in place, and m_146870_ follows only when m_46597_
                // reports success, so a refused placement does not trigger it here.
                if (this.m_9236_().m_46597_(blockpos,
                        ModBlocks.INFESTED_SAND.get().m_49966_())) {
                    this.m_146870_();
                }
            }
        }
    }
}
