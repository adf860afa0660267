/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing a quartz table
 * block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.deco.QuartzTableBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelQuartzTable extends GeoModel<QuartzTableBlockEntity> {
    /**
     * The three locations are created once through ShadowlandsMod.id and reused for every
     * instance.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/quartz_table.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/quartz_table.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/quartz_table.animation.json");

    /**
     * No getter looks at the animatable, so the state of a quartz table never changes its model,
     * texture or animation.
     */
    @Override
    public ResourceLocation getModelResource(QuartzTableBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(QuartzTableBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(QuartzTableBlockEntity animatable) {
        return ANIMATION;
    }
}
