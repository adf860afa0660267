/*
 * GeckoLib model for the ice star meteor projectile. Geometry and animations come from the
 * meteor_ice_star asset path, while the texture and render type are fixed here.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.projectile.meteor.MeteorIceStar;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelMeteorIceStar extends DefaultedEntityGeoModel<MeteorIceStar> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/projectile/meteor_ice_star.png");

    public ModelMeteorIceStar() {
        super(ShadowlandsMod.id("meteor_ice_star"));
    }

    @Override
    public ResourceLocation getTextureResource(MeteorIceStar entity) {
        return TEXTURE;
    }

    @Override
    public RenderType getRenderType(MeteorIceStar animatable, ResourceLocation texture) {
        // The texture argument is ignored and the render type is rebuilt from getTextureResource,
        // so it always uses TEXTURE.
        return RenderType.m_110473_(getTextureResource(animatable));
    }
}
