/*
 * Entry for weighted random selection: it holds one AbstractExecutableSpell and the weight given
 * at construction, stored as a Weight that m_142631_ returns.
 */
package adbreak.shadowlands.entity.entities.goals.spell.mixed;

import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;

/**
 * Pairs a spell with a weight for weighted random selection.
 */
public class WeightedSpell implements WeightedEntry {
    private final AbstractExecutableSpell spell;
    private final Weight weight;

    public WeightedSpell(AbstractExecutableSpell spell, int weight) {
        this.spell = spell;
        this.weight = Weight.m_146282_(weight);
    }

    public AbstractExecutableSpell getSpell() {
        return spell;
    }

    @Override
    public Weight m_142631_() {
        return weight;
    }
}
