/*
 * Renders the unreal mage guard with a mob model baked from LAYER_UNREAL and a
 * LayerUnrealMageGuardShield layer. It returns one fixed texture for every instance. Its rotation
 * setup adds a vertical offset driven by the entity's age before the standard setup runs.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelMageGuard;
import adbreak.shadowlands.client.render.layer.LayerUnrealMageGuardShield;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealMageGuard;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class RenderUnrealMageGuard extends MobRenderer<EntityUnrealMageGuard, ModelMageGuard<EntityUnrealMageGuard>> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/mage_guard/unreal.png");
    public static final ResourceLocation SHIELD = ShadowlandsMod.id("textures/entity/mage_guard/shield.png");

    public RenderUnrealMageGuard(EntityRendererProvider.Context ctx) {
        super(ctx, new ModelMageGuard<>(ctx.m_174023_(ModelMageGuard.LAYER_UNREAL)), 1F);
        this.m_115326_(new LayerUnrealMageGuardShield(this, ctx.m_174027_()));
    }


    @Override
    public ResourceLocation m_5478_(EntityUnrealMageGuard entity) {
        return TEXTURE;
    }

    /**
     * The y value is m_14089_ of ageInTicks times 0.3, scaled by 0.1. For example, at ageInTicks
     * 10 the inner argument is 3.0. It is applied before super so the rotations super adds happen
     * in the shifted frame.
     */
    @Override
    protected void m_7523_(EntityUnrealMageGuard pEntityLiving, PoseStack pMatrixStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks) {
        pMatrixStack.m_252880_(0.0F, Mth.m_14089_(pAgeInTicks * 0.3F) * 0.1F, 0.0F);
        super.m_7523_(pEntityLiving, pMatrixStack, pAgeInTicks, pRotationYaw, pPartialTicks);
    }
}
