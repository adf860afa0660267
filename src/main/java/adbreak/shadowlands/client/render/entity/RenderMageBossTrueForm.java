/*
 * Draws the mage boss's true form as a mob with the shared ModelMageBossUnreal baked from
 * LAYER_TRUE_FORM. It uses a shadow radius of 1, shows held items and has one fixed texture.
 * Unlike the mage boss renderer, it adds no shield layers.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelMageBossUnreal;
import adbreak.shadowlands.entity.entities.shadow.EntityMageBossTrueForm;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderMageBossTrueForm extends MobRenderer<EntityMageBossTrueForm, ModelMageBossUnreal<EntityMageBossTrueForm>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/mage_boss/true_form.png");

    public RenderMageBossTrueForm(EntityRendererProvider.Context ctx) {
        // The geometry comes from ModelMageBoss.bodyLayerMage through ModelMageBossUnreal, so it
        // matches the mage boss body.
        super(ctx, new ModelMageBossUnreal<>(ctx.m_174023_(ModelMageBossUnreal.LAYER_TRUE_FORM)), 1F);
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
    }

    /**
     * Always returns TEXTURE, the true form texture in the mage boss folder.
     */
    @Override
    public ResourceLocation m_5478_(EntityMageBossTrueForm entity) {
        return TEXTURE;
    }
}
