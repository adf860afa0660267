// Stand-in for the JEI 15 API: mezz.jei.api.constants.VanillaTypes (only what the mod uses).
package mezz.jei.api.constants;

public class VanillaTypes {
}
