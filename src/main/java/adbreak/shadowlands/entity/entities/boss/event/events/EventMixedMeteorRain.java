/*
 * Rains meteors of mixed kinds around the owner. It scatters a random number of target points in X
 * and Z at the owner's height. For each point it creates a meteor of a randomly chosen type and
 * sends it slowly at that point through ProjectileUtil.
 */
package adbreak.shadowlands.entity.entities.boss.event.events;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.boss.event.IEventStarter;
import adbreak.shadowlands.entity.entities.boss.event.base.StartableEvent;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;
import adbreak.shadowlands.entity.util.MeteorFallingSpeed;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.RandomUtil;
import adbreak.shadowlands.world.feature.bridge.UnrealElementData;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class EventMixedMeteorRain implements StartableEvent {

    @Override
    public <T extends LivingEntity & IEventStarter> boolean start(T owner, Vec3 ownerPosition, ServerLevel serverLevel,
                                                                  RandomSource random) {

        // 7 plus a draw of 0 to 8, so 7 to 15 meteors, one more at each end than the plain meteor
        // rain.
        int meteorCount = 7 + random.m_188503_(9);

        for (int i = 0; i < meteorCount; i++) {
            Vec3 meteorPos = new Vec3(
                    RandomUtil.offsetD(random, ownerPosition.m_7096_(), 48),
                    ownerPosition.m_7098_(),
                    RandomUtil.offsetD(random, ownerPosition.m_7094_(), 48)
            );

            // The type is drawn again for each meteor, so one rain can mix kinds.
            EntityType<? extends MeteorLikeProjectile> meteorType = UnrealElementData.randomProjectile(random);

            // Passes 12 where the plain rain passes 10; the final argument is 48 to 79 and is
            // drawn only if the meteor was created.
            ModEntities.createOpt(meteorType, serverLevel).ifPresent(meteor -> {
                ProjectileUtil.attackPosWithFallingMeteor(
                        owner, meteorPos, meteor,
                        MeteorFallingSpeed.SLOW,
                        12, 48 + random.m_188503_(32)
                );
            });
        }

        // Always true, whether or not any meteor could be created.
        return true;
    }

    @Override
    public SoundEvent getEventSound() {
        return ModSounds.METEOR_RAIN.get();
    }
}
