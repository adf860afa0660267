// Stand-in for JEI 15 API: mezz.jei.api.gui.drawable.IDrawableStatic (only what the mod uses).
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
