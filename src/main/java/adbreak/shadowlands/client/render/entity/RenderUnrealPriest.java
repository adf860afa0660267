/*
 * Renders the unreal priest with a ModelUnrealPriest baked from its LAYER. It returns the same
 * regular texture for every instance and adds no layers or transforms of its own.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelUnrealPriest;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealPriest;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderUnrealPriest extends MobRenderer<EntityUnrealPriest, ModelUnrealPriest> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/unreal_priest/regular.png");

    public RenderUnrealPriest(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelUnrealPriest(ctx.m_174023_(ModelUnrealPriest.LAYER)), 1F);
    }


    @Override
    public ResourceLocation m_5478_(EntityUnrealPriest entity) {
        return TEXTURE;
    }
}
