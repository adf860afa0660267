// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.components.ImageButton (only what the mod uses).
package net.minecraft.client.gui.components;

public class ImageButton {
}
