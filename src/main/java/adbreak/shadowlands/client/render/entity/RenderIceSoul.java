/*
 * Draws the ice soul as a mob with ModelIceSoul baked from its LAYER. It uses a 0.5 shadow radius
 * and one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelIceSoul;
import adbreak.shadowlands.entity.entities.ice.EntityIceSoul;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderIceSoul extends MobRenderer<EntityIceSoul, ModelIceSoul<EntityIceSoul>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/ice_soul/regular.png");

    public RenderIceSoul(EntityRendererProvider.Context ctx) {
        // Adds no layers, so no held items are drawn for this entity.
        super(ctx, new ModelIceSoul<>(ctx.m_174023_(ModelIceSoul.LAYER)), 0.5F);
    }

    /**
     * Ignores the entity and returns TEXTURE.
     */
    @Override
    public ResourceLocation m_5478_(EntityIceSoul entity) {
        return TEXTURE;
    }
}
