// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.ComponentContents (only what the mod uses).
package net.minecraft.network.chat;

// The text of a component without its siblings and style.
public interface ComponentContents {
    String text();
}
