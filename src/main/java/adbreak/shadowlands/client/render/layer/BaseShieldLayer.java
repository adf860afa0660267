/*
 * Shared base for shield overlays on entities. Subclasses supply a visibility test, a texture and
 * a model, and the render method draws that model as a scrolling swirl shell over the entity. When
 * the test passes, it prepares the shield model and copies the parent model's state into it. It
 * then builds a scrolling render type from the tick time, sets up the animation and draws with a
 * half-brightness tint. xOffset is public and static so other layers can reuse the same horizontal
 * scroll curve.
 */
package adbreak.shadowlands.client.render.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public abstract class BaseShieldLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    public BaseShieldLayer(RenderLayerParent<T, M> pRenderer) {
        super(pRenderer);
    }

    public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        if (this.shouldRender(pLivingEntity)) {
            // The entity's tick counter plus the partial tick gives a smooth time value. At tick
            // 150 with partial 0.5, f is 150.5.
            float f = (float)pLivingEntity.f_19797_ + pPartialTicks;
            M EntityModel = this.getModel();
            EntityModel.m_6839_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pPartialTicks);
            this.m_117386_().m_102624_(EntityModel);
            // Both offsets are reduced mod 1 so the texture scroll wraps. For f = 150, the
            // vertical offset is 1.5 % 1 = 0.5. Java's % keeps the sign, so a negative xOffset
            // yields an offset between -1 and 0.
            VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110436_(this.getTexture(), xOffset(f) % 1.0F, f * 0.01F % 1.0F));
            EntityModel.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
            EntityModel.m_7695_(pMatrixStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1.0F);
        }
    }

    /**
     * Scales a trig curve of the tick time by 3. The result stays within -3 to 3 and repeats every
     * 2π / 0.02, about 314 ticks.
     */
    public static float xOffset(float pTickCount) {
        return Mth.m_14089_(pTickCount * 0.02F) * 3.0F;
    }

    /**
     * Checked before anything else each frame. A false result skips the layer entirely.
     */
    protected abstract boolean shouldRender(T pLivingEntity);

    protected abstract ResourceLocation getTexture();

    protected abstract M getModel();
}
