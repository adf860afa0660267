/*
 * Renders the unreal scale armor item with the side-swapping armor renderer, using a
 * NonAnimatedItemGeoModel built from the armor/unreal_scale_armor id.
 */
package adbreak.shadowlands.client.render.armor;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.armor.NonAnimatedItemGeoModel;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealScale;

public class RenderUnrealScaleArmor extends RenderArmorModelFixed<ItemArmorUnrealScale> {

    public RenderUnrealScaleArmor() {
        super(new NonAnimatedItemGeoModel<>(ShadowlandsMod.id("armor/unreal_scale_armor")));
    }
}
