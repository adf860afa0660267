// Stand-in for the JEI 15 API: mezz.jei.api.gui.builder.IRecipeLayoutBuilder (only what the mod uses).
package mezz.jei.api.gui.builder;

public class IRecipeLayoutBuilder {
}
