/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing the reflection
 * statue block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.deco.StatueReflectionBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelStatueReflection extends GeoModel<StatueReflectionBlockEntity> {
    /**
     * Each location is created once through ShadowlandsMod.id and shared by all reflection
     * statues.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/statue_reflection.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/statue_reflection.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/statue_reflection.animation.json");

    /**
     * The getters return fixed constants without reading the animatable, so no statue's state
     * alters its model, texture or animation.
     */
    @Override
    public ResourceLocation getModelResource(StatueReflectionBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(StatueReflectionBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(StatueReflectionBlockEntity animatable) {
        return ANIMATION;
    }
}
