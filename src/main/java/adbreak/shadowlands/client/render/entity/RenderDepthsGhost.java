/*
 * Draws the depths ghost as a mob with ModelDepthsGhost baked from its LAYER. It uses a 0.5 shadow
 * radius, shows held items and has one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelDepthsGhost;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsGhost;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderDepthsGhost extends MobRenderer<EntityDepthsGhost, ModelDepthsGhost<EntityDepthsGhost>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/depths_ghost/regular.png");

    public RenderDepthsGhost(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelDepthsGhost<>(ctx.m_174023_(ModelDepthsGhost.LAYER)), 0.5F);
        // Adds the held-item layer. Without it, items the ghost carries would not be drawn.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    /**
     * Always returns TEXTURE, so the texture never depends on the entity.
     */
    @Override
    public ResourceLocation m_5478_(EntityDepthsGhost entity) {
        return TEXTURE;
    }
}
