/*
 * Renders the unreal depths boss through GeckoLib with its own model and adds an
 * AutoGlowingGeoLayer, which draws an extra emissive pass over the model. f_114477_ is set to 1.0,
 * as in the other GeckoLib renderers here.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelUnrealDepthsBoss;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealDepthsBoss;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class RenderUnrealDepthsBoss extends GeoEntityRenderer<EntityUnrealDepthsBoss> {
	public RenderUnrealDepthsBoss(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelUnrealDepthsBoss());
		this.f_114477_ = 1.0F;

		this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
	}
}
