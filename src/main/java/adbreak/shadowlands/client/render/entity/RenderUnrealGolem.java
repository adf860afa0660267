/*
 * Renders the unreal golem through GeckoLib, using a ModelUnrealGolem for its geometry. The class
 * adds no layers or overrides of its own.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelUnrealGolem;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGolem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderUnrealGolem extends GeoEntityRenderer<EntityUnrealGolem> {

    public RenderUnrealGolem(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelUnrealGolem());
    }
}
