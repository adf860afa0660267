/*
 * Scepter projectile whose initProjectile sets damageDisabled and whose entity hit may teleport
 * the living entity it strikes. After super.m_5790_ runs, and only when m_9236_().f_46443_ is
 * false, a target tagged VANISHING_SCEPTER_EXCLUDED without VANISHING_SCEPTER_INCLUDED causes
 * m_146870_ and no teleport. Any other living target gets up to 16 ModTeleporting attempts within
 * range 36. m_146870_ is called as soon as one attempt succeeds.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class VanishingScepterProjectile extends ScepterProjectile{
    public VanishingScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public VanishingScepterProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_VANISHING.get(), pShooter, pLevel);
    }

    @Override
    protected void initProjectile() {
        damageDisabled = true;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if(m_9236_().f_46443_){
            return;
        }
        if(pResult.m_82443_() instanceof LivingEntity livingEntity){
            // The INCLUDED tag overrides EXCLUDED, so a type that carries both is still
            // teleported.
            if(livingEntity.m_6095_().m_204039_(ModEntityTags.VANISHING_SCEPTER_EXCLUDED) && !livingEntity.m_6095_().m_204039_(ModEntityTags.VANISHING_SCEPTER_INCLUDED)){
                m_146870_();
                return;
            }
            for(int i = 0; i < 16; i++){
                if(ModTeleporting.INSTANCE.teleportRandomly(TeleportContext.DEFAULT_PLAYER, livingEntity, 36D)){
                    m_146870_();
                    return;
                }
            }
        }
    }
}
