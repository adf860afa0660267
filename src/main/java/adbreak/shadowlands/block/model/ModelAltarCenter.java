/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing an altar center
 * block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.altar.AltarCenterBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelAltarCenter extends GeoModel<AltarCenterBlockEntity> {
    /**
     * Each path is built once through ShadowlandsMod.id and shared by all instances.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/altar_center.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/altar_center.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/altar_center.animation.json");

    /**
     * The animatable argument is ignored, so every altar center draws with the same model, texture
     * and animation whatever its state.
     */
    @Override
    public ResourceLocation getModelResource(AltarCenterBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(AltarCenterBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(AltarCenterBlockEntity animatable) {
        return ANIMATION;
    }
}
