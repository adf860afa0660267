/*
 * Two-part model: an 8-unit cube head with a thin tail hanging below it, baked on a 32x32 texture.
 * setupAnim turns the head with the view angles and sways the tail with entity age, and
 * renderToBuffer draws both parts.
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

/**
 * A floating head trailing a tail. The head follows the look direction and the tail sways over
 * time.
 */
public class ModelIceSoul<T extends LivingEntity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_ICE_SOUL, "main");
	private final ModelPart head;
	private final ModelPart tail;

	public ModelIceSoul(ModelPart root) {
		// The render type comes from the method reference, not the EntityModel default.
		super(RenderType::m_110473_);
		this.head = root.m_171324_("head");
		this.tail = root.m_171324_("tail");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The head cube spans y 8 to 16 around its pivot at 12.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 12.0F, 0.0F));
		// The tail pivot at y 16 is the head's lower face, so the tail hangs 10 units down from
		// it.
		partdefinition.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 16.0F, 0.0F));
		// Head texture takes the top 16 rows and the tail's takes rows 16 to 30, so both fit on
		// the 32x32 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 57.295776, the number of degrees per radian, turns the angle into radians; a
		// yaw of 90 gives about 1.571.
		this.head.f_104204_ = netHeadYaw / 57.295776F;
		this.head.f_104203_ = headPitch / 57.295776F;
		// The tail tilts about 0.2 rad, moving 0.15 either way as the Mth call swings between -1
		// and 1, so it stays between 0.05 and 0.35 rad.
		this.tail.f_104203_ = 0.2F + Mth.m_14089_(ageInTicks * 0.1F) * 0.15F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the head and tail are drawn, with the same light, overlay and colour for both.
		this.head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.tail.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
