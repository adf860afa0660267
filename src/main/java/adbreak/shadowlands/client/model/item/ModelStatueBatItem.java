/*
 * Gives GeckoLib the geometry, texture and animation for rendering ItemStatueBat, forwarding
 * ModelStatueBat's static constants so the item and that model share assets.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelStatueBat;
import adbreak.shadowlands.item.items.blockitem.ItemStatueBat;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelStatueBatItem extends GeoModel<ItemStatueBat> {
    @Override
    public ResourceLocation getModelResource(ItemStatueBat animatable) {
        // The location is the same for every stack, because the passed animatable goes unused.
        return ModelStatueBat.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemStatueBat animatable) {
        return ModelStatueBat.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemStatueBat animatable) {
        return ModelStatueBat.ANIMATION;
    }
}
