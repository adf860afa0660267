/*
 * Maps the unreal ice boss onto a GeckoLib model whose assets are found under the unreal_ice_boss
 * id, with one fixed texture.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealIceBoss;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelUnrealIceBoss extends DefaultedEntityGeoModel<EntityUnrealIceBoss> {
    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/ice_boss/unreal.png");

    public ModelUnrealIceBoss() {
        // The true flag tells GeckoLib's defaulted model to turn the head bone toward where the
        // entity looks.
        super(ShadowlandsMod.id("unreal_ice_boss"), true);
    }

    /**
     * Ignores the entity and always returns REGULAR. This replaces the texture path the defaulted
     * model would otherwise derive from the id.
     */
    @Override
    public ResourceLocation getTextureResource(EntityUnrealIceBoss animatable) {
        return REGULAR;
    }
}
