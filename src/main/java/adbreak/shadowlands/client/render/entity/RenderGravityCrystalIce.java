/*
 * Renders the icy gravity crystal projectile through GeckoLib. Geometry and animation come
 * entirely from ModelGravityCrystalIce.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelGravityCrystalIce;
import adbreak.shadowlands.entity.projectile.gravity.EntityGravityCrystalIce;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderGravityCrystalIce extends GeoEntityRenderer<EntityGravityCrystalIce> {
    public RenderGravityCrystalIce(EntityRendererProvider.Context renderManager) {
        // Creates its own model instance, separate from the gold crystal's model.
        super(renderManager, new ModelGravityCrystalIce());
    }
}
