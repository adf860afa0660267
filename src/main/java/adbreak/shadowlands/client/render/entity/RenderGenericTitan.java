package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelGenericTitan;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Shared by every titan: they all use the generic titan geometry and differ only in texture.
 */
public class RenderGenericTitan<T extends Entity & GeoAnimatable> extends GeoEntityRenderer<T> {
    public RenderGenericTitan(EntityRendererProvider.Context renderManager, ModelGenericTitan<T> model) {
        super(renderManager, model);
        this.f_114477_ = 1.0F;
    }
}
