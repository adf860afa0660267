package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealTitan;

import net.minecraft.resources.ResourceLocation;

/**
 * Titan model for the unreal titan that inherits everything except the texture from
 * ModelGenericTitan, and returns the regular unreal titan texture for every entity.
 */
public class ModelUnrealTitan extends ModelGenericTitan<EntityUnrealTitan> {
    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/unreal_titan/regular.png");

    @Override
    public ResourceLocation getTextureResource(EntityUnrealTitan entity) {
        return REGULAR;
    }
}
