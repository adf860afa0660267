// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.SlotAccess (only what the mod uses).
package net.minecraft.world.entity;

import net.minecraft.world.Container;

public interface SlotAccess {
    static SlotAccess m_147292_(Container container, int slot) {
        return new SlotAccess() {
        };
    }
}
