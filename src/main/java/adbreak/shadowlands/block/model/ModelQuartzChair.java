/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing a quartz chair
 * block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.deco.QuartzChairBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelQuartzChair extends GeoModel<QuartzChairBlockEntity> {
    /**
     * The locations are resolved once through ShadowlandsMod.id and shared by all quartz chairs.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/quartz_chair.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/quartz_chair.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/quartz_chair.animation.json");

    /**
     * Because the animatable is never read, each quartz chair gets the same model, texture and
     * animation regardless of its state.
     */
    @Override
    public ResourceLocation getModelResource(QuartzChairBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(QuartzChairBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(QuartzChairBlockEntity animatable) {
        return ANIMATION;
    }
}
