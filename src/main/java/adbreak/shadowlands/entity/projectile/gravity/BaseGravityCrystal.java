/*
 * Crystal that, while m_5776_ is false, pulls matching entities toward itself for a set number of
 * ticks. It also hands attack targets inside its own box to attackEntityInBoundingBox on each
 * call, and finally calls onRemoved and then m_146870_. Owner and main target are each held as a
 * UUID plus a cached entity, looked up again on a ServerLevel when the cache is empty or m_213877_
 * holds for it. buildTargetPredicate uses both to choose who is pulled. Subclasses supply the pull
 * particles, the touch action and the end action. Duration, reach, pull speed and both UUIDs are
 * saved.
 */
package adbreak.shadowlands.entity.projectile.gravity;

import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.util.GravityUtil;
import adbreak.shadowlands.entity.util.MobTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class BaseGravityCrystal extends Entity implements TraceableEntity, GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private UUID ownerUUID;
    private Entity cachedOwner;
    private UUID mainTargetUUID;
    private Entity cachedMainTarget;
    /**
     * Compared with f_19797_ in m_8119_. With 300, the crystal ends on the first call where
     * f_19797_ is 301.
     */
    private int duration = 300;
    /**
     * Widens the bounding box used to find pull candidates on each call.
     */
    private double gravityReach = 30d;
    private double pullSpeed = 0.5;

    public BaseGravityCrystal(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8097_() {

    }

    /**
     * A cached entity is cleared only when its UUID key is present; it is then found again by
     * UUID.
     */
    @Override
    protected void m_7378_(CompoundTag pCompound) {
        duration = pCompound.m_128451_("FlameDuration");
        gravityReach = pCompound.m_128459_("GravityReach");
        pullSpeed = pCompound.m_128459_("GravityPullSpeed");
        if (pCompound.m_128403_("FlameOwnerId")) {
            ownerUUID = pCompound.m_128342_("FlameOwnerId");
            cachedOwner = null;
        }
        if (pCompound.m_128403_("FlameTargetId")) {
            mainTargetUUID = pCompound.m_128342_("FlameTargetId");
            cachedMainTarget = null;
        }
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128405_("FlameDuration", duration);
        pCompound.m_128347_("GravityReach", gravityReach);
        pCompound.m_128347_("GravityPullSpeed", pullSpeed);
        if (ownerUUID != null) {
            pCompound.m_128362_("FlameOwnerId", ownerUUID);
        }
        if (mainTargetUUID != null) {
            pCompound.m_128362_("FlameTargetId", mainTargetUUID);
        }
    }

    /**
     * The owner is set before the main target because setMainTarget compares against the owner. In
     * the reverse order, the owner could be recorded as the main target.
     */
    public void init(Entity owner, Vec3 position, int duration, double gravityReach, double pullSpeed, Entity mainTarget) {
        this.duration = duration;
        this.gravityReach = gravityReach;
        this.pullSpeed = pullSpeed;
        setOwner(owner);
        setMainTarget(mainTarget);

        this.m_146884_(position);
    }

    /**
     * A null owner leaves any earlier owner in place.
     */
    private void setOwner(Entity pOwner) {
        if (pOwner != null) {
            this.ownerUUID = pOwner.m_20148_();
            this.cachedOwner = pOwner;
        }
    }

    @Override
    @Nullable
    public Entity m_19749_() {
        // A cached owner for which m_213877_ holds is replaced by a UUID lookup. Outside a
        // ServerLevel that case returns null.
        if (cachedOwner != null && !cachedOwner.m_213877_()) {
            return cachedOwner;
        } else if (ownerUUID != null && m_9236_() instanceof ServerLevel serverLevel) {
            cachedOwner = serverLevel.m_8791_(ownerUUID);

            return cachedOwner;
        }

        return null;
    }

    private void setMainTarget(Entity target) {
        // Null is ignored, and the owner is never recorded as the main target.
        if (target != null && target != m_19749_()) {
            mainTargetUUID = target.m_20148_();
            cachedMainTarget = target;
        }
    }

    @Nullable
    public Entity getMainTarget() {
        if (cachedMainTarget != null && !cachedMainTarget.m_213877_()) {
            return cachedMainTarget;
        } else if (mainTargetUUID != null && m_9236_() instanceof ServerLevel serverLevel) {
            cachedMainTarget = serverLevel.m_8791_(mainTargetUUID);
            return cachedMainTarget;
        }

        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "Idle", 0, state -> {
            return state.setAndContinue(DefaultAnimations.IDLE);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void m_6043_() {
        // Calls m_146870_ whenever the difficulty is PEACEFUL.
        if (m_9236_().m_46791_() == Difficulty.PEACEFUL) {
            m_146870_();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().m_5776_()) {
            if (this.f_19797_ > duration) {
                // onRemoved runs before m_146870_, so a subclass action such as the gold explosion
                // happens while the crystal is still present.
                onRemoved();
                m_146870_();
            } else {
                // Candidates are gathered anew on each call, using a predicate rebuilt from the
                // current owner and main target; 40 is passed as the query's last argument.
                List<Entity> targets = new ArrayList<>();
                final Predicate<Entity> predicate = buildTargetPredicate();

                m_9236_().m_260826_(
                        EntityTypeTest.m_156916_(Entity.class),
                        m_20191_().m_82400_(gravityReach),
                        predicate,
                        targets,
                        40
                );

                for (Entity target : targets) {
                    // The filter given to GravityUtil accepts every candidate, so only the
                    // predicate above decides who is pulled.
                    GravityUtil.pullEntityConstantSpeed(this, target, getParticleType(), pullSpeed, (source, candidate, distance) -> {
                        return true;
                    });
                }

                applyCollisionDamage();
            }
        }
    }

    /**
     * An entity is pulled if it is one of three kinds. The first is a living entity of the main
     * target's type that passes TARGET_BASE, even if tagged immune or excluded. The second is a
     * living entity not tagged immune that passes the owner's attack-target test and, for a
     * non-player owner, is not tagged excluded. The third is a traceable entity whose owner
     * differs from this crystal's. Example: an attack-target mob tagged excluded is pulled when a
     * player owns the crystal, but not when a mob owns it.
     */
    private Predicate<Entity> buildTargetPredicate() {
        final Entity mainTarget = getMainTarget();
        final Entity owner = m_19749_();
        final boolean fromPlayer = owner instanceof Player;

        final Predicate<LivingEntity> attackTargetsForOwner = MobTypes.attackTargetsForEntity(owner);
        final Predicate<Entity> traceableEntitiesNotFromOwner = entity -> entity instanceof TraceableEntity traceableEntity && traceableEntity.m_19749_() != owner;
        final Predicate<LivingEntity> notImmune = MobTypes.isNotType(ModEntityTags.IS_IMMUNE_TO_GRAVITY_CRYSTAL);
        final Predicate<LivingEntity> nonPlayerOwnerSpecific;
        final Predicate<LivingEntity> mainTargetAndItsType;

        if (fromPlayer) {
            nonPlayerOwnerSpecific = entity -> true;
        } else {
            nonPlayerOwnerSpecific = MobTypes.isNotType(ModEntityTags.EXCLUDED_FROM_GRAVITY_CRYSTAL);
        }


        if (mainTarget == null) {
            mainTargetAndItsType = entity -> false;
        } else {
            mainTargetAndItsType = MobTypes.TARGET_BASE.and(
                    entity -> entity.m_6095_() == mainTarget.m_6095_()
            );
        }

        final Predicate<Entity> predicate = entity -> (
                (entity instanceof LivingEntity livingEntity
                        && (mainTargetAndItsType.test(livingEntity)
                        || (notImmune.test(livingEntity)
                        && nonPlayerOwnerSpecific.test(livingEntity)
                        && attackTargetsForOwner.test(livingEntity))
        ))
                        || traceableEntitiesNotFromOwner.test(entity)
        );

        return predicate;
    }

    protected abstract void onRemoved();

    /**
     * Only living entities inside the crystal's own box that pass the owner's attack-target test
     * reach attackEntityInBoundingBox, once per call.
     */
    private void applyCollisionDamage() {
        List<LivingEntity> targets = m_9236_().m_6443_(LivingEntity.class, m_20191_(), MobTypes.attackTargetsForEntity(m_19749_()));
        for (LivingEntity target : targets) {
            this.attackEntityInBoundingBox(target);
        }
    }

    protected abstract void attackEntityInBoundingBox(LivingEntity target);

    protected abstract SimpleParticleType getParticleType();
}
