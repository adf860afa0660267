/*
 * Renders the eternal flame projectile through GeckoLib. Geometry and animation come entirely from
 * ModelEternalFlame.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelEternalFlame;
import adbreak.shadowlands.entity.projectile.EntityEternalFlame;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderEternalFlame extends GeoEntityRenderer<EntityEternalFlame> {
    public RenderEternalFlame(EntityRendererProvider.Context renderManager) {
        // Creates a fresh model for each renderer, with no extra layers.
        super(renderManager, new ModelEternalFlame());
    }
}
