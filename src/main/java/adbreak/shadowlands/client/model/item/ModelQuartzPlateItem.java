/*
 * Points GeckoLib at the geometry, texture and animation for ItemQuartzPlate, each taken from a
 * static constant on ModelQuartzPlate, so this item and that model cannot drift apart.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelQuartzPlate;
import adbreak.shadowlands.item.items.blockitem.ItemQuartzPlate;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelQuartzPlateItem extends GeoModel<ItemQuartzPlate> {
    @Override
    public ResourceLocation getModelResource(ItemQuartzPlate animatable) {
        // The result is identical for every stack; the animatable argument is not read.
        return ModelQuartzPlate.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemQuartzPlate animatable) {
        return ModelQuartzPlate.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemQuartzPlate animatable) {
        return ModelQuartzPlate.ANIMATION;
    }
}
