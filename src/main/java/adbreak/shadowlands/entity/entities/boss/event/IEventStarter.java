/*
 * Describes an event owner: time since its last event, readiness, and a random pick of the next
 * event.
 */
package adbreak.shadowlands.entity.entities.boss.event;

import adbreak.shadowlands.entity.entities.boss.event.base.StartableEvent;

import net.minecraft.util.RandomSource;

public interface IEventStarter {

    int getTimeSinceLastEvent();

    boolean canStartEvent();

    StartableEvent pickEvent(RandomSource random);
}
