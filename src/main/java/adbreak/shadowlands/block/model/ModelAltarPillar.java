/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing an altar pillar
 * block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.altar.AltarPillarBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelAltarPillar extends GeoModel<AltarPillarBlockEntity> {
    /**
     * All three locations are resolved once through ShadowlandsMod.id and kept in static
     * constants.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/altar_pillar.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/altar_pillar.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/altar_pillar.animation.json");

    /**
     * None of the getters reads the animatable, so every altar pillar shares one model, one
     * texture and one animation.
     */
    @Override
    public ResourceLocation getModelResource(AltarPillarBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(AltarPillarBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(AltarPillarBlockEntity animatable) {
        return ANIMATION;
    }
}
