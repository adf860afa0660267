/*
 * Renders the golden golem through GeckoLib. Geometry and animation come entirely from
 * ModelGoldenGolem.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelGoldenGolem;
import adbreak.shadowlands.entity.entities.unreal.EntityGoldenGolem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderGoldenGolem extends GeoEntityRenderer<EntityGoldenGolem> {
    public RenderGoldenGolem(EntityRendererProvider.Context renderManager) {
        // Creates its own model instance with no extra layers.
        super(renderManager, new ModelGoldenGolem());
    }
}
