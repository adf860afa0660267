/*
 * Draws the hostile mage guard through the standard mob renderer. It uses a ModelMageGuard built
 * from the LAYER_REGULAR part and one fixed texture shared by every instance.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelMageGuard;
import adbreak.shadowlands.entity.entities.shadow.EntityMageGuard;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderMageGuard extends MobRenderer<EntityMageGuard, ModelMageGuard<EntityMageGuard>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/mage_guard/regular.png");

    public RenderMageGuard(EntityRendererProvider.Context ctx) {
        // The trailing 0.5F is the shadow radius handed to MobRenderer.
        super(ctx, new ModelMageGuard<>(ctx.m_174023_(ModelMageGuard.LAYER_REGULAR)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(EntityMageGuard entity) {
        // No entity state is read, so every guard looks the same.
        return TEXTURE;
    }
}
