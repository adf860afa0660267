/*
 * Gives GeckoLib fixed geometry, texture and animation locations for the night vision glasses
 * curio. Each method ignores the animatable passed in, so all glasses stacks look alike.
 */
package adbreak.shadowlands.integration.curios.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.item.items.curio.ItemNightVisionGlasses;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelNightVisionGlasses extends GeoModel<ItemNightVisionGlasses> {
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/item/nv_glasses.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/models/curio/nv_glasses.png");

    @Override
    public ResourceLocation getModelResource(ItemNightVisionGlasses animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemNightVisionGlasses animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemNightVisionGlasses animatable) {
        // Uses the shared non-animated file, the same one the eye and mask models use.
        return GeckolibConstants.NON_ANIMATED_ARMOR;
    }
}
