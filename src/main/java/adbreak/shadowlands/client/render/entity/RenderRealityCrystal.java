/*
 * Renders the reality crystal as two nested cubes from one model layer, both turning with the
 * entity's age. The part names glass and cube looked up in the constructor must match the ones
 * createCrystalLayer defines. Each frame lifts and spins the pose and draws the glass, then
 * shrinks and spins again for the inner cube.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.misc.EntityRealityCrystal;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * End-crystal style: a glass shell and an inner cube spinning on different axes.
 */
public class RenderRealityCrystal extends EntityRenderer<EntityRealityCrystal> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_REALITY_CRYSTAL, "main");
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/reality_crystal/regular.png");

    private final ModelPart glass;
    private final ModelPart cube;

    public RenderRealityCrystal(EntityRendererProvider.Context ctx) {
        super(ctx);
        ModelPart root = ctx.m_174023_(LAYER);
        this.glass = root.m_171324_("glass");
        this.cube = root.m_171324_("cube");
        this.f_114477_ = 0.5F;
    }

    public static LayerDefinition createCrystalLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Both parts are the same 8-wide cube, from -4 to 4 on each axis. Only the texture offset
        // differs, 0,0 versus 32,0, which puts them side by side on the 64 by 32 texture set
        // below.
        partdefinition.m_171599_("glass", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        partdefinition.m_171599_("cube", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_7392_(EntityRealityCrystal entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Adding partialTick keeps the turn smooth between ticks at 3 per tick; at age 20 with
        // partialTick 0.5 the angle is 20.5 * 3 = 61.5.
        float spin = (entity.f_19797_ + partialTick) * 3.0F;
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, 1.0F, 0.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(spin));
        this.glass.m_104306_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        // The scale is applied only after the glass is drawn, so just the inner cube shrinks, to 8
        // * 0.75 = 6 wide inside the 8-wide shell.
        poseStack.m_85841_(0.75F, 0.75F, 0.75F);
        // This second rotation stacks on the first, so the inner cube turns about two axes while
        // the shell turns about one.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(spin));
        this.cube.m_104306_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        // Popping before super keeps the lift, spin and scale out of whatever the parent renderer
        // draws.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(EntityRealityCrystal entity) {
        return TEXTURE;
    }
}
