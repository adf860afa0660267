// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.Style (only what the mod uses).
package net.minecraft.network.chat;

public class Style {
}
