/*
 * Lava projectile: a hurt target gets m_20254_(5) and may have fire or lava placed at its own
 * block position, and a block hit may place one beside the struck face. Both paths end in
 * placeRandomFireOrLava, only act on a position that m_46859_ accepts, and need
 * ProjectileHitUtil.allowMobGriefing. The shooter constructor registers it as
 * ModEntities.PROJECTILE_SCEPTER_FIRE_UPGRADE.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

public class LavaScepterProjectile extends ScepterProjectile {
    public LavaScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public LavaScepterProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_FIRE_UPGRADE.get(), pShooter, pLevel);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        pTarget.m_20254_(5);
        // The checks short-circuit in order, so the m_188503_(3) check and the position test only
        // run when griefing is allowed.
        if (ProjectileHitUtil.allowMobGriefing(this) && this.f_19796_.m_188503_(3) == 0
                && this.m_9236_().m_46859_(pTarget.m_20183_())) {
            // There is a 1-in-3 chance to place at the target's own block position. As with a block
            // hit, this only happens if that spot is empty.
            this.placeRandomFireOrLava(pTarget.m_20183_());
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (ProjectileHitUtil.allowMobGriefing(this)) {
            // As with the fire projectile, the target position is the neighbour on the hit face's
            // side, not the struck block.
            BlockPos blockpos = pResult.m_82425_().m_121945_(pResult.m_82434_());
            if (this.m_9236_().m_46859_(blockpos)) {
                this.placeRandomFireOrLava(blockpos);
            }
        }
    }

    /**
     * Taking each m_188503_(n) == 0 as a 1-in-n chance, as the comment in doPostHurtEffects does,
     * Blocks.f_49991_ comes up 1/8 of the time, SHADOW_LAVA_BLOCK 7/8 × 1/10 = 7/80, and fire from
     * BaseFireBlock.m_49245_ the remaining 63/80; the second check is a fresh call, not a reuse of
     * the first.
     */
    private void placeRandomFireOrLava(BlockPos blockpos) {
        if (this.f_19796_.m_188503_(8) == 0) {
            this.m_9236_().m_46597_(blockpos, Blocks.f_49991_.m_49966_());
        } else if (this.f_19796_.m_188503_(10) == 0) {
            this.m_9236_().m_46597_(blockpos, ModBlocks.SHADOW_LAVA_BLOCK.get().m_49966_());
        } else {
            this.m_9236_().m_46597_(blockpos, BaseFireBlock.m_49245_(this.m_9236_(), blockpos));
        }
    }

}
