/*
 * Draws a swirl shell over players whose shield capability is active. It uses a second player
 * model baked from its own layer location and a fixed texture. createShieldLayer supplies the mesh
 * that the constructor's bake looks up under LAYER_SHIELD. The render steps follow
 * BaseShieldLayer: prepare the model, copy the parent player model's state into it, set up the
 * animation, then draw with a scrolling render type and a half-brightness tint.
 */
package adbreak.shadowlands.client.render.layer;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.capability.shield.ShieldAccess;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

public class LayerPlayerShield extends RenderLayer<Player, PlayerModel<Player>>{

	public static final ModelLayerLocation LAYER_SHIELD = new ModelLayerLocation(ShadowlandsMod.id("player_shield"), "main");
	public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/player/shield.png");
	/**
	 * Passed to the PlayerModel constructor. Because it is a constant false, the shell uses the
	 * wide-arm layout for every player.
	 */
	public static final boolean SLIM_MODEL_FLAG = false;

	private final PlayerModel<Player> model;

	public LayerPlayerShield(RenderLayerParent<Player, PlayerModel<Player>> pRenderer, EntityModelSet pModelSet) {
		super(pRenderer);
		// Baked once per layer instance. The same model object is reused and reposed for every
		// player this layer draws.
		model = new PlayerModel<>(pModelSet.m_171103_(LAYER_SHIELD), SLIM_MODEL_FLAG);
	}

	public static LayerDefinition createShieldLayer() {
		// The mesh is built on a 64 by 64 texture grid. It uses the same false slim flag as
		// SLIM_MODEL_FLAG, so mesh and model agree on arm layout.
		return LayerDefinition.m_171565_(PlayerModel.m_170825_(LayerDefinitions.f_171106_, false), 64, 64);
	}

	@Override
	public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, Player pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		// ShieldAccess decides visibility. When it reports no shield, nothing is drawn and the
		// model is left untouched.
		if (ShieldAccess.hasShield(pLivingEntity)) {
			float f = (float)pLivingEntity.f_19797_ + pPartialTicks;
			EntityModel<Player> EntityModel = this.model();
			EntityModel.m_6839_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pPartialTicks);
			this.m_117386_().m_102624_(EntityModel);
			// Scroll offsets wrap mod 1. At f = 250, the vertical offset is 2.5 % 1 = 0.5.
			VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110436_(this.getTextureLocation(), xOffset(f) % 1.0F, f * 0.01F % 1.0F));
			EntityModel.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
			EntityModel.m_7695_(pMatrixStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1.0F);
		}
	}

	/**
	 * This is the same curve as BaseShieldLayer.xOffset, kept here as an instance method. Results
	 * lie within -3 to 3.
	 */
	protected float xOffset(float pTickCount) {
		return Mth.m_14089_(pTickCount * 0.02F) * 3.0F;
	}

	private ResourceLocation getTextureLocation() {
		return TEXTURE;
	}

	private EntityModel<Player> model() {
		return this.model;
	}
}
