/*
 * Renders the ice scorpion through GeckoLib. Geometry and animation come entirely from
 * ModelIceScorpion.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelIceScorpion;
import adbreak.shadowlands.entity.entities.ice.EntityIceScorpion;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderIceScorpion extends GeoEntityRenderer<EntityIceScorpion> {
    public RenderIceScorpion(EntityRendererProvider.Context renderManager) {
        // Creates a new model instance for each renderer.
        super(renderManager, new ModelIceScorpion());
    }
}
