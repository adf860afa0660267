/*
 * Renders the unreal shadow with a ModelUnrealShadow baked from its LAYER. It returns the same
 * regular texture for every instance and adds no layers or transforms of its own.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelUnrealShadow;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealShadow;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderUnrealShadow extends MobRenderer<EntityUnrealShadow, ModelUnrealShadow> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/unreal_shadow/regular.png");

    public RenderUnrealShadow(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelUnrealShadow(ctx.m_174023_(ModelUnrealShadow.LAYER)), 1F);
    }


    @Override
    public ResourceLocation m_5478_(EntityUnrealShadow entity) {
        return TEXTURE;
    }
}
