// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.CommonComponents (only what the mod uses).
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component f_263701_ = Component.m_237113_(" ");
    public static final Component f_178388_ = Component.m_237113_("\n");
}
