/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing a quartz plate
 * block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.deco.QuartzPlateBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelQuartzPlate extends GeoModel<QuartzPlateBlockEntity> {
    /**
     * Each path is built once with ShadowlandsMod.id and kept in a static constant.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/quartz_plate.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/quartz_plate.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/quartz_plate.animation.json");

    /**
     * The getters return constants and ignore the animatable, so all quartz plates draw with one
     * model, texture and animation.
     */
    @Override
    public ResourceLocation getModelResource(QuartzPlateBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(QuartzPlateBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(QuartzPlateBlockEntity animatable) {
        return ANIMATION;
    }
}
