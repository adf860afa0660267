/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing an altar soul
 * source block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.altar.AltarSoulSourceBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelAltarSoulSource extends GeoModel<AltarSoulSourceBlockEntity> {
    /**
     * The three paths are built once through ShadowlandsMod.id and reused for all instances.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/altar_soul_source.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/altar_soul_source.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/altar_soul_source.animation.json");

    /**
     * Each getter returns its constant without looking at the animatable, so no soul source's
     * state changes what is drawn.
     */
    @Override
    public ResourceLocation getModelResource(AltarSoulSourceBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(AltarSoulSourceBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(AltarSoulSourceBlockEntity animatable) {
        return ANIMATION;
    }
}
