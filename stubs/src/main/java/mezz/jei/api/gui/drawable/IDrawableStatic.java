// Stand-in for the JEI 15 API: mezz.jei.api.gui.drawable.IDrawableStatic (only what the mod uses).
package mezz.jei.api.gui.drawable;

public class IDrawableStatic {
}
