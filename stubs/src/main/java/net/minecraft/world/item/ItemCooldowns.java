// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.ItemCooldowns (only what the mod uses); the player's tick counts it down.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public boolean m_41519_(Item item) {
        return this.m_41521_(item, 0.0F) > 0.0F;
    }

    // The share of the item's cooldown still to run, from 1 when it starts to 0 when it ends.
    public float m_41521_(Item item, float partialTick) {
        int[] startAndEnd = this.cooldowns.get(item);
        if (startAndEnd == null) return 0.0F;
        float left = (startAndEnd[1] - (this.tickCount + partialTick)) / (startAndEnd[1] - startAndEnd[0]);
        return Math.max(0.0F, Math.min(left, 1.0F));
    }

    public void m_41524_(Item item, int ticks) {
        this.cooldowns.put(item, new int[] {this.tickCount, this.tickCount + ticks});
    }

    public void m_41527_(Item item) {
        this.cooldowns.remove(item);
    }

    public void tick() {
        this.tickCount++;
        this.cooldowns.values().removeIf(startAndEnd -> startAndEnd[1] <= this.tickCount);
    }
}
