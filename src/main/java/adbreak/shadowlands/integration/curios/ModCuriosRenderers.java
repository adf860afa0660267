/*
 * Binds five curio items to their Curios renderers on the client. initRenderers runs on client
 * setup through the listener that ModCuriosIntegration.init adds. It passes each renderer
 * constructor to CuriosRendererRegistry as a factory keyed by the item's registry object.
 */
package adbreak.shadowlands.integration.curios;

import adbreak.shadowlands.integration.curios.render.RenderEternalEye;
import adbreak.shadowlands.integration.curios.render.RenderFadedMask;
import adbreak.shadowlands.integration.curios.render.RenderMageEye;
import adbreak.shadowlands.integration.curios.render.RenderNightVisionGlasses;
import adbreak.shadowlands.integration.curios.render.RenderWings;
import adbreak.shadowlands.item.ModItems;

import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public class ModCuriosRenderers {
    /**
     * Reached only through the method reference in ModCuriosIntegration, so it stays
     * package-private. An item without an entry here gets no renderer from this method.
     */
    static void initRenderers(FMLClientSetupEvent event) {
        CuriosRendererRegistry.register(ModItems.NIGHT_VISION_GLASSES.get(), RenderNightVisionGlasses::new);
        CuriosRendererRegistry.register(ModItems.FADED_MASK.get(), RenderFadedMask::new);

        CuriosRendererRegistry.register(ModItems.ETERNAL_EYE.get(), RenderEternalEye::new);
        CuriosRendererRegistry.register(ModItems.MAGE_EYE.get(), RenderMageEye::new);

        CuriosRendererRegistry.register(ModItems.WINGS_FLIGHT.get(), RenderWings::new);
    }
}
