/*
 * Maps ItemStatueReflection to its GeckoLib geometry, texture and animation, each borrowed from a
 * static constant of ModelStatueReflection so both models resolve to one set of files.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelStatueReflection;
import adbreak.shadowlands.item.items.blockitem.ItemStatueReflection;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelStatueReflectionItem extends GeoModel<ItemStatueReflection> {
    @Override
    public ResourceLocation getModelResource(ItemStatueReflection animatable) {
        // A fixed location is returned regardless of the animatable, so moving the geometry file
        // requires updating only ModelStatueReflection.MODEL.
        return ModelStatueReflection.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemStatueReflection animatable) {
        return ModelStatueReflection.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemStatueReflection animatable) {
        return ModelStatueReflection.ANIMATION;
    }
}
