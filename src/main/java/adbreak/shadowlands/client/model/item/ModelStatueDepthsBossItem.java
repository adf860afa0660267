/*
 * Supplies GeckoLib with the resources for ItemStatueDepthsBoss by returning the static MODEL,
 * TEXTURE and ANIMATION of ModelStatueDepthsBoss. Every stack therefore renders with exactly those
 * files.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelStatueDepthsBoss;
import adbreak.shadowlands.item.items.blockitem.ItemStatueDepthsBoss;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelStatueDepthsBossItem extends GeoModel<ItemStatueDepthsBoss> {
    @Override
    public ResourceLocation getModelResource(ItemStatueDepthsBoss animatable) {
        // The animatable is ignored, so there is no per-stack choice of geometry here. Any such
        // variation would need its state read, as the energy altar item does for textures.
        return ModelStatueDepthsBoss.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemStatueDepthsBoss animatable) {
        return ModelStatueDepthsBoss.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemStatueDepthsBoss animatable) {
        return ModelStatueDepthsBoss.ANIMATION;
    }
}
