/*
 * GeckoLib model for the ice fangs projectile, using the "ice_fangs" asset id and a fixed texture;
 * it also supplies its own render type.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.projectile.fangs.EntityIceFangs;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelIceFangs extends DefaultedEntityGeoModel<EntityIceFangs> {
    public static final ResourceLocation FANGS = ShadowlandsMod.id("textures/entity/projectile/ice_fangs.png");

    public ModelIceFangs() {
        super(ShadowlandsMod.id("ice_fangs"), false);
    }

    @Override
    public ResourceLocation getTextureResource(EntityIceFangs animatable) {
        return FANGS;
    }

    @Override
    public RenderType getRenderType(EntityIceFangs animatable, ResourceLocation texture) {
        return RenderType.m_110473_(getTextureResource(animatable));
    }
}
