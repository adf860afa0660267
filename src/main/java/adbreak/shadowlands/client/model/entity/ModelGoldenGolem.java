/*
 * GeckoLib model for the golden golem, loaded from the golden_golem asset id and always using one
 * texture.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.unreal.EntityGoldenGolem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelGoldenGolem extends DefaultedEntityGeoModel<EntityGoldenGolem> {

    public static final ResourceLocation GOLDEN = ShadowlandsMod.id("textures/entity/golden_golem/regular.png");

    public ModelGoldenGolem() {
        // The second argument is true here, while the other models in this package pass false.
        super(ShadowlandsMod.id("golden_golem"), true);
    }

    @Override
    public ResourceLocation getTextureResource(EntityGoldenGolem animatable) {
        return GOLDEN;
    }

}
