/*
 * Draws the mage boss as a mob with ModelMageBoss baked from LAYER and a shadow radius of 1. Three
 * layers are stacked on top: held items, then the shield, then the projectile shield. The shield
 * textures are public constants here, so the layer classes can share them without keeping their
 * own copies.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelMageBoss;
import adbreak.shadowlands.client.render.layer.LayerMageBossProjectileShield;
import adbreak.shadowlands.client.render.layer.LayerMageBossShield;
import adbreak.shadowlands.entity.entities.shadow.EntityMageBoss;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * The two shield layers read SHIELD and PROJECTILE_SHIELD from here.
 */
public class RenderMageBoss extends MobRenderer<EntityMageBoss, ModelMageBoss> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/mage_boss/regular.png");
    /**
     * Read by LayerMageBossShield. Renaming or moving this constant also changes that layer.
     */
    public static final ResourceLocation SHIELD = ShadowlandsMod.id("textures/entity/mage_boss/shield.png");
    /**
     * Read by LayerMageBossProjectileShield, which stays separate from the plain shield texture.
     */
    public static final ResourceLocation PROJECTILE_SHIELD = ShadowlandsMod.id("textures/entity/mage_boss/projectile_shield.png");

    public RenderMageBoss(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelMageBoss(ctx.m_174023_(ModelMageBoss.LAYER)), 1F);
        // Layers run in the order they are added: held items first, then the shield, then the
        // projectile shield drawn over it.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
        // Both shield layers get the same value from ctx.m_174027_(), along with this renderer.
        this.m_115326_(new LayerMageBossShield(this, ctx.m_174027_()));
        this.m_115326_(new LayerMageBossProjectileShield(this, ctx.m_174027_()));
    }

    /**
     * Returns only the body texture. The shields take their own constants through their layers.
     */
    @Override
    public ResourceLocation m_5478_(EntityMageBoss entity) {
        return TEXTURE;
    }
}
