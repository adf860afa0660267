/*
 * Draws the tamed mage guard with the same model type and the same LAYER_REGULAR geometry as the
 * hostile guard, so the two differ only in the texture returned here.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelMageGuard;
import adbreak.shadowlands.entity.entities.tamed.EntityMageGuardTamed;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderMageGuardTamed extends MobRenderer<EntityMageGuardTamed, ModelMageGuard<EntityMageGuardTamed>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/mage_guard/tamed.png");

    public RenderMageGuardTamed(EntityRendererProvider.Context ctx) {
        // Because LAYER_REGULAR is shared, a change to that layer reshapes both guards; the 0.5F
        // shadow radius also matches the hostile one.
        super(ctx, new ModelMageGuard<>(ctx.m_174023_(ModelMageGuard.LAYER_REGULAR)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(EntityMageGuardTamed entity) {
        return TEXTURE;
    }
}
