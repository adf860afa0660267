// Stand-in for Forge 47: net.minecraftforge.client.gui.overlay.ForgeGui (only what the mod uses).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
    private final Minecraft minecraft;
    public int leftHeight = 39;

    public ForgeGui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public Minecraft getMinecraft() {
        return minecraft;
    }

    /**
     * Fixed true; Forge checks game mode and camera entity.
     */
    public boolean shouldDrawSurvivalElements() {
        return true;
    }

    public void setupOverlayRenderState(boolean blend, boolean depthTest) {
    }
}
