// Stand-in for JEI 15 API: mezz.jei.api.gui.drawable.IDrawableBuilder (only what the mod uses).
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);
}
