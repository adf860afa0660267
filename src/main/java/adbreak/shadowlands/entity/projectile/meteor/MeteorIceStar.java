/*
 * Meteor that never explodes: on impact it fills a random sphere with freezing ice and other ice
 * blocks, and it gives living non-owner targets FREEZING_DAMAGE. In the base class's hit path,
 * getExplosionPower returns zero, so the blast is skipped. The entity is then removed with
 * m_146870_, and replaceBlocksAfterExplosion runs only when mob griefing is allowed.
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MeteorIceStar extends MeteorLikeProjectile implements GeoEntity
{
    /**
     * This class keeps its own cache, and its getAnimatableInstanceCache returns it in place of
     * the base class's cache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The weights total 27: PLACE_NOTHING_STATE has 6, and BlockFreezingIce.getStateNoSpread()
     * leads with 10.
     */
    public static final List<WeightedEntryBlockState> SPHERE_BLOCKS_ICE_STAR = List.of(
            new WeightedEntryBlockState(SphereUtil.PLACE_NOTHING_STATE, 6),
            new WeightedEntryBlockState(BlockFreezingIce.getStateNoSpread(), 10),
            new WeightedEntryBlockState(Blocks.f_50354_.m_49966_(), 8),
            new WeightedEntryBlockState(ModBlocks.ROBUST_ICE, 3)
    );

    public MeteorIceStar(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    @Override
    protected void replaceBlocksAfterExplosion(ServerLevel serverLevel)
    {
        // The radius is 2 plus f_19796_.m_188503_(3), centred on m_20183_(); a draw of 1 gives
        // radius 3. Only blocks that match REPLACE_MOTION_BLOCKING_DESTROYABLE are replaced.
        SphereUtil.placeFullSphere(serverLevel, f_19796_, 2 + f_19796_.m_188503_(3), m_20183_(), SPHERE_BLOCKS_ICE_STAR, SphereUtil.REPLACE_MOTION_BLOCKING_DESTROYABLE);
    }

    @Override
    protected float getExplosionPower()
    {
        // Zero makes doMeteorExplosion skip its explosion, so any change to the terrain comes from
        // the sphere alone.
        return 0.0f;
    }

    @Override
    protected void doAttackHitEffects(Entity target)
    {
        if (target instanceof LivingEntity livingTarget)
        {
            // The effect lasts 200 ticks at amplifier 1 and is credited to m_19749_(); non-living
            // targets get nothing.
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.FREEZING_DAMAGE.get(), 200, 1), this.m_19749_());
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers)
    {
        // The one controller keeps the default idle animation looping, with no transition time.
        controllers.add(new AnimationController<>(this, "Idle", 0, state -> state.setAndContinue(DefaultAnimations.IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache()
    {
        return this.cache;
    }
}
