/*
 * Renders the shadow reflection as a humanoid mob with held-item and armour layers. The texture is
 * chosen for each entity: a frozen skin while getFrozenTime is positive, otherwise one of three
 * variants picked by getTextureIndex. Before the model is drawn, the pose is scaled by the
 * entity's own reflection scale.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.armor.GenericArmorModel;
import adbreak.shadowlands.client.model.entity.ModelShadowReflection;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowReflection;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderShadowReflection extends MobRenderer<EntityShadowReflection, ModelShadowReflection<EntityShadowReflection>> {
	/**
	 * Indexed directly by getTextureIndex, so that value must stay between 0 and 2 or the lookup
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final ResourceLocation[] TEXTURES = {
			ShadowlandsMod.id("textures/entity/shadow_reflection/gamma.png"),
			ShadowlandsMod.id("textures/entity/shadow_reflection/beta.png"),
			ShadowlandsMod.id("textures/entity/shadow_reflection/alpha.png")};
	public static final ResourceLocation FROZEN = ShadowlandsMod.id("textures/entity/shadow_reflection/frozen.png");

	public RenderShadowReflection(EntityRendererProvider.Context ctx) {
		super(ctx, new ModelShadowReflection<>(ctx.m_174023_(ModelShadowReflection.LAYER)), 1F);
		this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
		// Armour uses separate inner and outer humanoid models baked from the GenericArmorModel
		// layers.
		this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(ctx.m_174023_(GenericArmorModel.INNER_ARMOR)), new HumanoidModel<>(ctx.m_174023_(GenericArmorModel.OUTER_ARMOR)), ctx.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(EntityShadowReflection entity) {
		// The frozen state takes precedence over the variant: any positive frozen time shows
		// FROZEN, and zero or less falls through to the index.
		if (entity.getFrozenTime() > 0) {
			return FROZEN;
		}
		return TEXTURES[entity.getTextureIndex()];
	}

	@Override
	protected void m_7546_(EntityShadowReflection pLivingEntity, PoseStack pMatrixStack, float pPartialTickTime) {
		// Applied equally on all three axes with no clamp; for example, 1.5 draws the model one
		// and a half times larger in every direction.
		float scale = pLivingEntity.getReflectionScale();
		pMatrixStack.m_85841_(scale, scale, scale);
	}
}
