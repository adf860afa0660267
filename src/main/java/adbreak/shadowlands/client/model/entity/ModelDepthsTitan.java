/*
 * Depths titan model that reuses the shared generic_titan assets set up by ModelGenericTitan and
 * only swaps in the depths titan texture.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsTitan;

import net.minecraft.resources.ResourceLocation;

public class ModelDepthsTitan extends ModelGenericTitan<EntityDepthsTitan> {

    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/depths_titan/regular.png");

    /**
     * The same texture is returned for every instance.
     */
    @Override
    public ResourceLocation getTextureResource(EntityDepthsTitan animatable) {
        return REGULAR;
    }

}
