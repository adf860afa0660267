/*
 * Renders the depths titan through RenderGenericTitan, supplying only the ModelDepthsTitan
 * instance.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelDepthsTitan;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsTitan;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RenderDepthsTitan extends RenderGenericTitan<EntityDepthsTitan> {
    public RenderDepthsTitan(EntityRendererProvider.Context renderManager) {
        // RenderGenericTitan also sets its f_114477_ to 1.0 after this model is passed in.
        super(renderManager, new ModelDepthsTitan());
    }
}
