/*
 * Renders the unreal shadow armor through the side-swapping renderer, using GeckoLib's
 * DefaultedItemGeoModel, which resolves geometry, texture and animation paths from the single
 * armor/unreal_shadow_armor id.
 */
package adbreak.shadowlands.client.render.armor;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealShadow;

import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class RenderUnrealShadowArmor extends RenderArmorModelFixed<ItemArmorUnrealShadow> {

    public RenderUnrealShadowArmor() {
        super(new DefaultedItemGeoModel<>(ShadowlandsMod.id("armor/unreal_shadow_armor")));
    }
}
