// Stand-in for Forge 47: net.minecraftforge.client.gui.overlay.VanillaGuiOverlay (only what the mod uses).
package net.minecraftforge.client.gui.overlay;

public class VanillaGuiOverlay {
}
