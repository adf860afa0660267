/*
 * Draws the faded queen as a mob with a non-generic ModelFadedQueen baked from LAYER_QUEEN. It
 * uses a 0.5 shadow radius, shows held items and has one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelFadedQueen;
import adbreak.shadowlands.entity.entities.shadow.EntityFadedQueen;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderFadedQueen extends MobRenderer<EntityFadedQueen, ModelFadedQueen> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/faded_queen/regular.png");

    public RenderFadedQueen(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelFadedQueen(ctx.m_174023_(ModelFadedQueen.LAYER_QUEEN)), 0.5F);
        // Adds the held-item layer so whatever the queen holds is drawn.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    /**
     * Ignores the entity and always hands back TEXTURE.
     */
    @Override
    public ResourceLocation m_5478_(EntityFadedQueen entity) {
        return TEXTURE;
    }
}
