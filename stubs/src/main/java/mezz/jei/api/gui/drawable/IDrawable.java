// Stand-in for JEI 15 API: mezz.jei.api.gui.drawable.IDrawable (only what the mod uses).
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
    int getWidth();

    void draw(GuiGraphics guiGraphics, int xOffset, int yOffset);
}
