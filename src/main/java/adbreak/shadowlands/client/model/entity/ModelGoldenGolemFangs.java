/*
 * Three-part fang model: a square base and two jaws built from one shared cube list. The lower jaw
 * is turned half a turn about the vertical axis so the two jaws face each other. setupAnim turns
 * bite progress into a roll for each jaw, and renderToBuffer draws all three parts with no
 * transform of its own.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Evoker-fangs style jaws. The renderer passes the bite progress as limbSwing: the jaws start
 * open, snap shut during the first half and stay shut after it.
 */
public class ModelGoldenGolemFangs<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_FANGS = new ModelLayerLocation(ModEntities.ID_GOLDEN_GOLEM_FANGS, "main");
	private final ModelPart base;
	private final ModelPart upperJaw;
	private final ModelPart lowerJaw;

	public ModelGoldenGolemFangs(ModelPart root) {
		this.base = root.m_171324_("base");
		this.upperJaw = root.m_171324_("upper_jaw");
		this.lowerJaw = root.m_171324_("lower_jaw");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The base is 10x12x10 and offset by half its width, so it is centred on x and z.
		partdefinition.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, 0.0F, 0.0F, 10.0F, 12.0F, 10.0F, CubeDeformation.f_171458_), PartPose.m_171419_(-5.0F, 24.0F, -5.0F));
		// One cube list is used by both jaws: a 4x14x8 cube textured from (40,0).
		CubeListBuilder jaw = CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(0.0F, 0.0F, 0.0F, 4.0F, 14.0F, 8.0F, CubeDeformation.f_171458_);
		partdefinition.m_171599_("upper_jaw", jaw, PartPose.m_171419_(1.5F, 24.0F, -4.0F));
		// With the half turn, the upper jaw covers x 1.5 to 5.5 and the lower jaw x -5.5 to -1.5,
		// both over z -4 to 4, so they mirror each other across the centre.
		partdefinition.m_171599_("lower_jaw", jaw, PartPose.m_171423_(-1.5F, 24.0F, 4.0F, 0.0F, (float) Math.PI, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Progress is doubled and capped at 1, so the jaws finish closing at limbSwing 0.5 and
		// stay shut after that.
		float open = Math.min(limbSwing * 2.0F, 1.0F);
		// Cubic ease: at limbSwing 0.25 the doubled value is 0.5 and open is 1 - 0.125 = 0.875, so
		// the jaws stay wide early and snap shut near the end.
		open = 1.0F - open * open * open;
		// The roll is pi when shut; fully open moves each jaw 0.35 pi (63 degrees) the opposite
		// way from the other.
		this.upperJaw.f_104205_ = (float) Math.PI - open * 0.35F * (float) Math.PI;
		this.lowerJaw.f_104205_ = (float) Math.PI + open * 0.35F * (float) Math.PI;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Parts are drawn in the current pose, so the renderer must position and scale the fangs
		// before calling this.
		this.base.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.upperJaw.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.lowerJaw.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
