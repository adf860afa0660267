// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.ItemCooldowns (only what the mod uses); a cooldown holds until removed, nothing counts it down.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public boolean m_41519_(Item item) {
        return this.m_41521_(item, 0.0F) > 0.0F;
    }

    public float m_41521_(Item item, float partialTick) {
        return this.cooldowns.getOrDefault(item, 0) > 0 ? 1.0F : 0.0F;
    }

    public void m_41524_(Item item, int ticks) {
        this.cooldowns.put(item, ticks);
    }

    public void m_41527_(Item item) {
        this.cooldowns.remove(item);
    }
}
