/*
 * Renders the ice star meteor with GeckoLib's GeoEntityRenderer, taking its model, texture and
 * animations from a new ModelMeteorIceStar; nothing is overridden.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelMeteorIceStar;
import adbreak.shadowlands.entity.projectile.meteor.MeteorIceStar;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderMeteorIceStar extends GeoEntityRenderer<MeteorIceStar> {
    public RenderMeteorIceStar(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelMeteorIceStar());
    }
}
