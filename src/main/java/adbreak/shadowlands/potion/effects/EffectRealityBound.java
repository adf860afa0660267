/*
 * Stops a living entity on the server side. m_6584_ returns true for every tick, and m_6742_ sets
 * the velocity to the zero vector each time. A ServerPlayer also gets a motion packet carrying
 * that zero velocity, and any failure to send it is logged instead of thrown.
 */
package adbreak.shadowlands.potion.effects;

import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class EffectRealityBound extends MobEffect {
    public EffectRealityBound(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity entity, int pAmplifier) {
        if (!entity.m_9236_().m_5776_()) {
            // Zeroing velocity here alone leaves a player's own client moving, hence the packet
            // below.
            entity.m_20256_(Vec3.f_82478_);

            try {
                if (entity instanceof ServerPlayer player)
                    player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(entity.m_19879_(), Vec3.f_82478_));
            } catch (Exception e) {
                ShdLogger.exception("Could not send motion change package from potion effect", e);
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
