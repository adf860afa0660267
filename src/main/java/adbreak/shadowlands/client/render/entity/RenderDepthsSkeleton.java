/*
 * Draws the depths skeleton as a mob with ModelDepthsSkeleton baked from its LAYER. It uses a 0.5
 * shadow radius, shows held items and has one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelDepthsSkeleton;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsSkeleton;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderDepthsSkeleton extends MobRenderer<EntityDepthsSkeleton, ModelDepthsSkeleton<EntityDepthsSkeleton>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/depths_skeleton/regular.png");

    public RenderDepthsSkeleton(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelDepthsSkeleton<>(ctx.m_174023_(ModelDepthsSkeleton.LAYER)), 0.5F);
        // Adds the ItemInHandLayer so whatever the skeleton holds is drawn along with the model.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    /**
     * Returns the same TEXTURE for every skeleton, regardless of state.
     */
    @Override
    public ResourceLocation m_5478_(EntityDepthsSkeleton entity) {
        return TEXTURE;
    }
}
