/*
 * Rains small unreal meteors around the owner. A random number of target points is scattered in X
 * and Z at the owner's height, and a meteor is sent slowly at each point through ProjectileUtil.
 */
package adbreak.shadowlands.entity.entities.boss.event.events;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.boss.event.IEventStarter;
import adbreak.shadowlands.entity.entities.boss.event.base.StartableEvent;
import adbreak.shadowlands.entity.util.MeteorFallingSpeed;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.RandomUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class EventMeteorRain implements StartableEvent {

    @Override
    public <T extends LivingEntity & IEventStarter> boolean start(T owner, Vec3 ownerPosition, ServerLevel serverLevel,
                                                                  RandomSource random) {

        // 6 plus a draw of 0 to 7, so 6 to 13 meteors.
        int meteorCount = 6 + random.m_188503_(8);

        for (int i = 0; i < meteorCount; i++) {
            // X and Z are each offset from the owner by RandomUtil.offsetD with 48, while Y stays
            // at the owner's height.
            Vec3 meteorPos = new Vec3(
                    RandomUtil.offsetD(random, ownerPosition.m_7096_(), 48),
                    ownerPosition.m_7098_(),
                    RandomUtil.offsetD(random, ownerPosition.m_7094_(), 48)
            );

            // The last argument is 48 plus 0 to 31, so 48 to 79, and that draw is made only when a
            // meteor was created; 10 is passed as given.
            ModEntities.createOpt(ModEntities.METEOR_UNREAL_SMALL, serverLevel).ifPresent(meteor -> {
                ProjectileUtil.attackPosWithFallingMeteor(
                        owner, meteorPos, meteor,
                        MeteorFallingSpeed.SLOW,
                        10, 48 + random.m_188503_(32)
                );
            });
        }

        // Always true, even when no meteor could be created.
        return true;
    }

    @Override
    public SoundEvent getEventSound() {
        return ModSounds.METEOR_RAIN.get();
    }
}
