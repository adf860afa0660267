/*
 * Renders the mage armor item with the side-swapping armor renderer, using a
 * NonAnimatedItemGeoModel built from the armor/mage_armor id.
 */
package adbreak.shadowlands.client.render.armor;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.armor.NonAnimatedItemGeoModel;
import adbreak.shadowlands.item.items.armor.ItemArmorMage;

public class RenderMageArmor extends RenderArmorModelFixed<ItemArmorMage> {

    public RenderMageArmor() {
        super(new NonAnimatedItemGeoModel<>(ShadowlandsMod.id("armor/mage_armor")));
    }
}
