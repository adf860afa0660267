/*
 * Moves entities towards or away from a source entity along the line between them, once a
 * caller-supplied GravityPredicate approves. The four public distance-based variants differ only
 * in the speed function they pass to setEntityMotion. That method also spawns particles on server
 * levels and, for server players, sends a ClientboundSetEntityMotionPacket. A separate pushEntity
 * overload applies a given x, y, z vector through m_5997_ without any predicate.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.util.ShdLogger;

import java.util.function.Function;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class GravityUtil {

    public static final SimpleParticleType DEFAULT_PARTICLE = ParticleTypes.f_123762_;

    public static <T extends Entity> boolean pushEntity(T source, Entity target, SimpleParticleType particles, double initialPushSpeed, GravityPredicate<T> predicate){
        // Push strength grows as the target gets closer. Example: initialPushSpeed 4 at distance 2
        // gives -(1 + 2) = -3; at distance 8 it gives -1.5.
        return setEntityMotion(source, target, predicate, (distance) -> -1.0 * (1 + ((initialPushSpeed/distance))), particles);
    }

    public static <T extends Entity> boolean pullEntity(T source, Entity target, SimpleParticleType particles, double pullSpeedPerDistance, GravityPredicate<T> predicate){
        // Pull strength grows with distance. Example: 0.1 per block at distance 10 gives 1 + 1 =
        // 2.
        return setEntityMotion(source, target, predicate, (distance) -> 1 + (distance * pullSpeedPerDistance), particles);
    }

    public static <T extends Entity> boolean pullEntityConstantSpeed(T source, Entity target, SimpleParticleType particles, double pullSpeed, GravityPredicate<T> predicate){
        return setEntityMotion(source, target, predicate, (distance) -> pullSpeed, particles);
    }

    public static <T extends Entity> boolean pushEntityConstantSpeed(T source, Entity target, SimpleParticleType particles, double pullSpeed, GravityPredicate<T> predicate){
        // The parameter is called pullSpeed but is negated, so a positive value pushes the target
        // away.
        return setEntityMotion(source, target, predicate, (distance) -> pullSpeed * -1, particles);
    }

    // Positive speeds move the target towards the source, negative ones away from it
    private static <T extends Entity> boolean setEntityMotion(T source, Entity target, GravityPredicate<T> predicate, Function<Double, Double> speedFunction, SimpleParticleType particles){
        double dx = source.m_20185_() - target.m_20185_();
        double dy = source.m_20186_() - target.m_20186_();
        double dz = source.m_20189_() - target.m_20189_();
        // The predicate sees this Euclidean distance; dividing dx, dy and dz by it below gives a
        // unit direction from target to source.
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

        if (predicate.shouldAffect(source, target, distance)) {
            // Example: dx 3, dy 0, dz 4 gives distance 5; speed 2 yields motion (1.2, 0, 1.6)
            // towards the source.
            double speed = speedFunction.apply(distance);
            double speedX = speed * (dx / distance);
            double speedY = speed * (dy / distance);
            double speedZ = speed * (dz / distance);
            // The same vector goes to m_20334_, the particles and the packet, so all three agree.
            target.m_20334_(speedX, speedY, speedZ);
            addParticles(source, target, particles, speedX, speedY, speedZ);
            sendMotionPackage(target, speedX, speedY, speedZ);
            return true;
        }

        return false;
    }

    /**
     * Takes the motion vector directly, skips any predicate and hands it to m_5997_ rather than
     * m_20334_.
     */
    public static <T extends Entity> void pushEntity(Entity target, T source, SimpleParticleType particles, double x, double y, double z){
        target.m_5997_(x, y, z);
        addParticles(source, target, particles, x, y, z);
        sendMotionPackage(target, x, y, z);
    }

    private static <T extends Entity> void addParticles(T source, Entity target, SimpleParticleType particles, double speedX, double speedY, double speedZ){
        // No particles on a client level or when particles is null, so passing null turns them
        // off.
        if (source.m_9236_() instanceof ServerLevel serverLevel && particles != null){
            // Four particles are spawned at the target's position, with the motion components and
            // 0.15 passed as the remaining arguments.
            serverLevel.m_8767_(particles, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    4, speedX, speedY, speedZ, 0.15);
        }
    }

    private static void sendMotionPackage(Entity target, double speedX, double speedY, double speedZ){
        // A failure while sending is logged through ShdLogger instead of thrown, so the motion
        // already applied stays in place.
        try {
            if (target instanceof ServerPlayer player) {
                player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(player.m_19879_(), new Vec3(speedX, speedY, speedZ)));
            }
        } catch (Exception e){
            ShdLogger.exception("Could not send motion change package from gravity ability", e);
        }
    }
}
