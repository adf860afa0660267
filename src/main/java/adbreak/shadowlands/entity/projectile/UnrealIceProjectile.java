/*
 * Unreal damage projectile that slows living targets and turns tagged blocks into one fixed block.
 * Damage uses the mod's unreal-projectile source, and slowness is added after the base post-hurt
 * effects. On a block hit with mob griefing allowed, the struck block itself, not its neighbour,
 * is replaced if it is in ICE_PROJECTILE_REPLACEABLES.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.projectile.scepter.BaseUnrealDamageProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;

import java.util.Objects;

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
import org.jetbrains.annotations.NotNull;

public class UnrealIceProjectile extends BaseUnrealDamageProjectile {

    public UnrealIceProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public UnrealIceProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_UNREAL_ICE.get(), pShooter, pLevel);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner, Entity target) {
        // Falls back to the projectile as the causing entity when the owner is null.
        return ModDamageSources.forLevel(this.m_9236_()).getUnrealProjectileDamage(this, Objects.requireNonNullElse(owner, this));
    }

    @Override
    protected void doPostHurtEffects(@NotNull LivingEntity pTarget) {
        super.doPostHurtEffects(pTarget);
        // Slowness for 80 ticks, which is four seconds, at amplifier 1, which is level II. The
        // projectile's owner is credited as the source of the effect.
        pTarget.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 80, 1), this.m_19749_());
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        super.m_8060_(pResult);
        if(ProjectileHitUtil.allowMobGriefing(this)) {
            BlockPos blockpos = pResult.m_82425_();
            // Only blocks in the tag are touched; any other block leaves the projectile to the
            // base handling.
            if(this.m_9236_().m_8055_(blockpos).m_204336_(ModBlockTags.ICE_PROJECTILE_REPLACEABLES)) {
                // The projectile is removed only when the block was actually set, because setting
                // the block reports whether anything changed.
                if(this.m_9236_().m_46597_(blockpos, Blocks.f_50126_.m_49966_())) {
                    this.m_146870_();
                }
            }
        }
    }
}
