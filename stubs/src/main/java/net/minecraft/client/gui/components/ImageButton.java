// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.components.ImageButton (only what the mod uses).
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, Button.OnPress onPress) {
        super(x, y, width, height, onPress);
    }
}
