/*
 * Renders the real shadow with a GeckoLib dynamic model scaled 2.5 times and draws the entity's
 * held item on its right-hand bone. preRender copies the item from the entity into mainHandItem on
 * every frame. The anonymous item layer then reads that field to pick the stack for each bone and
 * to adjust its placement, so the layer relies on preRender having run for the same entity first.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelRealShadow;
import adbreak.shadowlands.entity.entities.shadow.EntityRealShadow;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.DynamicGeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

public class RenderRealShadow extends DynamicGeoEntityRenderer<EntityRealShadow> {
	private static final float SCALE = 2.5F;

	private static final String LEFT_HAND = "bone_hand_left";
	private static final String RIGHT_HAND = "bone_hand_right";

	/**
	 * Written by preRender and read by the item layer; it holds the stack from the most recent
	 * preRender call and is overwritten on each one.
	 */
	protected ItemStack mainHandItem;

	public RenderRealShadow(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelRealShadow());
		this.f_114477_ = 1.0F;
		this.withScale(SCALE);

		this.addRenderLayer(new BlockAndItemGeoLayer<>(this) {
			@Override
			@Nullable
			protected ItemStack getStackForBone(GeoBone bone, EntityRealShadow animatable) {
				// Only the right-hand bone gets a stack and every other bone gets the empty stack,
				// so the left hand shows nothing even though the display-context switch below
				// covers it.
				return bone.getName().equals(RIGHT_HAND) ? RenderRealShadow.this.mainHandItem : ItemStack.f_41583_;
			}

			@Override
			protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack, EntityRealShadow animatable) {
				return switch (bone.getName()) {
					// Both hand bones use the right-hand third-person context, and every other
					// bone gets NONE.
					case RIGHT_HAND, LEFT_HAND -> ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
					default -> ItemDisplayContext.NONE;
				};
			}

			@Override
			protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, EntityRealShadow animatable, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
				// Compared by identity, so the extra -90-degree rotation and the (0, 0.4, -0.5)
				// offset apply only to the exact instance stored by preRender.
				if (stack == RenderRealShadow.this.mainHandItem) {
					poseStack.m_252781_(Axis.f_252529_.m_252977_(-90F));
					poseStack.m_85837_(0.0D, 0.4D, -0.5D);
				}

				super.renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
			}
		});
	}

	@Override
	public void preRender(PoseStack poseStack, EntityRealShadow animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);

		// Read after the super call on each frame, so the layer sees the current entity's item
		// when it runs.
		this.mainHandItem = animatable.m_21205_();
	}
}
