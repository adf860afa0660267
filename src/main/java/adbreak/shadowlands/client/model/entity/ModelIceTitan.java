/*
 * Titan model for ice titans that inherits everything except the texture from ModelGenericTitan,
 * and returns REGULAR for every entity.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.ice.EntityIceTitan;

import net.minecraft.resources.ResourceLocation;

public class ModelIceTitan extends ModelGenericTitan<EntityIceTitan> {
    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/ice_titan/regular.png");

    @Override
    public ResourceLocation getTextureResource(EntityIceTitan entity) {
        return REGULAR;
    }
}
