/*
 * Upgraded ice projectile: the hurt target gets MobEffects.f_19597_ with a varying length and
 * amplifier, and when that application succeeds an owner that is a LivingEntity gets
 * MobEffects.f_19596_ for 140 ticks at amplifier 2. Block hits match the basic ice projectile, but
 * the replacement block is ModBlocks.ROBUST_ICE.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class IceScepterUpgradeProjectile extends ScepterProjectile {

    public IceScepterUpgradeProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public IceScepterUpgradeProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_ICE_UPGRADE.get(), pShooter, pLevel);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        // Duration is 40 plus m_188503_(21) and amplifier 1 plus m_188503_(3): returns of 10 and 2
        // give 50 ticks at amplifier 3.
        if (pTarget.m_147207_(
                new MobEffectInstance(MobEffects.f_19597_, 40 + this.f_19796_.m_188503_(21),
                        1 + this.f_19796_.m_188503_(3)),
                this.m_19749_())) {
            // The owner's bonus hangs on the boolean returned by m_147207_ for the target, so a
            // refused effect gives the owner nothing; the owner is credited as its own source.
            if (this.m_19749_() instanceof LivingEntity livingEntity) {
                livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19596_, 140, 2), livingEntity);
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (ProjectileHitUtil.allowMobGriefing(this)) {
            BlockPos blockpos = pResult.m_82425_();
            if (this.m_9236_().m_8055_(blockpos).m_204336_(ModBlockTags.ICE_SCEPTER_REPLACEABLES)) {
                // As in the basic version, removal follows only a successful replacement of a
                // tagged block.
                if (this.m_9236_().m_46597_(blockpos,
                        ModBlocks.ROBUST_ICE.get().m_49966_())) {
                    this.m_146870_();
                }
            }
        }
    }
}
