/*
 * Draws an outer clothing mesh over the shadow skeleton. A second ModelShadowSkeleton baked from
 * OUTER_LAYER is given the parent model's state, then prepared and posed with the same per-frame
 * values. It is then drawn with the skeleton renderer's overlay texture.
 */
package adbreak.shadowlands.client.render.layer;

import adbreak.shadowlands.client.model.entity.ModelShadowSkeleton;
import adbreak.shadowlands.client.render.entity.RenderShadowSkeleton;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowSkeleton;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;

/**
 * Stray-clothing style overlay: the slightly larger outer skeleton mesh, posed like the inner one
 * and drawn with the overlay texture.
 */
public class LayerShadowSkeletonClothing<T extends EntityShadowSkeleton, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final ModelShadowSkeleton<T> layerModel;

    public LayerShadowSkeletonClothing(RenderLayerParent<T, M> pRenderer, EntityModelSet pModelSet) {
        super(pRenderer);
        this.layerModel = new ModelShadowSkeleton<>(pModelSet.m_171103_(ModelShadowSkeleton.OUTER_LAYER));
    }

    @Override
    public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // When m_20145_ holds for the entity, the layer returns before touching the model and
        // draws nothing.
        if (pLivingEntity.m_20145_()) {
            return;
        }
        // The parent's state must be copied before posing. The two pose calls below then set the
        // limbs from this frame's values, so the outer mesh lines up with the inner one.
        this.m_117386_().m_102624_(this.layerModel);
        this.layerModel.m_6839_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pPartialTicks);
        this.layerModel.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
        VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110458_(RenderShadowSkeleton.TEXTURE_OVERLAY));
        // All four colour arguments are 1.0, so the overlay texture is drawn untinted at full
        // opacity.
        this.layerModel.m_7695_(pMatrixStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
