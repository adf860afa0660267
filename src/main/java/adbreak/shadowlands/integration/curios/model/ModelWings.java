/*
 * Gives GeckoLib the geometry, texture and animation locations for the flight wings curio. Each
 * method ignores the animatable and returns a constant. This model points at its own animation
 * file instead of the shared non-animated one.
 */
package adbreak.shadowlands.integration.curios.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.item.items.curio.ItemFlightWings;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelWings extends GeoModel<ItemFlightWings> {
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/item/wings.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/models/curio/wings.png");
    /**
     * Animation only the wings use; the other curio models point at
     * GeckolibConstants.NON_ANIMATED_ARMOR instead.
     */
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/item/wings.animation.json");

    @Override
    public ResourceLocation getModelResource(ItemFlightWings animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemFlightWings animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemFlightWings animatable) {
        return ANIMATION;
    }
}
