// Stand-in for Minecraft 1.20.1: net.minecraft.world.MenuProvider (only what the mod uses).
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface MenuProvider {
    Component m_5446_();
}
