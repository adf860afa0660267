/*
 * Meteor with explosion power 5 that scatters a random sphere from SPHERE_BLOCKS_INFESTED and
 * gives living non-owner targets SHADOW_VIRUS_SPREAD and UNREAL_DAMAGE. MeteorUnrealInfestedSmall
 * reuses the same list for its smaller sphere.
 */
package adbreak.shadowlands.entity.projectile.meteor;

import adbreak.shadowlands.block.ModBlocks;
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

public class MeteorUnrealInfested extends MeteorLikeProjectile
{
    /**
     * The weights total 26: INFESTED_SAND leads with 10 and PLACE_NOTHING_STATE has 8, while
     * INFESTED_WATER_BLOCK has just 1.
     */
    public static final List<WeightedEntryBlockState> SPHERE_BLOCKS_INFESTED = List.of(
            new WeightedEntryBlockState(SphereUtil.PLACE_NOTHING_STATE, 8),
            new WeightedEntryBlockState(ModBlocks.INFESTED_SAND, 10),
            new WeightedEntryBlockState(Blocks.f_50135_.m_49966_(), 5),
            new WeightedEntryBlockState(ModBlocks.INFESTED_WATER_BLOCK, 1),
            new WeightedEntryBlockState(ModBlocks.SHADOW_STONE, 2)
    );

    public MeteorUnrealInfested(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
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
        // Same radius rule as MeteorUnrealFire: 3 plus f_19796_.m_188503_(6), so a draw of 0 gives
        // radius 3. Only blocks that match REPLACE_MOTION_BLOCKING_DESTROYABLE are replaced.
        SphereUtil.placeFullSphere(serverLevel, f_19796_, 3 + f_19796_.m_188503_(6), m_20183_(), SPHERE_BLOCKS_INFESTED, SphereUtil.REPLACE_MOTION_BLOCKING_DESTROYABLE);
    }

    @Override
    protected void doAttackHitEffects(Entity target)
    {
        if (target instanceof LivingEntity livingTarget)
        {
            // SHADOW_VIRUS_SPREAD runs 300 ticks at amplifier 2 and UNREAL_DAMAGE runs 80 ticks at
            // amplifier 1, both credited to m_19749_(). Non-living targets get neither.
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.SHADOW_VIRUS_SPREAD.get(), 300, 2), this.m_19749_());
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 80, 1), this.m_19749_());
        }
    }
}
