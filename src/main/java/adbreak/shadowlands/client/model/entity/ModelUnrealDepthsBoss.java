/*
 * GeckoLib model for the unreal depths boss. It reads geometry and animations from the
 * unreal_depths_boss asset path and returns the depths_boss unreal texture for every entity.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealDepthsBoss;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelUnrealDepthsBoss extends DefaultedEntityGeoModel<EntityUnrealDepthsBoss> {
    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/depths_boss/unreal.png");

    public ModelUnrealDepthsBoss() {
        // False keeps the head bone from following the look direction.
        super(ShadowlandsMod.id("unreal_depths_boss"), false);
    }

    @Override
    public ResourceLocation getTextureResource(EntityUnrealDepthsBoss animatable) {
        return REGULAR;
    }
}
