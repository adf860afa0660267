/*
 * Humanoid model with one extra part: a flat cape hung behind the body. createCapeMesh adds the
 * cape to the standard humanoid mesh so other models can build on it, and bodyLayerCape bakes it
 * on a 64x64 texture. Each frame the base pose is set first, then the cape's tilt follows walking
 * speed, and the cape is drawn after the humanoid parts.
 */
package adbreak.shadowlands.client.model.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Humanoid with a cape hanging from the shoulders. The cape lifts further the faster the entity
 * walks.
 */
public class ModelBipedCape<T extends LivingEntity> extends HumanoidModel<T> {
    private final ModelPart cape;

    public ModelBipedCape(ModelPart root) {
        super(root);
        // The name must match the one in createCapeMesh, or the lookup fails.
        this.cape = root.m_171324_("cape");
    }

    public static MeshDefinition createCapeMesh() {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        // The cape is 10 wide, 16 tall and 1 deep, textured from (0,32), and set 3 units behind
        // the origin so it hangs at the back.
        meshdefinition.m_171576_().m_171599_("cape", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-5.0F, 0.0F, -1.0F, 10.0F, 16.0F, 1.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 0.0F, 3.0F));
        return meshdefinition;
    }

    public static LayerDefinition bodyLayerCape() {
        // 64x64 rather than the humanoid 64x32, so the cape's texture starting at row 32 fits on
        // the sheet.
        return LayerDefinition.m_171565_(createCapeMesh(), 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Tilt in radians: 0.1 when standing still, rising to 0.7 at a limbSwingAmount of 1.0.
        this.cape.f_104203_ = 0.1F + limbSwingAmount * 0.6F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        super.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        // The cape is drawn here on its own, after the humanoid parts, with the same light,
        // overlay and colour.
        this.cape.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
