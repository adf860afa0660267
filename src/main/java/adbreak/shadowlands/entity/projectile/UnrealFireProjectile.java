/*
 * Unreal damage projectile that burns what it hits. It gives the base class the mod's
 * unreal-projectile damage source and sets a struck living target burning. On a block hit, when
 * mob griefing is allowed, it lights fire in the free space beside the struck face.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.projectile.scepter.BaseUnrealDamageProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.phys.BlockHitResult;
import org.jetbrains.annotations.NotNull;

public class UnrealFireProjectile extends BaseUnrealDamageProjectile {

    public UnrealFireProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public UnrealFireProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_UNREAL_FIRE.get(), pShooter, pLevel);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner, Entity target) {
        // With no owner, the projectile itself is passed as the causing entity, so the damage
        // source never receives a null.
        return ModDamageSources.forLevel(this.m_9236_()).getUnrealProjectileDamage(this, Objects.requireNonNullElse(owner, this));
    }

    @Override
    protected void doPostHurtEffects(@NotNull LivingEntity pTarget) {
        // The base post-hurt effects run first; then the target is set burning for 5 seconds.
        super.doPostHurtEffects(pTarget);
        pTarget.m_20254_(5);
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        super.m_8060_(pResult);
        // ProjectileHitUtil decides from this projectile whether blocks may change. When it
        // refuses, only the base block-hit handling runs.
        if(ProjectileHitUtil.allowMobGriefing(this)) {
            // place fire on the side of the block that was hit
            BlockPos blockpos = pResult.m_82425_().m_121945_(pResult.m_82434_());
            // Fire goes only into an empty position, so a filled neighbour is never replaced.
            // BaseFireBlock picks the fire state for that spot.
            if (this.m_9236_().m_46859_(blockpos)) {
                this.m_9236_().m_46597_(blockpos, BaseFireBlock.m_49245_(this.m_9236_(), blockpos));
            }
        }
    }
}
