/*
 * GeckoLib model for the unreal golem that chooses one of five textures from the entity's golem
 * variant.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGolem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelUnrealGolem extends DefaultedEntityGeoModel<EntityUnrealGolem> {

    /**
     * Indexed by the variant's getTextureIndex, so indices must stay between 0 and 4; for example,
     * index 2 selects lightning.png.
     */
    private static final ResourceLocation[] TEXTURES = {
        ShadowlandsMod.id("textures/entity/unreal_golem/fire.png"),
        ShadowlandsMod.id("textures/entity/unreal_golem/ice.png"),
        ShadowlandsMod.id("textures/entity/unreal_golem/lightning.png"),
        ShadowlandsMod.id("textures/entity/unreal_golem/shadow.png"),
        ShadowlandsMod.id("textures/entity/unreal_golem/unreal.png")
    };

    public ModelUnrealGolem() {
        super(ShadowlandsMod.id("unreal_golem"), true);
    }

    @Override
    public ResourceLocation getTextureResource(EntityUnrealGolem entity) {
        // A golem with no variant yet falls back to the fire texture at index 0.
        if (entity.getGolemVariant() == null) {
            return TEXTURES[0];
        }
        return TEXTURES[entity.getGolemVariant().getTextureIndex()];
    }
}
