/*
 * Renders the golden gravity crystal projectile through GeckoLib. Geometry and animation come
 * entirely from ModelGravityCrystalGold.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelGravityCrystalGold;
import adbreak.shadowlands.entity.projectile.gravity.EntityGravityCrystalGold;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderGravityCrystalGold extends GeoEntityRenderer<EntityGravityCrystalGold> {
    public RenderGravityCrystalGold(EntityRendererProvider.Context renderManager) {
        // Creates a new model for each renderer, with nothing added.
        super(renderManager, new ModelGravityCrystalGold());
    }
}
