/*
 * Maps ItemAltarSoulSource to its GeckoLib resources by returning the static MODEL, TEXTURE and
 * ANIMATION locations of ModelAltarSoulSource. Both models therefore always resolve to the same
 * files.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelAltarSoulSource;
import adbreak.shadowlands.item.items.blockitem.ItemAltarSoulSource;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelAltarSoulSourceItem extends GeoModel<ItemAltarSoulSource> {
    @Override
    public ResourceLocation getModelResource(ItemAltarSoulSource animatable) {
        // The animatable is unused, so no per-stack variation is possible here without also
        // reading its state.
        return ModelAltarSoulSource.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemAltarSoulSource animatable) {
        return ModelAltarSoulSource.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemAltarSoulSource animatable) {
        return ModelAltarSoulSource.ANIMATION;
    }
}
