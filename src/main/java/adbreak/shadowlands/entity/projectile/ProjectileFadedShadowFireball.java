/*
 * A fireball-like projectile that calls m_20254_(5) on any entity it hits, on the server side.
 * Where ProjectileHitUtil.allowMobGriefing permits it, it also places a fire block state next to
 * the face of a block it strikes. Its damage source is the generic explosive projectile damage
 * from ModDamageSources.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class ProjectileFadedShadowFireball extends FireballLikeProjectile {

    public ProjectileFadedShadowFireball(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ProjectileFadedShadowFireball(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_FADED_SHD_FIREBALL.get(), pShooter, pLevel);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if (!this.m_9236_().f_46443_) {
            Entity entity = pResult.m_82443_();
            // This applies to every hit entity, not only living ones, unlike the effect-applying
            // projectiles.
            entity.m_20254_(5);
        }
    }

    @Override
    protected DamageSource getDamageSource(Entity owner) {
        return ModDamageSources.forLevel(this.m_9236_()).getExplosiveProjectileDamage(this, owner);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Block placement depends only on this check; the f_46443_ test used for entity hits is
        // not repeated here.
        if (ProjectileHitUtil.allowMobGriefing(this)) {
            // The target is the position one step from the struck block toward the face that was
            // hit, so fire appears on the surface rather than replacing the block itself.
            BlockPos blockpos = pResult.m_82425_().m_121945_(pResult.m_82434_());
            if (this.m_9236_().m_46859_(blockpos)) {
                // The state comes from BaseFireBlock.m_49245_ for this exact position and is
                // placed only when m_46859_ accepts that position.
                this.m_9236_().m_46597_(blockpos, BaseFireBlock.m_49245_(this.m_9236_(), blockpos));
            }
        }
    }

    @Override
    protected boolean m_5931_() {
        // Returns true unconditionally, unlike the other projectiles, which leave this to the
        // superclass.
        return true;
    }

    @Override
    protected float m_6884_() {
        return 1.1F;
    }
}
