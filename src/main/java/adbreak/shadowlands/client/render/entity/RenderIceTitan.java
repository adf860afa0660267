/*
 * Renders the ice titan through RenderGenericTitan, supplying only the ModelIceTitan instance.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelIceTitan;
import adbreak.shadowlands.entity.entities.ice.EntityIceTitan;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RenderIceTitan extends RenderGenericTitan<EntityIceTitan> {
    public RenderIceTitan(EntityRendererProvider.Context renderManager) {
        // The shared titan renderer does the rest.
        super(renderManager, new ModelIceTitan());
    }
}
