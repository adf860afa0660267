/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing a bat statue
 * block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.deco.StatueBatBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelStatueBat extends GeoModel<StatueBatBlockEntity> {
    /**
     * The paths are resolved once through ShadowlandsMod.id and held in static constants.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/statue_bat.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/statue_bat.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/statue_bat.animation.json");

    /**
     * The animatable argument is unused by all three getters, so every bat statue renders the same
     * way.
     */
    @Override
    public ResourceLocation getModelResource(StatueBatBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(StatueBatBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(StatueBatBlockEntity animatable) {
        return ANIMATION;
    }
}
