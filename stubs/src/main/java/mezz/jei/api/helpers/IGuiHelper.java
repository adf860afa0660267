// Stand-in for the JEI 15 API: mezz.jei.api.helpers.IGuiHelper (only what the mod uses).
package mezz.jei.api.helpers;

public class IGuiHelper {
}
