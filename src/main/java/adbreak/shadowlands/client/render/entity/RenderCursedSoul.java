/*
 * Draws the cursed soul as a mob with ModelCursedSoul baked from its LAYER. It uses a 0.5 shadow
 * radius, shows held items and has one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelCursedSoul;
import adbreak.shadowlands.entity.entities.unreal.EntityCursedSoul;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderCursedSoul extends MobRenderer<EntityCursedSoul, ModelCursedSoul<EntityCursedSoul>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/cursed_soul/regular.png");

    public RenderCursedSoul(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelCursedSoul<>(ctx.m_174023_(ModelCursedSoul.LAYER)), 0.5F);
        // Adds an ItemInHandLayer built from this renderer and the context, so held items are
        // drawn with the model.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    /**
     * Returns TEXTURE whatever the entity's state, so every cursed soul looks the same.
     */
    @Override
    public ResourceLocation m_5478_(EntityCursedSoul entity) {
        return TEXTURE;
    }
}
