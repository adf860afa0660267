/*
 * Renders the depths boss through GeckoLib, which takes geometry and animation from
 * ModelDepthsBoss. This renderer adds nothing of its own.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelDepthsBoss;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsBoss;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderDepthsBoss extends GeoEntityRenderer<EntityDepthsBoss> {
    public RenderDepthsBoss(EntityRendererProvider.Context renderManager) {
        // Creates a new model instance for each renderer.
        super(renderManager, new ModelDepthsBoss());
    }
}
