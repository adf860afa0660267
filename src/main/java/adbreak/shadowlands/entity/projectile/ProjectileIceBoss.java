/*
 * A GeckoLib-animated ice projectile that, on each server-side hit, explodes at its position and
 * fills a random-radius sphere with blocks chosen from SPHERE_BLOCKS. explosionCount grows with
 * each hit. From the second hit on, a random roll may remove the projectile, with the chance
 * rising as the count climbs. The count is persisted under "ExplosionCount", so a reloaded
 * projectile keeps its odds. Animation state lives in a cache created at construction and exposed
 * through getAnimatableInstanceCache.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.world.structure.util.SphereUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.HitResult;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ProjectileIceBoss extends FireballLikeProjectile implements GeoEntity {
    /**
     * Weighted palette for the sphere, with weights 10, 5, 1 and 3 (19 in total). The heaviest
     * entry is SphereUtil.PLACE_NOTHING_STATE, so many positions in the sphere are left as they
     * are.
     */
    public static final List<WeightedEntryBlockState> SPHERE_BLOCKS = List.of(new WeightedEntryBlockState(SphereUtil.PLACE_NOTHING_STATE, 10),
            new WeightedEntryBlockState(Blocks.f_50354_.m_49966_(), 5),
            new WeightedEntryBlockState(Blocks.f_50126_.m_49966_(), 1),
            new WeightedEntryBlockState(ModBlocks.ROBUST_ICE, 3));

    /**
     * Built once per entity with this instance; registerControllers adds to it and
     * getAnimatableInstanceCache returns it.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Hits that have triggered an explosion, counting the current one.
     */
    private int explosionCount;

    public ProjectileIceBoss(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ProjectileIceBoss(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_ICE_BOSS.get(), pShooter, pLevel);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner) {
        return ModDamageSources.forLevel(this.m_9236_()).getIceBossProjectileDamage(this, owner);
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.m_9236_().f_46443_) {
            this.makeExplosion();
        }
    }

    private void makeExplosion() {
        // The count rises before the removal check, so the first explosion sees 1 and can never
        // remove the projectile.
        this.explosionCount++;
        // The instanceof check both guards and supplies the ServerLevel that explode and
        // placeFullSphere need.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // The explosion has power 2, with the false flag, ExplosionInteraction.MOB, and
            // getDamageSourceEntity() as the source.
            serverLevel.m_255391_(this.getDamageSourceEntity(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 2, false, Level.ExplosionInteraction.MOB);

            // The radius is 1 plus a random draw with bound 3, and the sphere is centred on the
            // projectile's block position. It only replaces blocks that
            // REPLACE_MOTION_BLOCKING_DESTROYABLE accepts.
            SphereUtil.placeFullSphere(serverLevel, this.f_19796_, 1 + this.f_19796_.m_188503_(3), this.m_20183_(),
                    SPHERE_BLOCKS, SphereUtil.REPLACE_MOTION_BLOCKING_DESTROYABLE);

            if (this.explosionCount > 1) {
                // The roll with bound 5 is compared against the count, so a higher explosionCount
                // lets more roll values pass and removal becomes more likely on each later hit.
                if (this.f_19796_.m_188503_(5) < this.explosionCount) this.m_146870_();
            }
        }
    }

    @Override
    protected float m_6884_() {
        return 1.15F;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller named "Idle" with transition time 0, which always plays
        // DefaultAnimations.IDLE.
        controllers.add(new AnimationController<>(this, "Idle", 0, state -> state.setAndContinue(DefaultAnimations.IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("ExplosionCount", this.explosionCount);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.explosionCount = pCompound.m_128451_("ExplosionCount");
    }
}
