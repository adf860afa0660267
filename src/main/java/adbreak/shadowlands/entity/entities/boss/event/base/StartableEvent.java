/*
 * Contract for a boss event: start runs it for an owner that is both a LivingEntity and an
 * IEventStarter, with its position, level and random source, and returns a boolean; getEventSound
 * supplies its sound.
 */
package adbreak.shadowlands.entity.entities.boss.event.base;

import adbreak.shadowlands.entity.entities.boss.event.IEventStarter;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public interface StartableEvent {

    <T extends LivingEntity & IEventStarter> boolean start(T owner, Vec3 ownerPosition, ServerLevel serverLevel, RandomSource random);

    SoundEvent getEventSound();
}
