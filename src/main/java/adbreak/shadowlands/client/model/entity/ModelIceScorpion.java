/*
 * GeckoLib model for the ice scorpion, built from the "ice_scorpion" asset id. The false flag
 * mirrors the ice fangs model.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.ice.EntityIceScorpion;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelIceScorpion extends DefaultedEntityGeoModel<EntityIceScorpion> {
    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/ice_scorpion/regular.png");

    public ModelIceScorpion() {
        super(ShadowlandsMod.id("ice_scorpion"), false);
    }

    @Override
    public ResourceLocation buildFormattedTexturePath(ResourceLocation texturePath) {
        return REGULAR;
    }
}
