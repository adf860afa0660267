/*
 * Knocks a living entity around at random on the server side. On ticks chosen by m_6584_, m_6742_
 * adds a random offset to each axis of the current velocity, scaled by the amplifier. For a
 * ServerPlayer the new velocity is also sent in a motion packet, and a failure there is logged
 * rather than thrown.
 */
package adbreak.shadowlands.potion.effects;

import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class EffectMindConfusion extends MobEffect {
    public EffectMindConfusion(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity entity, int pAmplifier) {
        // The change is skipped when m_5776_ is true, so velocity and packet come from one side
        // only.
        if (!entity.m_9236_().m_5776_()) {
            RandomSource rand = entity.m_217043_();
            // Amplifier 0 gives 0.25, amplifier 2 gives 0.75.
            double strength = 0.25 + (pAmplifier * 0.25);

            Vec3 prevMovement = entity.m_20184_();
            double motionX = strength * getRandomMovement(rand, prevMovement.m_7096_());
            // The vertical push is cut to 70 percent of the horizontal strength.
            double motionY = strength * getRandomMovement(rand, prevMovement.m_7098_()) * 0.7;
            double motionZ = strength * getRandomMovement(rand, prevMovement.m_7094_());

            // Example for x: previous 0.2, random factor -1.5 and strength 0.25 give an offset of
            // -0.075, so the new x is 0.125.
            Vec3 changedMovement = prevMovement.m_82520_(motionX, motionY, motionZ);
            entity.m_20256_(changedMovement);

            // Players control their own movement, so the client has to be told explicitly
            try {
                if (entity instanceof ServerPlayer player)
                    player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(entity.m_19879_(), changedMovement));
            } catch (Exception e) {
                ShdLogger.exception("Could not send motion change package from potion effect", e);
            }
        }
    }

    // Fast movement is kept as is; slower movement is scaled by a random factor in (-3, 3)
    private double getRandomMovement(RandomSource rand, double previous) {
        // The check is on the signed value, so large negative speeds fall into the scaled branch.
        return previous > 0.7 ? previous : previous * (rand.m_188500_() * 3 * (rand.m_188499_() ? 1 : -1));
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Gives 25, 12, 6, 3 and 1 for amplifiers 0 to 4; from 5 on it is 0, and the else branch
        // applies every tick.
        int j = 25 >> amplifier;
        if (j > 0) {
            return duration % j == 0;
        } else {
            return true;
        }
    }
}
