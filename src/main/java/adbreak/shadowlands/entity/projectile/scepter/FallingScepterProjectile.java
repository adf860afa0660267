/*
 * Projectile that, on hitting a living entity, pushes its motion 4.0 downward and applies
 * MobEffects.f_19597_ for 40 ticks credited to m_19749_. For a ServerPlayer target the new motion
 * is also sent to that player's connection in a ClientboundSetEntityMotionPacket so their client
 * gets the same vector. Everything past super.m_5790_ runs only when m_5776_ returns false.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class FallingScepterProjectile extends ScepterProjectile {

    public FallingScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public FallingScepterProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_FALL.get(), pShooter, pLevel);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if (pResult.m_82443_() instanceof LivingEntity livingEntity) {
            if (!this.m_9236_().m_5776_()) {
                Vec3 prevMovement = livingEntity.m_20184_();
                // Only the vertical part changes: a motion of (0.5, 0.2, 0.0) becomes (0.5, -3.8,
                // 0.0).
                Vec3 changedMovement = prevMovement.m_82520_(0.0D, -4.0D, 0.0D);
                livingEntity.m_20256_(changedMovement);
                livingEntity.m_147207_(
                        new MobEffectInstance(MobEffects.f_19597_, 40),
                        this.m_19749_());
                // The motion and effect are already applied when this runs; any exception from
                // sending the packet is logged through ShdLogger instead of escaping the hit
                // handler.
                try {
                    if (livingEntity instanceof ServerPlayer player) {
                        player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(player.m_19879_(), changedMovement));
                    }
                } catch (Exception e) {
                    ShdLogger.exception("Could not send motion change package from falling scepter", e);
                }
            }
        }
    }
}
