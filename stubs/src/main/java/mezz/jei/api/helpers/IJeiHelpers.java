// Stand-in for JEI 15 API: mezz.jei.api.helpers.IJeiHelpers (only what the mod uses).
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
