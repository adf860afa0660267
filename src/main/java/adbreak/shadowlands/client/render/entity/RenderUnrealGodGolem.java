/*
 * Renders the god golem with GeckoLib and a glow layer, then adds a burst of light rays once the
 * boss data reports a positive custom death time. Progress rises from 0 to 1 over 500 ticks, and
 * both the number of rays and their size grow with it. Over the last fifth the rays widen and
 * their bases fade out. A fixed random seed replays the same sequence on every frame, so existing
 * rays keep their directions and new ones are only added on top.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelUnrealGodGolem;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.util.RandomSource;

import org.joml.Matrix4f;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class RenderUnrealGodGolem extends GeoEntityRenderer<EntityUnrealGodGolem> {
	/**
	 * About 0.866. With the -0.5 depth offsets, the blue, pink and green corners sit 120 degrees
	 * apart at distance width from the axis, forming an equilateral triangle.
	 */
	private static final float HALF_SQRT_3 = (float) (Math.sqrt(3D) / 2D);

	/**
	 * Death-time tick count at which progress reaches 1; a death time of 250 gives a progress of
	 * 0.5.
	 */
	private static final float DEATH_TIME = 500F;

	public RenderUnrealGodGolem(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelUnrealGodGolem());
		this.f_114477_ = 1.0F;

		this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
	}

	@Override
	public void m_7392_(EntityUnrealGodGolem entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);

		int deathTime = entity.getBossData().getCustomDeathTime();

		if (deathTime > 0) {
			float progress = (deathTime + partialTick) / DEATH_TIME;      //from 0 to 1, animation progress
			// Zero until progress passes 0.8, then rises linearly: a progress of 0.9 gives a fade
			// of 0.5, and it is capped at 1.
			float fade = Math.min(progress > 0.8F ? (progress - 0.8F) / 0.2F : 0, 1F);  //animation progress to fade out

			// Fixed seed, so every frame draws the same rotations and sizes in the same order.
			RandomSource random = RandomSource.m_216335_(432L);
			VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110502_());
			poseStack.m_85836_();
			poseStack.m_252880_(0F, 3F, 0F);

			// The count grows quadratically as (p + p²) / 2 × 60. At p = 0.5 the limit is 22.5,
			// which gives 23 rays, and at p = 1 it gives 60.
			for (int i = 0; i < (progress + progress * progress) / 2 * 60F; ++i) {
				// Rotations build up on the same pose without being reset, so each ray's direction
				// builds on all earlier ones. The last rotation also adds progress × 90 degrees,
				// which turns the whole fan as progress rises.
				poseStack.m_252781_(Axis.f_252529_.m_252977_(random.m_188501_() * 360F));
				poseStack.m_252781_(Axis.f_252436_.m_252977_(random.m_188501_() * 360F));
				poseStack.m_252781_(Axis.f_252403_.m_252977_(random.m_188501_() * 360F));
				poseStack.m_252781_(Axis.f_252529_.m_252977_(random.m_188501_() * 360F));
				poseStack.m_252781_(Axis.f_252436_.m_252977_(random.m_188501_() * 360F));
				poseStack.m_252781_(Axis.f_252403_.m_252977_(random.m_188501_() * 360F + progress * 90F));
				// Length runs from 5 to 25 plus up to 10 more as fade rises, and width runs from 1
				// to 3 plus up to 2 more.
				float length = random.m_188501_() * 20F + 5F + fade * 10F;
				float width = random.m_188501_() * 2F + 1F + fade * 2F;
				Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
				// Only the centre vertex carries this alpha and the outer corners always pass 0,
				// so each ray fades toward its tip and its base dims to nothing as fade reaches 1.
				int alpha = (int) (255F * (1F - fade));

				// Nine vertices make three triangles that share the centre (blue-pink, pink-green,
				// green-blue), closing a three-sided cone from the origin out to the ray's length.
				vertexPurple(consumer, matrix4f, alpha);
				vertexBlue(consumer, matrix4f, length, width);
				vertexPink(consumer, matrix4f, length, width);
				vertexPurple(consumer, matrix4f, alpha);
				vertexPink(consumer, matrix4f, length, width);
				vertexGreen(consumer, matrix4f, length, width);
				vertexPurple(consumer, matrix4f, alpha);
				vertexGreen(consumer, matrix4f, length, width);
				vertexBlue(consumer, matrix4f, length, width);
			}

			poseStack.m_85849_();
		}
	}

	private static void vertexPurple(VertexConsumer pConsumer, Matrix4f pMatrix, int pAlpha) {
		pConsumer.m_252986_(pMatrix, 0.0F, 0.0F, 0.0F).m_6122_(103, 87, 210, pAlpha).m_5752_();
	}

	private static void vertexBlue(VertexConsumer pConsumer, Matrix4f pMatrix, float y, float size) {
		pConsumer.m_252986_(pMatrix, -HALF_SQRT_3 * size, y, -0.5F * size).m_6122_(42, 182, 209, 0).m_5752_();
	}

	private static void vertexPink(VertexConsumer pConsumer, Matrix4f pMatrix, float y, float size) {
		pConsumer.m_252986_(pMatrix, HALF_SQRT_3 * size, y, -0.5F * size).m_6122_(162, 130, 156, 0).m_5752_();
	}

	private static void vertexGreen(VertexConsumer pConsumer, Matrix4f pMatrix, float y, float z) {
		pConsumer.m_252986_(pMatrix, 0.0F, y, z).m_6122_(136, 147, 109, 0).m_5752_();
	}
}
