/*
 * Runs on a timer with a random element: an IEventStarter owner picks a StartableEvent and starts
 * it at the owner's m_20182_ value. m_8036_ uses the same gate as the surrounding-attack goal, but
 * with getTimeSinceLastEvent and canStartEvent. m_8056_ acts only when the owner's level is a
 * ServerLevel. It takes that level's RandomSource, logs the chosen event, and plays the event's
 * sound only when start returns true.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.boss.event.IEventStarter;
import adbreak.shadowlands.entity.entities.boss.event.base.StartableEvent;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class BossEventGoal<T extends LivingEntity & IEventStarter> extends Goal {

    private final T owner;
    private final int minInterval;
    private final int maxInterval;
    private final int attackChance;

    /**
     * A maxInterval of zero or less turns off the forced start after a long wait. attackChance is
     * the bound for m_188503_, and only a result of 0 starts the goal.
     */
    public BossEventGoal(T owner, int minInterval, int maxInterval, int attackChance) {
        this.owner = owner;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.attackChance = attackChance;
    }

    @Override
    public boolean m_8036_() {
        if (owner.getTimeSinceLastEvent() > minInterval && owner.canStartEvent()) {
            if (maxInterval > 0 && owner.getTimeSinceLastEvent() > maxInterval) {
                return true;
            }
            return owner.m_217043_().m_188503_(attackChance) == 0;
        }
        return false;
    }

    @Override
    public void m_8056_() {
        // On any other level type nothing happens, not even logging.
        if (owner.m_9236_() instanceof ServerLevel level) {
            final RandomSource random = level.m_213780_();
            // The same RandomSource is used for both the pick and the event's start.
            final StartableEvent event = owner.pickEvent(random);
            ShdLogger.debug("boss is starting event %s".formatted(event.getClass().getSimpleName()));
            if (event.start(owner, owner.m_20182_(), level, random)) {
                final SoundEvent soundEvent = event.getEventSound();
                // A null sound is allowed; the event has still started, just without a sound.
                if (soundEvent != null) {
                    owner.m_5496_(soundEvent, 1f, 1f);
                }
            } else {
                ShdLogger.debug("event %s was not executed".formatted(event.getClass().getSimpleName()));
            }
        }
    }

    @Override
    public boolean m_8045_() {
        return false;
    }
}
