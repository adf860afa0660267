/*
 * Pairs a StartableEvent with a fixed Weight so it can sit among WeightedEntry values. The int
 * weight is turned into a Weight once at construction, and m_142631_ returns that same object each
 * time.
 */
package adbreak.shadowlands.entity.entities.boss.event;

import adbreak.shadowlands.entity.entities.boss.event.base.StartableEvent;

import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;

public class WeightedEntryEvent implements WeightedEntry {

    private final StartableEvent event;
    private final Weight weight;

    public WeightedEntryEvent(StartableEvent event, int weight) {
        this.event = event;
        this.weight = Weight.m_146282_(weight);
    }

    public StartableEvent getEvent() {
        return event;
    }

    @Override
    public Weight m_142631_() {
        return weight;
    }
}
