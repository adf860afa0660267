/*
 * Gives the shared geo curio renderer a new eternal eye model, the item it draws and the head
 * slot. getGeoItem casts the registry entry, so that entry must hold an ItemEternalEye.
 */
package adbreak.shadowlands.integration.curios.render;

import adbreak.shadowlands.integration.curios.model.ModelEternalEye;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.items.curio.ItemEternalEye;

import net.minecraft.world.entity.EquipmentSlot;

public class RenderEternalEye extends GeoArmorCurioRenderer<ItemEternalEye> {
    public RenderEternalEye() {
        super(new ModelEternalEye());
    }

    @Override
    protected ItemEternalEye getGeoItem() {
        return (ItemEternalEye) ModItems.ETERNAL_EYE.get();
    }

    @Override
    protected EquipmentSlot getRenderedSlot() {
        return EquipmentSlot.HEAD;
    }
}
