/*
 * Draws the lesser shadow as a mob with ModelLesserShadow baked from its LAYER. It uses a 0.5
 * shadow radius and one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelLesserShadow;
import adbreak.shadowlands.entity.entities.shadow.EntityLesserShadow;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderLesserShadow extends MobRenderer<EntityLesserShadow, ModelLesserShadow<EntityLesserShadow>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/lesser_shadow/regular.png");

    public RenderLesserShadow(EntityRendererProvider.Context ctx) {
        // No layers are added, so held items are not rendered.
        super(ctx, new ModelLesserShadow<>(ctx.m_174023_(ModelLesserShadow.LAYER)), 0.5F);
    }

    /**
     * Returns the same TEXTURE for every lesser shadow.
     */
    @Override
    public ResourceLocation m_5478_(EntityLesserShadow entity) {
        return TEXTURE;
    }
}
