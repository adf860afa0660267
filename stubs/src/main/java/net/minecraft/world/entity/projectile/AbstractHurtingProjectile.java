// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.AbstractHurtingProjectile (only what the mod uses).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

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

    protected boolean m_5931_() {
        return true;
    }

    protected ParticleOptions m_5967_() {
        return null;
    }

    protected float m_6884_() {
        return 0.95F;
    }
}
