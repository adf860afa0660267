/*
 * Renders the ice spider through GeckoLib. Geometry and animation come entirely from
 * ModelIceSpider.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelIceSpider;
import adbreak.shadowlands.entity.entities.ice.EntityIceSpider;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderIceSpider extends GeoEntityRenderer<EntityIceSpider> {
    public RenderIceSpider(EntityRendererProvider.Context renderManager) {
        // Creates its own model instance, with no extra layers.
        super(renderManager, new ModelIceSpider());
    }
}
