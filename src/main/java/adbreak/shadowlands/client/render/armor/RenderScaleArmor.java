/*
 * Renders the scale armor item with the side-swapping armor renderer, using a
 * NonAnimatedItemGeoModel built from the armor/scale_armor id.
 */
package adbreak.shadowlands.client.render.armor;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.armor.NonAnimatedItemGeoModel;
import adbreak.shadowlands.item.items.armor.ItemArmorScale;

public class RenderScaleArmor extends RenderArmorModelFixed<ItemArmorScale> {

    public RenderScaleArmor() {
        super(new NonAnimatedItemGeoModel<>(ShadowlandsMod.id("armor/scale_armor")));
    }
}
