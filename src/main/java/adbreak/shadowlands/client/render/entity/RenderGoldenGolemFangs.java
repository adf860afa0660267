/*
 * Draws the golden golem fangs with a plain EntityRenderer and one baked ModelGoldenGolemFangs.
 * The entity is asked for an animation progress each frame, and the model is posed and drawn
 * between m_85836_ and m_85849_. The superclass render always runs afterwards, whether or not the
 * jaws were drawn.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelGoldenGolemFangs;
import adbreak.shadowlands.entity.projectile.fangs.EntityGoldenGolemFangs;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Evoker-fangs style: the jaws are drawn only while the bite animation runs.
 */
public class RenderGoldenGolemFangs extends EntityRenderer<EntityGoldenGolemFangs> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/projectile/golden_golem_fangs.png");

    /**
     * This model is baked once and shared by every fangs entity. That is why m_6973_ has to set it
     * up again before each draw.
     */
    private final ModelGoldenGolemFangs<EntityGoldenGolemFangs> model;

    public RenderGoldenGolemFangs(EntityRendererProvider.Context ctx) {
        super(ctx);
        this.model = new ModelGoldenGolemFangs<>(ctx.m_174023_(ModelGoldenGolemFangs.LAYER_FANGS));
    }

    @Override
    public void m_7392_(EntityGoldenGolemFangs entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        float progress = entity.getAnimationProgress(partialTick);
        // A progress of exactly 0.0 skips every pose change and the draw for this frame.
        if (progress != 0.0F) {
            poseStack.m_85836_();
            // The angle is 90 minus the entity's m_146908_ value. For a value of 30, this passes
            // 60.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F - entity.m_146908_()));
            // The -1, -1, 1 factors and the -1.501 offset are applied after the rotation and in
            // this order. Swapping the steps changes where the jaws end up.
            poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
            poseStack.m_252880_(0.0F, -1.501F, 0.0F);
            // Passes the progress as the second argument and zero for the next two, followed by
            // the entity's m_146908_ and m_146909_.
            this.model.m_6973_(entity, progress, 0.0F, 0.0F, entity.m_146908_(), entity.m_146909_());
            // Draws with TEXTURE, full packed light, OverlayTexture.f_118083_ and all four color
            // values at 1.0.
            this.model.m_7695_(poseStack, buffer.m_6299_(this.model.m_103119_(TEXTURE)), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            poseStack.m_85849_();
        }
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(EntityGoldenGolemFangs entity) {
        return TEXTURE;
    }
}
