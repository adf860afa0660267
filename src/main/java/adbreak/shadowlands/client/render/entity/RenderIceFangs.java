/*
 * Renders the ice fangs through GeckoLib. Geometry and animation come entirely from ModelIceFangs.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelIceFangs;
import adbreak.shadowlands.entity.projectile.fangs.EntityIceFangs;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderIceFangs extends GeoEntityRenderer<EntityIceFangs> {
    public RenderIceFangs(EntityRendererProvider.Context renderManager) {
        // Creates its own model, with no added layers.
        super(renderManager, new ModelIceFangs());
    }
}
