/*
 * Renders the shadow armor item with the side-swapping armor renderer, using a
 * NonAnimatedItemGeoModel built from the armor/shadow_armor id.
 */
package adbreak.shadowlands.client.render.armor;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.armor.NonAnimatedItemGeoModel;
import adbreak.shadowlands.item.items.armor.ItemArmorShadow;

public class RenderShadowArmor extends RenderArmorModelFixed<ItemArmorShadow> {

    public RenderShadowArmor() {
        super(new NonAnimatedItemGeoModel<>(ShadowlandsMod.id("armor/shadow_armor")));
    }
}
