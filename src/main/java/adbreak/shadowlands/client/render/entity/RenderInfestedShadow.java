/*
 * Draws the infested shadow as a mob with a non-generic ModelInfestedShadow baked from its LAYER.
 * It uses a 0.5 shadow radius and one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelInfestedShadow;
import adbreak.shadowlands.entity.entities.shadow.EntityInfestedShadow;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderInfestedShadow extends MobRenderer<EntityInfestedShadow, ModelInfestedShadow> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/infested_shadow/regular.png");

    public RenderInfestedShadow(EntityRendererProvider.Context ctx) {
        // Adds no layers of its own, so nothing beyond the model is drawn.
        super(ctx, new ModelInfestedShadow(ctx.m_174023_(ModelInfestedShadow.LAYER)), 0.5F);
    }

    /**
     * Always returns TEXTURE, ignoring the entity passed in.
     */
    @Override
    public ResourceLocation m_5478_(EntityInfestedShadow entity) {
        return TEXTURE;
    }
}
