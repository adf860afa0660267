/*
 * Meteor with explosion power 5. It scatters a random sphere of blocks from SPHERE_BLOCKS_FIRE
 * around the point of impact, and it passes 14 to m_20254_ on any non-owner target it hits.
 */
package adbreak.shadowlands.entity.projectile.meteor;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.world.structure.util.SphereUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class MeteorUnrealFire extends MeteorLikeProjectile
{
    /**
     * The weights total 24: PLACE_NOTHING_STATE and the second entry each hold 10.
     * MeteorUnrealFireSmall reuses this list.
     */
    public static final List<WeightedEntryBlockState> SPHERE_BLOCKS_FIRE = List.of(
            new WeightedEntryBlockState(SphereUtil.PLACE_NOTHING_STATE, 10),
            new WeightedEntryBlockState(Blocks.f_50450_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_49991_.m_49966_(), 2),
            new WeightedEntryBlockState(ModBlocks.SHADOW_LAVA_BLOCK, 1),
            new WeightedEntryBlockState(Blocks.f_50134_.m_49966_(), 1)
    );

    public MeteorUnrealFire(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    @Override
    protected float getExplosionPower()
    {
        return 5.0f;
    }

    @Override
    protected void replaceBlocksAfterExplosion(ServerLevel serverLevel)
    {
        // The radius is 3 plus f_19796_.m_188503_(6); a draw of 4 gives radius 7. Only blocks that
        // match REPLACE_MOTION_BLOCKING_DESTROYABLE are replaced.
        SphereUtil.placeFullSphere(serverLevel, f_19796_, 3 + f_19796_.m_188503_(6), m_20183_(), SPHERE_BLOCKS_FIRE, SphereUtil.REPLACE_MOTION_BLOCKING_DESTROYABLE);
    }

    @Override
    protected void doAttackHitEffects(Entity target)
    {
        // This applies to any target, living or not, unlike the meteors that apply a
        // MobEffectInstance.
        target.m_20254_(14);
    }
}
