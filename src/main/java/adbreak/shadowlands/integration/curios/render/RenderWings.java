/*
 * Gives the shared geo curio renderer a new wings model, the flight wings item and the chest slot,
 * not the head. getGeoItem casts the registry entry, so it must hold an ItemFlightWings.
 */
package adbreak.shadowlands.integration.curios.render;

import adbreak.shadowlands.integration.curios.model.ModelWings;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.items.curio.ItemFlightWings;

import net.minecraft.world.entity.EquipmentSlot;

public class RenderWings extends GeoArmorCurioRenderer<ItemFlightWings> {
    public RenderWings() {
        super(new ModelWings());
    }

    @Override
    protected ItemFlightWings getGeoItem() {
        return (ItemFlightWings) ModItems.WINGS_FLIGHT.get();
    }

    @Override
    protected EquipmentSlot getRenderedSlot() {
        return EquipmentSlot.CHEST;
    }
}
