/*
 * Draws the eternal reflection as a mob with ModelEternalReflection baked from its LAYER. It uses
 * a shadow radius of 1, twice the 0.5 of the smaller shadows here, shows held items and has one
 * fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelEternalReflection;
import adbreak.shadowlands.entity.entities.shadow.EntityEternalReflection;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderEternalReflection extends MobRenderer<EntityEternalReflection, ModelEternalReflection<EntityEternalReflection>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/eternal_reflection/regular.png");

    public RenderEternalReflection(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelEternalReflection<>(ctx.m_174023_(ModelEternalReflection.LAYER)), 1F);
        // Adds an ItemInHandLayer so items the reflection holds are rendered with it.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    /**
     * Always returns TEXTURE, whatever the entity passed in.
     */
    @Override
    public ResourceLocation m_5478_(EntityEternalReflection entity) {
        return TEXTURE;
    }
}
