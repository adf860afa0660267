// Stand-in for JEI 15 API: mezz.jei.api.gui.ingredient.IRecipeSlotsView (only what the mod uses).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
