/*
 * Scepter projectile whose makeExplosion creates an explosion of strength 0.2 at its own position,
 * crediting getDamageSourceEntity(), but only when ProjectileHitUtil.allowMobGriefing allows it.
 * The explosion is tried after a living target is hurt and after a block hit. On a block hit,
 * super.m_8060_ runs first; then, only when m_9236_().f_46443_ is false, makeExplosion and
 * m_146870_ run in that order.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class ShadowScepterProjectile extends ScepterProjectile {
    public ShadowScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ShadowScepterProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_SHADOW.get(), pShooter, pLevel);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        makeExplosion();
    }

    private void makeExplosion(){
        if(ProjectileHitUtil.allowMobGriefing(this)) {
            m_9236_().m_255391_(getDamageSourceEntity(), m_20185_(), m_20186_(), m_20189_(), 0.2f, false, Level.ExplosionInteraction.MOB);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if(!m_9236_().f_46443_){
            makeExplosion();
            m_146870_();
        }
    }
}
