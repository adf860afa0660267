/*
 * Renders the unreal ice boss through GeckoLib and draws its two held items on hand bones.
 * preRender copies the entity's two hand stacks into fields on every render call. The anonymous
 * item layer then reads those fields to pick a stack for each bone. It compares stacks by identity
 * to choose an extra pose adjustment before delegating to the layer's normal item rendering.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelUnrealIceBoss;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealIceBoss;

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
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

public class RenderUnrealIceBoss extends GeoEntityRenderer<EntityUnrealIceBoss> {
    /**
     * Written in preRender and read by the layer for the same entity, so they must be refreshed on
     * each render before the layer runs.
     */
    protected ItemStack mainHandItem;
    protected ItemStack offHandItem;
    /**
     * Bone names must match the model's bone names exactly, since the layer matches them with
     * equals and switch.
     */
    private static final String MAIN_HAND = "bone_hand_1";
    private static final String OFF_HAND = "bone_hand_3";

    public RenderUnrealIceBoss(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelUnrealIceBoss());
        this.f_114477_ = 1.0F;
        // Every bone that is neither hand gets the constant stack returned at the end of
        // getStackForBone.
        this.addRenderLayer(new BlockAndItemGeoLayer<EntityUnrealIceBoss>(this) {
            @Nullable
            @Override
            protected ItemStack getStackForBone(GeoBone bone, EntityUnrealIceBoss animatable) {
                if (bone.getName().equals(MAIN_HAND))
                    return RenderUnrealIceBoss.this.mainHandItem;
                else if (bone.getName().equals(OFF_HAND))
                    return RenderUnrealIceBoss.this.offHandItem;
                else return ItemStack.f_41583_;
            }

            @Override
            protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack, EntityUnrealIceBoss animatable) {
                // Both hands use the right-hand display context, so the off-hand item is posed as
                // a right-hand item plus the extra transform applied below.
                return switch (bone.getName()) {
                    case MAIN_HAND, OFF_HAND -> ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
                    default -> ItemDisplayContext.NONE;
                };
            }

            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, EntityUnrealIceBoss animatable, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {

                // Matching is by reference, not by item type. If both fields hold the same stack
                // object, both branches below run on the same pose stack.
                if (stack == RenderUnrealIceBoss.this.mainHandItem) {
                    poseStack.m_85837_(0, 0, -0.2);
                }

                // The Axis-built transform with -45 comes before the -0.2 call, so the offset is
                // applied in the frame that transform produces. Swapping the two calls changes
                // where the item ends up.
                if (stack == RenderUnrealIceBoss.this.offHandItem) {
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-45.0f));
                    poseStack.m_85837_(0, 0, -0.2);
                }

                super.renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
            }
        });
    }

    /**
     * Calls super first and only then caches the hand stacks, so they are current for this entity
     * when the render layers ask for them.
     */
    @Override
    public void preRender(PoseStack poseStack, EntityUnrealIceBoss animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        this.mainHandItem = animatable.m_21205_();
        this.offHandItem = animatable.m_21206_();
    }

}
