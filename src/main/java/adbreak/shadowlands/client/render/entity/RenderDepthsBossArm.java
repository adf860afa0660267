/*
 * Renders the depths boss's arm entity through GeckoLib. Geometry and animation come entirely from
 * ModelDepthsBossArm.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelDepthsBossArm;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsBossArm;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderDepthsBossArm extends GeoEntityRenderer<EntityDepthsBossArm> {
    public RenderDepthsBossArm(EntityRendererProvider.Context renderManager) {
        // Creates its own model instance, separate from the boss body's model.
        super(renderManager, new ModelDepthsBossArm());
    }
}
