// Stand-in for JEI 15 API: mezz.jei.api.recipe.IFocusGroup (only what the mod uses).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
