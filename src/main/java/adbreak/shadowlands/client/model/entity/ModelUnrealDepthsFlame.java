/*
 * GeckoLib model for the unreal depths flame projectile. It borrows the eternal flame's geometry
 * and animations but gives the flame its own texture.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.projectile.EntityUnrealDepthsFlame;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelUnrealDepthsFlame extends DefaultedEntityGeoModel<EntityUnrealDepthsFlame> {

    public static final ResourceLocation FLAME = ShadowlandsMod.id("textures/entity/projectile/unreal_depths_flame.png");

    public ModelUnrealDepthsFlame() {
        // Sharing ModelEternalFlame.FLAME_MODEL_ID means any change to that asset affects both
        // flames.
        super(ModelEternalFlame.FLAME_MODEL_ID, false);
    }

    @Override
    public ResourceLocation getTextureResource(EntityUnrealDepthsFlame entity) {
        return FLAME;
    }

    @Override
    public RenderType getRenderType(EntityUnrealDepthsFlame animatable, ResourceLocation texture) {
        // Ignores the texture argument and rebuilds the render type from getTextureResource, so
        // the result is always FLAME.
        return RenderType.m_110473_(this.getTextureResource(animatable));
    }
}
