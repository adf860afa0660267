/*
 * Draws the ice ghost as a mob with ModelIceGhost baked from its LAYER. It uses a 0.5 shadow
 * radius, shows held items and has one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelIceGhost;
import adbreak.shadowlands.entity.entities.ice.EntityIceGhost;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderIceGhost extends MobRenderer<EntityIceGhost, ModelIceGhost<EntityIceGhost>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/ice_ghost/regular.png");

    public RenderIceGhost(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelIceGhost<>(ctx.m_174023_(ModelIceGhost.LAYER)), 0.5F);
        // Adds the held-item layer so the ghost's items are drawn with it.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    /**
     * Always returns TEXTURE, ignoring the entity.
     */
    @Override
    public ResourceLocation m_5478_(EntityIceGhost entity) {
        return TEXTURE;
    }
}
