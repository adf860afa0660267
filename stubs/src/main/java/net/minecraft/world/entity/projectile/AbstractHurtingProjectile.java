// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.AbstractHurtingProjectile (only what the mod uses).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_;
    public double f_36814_;
    public double f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double offsetX, double offsetY, double offsetZ, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
        double length = Math.sqrt(offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ);
        if (length != 0.0) {
            this.f_36813_ = offsetX / length * 0.1;
            this.f_36814_ = offsetY / length * 0.1;
            this.f_36815_ = offsetZ / length * 0.1;
        }
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double offsetX, double offsetY, double offsetZ, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), offsetX, offsetY, offsetZ, level);
        this.m_5602_(shooter);
    }

    @Override
    protected void m_8097_() {
    }

    // As vanilla: what lies on this tick's move (a block, then an entity on the way) is hit unless ProjectileImpactEvent says
    // otherwise; then the projectile moves by the motion it has after the hit, which gains the power and is slowed by the inertia.
    @Override
    public void m_8119_() {
        // Unlike Minecraft, this tick never sets the projectile on fire, spawns no trail
        // particles, keeps the same inertia in water and does not discard the projectile when its
        // owner is gone or its chunk is not loaded.
        super.m_8119_();
        Vec3 from = this.m_20182_(), motion = this.m_20184_(), to = from.m_82549_(motion);
        HitResult hit = this.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
        EntityHitResult entityHit = ProjectileUtil.m_37304_(this.m_9236_(), this, from, to, this.m_20191_().m_82369_(motion).m_82400_(1.0), this::m_5603_);
        if (entityHit != null) hit = entityHit;
        if (hit.m_6662_() != HitResult.Type.MISS) {
            ProjectileImpactEvent.ImpactResult result = ForgeEventFactory.onProjectileImpactResult(this, hit);
            if (result == ProjectileImpactEvent.ImpactResult.DEFAULT || result == ProjectileImpactEvent.ImpactResult.STOP_AT_CURRENT) this.m_6532_(hit);
        }
        motion = this.m_20184_();
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
        this.m_20256_(motion.m_82520_(this.f_36813_, this.f_36814_, this.f_36815_).m_82490_(this.m_6884_()));
    }

    protected boolean m_5931_() {
        return true;
    }

    /**
     * No particle is given in this stub, unlike Minecraft, which gives smoke.
     */
    protected ParticleOptions m_5967_() {
        return null;
    }

    protected float m_6884_() {
        return 0.95F;
    }
}
