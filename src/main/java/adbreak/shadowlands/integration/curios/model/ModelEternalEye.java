/*
 * Gives GeckoLib fixed geometry, texture and animation locations for the eternal eye curio. Each
 * method ignores the animatable, so every eternal eye stack renders the same way.
 */
package adbreak.shadowlands.integration.curios.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.item.items.curio.ItemEternalEye;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelEternalEye extends GeoModel<ItemEternalEye> {
    /**
     * Geometry that ModelMageEye also uses, so changing this path changes both eyes.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/item/eye.geo.json");
    public static final ResourceLocation TEXTURE_ETERNAL = ShadowlandsMod.id("textures/models/curio/eternal_eye.png");

    @Override
    public ResourceLocation getModelResource(ItemEternalEye animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemEternalEye animatable) {
        return TEXTURE_ETERNAL;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemEternalEye animatable) {
        // Uses the shared non-animated file rather than an animation specific to the eye.
        return GeckolibConstants.NON_ANIMATED_ARMOR;
    }
}
