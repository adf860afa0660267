/*
 * Draws the fading shadow as a mob with ModelFadingShadow baked from LAYER_REGULAR, one of that
 * model's layer keys. It uses a 0.5 shadow radius, shows held items and has one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelFadingShadow;
import adbreak.shadowlands.entity.entities.shadow.EntityFadingShadow;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderFadingShadow extends MobRenderer<EntityFadingShadow, ModelFadingShadow<EntityFadingShadow>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/fading_shadow/regular.png");

    public RenderFadingShadow(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelFadingShadow<>(ctx.m_174023_(ModelFadingShadow.LAYER_REGULAR)), 0.5F);
        // Adds an ItemInHandLayer so items the shadow holds are drawn.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    /**
     * Returns TEXTURE whatever the entity's state.
     */
    @Override
    public ResourceLocation m_5478_(EntityFadingShadow entity) {
        return TEXTURE;
    }
}
