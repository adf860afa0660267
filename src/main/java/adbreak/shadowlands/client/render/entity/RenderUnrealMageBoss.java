/*
 * Renders the unreal mage boss with a vanilla-style mob model baked from LAYER_UNREAL. It adds an
 * item-in-hand layer built from the context. Every instance gets the same fixed texture and the
 * same uniform scale factor.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelMageBossUnreal;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealMageBoss;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderUnrealMageBoss extends MobRenderer<EntityUnrealMageBoss, ModelMageBossUnreal<EntityUnrealMageBoss>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/mage_boss/unreal.png");

    public RenderUnrealMageBoss(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelMageBossUnreal<>(ctx.m_174023_(ModelMageBossUnreal.LAYER_UNREAL)), 1F);
        // The second argument comes from the renderer context, so the layer shares the renderer's
        // own item handling.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }


    @Override
    public ResourceLocation m_5478_(EntityUnrealMageBoss entity) {
        return TEXTURE;
    }

    /**
     * Applies 1.3 on all three axes alike, so the model keeps its proportions and is 30% larger
     * than at factor 1.
     */
    @Override
    protected void m_7546_(EntityUnrealMageBoss pLivingEntity, PoseStack pMatrixStack, float pPartialTickTime) {
        float scale = 1.3F;
        pMatrixStack.m_85841_(scale, scale, scale);
    }
}
