/*
 * Gives the shared geo curio renderer a new night vision glasses model, the item it draws and the
 * head slot. getGeoItem casts the registry entry, so a different item class there throws
 * ClassCastException.
 */
package adbreak.shadowlands.integration.curios.render;

import adbreak.shadowlands.integration.curios.model.ModelNightVisionGlasses;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.items.curio.ItemNightVisionGlasses;

import net.minecraft.world.entity.EquipmentSlot;

public class RenderNightVisionGlasses extends GeoArmorCurioRenderer<ItemNightVisionGlasses> {
    public RenderNightVisionGlasses() {
        super(new ModelNightVisionGlasses());
    }

    @Override
    protected ItemNightVisionGlasses getGeoItem() {
        return (ItemNightVisionGlasses) ModItems.NIGHT_VISION_GLASSES.get();
    }

    @Override
    protected EquipmentSlot getRenderedSlot() {
        return EquipmentSlot.HEAD;
    }
}
