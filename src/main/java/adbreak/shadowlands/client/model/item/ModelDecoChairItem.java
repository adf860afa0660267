/*
 * Provides the GeckoLib resource locations for rendering ItemDecoChair, returning the three static
 * constants defined on ModelDecoChair so the item shares that model's assets.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelDecoChair;
import adbreak.shadowlands.item.items.blockitem.ItemDecoChair;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelDecoChairItem extends GeoModel<ItemDecoChair> {
    @Override
    public ResourceLocation getModelResource(ItemDecoChair animatable) {
        // The same location is returned for every stack, and the animatable parameter is never
        // consulted.
        return ModelDecoChair.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemDecoChair animatable) {
        return ModelDecoChair.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemDecoChair animatable) {
        return ModelDecoChair.ANIMATION;
    }
}
