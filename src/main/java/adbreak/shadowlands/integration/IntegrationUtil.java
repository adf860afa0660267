/*
 * Checks once whether the Curios mod is loaded and caches the answer. init uses it to either
 * register the Curios integration on the mod event bus or just log a warning.
 * appendCurioMissingWarning uses it to add a red missing-mod line to a tooltip, returning true
 * only when it added that line.
 */
package adbreak.shadowlands.integration;

import adbreak.shadowlands.integration.curios.ModCuriosIntegration;
import adbreak.shadowlands.util.ShdLogger;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

public class IntegrationUtil {
    public static final String CURIOS_MODID = "curios";
    /**
     * Null until the first isCuriosLoaded call fills it; every later call returns the cached
     * value.
     */
    private static Boolean curiosLoaded = null;

    public static boolean isCuriosLoaded() {
        if (curiosLoaded == null) {
            curiosLoaded = ModList.get().isLoaded(CURIOS_MODID);
        }
        return curiosLoaded;
    }
    public static boolean isCuriosNotLoaded() {
        return !isCuriosLoaded();
    }

    public static boolean appendCurioMissingWarning(List<Component> tooltip) {
        if (isCuriosNotLoaded()) {
            tooltip.add(Component.m_237115_("curios.missing_mod").m_130940_(ChatFormatting.RED));
            return true;
        }
        return false;
    }
    public static void init(IEventBus modEventBus) {
        if (isCuriosLoaded()) {
            ModCuriosIntegration.init(modEventBus);
        } else {
            ShdLogger.warn("Curios mod not loaded, some Shadowlands items will not have any usage");
        }
    }
}
