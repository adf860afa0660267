/*
 * Holds one item's shadow energy change for timed client display. energy and maxEnergy are fixed
 * at creation, while the difference grows through addDifference and remainingTicks drops by one
 * per decreaseRemainingTicks.
 */
package adbreak.shadowlands.client.capability;

import net.minecraft.world.item.ItemStack;

public class ClientItemChangeEntry {

    private final int energy;

    /**
     * Aggregate change during timer
     */
    private int difference;
    /**
     * Snapshot from creation; when entries are merged, the queue keeps the newer entry's value.
     */
    private final int maxEnergy;

    /**
     * Item at time that entry was created
     */
    private final ItemStack itemStack;

    /**
     * Lifetime in ticks; ClientItemChangeQueue drops the entry once this reaches zero or below.
     */
    private int remainingTicks;

    public ClientItemChangeEntry(int energy, int difference, int maxEnergy, ItemStack itemStack, int remainingTicks) {
        this.energy = energy;
        this.difference = difference;
        this.maxEnergy = maxEnergy;
        this.itemStack = itemStack;
        this.remainingTicks = remainingTicks;
    }

    public int getEnergy() {
        return energy;
    }

    public int getDifference() {
        return difference;
    }

    public int getMaxEnergy() {
        return maxEnergy;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public int getRemainingTicks() {
        return remainingTicks;
    }

    public void decreaseRemainingTicks() {
        this.remainingTicks--;
    }

    public void addDifference(int difference) {
        this.difference += difference;
    }
}
