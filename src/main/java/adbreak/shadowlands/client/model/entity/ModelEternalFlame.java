/*
 * GeckoLib model for the eternal flame projectile, using the eternal_flame asset id and one fixed
 * texture. Its render type comes from RenderType.m_110473_ instead of the default.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.projectile.EntityEternalFlame;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelEternalFlame extends DefaultedEntityGeoModel<EntityEternalFlame> {

    public static final ResourceLocation FLAME = ShadowlandsMod.id("textures/entity/projectile/eternal_flame.png");
    public static final ResourceLocation FLAME_MODEL_ID = ShadowlandsMod.id("eternal_flame");

    public ModelEternalFlame() {
        super(FLAME_MODEL_ID, false);
    }

    @Override
    public ResourceLocation getTextureResource(EntityEternalFlame animatable) {
        return FLAME;
    }

    /**
     * The texture argument is ignored and the render type is always built from getTextureResource,
     * so overriding that method also changes the render type.
     */
    @Override
    public RenderType getRenderType(EntityEternalFlame animatable, ResourceLocation texture) {
        return RenderType.m_110473_(getTextureResource(animatable));
    }

}
