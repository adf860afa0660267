/*
 * Adds a shield overlay to the GeckoLib-rendered unreal titan by delegating to a separate shield
 * renderer built from the same renderer context. preRender is forwarded to that renderer each
 * frame. render draws the shield only while the titan reports one, swapping in a scrolling swirl
 * render type built from the shield renderer's texture. The scroll math reuses
 * BaseShieldLayer.xOffset so this shield moves like the other shield layers.
 */
package adbreak.shadowlands.client.render.layer;

import adbreak.shadowlands.client.render.entity.RenderUnrealTitanShield;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealTitan;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class LayerUnrealTitanShield extends GeoRenderLayer<EntityUnrealTitan> {

    private final RenderUnrealTitanShield shieldRenderer;

    public LayerUnrealTitanShield(GeoRenderer<EntityUnrealTitan> entityRendererIn, EntityRendererProvider.Context renderManager) {
        super(entityRendererIn);

        this.shieldRenderer = new RenderUnrealTitanShield(renderManager);
    }

    @Override
    public void preRender(PoseStack poseStack, EntityUnrealTitan animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        // Forwarded with a false flag and zeros for the four trailing floats, so the shield
        // renderer can do its per-frame setup.
        this.shieldRenderer.preRender(poseStack, animatable, bakedModel, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 0f, 0f, 0f, 0f);
    }

    @Override
    public void render(PoseStack poseStack, EntityUnrealTitan animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        if (animatable.hasShield()) {
            float f = (float) animatable.f_19797_ + partialTick;
            // The incoming renderType and buffer are not used. This swirl type scrolls like
            // BaseShieldLayer; for example, f = 100 gives a vertical offset of 1.0 % 1 = 0.
            RenderType renderTypeSwirl = RenderType.m_110436_(this.shieldRenderer.getTextureLocation(animatable), BaseShieldLayer.xOffset(f) % 1.0F, f * 0.01F % 1.0F);
            VertexConsumer vertexConsumerSwirl = bufferSource.m_6299_(renderTypeSwirl);

            this.shieldRenderer.defaultRender(poseStack, animatable, bufferSource, renderTypeSwirl, vertexConsumerSwirl, 1f, partialTick, packedLight);
        }
    }
}
