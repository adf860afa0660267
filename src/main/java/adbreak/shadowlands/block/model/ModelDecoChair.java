/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing a deco chair
 * block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.deco.DecoChairBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelDecoChair extends GeoModel<DecoChairBlockEntity> {
    /**
     * The locations are created once through ShadowlandsMod.id and shared by every chair.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/deco_chair.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/deco_chair.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/deco_chair.animation.json");

    /**
     * The animatable is not consulted, so all deco chairs render with the same model, texture and
     * animation.
     */
    @Override
    public ResourceLocation getModelResource(DecoChairBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(DecoChairBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(DecoChairBlockEntity animatable) {
        return ANIMATION;
    }
}
