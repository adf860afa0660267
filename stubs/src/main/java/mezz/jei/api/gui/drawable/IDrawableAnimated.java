// Stand-in for JEI 15 API: mezz.jei.api.gui.drawable.IDrawableAnimated (only what the mod uses).
package mezz.jei.api.gui.drawable;

public interface IDrawableAnimated extends IDrawable {
    enum StartDirection {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
