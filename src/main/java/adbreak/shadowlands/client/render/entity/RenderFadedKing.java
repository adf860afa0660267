/*
 * Draws the faded king as a mob with a non-generic ModelFadedKing baked from LAYER_KING. It uses a
 * 0.5 shadow radius, shows held items and has one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelFadedKing;
import adbreak.shadowlands.entity.entities.shadow.EntityFadedKing;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderFadedKing extends MobRenderer<EntityFadedKing, ModelFadedKing> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/faded_king/regular.png");

    public RenderFadedKing(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelFadedKing(ctx.m_174023_(ModelFadedKing.LAYER_KING)), 0.5F);
        // Adds the held-item layer on top of the king model.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    /**
     * Returns TEXTURE for every faded king, so the texture never changes with state.
     */
    @Override
    public ResourceLocation m_5478_(EntityFadedKing entity) {
        return TEXTURE;
    }
}
