/*
 * Supplies GeckoLib with the geometry, the animation and a texture chosen by energy level for the
 * altar energy block entity.
 */
package adbreak.shadowlands.block.model;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.altar.AltarEnergyBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * One texture per energy level, so the item form and the placed block pick the same one.
 */
public class ModelAltarEnergy extends GeoModel<AltarEnergyBlockEntity> {
    /**
     * The model and the animation are fixed; only the texture differs between instances.
     */
    public static final ResourceLocation MODEL = ShadowlandsMod.id("geo/block/altar_energy.geo.json");
    public static final ResourceLocation ANIMATION = ShadowlandsMod.id("animations/block/altar_energy.animation.json");

    /**
     * Builds the path by putting the level into the file name, so level 2 gives
     * textures/block/altar_energy_2.png. A new ResourceLocation is created on every call.
     */
    public static ResourceLocation getTexture(int energyLevel) {
        return ShadowlandsMod.id("textures/block/altar_energy_%d.png".formatted(energyLevel));
    }

    @Override
    public ResourceLocation getModelResource(AltarEnergyBlockEntity animatable) {
        return MODEL;
    }

    /**
     * The level is read on each call, so the texture follows the block entity's current value.
     */
    @Override
    public ResourceLocation getTextureResource(AltarEnergyBlockEntity animatable) {
        return getTexture(animatable.getEnergyLevel());
    }

    @Override
    public ResourceLocation getAnimationResource(AltarEnergyBlockEntity animatable) {
        return ANIMATION;
    }
}
