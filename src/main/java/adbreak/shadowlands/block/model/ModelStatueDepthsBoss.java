/*
 * Tells GeckoLib which geometry, texture and animation files to use when drawing the depths boss
 * statue block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.deco.StatueDepthsBossBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelStatueDepthsBoss extends GeoModel<StatueDepthsBossBlockEntity> {
    /**
     * All three locations are built once through ShadowlandsMod.id and shared by every instance of
     * this statue.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/statue_depths_boss.geo.json");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/block/statue_depths_boss.png");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/statue_depths_boss.animation.json");

    /**
     * Since the animatable is ignored, each depths boss statue gets the same model, texture and
     * animation whatever its state.
     */
    @Override
    public ResourceLocation getModelResource(StatueDepthsBossBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(StatueDepthsBossBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(StatueDepthsBossBlockEntity animatable) {
        return ANIMATION;
    }
}
