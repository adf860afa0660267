/*
 * Pairs the shadow executor with ModelShadowExecutor in a GeckoLib renderer and scales the whole
 * model by 1.8; apart from setting f_114477_ to 1.0 it adds no layers or overrides.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelShadowExecutor;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowExecutor;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderShadowExecutor extends GeoEntityRenderer<EntityShadowExecutor> {
	public RenderShadowExecutor(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelShadowExecutor());
		this.f_114477_ = 1.0F;
		this.withScale(1.8F);
	}
}
