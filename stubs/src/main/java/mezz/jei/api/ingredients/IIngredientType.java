// Stand-in for JEI 15 API: mezz.jei.api.ingredients.IIngredientType (only what the mod uses).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
