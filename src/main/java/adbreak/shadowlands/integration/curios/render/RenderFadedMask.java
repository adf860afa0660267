/*
 * Gives the shared geo curio renderer a new faded mask model, the item it draws and the head slot.
 * getGeoItem casts the registry entry, so it must hold an ItemFadedMask.
 */
package adbreak.shadowlands.integration.curios.render;

import adbreak.shadowlands.integration.curios.model.ModelFadedMask;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.items.curio.ItemFadedMask;

import net.minecraft.world.entity.EquipmentSlot;

public class RenderFadedMask extends GeoArmorCurioRenderer<ItemFadedMask> {
    public RenderFadedMask() {
        super(new ModelFadedMask());
    }

    @Override
    protected ItemFadedMask getGeoItem() {
        return (ItemFadedMask) ModItems.FADED_MASK.get();
    }

    @Override
    protected EquipmentSlot getRenderedSlot() {
        return EquipmentSlot.HEAD;
    }
}
