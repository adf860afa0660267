/*
 * Tallies, for one ability type, how many worn armor pieces qualified and which stacks they were,
 * together with the energy cost each of those stacks is charged. Entries order by count alone, so
 * ranking them finds the type with the most qualifying pieces.
 */
package adbreak.shadowlands.item.items.armor.ability;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class AbilityEvaluationEntry implements Comparable<AbilityEvaluationEntry> {
    private final int energyConsume;
    private int count;
    private final List<ItemStack> matchingItemStacks;

    public AbilityEvaluationEntry(int energyConsume) {
        this.energyConsume = energyConsume;
        this.count = 0;
        this.matchingItemStacks = new ArrayList<>();
    }

    public int getAbilityLevel() {
        return this.count;
    }

    public List<ItemStack> getMatchingItemStacks() {
        return this.matchingItemStacks;
    }

    public void incrementCount() {
        this.count++;
    }

    public void addMatchingItemStack(ItemStack itemStack) {
        this.matchingItemStacks.add(itemStack);
    }

    public int getEnergyConsume() {
        return energyConsume;
    }

    @Override
    public int compareTo(AbilityEvaluationEntry other) {
        // Entries with equal counts compare as equal, so when two types tie, a max search decides
        // by whatever order it meets them in.
        return Integer.compare(this.count, other.count);
    }
}
