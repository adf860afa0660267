/*
 * Renders the shadow skeleton as a mob with a held-item layer and a clothing layer on top of a
 * single inner texture. The texture getter returns TEXTURE_INNER for every entity, and the
 * clothing layer is built from this renderer and a value taken from the context.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelShadowSkeleton;
import adbreak.shadowlands.client.render.layer.LayerShadowSkeletonClothing;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowSkeleton;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderShadowSkeleton extends MobRenderer<EntityShadowSkeleton, ModelShadowSkeleton<EntityShadowSkeleton>> {
	public static final ResourceLocation TEXTURE_INNER = ShadowlandsMod.id("textures/entity/shadow_skeleton/inner.png");
	public static final ResourceLocation TEXTURE_OVERLAY = ShadowlandsMod.id("textures/entity/shadow_skeleton/overlay.png");

	public RenderShadowSkeleton(EntityRendererProvider.Context ctx) {
		super(ctx, new ModelShadowSkeleton<>(ctx.m_174023_(ModelShadowSkeleton.LAYER)), 1F);
		this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
		// Layers run in the order they were added, so the clothing layer draws after the held
		// item.
		this.m_115326_(new LayerShadowSkeletonClothing<>(this, ctx.m_174027_()));
	}

	@Override
	public ResourceLocation m_5478_(EntityShadowSkeleton entity) {
		// Same texture for every entity, whatever its state.
		return TEXTURE_INNER;
	}
}
