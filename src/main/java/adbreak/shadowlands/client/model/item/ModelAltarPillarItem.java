/*
 * Tells GeckoLib where the geometry, texture and animation for ItemAltarPillar live. All three are
 * borrowed from the static constants of ModelAltarPillar, so the two models stay on identical
 * assets.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelAltarPillar;
import adbreak.shadowlands.item.items.blockitem.ItemAltarPillar;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelAltarPillarItem extends GeoModel<ItemAltarPillar> {
    @Override
    public ResourceLocation getModelResource(ItemAltarPillar animatable) {
        // The result is constant for every stack, since the animatable passed in is never read.
        return ModelAltarPillar.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemAltarPillar animatable) {
        return ModelAltarPillar.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemAltarPillar animatable) {
        return ModelAltarPillar.ANIMATION;
    }
}
