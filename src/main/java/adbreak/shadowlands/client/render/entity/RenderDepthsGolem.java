/*
 * Draws the depths golem as a mob with ModelGolemNew geometry baked from that model's own LAYER.
 * It uses a shadow radius of 1 and adds no layers of its own.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelGolemNew;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsGolem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderDepthsGolem extends MobRenderer<EntityDepthsGolem, ModelGolemNew<EntityDepthsGolem>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/depths_golem/regular.png");

    public RenderDepthsGolem(EntityRendererProvider.Context ctx) {
        // The layer comes from ModelGolemNew rather than a depths-specific model, so editing that
        // layer also changes this golem.
        super(ctx, new ModelGolemNew<>(ctx.m_174023_(ModelGolemNew.LAYER)), 1F);
    }

    /**
     * Ignores the entity and returns TEXTURE every time.
     */
    @Override
    public ResourceLocation m_5478_(EntityDepthsGolem entity) {
        return TEXTURE;
    }
}
