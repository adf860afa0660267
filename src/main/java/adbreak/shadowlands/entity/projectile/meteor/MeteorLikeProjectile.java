/*
 * Shared behaviour for the meteor projectiles. On any hit it runs the inherited hit handling, then
 * an optional explosion, its own removal and block replacement. Every tick it also removes itself
 * once it is far outside the level's height range. Subclasses supply getExplosionPower and
 * replaceBlocksAfterExplosion, and they may override doAttackHitEffects and discardAfterExplosion.
 * Entity hits go through attackHitEntity, which adds subclass effects only when the target is not
 * the owner.
 */
package adbreak.shadowlands.entity.projectile.meteor;

import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.projectile.FireballLikeProjectile;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Objects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class MeteorLikeProjectile extends FireballLikeProjectile implements GeoEntity
{
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    protected MeteorLikeProjectile(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    protected MeteorLikeProjectile(EntityType<? extends AbstractHurtingProjectile> pEntityType, LivingEntity pShooter, Level pLevel)
    {
        super(pEntityType, pShooter, pLevel);
    }

    /**
     * Overwrites the inherited f_36813_, f_36814_ and f_36815_ with the given values as they are;
     * nothing is scaled or normalized.
     */
    public void initMeteor(double xPower, double yPower, double zPower)
    {
        this.f_36813_ = xPower;
        this.f_36814_ = yPower;
        this.f_36815_ = zPower;
    }

    @Override
    protected void attackHitEntity(Entity target, Entity owner)
    {
        super.attackHitEntity(target, owner);
        // Extra effects are skipped when the projectile hits its own owner. A null owner never
        // equals the target, so in that case the effects still apply.
        if (target != owner)
        {
            doAttackHitEffects(target);
        }
    }

    protected void doAttackHitEffects(Entity target)
    {
    }

    @Override
    protected void m_6532_(HitResult pResult)
    {
        // The inherited handling runs first, and doMeteorExplosion follows with the same
        // HitResult.
        super.m_6532_(pResult);
        doMeteorExplosion(pResult);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner)
    {
        // When owner is null, the meteor itself is passed as the second argument, so that argument
        // is never null.
        return ModDamageSources.forLevel(this.m_9236_()).getUnrealMeteorProjectileDamage(this, Objects.requireNonNullElse(owner, this));
    }

    protected void doMeteorExplosion(HitResult hitResult)
    {
        // Client-side copies do nothing here; the explosion, removal and block placement happen
        // only in a ServerLevel.
        if (this.m_9236_() instanceof ServerLevel serverLevel)
        {
            final float explosionPower = getExplosionPower();
            // A power of zero or less, as in MeteorIceStar, skips the explosion but not the steps
            // after it.
            if (explosionPower > 0.0f)
            {
                // Block hits explode at the exact hit point; any other hit uses the projectile's
                // current position.
                if (hitResult instanceof BlockHitResult)
                {
                    Vec3 location = hitResult.m_82450_();
                    this.m_9236_().m_255391_(this, location.m_7096_(), location.m_7098_(), location.m_7094_(), explosionPower, false, Level.ExplosionInteraction.MOB);
                }
                else
                {
                    this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionPower, false, Level.ExplosionInteraction.MOB);
                }
            }

            if (discardAfterExplosion())
            {
                // This runs before replaceBlocksAfterExplosion, which still reads m_20183_() and
                // f_19796_ from this entity afterwards.
                this.m_146870_();
            }

            // Only block replacement is gated by the mob griefing check; the explosion and removal
            // are not.
            if (ProjectileHitUtil.allowMobGriefing(this))
            {
                replaceBlocksAfterExplosion(serverLevel);
            }
        }
    }

    protected boolean discardAfterExplosion()
    {
        return true;
    }

    protected abstract void replaceBlocksAfterExplosion(ServerLevel serverLevel);

    protected abstract float getExplosionPower();

    @Override
    protected float m_6884_()
    {
        return 1.2f;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar)
    {
    }

    public AnimatableInstanceCache getAnimatableInstanceCache()
    {
        return animationCache;
    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();
        // The check runs every tick after the inherited tick logic, so a meteor that never hits
        // anything still gets removed.
        if (reachedInvalidPosition())
        {
            ShdLogger.warn("unreal meteor %s reached invalid position %s - discarding".formatted(this.getClass().getSimpleName(), this.m_20182_()));
            this.m_146870_();
        }
    }

    private boolean reachedInvalidPosition()
    {
        // The margins are 100 below m_141937_() and 200 above m_151558_(). For example, with
        // m_141937_() at -64, the meteor is dropped once y falls below -164.
        return this.m_20186_() < this.m_9236_().m_141937_() - 100 || this.m_20186_() > this.m_9236_().m_151558_() + 200;
    }
}
