// Stand-in for the JEI 15 API: mezz.jei.api.gui.drawable.IDrawableAnimated (only what the mod uses).
package mezz.jei.api.gui.drawable;

public class IDrawableAnimated {
    public static class StartDirection {
    }
}
