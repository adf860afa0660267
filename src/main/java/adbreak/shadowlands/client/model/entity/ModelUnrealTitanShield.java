package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealTitan;

import net.minecraft.resources.ResourceLocation;

/**
 * Second titan model for the same unreal titan entity that inherits from ModelGenericTitan. It
 * differs from ModelUnrealTitan only by returning the shield texture for every entity.
 */
public class ModelUnrealTitanShield extends ModelGenericTitan<EntityUnrealTitan> {
    public static final ResourceLocation SHIELD = ShadowlandsMod.id("textures/entity/unreal_titan/shield.png");

    @Override
    public ResourceLocation getTextureResource(EntityUnrealTitan entity) {
        return SHIELD;
    }
}
