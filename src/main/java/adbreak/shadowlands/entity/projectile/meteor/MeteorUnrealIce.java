/*
 * Meteor with explosion power 7 that scatters a random sphere from SPHERE_BLOCKS_ICE around the
 * point of impact and gives living non-owner targets FREEZING_DAMAGE. Unlike MeteorIceStar, it
 * does explode, and its list also holds the getStateSpreadIce state and ROBUST_SNOW.
 */
package adbreak.shadowlands.entity.projectile.meteor;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.regular.BlockFreezingIce;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.world.structure.util.SphereUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class MeteorUnrealIce extends MeteorLikeProjectile
{
    /**
     * The weights total 36, and PLACE_NOTHING_STATE has 6 of them. The two BlockFreezingIce states
     * together have 14, with getStateSpreadIce at 4.
     */
    public static final List<WeightedEntryBlockState> SPHERE_BLOCKS_ICE = List.of(
            new WeightedEntryBlockState(SphereUtil.PLACE_NOTHING_STATE, 6),
            new WeightedEntryBlockState(BlockFreezingIce.getStateNoSpread(), 10),
            new WeightedEntryBlockState(BlockFreezingIce.getStateSpreadIce(), 4),
            new WeightedEntryBlockState(Blocks.f_50354_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50126_.m_49966_(), 1),
            new WeightedEntryBlockState(ModBlocks.ROBUST_ICE, 3),
            new WeightedEntryBlockState(ModBlocks.ROBUST_SNOW, 2)
    );

    public MeteorUnrealIce(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    @Override
    protected float getExplosionPower()
    {
        return 7.0f;
    }

    @Override
    protected void replaceBlocksAfterExplosion(ServerLevel serverLevel)
    {
        // The radius is 2 plus f_19796_.m_188503_(6); a draw of 5 gives radius 7. Only blocks that
        // match REPLACE_MOTION_BLOCKING_DESTROYABLE are replaced.
        SphereUtil.placeFullSphere(serverLevel, f_19796_, 2 + f_19796_.m_188503_(6), m_20183_(), SPHERE_BLOCKS_ICE, SphereUtil.REPLACE_MOTION_BLOCKING_DESTROYABLE);
    }

    @Override
    protected void doAttackHitEffects(Entity target)
    {
        if (target instanceof LivingEntity livingTarget)
        {
            // The effect lasts 120 ticks at amplifier 1, shorter than MeteorIceStar's 200 ticks at
            // the same amplifier.
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.FREEZING_DAMAGE.get(), 120, 1), this.m_19749_());
        }
    }
}
