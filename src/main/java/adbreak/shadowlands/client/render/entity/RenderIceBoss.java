/*
 * Renders the ice boss through GeckoLib. Geometry and animation come entirely from ModelIceBoss.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelIceBoss;
import adbreak.shadowlands.entity.entities.ice.EntityIceBoss;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderIceBoss extends GeoEntityRenderer<EntityIceBoss> {
    public RenderIceBoss(EntityRendererProvider.Context renderManager) {
        // Creates a new model instance for each renderer.
        super(renderManager, new ModelIceBoss());
    }
}
