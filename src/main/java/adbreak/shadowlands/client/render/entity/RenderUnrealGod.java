/*
 * Renders the unreal god as a mob with one human-form texture and a held-item layer, enlarged by a
 * fixed factor before the model is drawn.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelUnrealGod;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGod;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderUnrealGod extends MobRenderer<EntityUnrealGod, ModelUnrealGod> {
	public static final ResourceLocation TEXTURE_HUMAN = ShadowlandsMod.id("textures/entity/unreal_god/human_form.png");

	public RenderUnrealGod(EntityRendererProvider.Context ctx) {
		super(ctx, new ModelUnrealGod(ctx.m_174023_(ModelUnrealGod.LAYER)), 1F);
		this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(EntityUnrealGod entity) {
		// Every entity gets this texture; no entity state is consulted.
		return TEXTURE_HUMAN;
	}

	@Override
	protected void m_7546_(EntityUnrealGod pLivingEntity, PoseStack pMatrixStack, float pPartialTickTime) {
		// Fixed at 1.3 on each axis, unlike the reflection renderer, which reads its scale from
		// the entity. For example, a part 2 units tall is drawn 2.6 units tall.
		float scale = 1.3F;
		pMatrixStack.m_85841_(scale, scale, scale);
	}
}
