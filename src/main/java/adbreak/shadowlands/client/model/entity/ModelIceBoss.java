/*
 * GeckoLib model for the ice boss, built from the "ice_boss" asset id. The true flag passed to the
 * superclass differs from the scorpion's false.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.ice.EntityIceBoss;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelIceBoss extends DefaultedEntityGeoModel<EntityIceBoss> {
    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/ice_boss/regular.png");

    public ModelIceBoss() {
        super(ShadowlandsMod.id("ice_boss"), true);
    }

    @Override
    public ResourceLocation buildFormattedTexturePath(ResourceLocation texturePath) {
        return REGULAR;
    }
}
