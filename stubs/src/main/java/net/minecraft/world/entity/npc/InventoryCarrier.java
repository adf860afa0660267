// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.npc.InventoryCarrier (only what the mod uses).
package net.minecraft.world.entity.npc;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;

public interface InventoryCarrier {
    SimpleContainer m_35311_();

    default void m_252802_(CompoundTag tag) {
    }

    default void m_253224_(CompoundTag tag) {
    }
}
