/*
 * Gives GeckoLib the locations for the mage eye curio. It renders the eternal eye's geometry with
 * its own texture, and every method returns a constant.
 */
package adbreak.shadowlands.integration.curios.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.item.items.curio.ItemMageEye;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelMageEye extends GeoModel<ItemMageEye> {
    public static final ResourceLocation TEXTURE_MAGE = ShadowlandsMod.id("textures/models/curio/mage_eye.png");

    @Override
    public ResourceLocation getModelResource(ItemMageEye animatable) {
        // Borrowed geometry: only the texture tells the two eyes apart.
        return ModelEternalEye.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemMageEye animatable) {
        return TEXTURE_MAGE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemMageEye animatable) {
        return GeckolibConstants.NON_ANIMATED_ARMOR;
    }
}
