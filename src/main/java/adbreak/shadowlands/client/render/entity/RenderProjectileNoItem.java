/*
 * Draws a projectile as one flat textured quad instead of an item model, and can report full block
 * light. The constructors store a texture, a uniform scale, a brightness flag and a render type.
 * The draw method scales the pose, applies the dispatcher's rotation and a 180-degree turn, then
 * emits four corners through the static vertex helper. After that it hands off to the base
 * renderer.
 */
package adbreak.shadowlands.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class RenderProjectileNoItem extends EntityRenderer<Entity> {
	private final ResourceLocation texture;
	private final RenderType renderType;
	/**
	 * Uniform factor applied to all three axes before the quad is emitted; the two-argument
	 * constructor uses 0.5.
	 */
	private final float scale;
	/**
	 * When true, the light override returns 15 for every entity and position instead of asking the
	 * superclass.
	 */
	private final boolean bright;

	public RenderProjectileNoItem(EntityRendererProvider.Context pContext, ResourceLocation texture) {
		// Defaults to half size and normal lighting; the render type is then derived from the
		// texture by the next constructor.
		this(pContext, texture, 0.5F, false);
	}

	public RenderProjectileNoItem(EntityRendererProvider.Context pContext, ResourceLocation texture, float scale, boolean bright) {
		super(pContext);
		this.texture = texture;
		this.bright = bright;
		this.renderType = RenderType.m_110458_(this.texture);
		this.scale = scale;
	}

	/**
	 * Takes the render type as given, so the stored texture is only what the texture getter
	 * reports and is not used to build the render type.
	 */
	public RenderProjectileNoItem(EntityRendererProvider.Context pContext, ResourceLocation texture, float scale, boolean bright, RenderType renderType) {
		super(pContext);
		this.texture = texture;
		this.bright = bright;
		this.renderType = renderType;
		this.scale = scale;
	}

	/**
	 * Block light level; full brightness when the projectile is bright.
	 */
	@Override
	protected int m_6086_(Entity pEntity, BlockPos pPos) {
		return bright ? 15 : super.m_6086_(pEntity, pPos);
	}

	@Override
	public void m_7392_(Entity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
		pMatrixStack.m_85836_();
		pMatrixStack.m_85841_(this.scale, this.scale, this.scale);
		pMatrixStack.m_252781_(this.f_114476_.m_253208_());
		pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		PoseStack.Pose posestack$pose = pMatrixStack.m_85850_();
		Matrix4f matrix4f = posestack$pose.m_252922_();
		Matrix3f matrix3f = posestack$pose.m_252943_();

		VertexConsumer vertexconsumer = pBuffer.m_6299_(this.renderType);
		// Corners trace a unit square: the helper shifts x by -0.5 and y by -0.25, so positions
		// run from (-0.5,-0.25) to (0.5,0.75) before scaling. The bottom edge gets v=1 and the top
		// edge v=0, which keeps the image upright.
		vertex(vertexconsumer, matrix4f, matrix3f, pPackedLight, 0.0F, 0, 0, 1);
		vertex(vertexconsumer, matrix4f, matrix3f, pPackedLight, 1.0F, 0, 1, 1);
		vertex(vertexconsumer, matrix4f, matrix3f, pPackedLight, 1.0F, 1, 1, 0);
		vertex(vertexconsumer, matrix4f, matrix3f, pPackedLight, 0.0F, 1, 0, 0);
		pMatrixStack.m_85849_();
		super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
	}

	private static void vertex(VertexConsumer pConsumer, Matrix4f matrix4f, Matrix3f matrix3f, int pLightmapUV, float pX, int pY, int pU, int pV) {
		// Every corner gets the four 255 colour arguments, the default overlay and a fixed normal
		// of (0,1,0) taken through the normal matrix, so only position, UV and light differ
		// between corners.
		pConsumer.m_252986_(matrix4f, pX - 0.5F, (float) pY - 0.25F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_((float) pU, (float) pV).m_86008_(OverlayTexture.f_118083_).m_85969_(pLightmapUV).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
	}

	public ResourceLocation m_5478_(Entity pEntity) {
		return this.texture;
	}
}
