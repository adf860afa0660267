/*
 * Renders the unreal energy armor item with the side-swapping armor renderer, using a
 * NonAnimatedItemGeoModel built from the armor/unreal_energy_armor id.
 */
package adbreak.shadowlands.client.render.armor;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.armor.NonAnimatedItemGeoModel;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealEnergy;

public class RenderUnrealEnergyArmor extends RenderArmorModelFixed<ItemArmorUnrealEnergy> {

    public RenderUnrealEnergyArmor() {
        super(new NonAnimatedItemGeoModel<>(ShadowlandsMod.id("armor/unreal_energy_armor")));
    }
}
