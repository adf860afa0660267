// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.ItemCooldowns (only what the mod uses); cooldowns are not tracked.
package net.minecraft.world.item;

public class ItemCooldowns {
    public boolean m_41519_(Item item) {
        return false;
    }

    public float m_41521_(Item item, float partialTick) {
        return 0.0F;
    }

    public void m_41524_(Item item, int ticks) {
    }

    public void m_41527_(Item item) {
    }
}
