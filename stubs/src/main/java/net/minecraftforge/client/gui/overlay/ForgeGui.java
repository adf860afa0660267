// Stand-in for Forge 47: net.minecraftforge.client.gui.overlay.ForgeGui (only what the mod uses).
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
