/*
 * Base for hurting projectiles that carry their own damage and knockback values. Subclasses supply
 * the damage source and may replace how a hit is dealt. On the server, an entity hit runs that
 * attack, then horizontal knockback, then the owner's enchantment effects. Only damage is saved,
 * so knockback is 0 after loading.
 */
package adbreak.shadowlands.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class FireballLikeProjectile extends AbstractHurtingProjectile
{
    private float damage;
    private int knockback;

    protected FireballLikeProjectile(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts at the shooter's position with zero acceleration, takes the shooter as owner and
     * copies its yaw and pitch; initPos gives it a heading.
     */
    public FireballLikeProjectile(EntityType<? extends AbstractHurtingProjectile> pEntityType, LivingEntity pShooter, Level pLevel) {
        super(pEntityType, pShooter.m_20185_(), pShooter.m_20186_(), pShooter.m_20189_(), 0, 0, 0, pLevel);
        this.m_5602_(pShooter);
        this.m_19915_(pShooter.m_146908_(), pShooter.m_146909_());
    }

    /**
     * Turns an offset into an acceleration of length 0.1; for example, (3, 0, 4) has length 5 and
     * gives (0.06, 0, 0.08). A zero offset leaves the acceleration unchanged instead of dividing
     * by zero.
     */
    public void initPos(double pOffsetX, double pOffsetY, double pOffsetZ)
    {
        double length = Math.sqrt(pOffsetX * pOffsetX + pOffsetY * pOffsetY + pOffsetZ * pOffsetZ);
        if (length != 0)
        {
            f_36813_ = pOffsetX / length * 0.1d;
            f_36814_ = pOffsetY / length * 0.1d;
            f_36815_ = pOffsetZ / length * 0.1d;
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);

        if (!m_9236_().f_46443_)
        {
            Entity target = pResult.m_82443_();
            Entity owner = m_19749_();

            attackHitEntity(target, owner);

            // knockback
            if (knockback > 0 && target instanceof LivingEntity livingTarget) {
                // knockback strength multiplier based on monster's knockback resistance
                double resistanceFactor = Math.max(0, 1 - livingTarget.m_21133_(Attributes.f_22278_));

                // knockback amount and direction
                Vec3 knockbackVec = m_20184_().m_82542_(1, 0, 1).m_82541_().m_82490_((double)this.knockback * 0.6d * resistanceFactor);

                // Example: knockback 2 against resistance 0.5 gives 2 × 0.6 × 0.5 = 0.6 along the
                // horizontal motion, and resistance above 1 floors at 0. A projectile with no
                // horizontal motion normalizes to zero and is skipped. The push also adds 0.1
                // upward.
                if (knockbackVec.m_82556_() > 0.0d)
                    livingTarget.m_5997_(knockbackVec.f_82479_, 0.1d, knockbackVec.f_82481_);
            }

            if (owner instanceof LivingEntity ownerEntity)
                m_19970_(ownerEntity, target);
        }
    }

    /**
     * Default hit: the subclass's damage source with the stored damage. Subclasses can replace
     * this.
     */
    protected void attackHitEntity(Entity target, Entity owner) {
        target.m_6469_(getDamageSource(owner), damage);
    }

    protected abstract DamageSource getDamageSource(Entity owner);

    /**
     * Ignores all incoming damage, so the projectile cannot be hit or turned aside.
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return false;
    }

    @Override
    protected boolean m_5931_() {
        return false;
    }

    /**
     * Entity to credit: the owner, or the projectile itself when there is no owner.
     */
    public Entity getDamageSourceEntity() {
        Entity owner = m_19749_();
        return owner == null ? this : owner;
    }

    @Override
    public void m_7380_(CompoundTag pCompound)
    {
        super.m_7380_(pCompound);
        pCompound.m_128350_("projectileDamage", damage);
    }

    @Override
    public void m_7378_(CompoundTag pCompound)
    {
        super.m_7378_(pCompound);
        damage = pCompound.m_128457_("projectileDamage");
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public float getDamage() {
        return damage;
    }

    public void setKnockback(int pKnockback) {
        knockback = pKnockback;
    }

    public int getKnockback() {
        return knockback;
    }
}
