/*
 * Gives the shared geo curio renderer a new mage eye model, the item it draws and the head slot.
 * getGeoItem casts the registry entry, so it must hold an ItemMageEye.
 */
package adbreak.shadowlands.integration.curios.render;

import adbreak.shadowlands.integration.curios.model.ModelMageEye;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.items.curio.ItemMageEye;

import net.minecraft.world.entity.EquipmentSlot;

public class RenderMageEye extends GeoArmorCurioRenderer<ItemMageEye> {
    public RenderMageEye() {
        super(new ModelMageEye());
    }

    @Override
    protected ItemMageEye getGeoItem() {
        return (ItemMageEye) ModItems.MAGE_EYE.get();
    }

    @Override
    protected EquipmentSlot getRenderedSlot() {
        return EquipmentSlot.HEAD;
    }
}
