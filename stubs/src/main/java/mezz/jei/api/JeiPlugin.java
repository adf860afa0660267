// Stand-in for the JEI 15 API: mezz.jei.api.JeiPlugin (only what the mod uses).
package mezz.jei.api;

public @interface JeiPlugin {
}
