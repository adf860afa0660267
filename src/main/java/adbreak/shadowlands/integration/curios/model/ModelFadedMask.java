/*
 * Gives GeckoLib fixed geometry, texture and animation locations for the faded mask curio. Each
 * method ignores the animatable and returns a constant.
 */
package adbreak.shadowlands.integration.curios.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.item.items.curio.ItemFadedMask;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelFadedMask extends GeoModel<ItemFadedMask> {
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/item/faded_mask.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/models/curio/faded_mask.png");

    @Override
    public ResourceLocation getModelResource(ItemFadedMask animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemFadedMask animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemFadedMask animatable) {
        // Shares the non-animated file, so the mask has no animation of its own.
        return GeckolibConstants.NON_ANIMATED_ARMOR;
    }
}
