/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing a deco table
 * block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.deco.DecoTableBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelDecoTable extends GeoModel<DecoTableBlockEntity> {
    /**
     * All three paths come from ShadowlandsMod.id once and live in static constants.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/deco_table.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/deco_table.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/deco_table.animation.json");

    /**
     * Each getter ignores its argument and returns a constant, so every deco table looks and
     * animates the same.
     */
    @Override
    public ResourceLocation getModelResource(DecoTableBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(DecoTableBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(DecoTableBlockEntity animatable) {
        return ANIMATION;
    }
}
