/*
 * Fire projectile: a hurt target gets m_20254_(4), and a block hit may place fire beside the
 * struck block. Fire placement happens only when ProjectileHitUtil.allowMobGriefing agrees.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.phys.BlockHitResult;

public class FireScepterProjectile extends ScepterProjectile {

    public FireScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public FireScepterProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_FIRE.get(), pShooter, pLevel);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        // super.doPostHurtEffects is not called, so this replaces the inherited post-hurt
        // behaviour.
        pTarget.m_20254_(4);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (ProjectileHitUtil.allowMobGriefing(this)) {
            // The fire goes on the neighbouring position on the side of the hit face, not into the
            // struck block, and only if m_46859_ accepts it; the state comes from
            // BaseFireBlock.m_49245_ for that level and position.
            BlockPos blockpos = pResult.m_82425_().m_121945_(pResult.m_82434_());
            if (this.m_9236_().m_46859_(blockpos)) {
                this.m_9236_().m_46597_(blockpos, BaseFireBlock.m_49245_(this.m_9236_(), blockpos));
            }
        }
    }
}
