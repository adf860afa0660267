/*
 * Upgraded shadow projectile: the hurt target gets ModEffects.SHADOW_VIRUS_SPREAD for 140 ticks,
 * and a block hit on a ServerLevel fills a sphere around the struck block through
 * SphereUtil.placeFullSphere. SPHERE_BLOCKS is the weighted block list handed to SphereUtil,
 * holding only ModBlocks.INFESTED_SAND. Damage attribution uses shadow projectile damage with the
 * projectile standing in for a missing owner. Block changes need
 * ProjectileHitUtil.allowMobGriefing.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.world.structure.util.SphereUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class InfestedScepterUpgradeProjectile extends ScepterProjectile {

    /**
     * Built with List.of, so the shared static list is unmodifiable; its single entry has weight
     * 10.
     */
    public static final List<WeightedEntryBlockState> SPHERE_BLOCKS = List.of(
            new WeightedEntryBlockState(ModBlocks.INFESTED_SAND, 10));

    public InfestedScepterUpgradeProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public InfestedScepterUpgradeProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_INFESTED_UPGRADE.get(), pShooter, pLevel);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner, Entity target) {
        return ModDamageSources.forLevel(this.m_9236_()).getShadowProjectileDamage(this,
                Objects.requireNonNullElse(owner, this));
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        pTarget.m_147207_(
                new MobEffectInstance(ModEffects.SHADOW_VIRUS_SPREAD.get(), 140, this.f_19796_.m_188503_(5) == 0 ? 1 : 0),
                this.m_19749_());
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (ProjectileHitUtil.allowMobGriefing(this)) {
            // The pattern match supplies the ServerLevel that placeFullSphere takes; on any other
            // Level nothing is placed and m_146870_ is not called here.
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                BlockPos blockpos = pResult.m_82425_();
                // Radius is 1 unless m_188503_(5) returns 0, in which case it is 1 plus a second
                // m_188503_(3): a second return of 2 gives radius 3.
                int radius = this.f_19796_.m_188503_(5) == 0 ? 1 + this.f_19796_.m_188503_(3) : 1;
                // The sphere is centred on the struck block itself, is handed this projectile's
                // f_19796_, and uses REPLACE_MOTION_BLOCKING_DESTROYABLE as its replacement rule.
                SphereUtil.placeFullSphere(serverLevel, this.f_19796_, radius, blockpos, SPHERE_BLOCKS,
                        SphereUtil.REPLACE_MOTION_BLOCKING_DESTROYABLE);
                // Removal follows the sphere call whatever it changed.
                this.m_146870_();
            }
        }
    }
}
