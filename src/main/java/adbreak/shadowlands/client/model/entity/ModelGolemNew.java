/*
 * Builds and animates a blocky golem model for any Monster. createBodyLayer defines six top-level
 * parts (body, two arms, head and two leg groups), each carrying nested cubes, on a 128x100
 * texture. The constructor takes those six parts back out of the baked root by the same names.
 * m_6973_ turns the head and swings the legs, m_6839_ poses the arms from the entity's attack
 * timer or from its walking, and m_7695_ draws the six parts, with nested parts following their
 * parent's pose.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.shared.IAttackTimer;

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
import net.minecraft.world.entity.monster.Monster;

public class ModelGolemNew<T extends Monster> extends EntityModel<T> {

	/**
	 * Key for the layer built by createBodyLayer; the "golem_wide" id and "main" layer name
	 * together identify this mesh.
	 */
	public static final ModelLayerLocation LAYER = new ModelLayerLocation(ShadowlandsMod.id("golem_wide"), "main");
	private final ModelPart body;
	private final ModelPart armright;
	private final ModelPart head;
	private final ModelPart armleft;
	private final ModelPart lr2;
	private final ModelPart ll2;

	/**
	 * Each name must match a top-level part added in createBodyLayer, or the lookup has no part to
	 * return. Nested parts such as bodyTop1 get no field because they move and render with their
	 * parent.
	 */
	public ModelGolemNew(ModelPart root) {
		this.body = root.m_171324_("body");
		this.armright = root.m_171324_("armright");
		this.head = root.m_171324_("head");
		this.armleft = root.m_171324_("armleft");
		this.lr2 = root.m_171324_("lr2");
		this.ll2 = root.m_171324_("ll2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The core torso cube starts at (-9,-2,-6) and is 20x12x13. The part is offset by
		// (-1,-5,-1), and every piece attached to body below is placed relative to that offset.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-9.0F, -2.0F, -6.0F, 20.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -5.0F, -1.0F));

		PartDefinition bodyTop2 = body.m_171599_("bodyTop2", CubeListBuilder.m_171558_().m_171514_(52, 26).m_171488_(-9.0F, -2.0F, -6.0F, 16.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -3.0F, 2.0F));

		// bodyAlIn reuses bodyArIn's 1x8x11 cube and texture at (55,61), but mirrored and placed
		// at x=20 instead of x=-1, so the two side plates form a symmetric pair. m_171555_(false)
		// switches mirroring back off so that any later cube on this builder is not mirrored.
		PartDefinition bodyAlIn = body.m_171599_("bodyAlIn", CubeListBuilder.m_171558_().m_171514_(55, 61).m_171480_().m_171488_(-9.0F, -2.0F, -6.0F, 1.0F, 8.0F, 11.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(20.0F, -1.0F, 1.0F));

		PartDefinition bodyBottom2 = body.m_171599_("bodyBottom2", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-9.0F, -2.0F, -6.0F, 18.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 12.0F, 0.0F));

		PartDefinition bdHorn2 = body.m_171599_("bdHorn2", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, -2.0F, 7.0F));

		// Same 1x2x1 horn and texture as bdHorn2, mirrored and shifted from x=-2.5 to x=3.5.
		PartDefinition bdHorn1 = body.m_171599_("bdHorn1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171480_().m_171488_(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(3.5F, -2.0F, 7.0F));

		PartDefinition bodyBottom1 = body.m_171599_("bodyBottom1", CubeListBuilder.m_171558_().m_171514_(48, 45).m_171488_(-9.0F, -2.0F, -6.0F, 16.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 16.0F, 0.0F));

		PartDefinition bodyTop1 = body.m_171599_("bodyTop1", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-9.0F, -2.0F, -6.0F, 20.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, 1.0F));

		// bdHorn4 and bdHorn3 hang off bodyTop1, not body, so their offsets add to bodyTop1's
		// (0,-2,1) as well as to body's own offset.
		PartDefinition bdHorn4 = bodyTop1.m_171599_("bdHorn4", CubeListBuilder.m_171558_().m_171514_(8, 8).m_171480_().m_171488_(0.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(5.5F, 2.0F, 6.0F));

		PartDefinition bdHorn3 = bodyTop1.m_171599_("bdHorn3", CubeListBuilder.m_171558_().m_171514_(8, 8).m_171488_(0.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, -3.0F, 5.0F));

		PartDefinition bodyArIn = body.m_171599_("bodyArIn", CubeListBuilder.m_171558_().m_171514_(55, 61).m_171488_(-9.0F, -2.0F, -6.0F, 1.0F, 8.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -1.0F, 1.0F));

		PartDefinition bodyArOut = body.m_171599_("bodyArOut", CubeListBuilder.m_171558_().m_171514_(46, 81).m_171488_(-9.0F, -2.0F, -6.0F, 1.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -1.0F, 2.0F));

		PartDefinition bodyAlOut = body.m_171599_("bodyAlOut", CubeListBuilder.m_171558_().m_171514_(46, 81).m_171480_().m_171488_(-9.0F, -2.0F, -6.0F, 1.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(21.0F, -1.0F, 2.0F));

		// The right arm is a root part of its own, not a child of body, so m_6839_ can rotate it
		// about its pivot at (-4,-3,0) without moving the torso.
		PartDefinition armright = partdefinition.m_171599_("armright", CubeListBuilder.m_171558_().m_171514_(23, 72).m_171488_(-13.0F, -3.0F, -3.0F, 5.0F, 14.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, -3.0F, 0.0F));

		PartDefinition armrighPlt = armright.m_171599_("armrighPlt", CubeListBuilder.m_171558_().m_171514_(88, 4).m_171488_(0.0F, 0.0F, 0.0F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-14.0F, -3.5F, -3.5F));

		// One part can hold several cubes; each m_171514_ call sets the texture offset for the
		// cube added after it.
		PartDefinition arHorn1 = armrighPlt.m_171599_("arHorn1", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(0.0F, 0.0F, 0.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 26).m_171480_().m_171488_(0.0F, -4.0F, 0.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(4, 31).m_171488_(-1.0F, -2.0F, -2.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 9).m_171488_(-2.0F, -1.0F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, -1.0F, 4.0F));

		// armrightChild holds no cubes and serves only as a pivot at (-13,9,-3). The forearm piece
		// under it is tilted by -0.1745 rad, which is about -10 degrees, since 0.1745 × 57.3 ≈ 10.
		PartDefinition armrightChild = armright.m_171599_("armrightChild", CubeListBuilder.m_171558_(), PartPose.m_171419_(-13.0F, 9.0F, -3.0F));

		PartDefinition armrightChild_r1 = armrightChild.m_171599_("armrightChild_r1", CubeListBuilder.m_171558_().m_171514_(80, 58).m_171480_().m_171488_(-2.5F, -1.0F, 3.0F, 5.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.5F, 1.0F, -3.0F, -0.1745F, 0.0F, 0.0F));

		// The head is a root part, so the yaw and pitch set in m_6973_ turn it and its horns
		// without turning the body.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-4.0F, -14.0F, -4.5F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.0F, -2.0F));

		PartDefinition headChild = head.m_171599_("headChild", CubeListBuilder.m_171558_().m_171514_(67, 11).m_171488_(-4.0F, -16.0F, -4.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 1.0F, 1.0F));

		PartDefinition headChild_2 = head.m_171599_("headChild_2", CubeListBuilder.m_171558_().m_171514_(90, 15).m_171488_(-4.0F, -16.0F, -4.5F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 8.0F, 1.0F));

		PartDefinition headHorn3 = head.m_171599_("headHorn3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(5, 26).m_171488_(0.0F, -3.0F, 1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, -16.0F, -5.0F));

		PartDefinition headHorn5 = head.m_171599_("headHorn5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(5, 26).m_171480_().m_171488_(1.0F, -3.0F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-4.5F, -16.0F, 2.0F));

		PartDefinition headHorn1 = head.m_171599_("headHorn1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(5, 26).m_171480_().m_171488_(1.0F, -3.0F, 1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-4.5F, -16.0F, -5.0F));

		PartDefinition headChild_1 = head.m_171599_("headChild_1", CubeListBuilder.m_171558_().m_171514_(25, 56).m_171488_(-4.0F, -16.0F, -4.5F, 6.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 2.0F, 8.0F));

		PartDefinition headHorn7 = head.m_171599_("headHorn7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(5, 26).m_171488_(0.0F, -3.0F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, -16.0F, 2.0F));

		// The left arm mirrors the right arm's 5x14x6 cube at x=9 instead of x=-13, but reads a
		// separate texture region at (0,71) instead of (23,72).
		PartDefinition armleft = partdefinition.m_171599_("armleft", CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(9.0F, -3.0F, -3.0F, 5.0F, 14.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, -3.0F, 0.0F));

		PartDefinition armleftChild = armleft.m_171599_("armleftChild", CubeListBuilder.m_171558_(), PartPose.m_171419_(9.0F, 9.0F, -3.0F));

		PartDefinition armleftChild_r1 = armleftChild.m_171599_("armleftChild_r1", CubeListBuilder.m_171558_().m_171514_(80, 58).m_171488_(-2.5F, -1.0F, 3.0F, 5.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 1.0F, -3.0F, -0.1745F, 0.0F, 0.0F));

		PartDefinition armleftPlt = armleft.m_171599_("armleftPlt", CubeListBuilder.m_171558_().m_171514_(88, 4).m_171480_().m_171488_(0.0F, 0.0F, 0.0F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(9.0F, -3.5F, -3.5F));

		PartDefinition alHorn1 = armleftPlt.m_171599_("alHorn1", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171480_().m_171488_(3.0F, -3.0F, 0.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 26).m_171488_(4.0F, -7.0F, 0.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(4, 31).m_171480_().m_171488_(5.0F, -5.0F, -2.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 9).m_171480_().m_171488_(6.0F, -4.0F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-1.5F, 2.0F, 4.0F));

		// lr2 and ll2 are the two leg groups. Each is a root part pivoting at y=12, so the pitch
		// set in m_6973_ swings its whole stack of child cubes.
		PartDefinition lr2 = partdefinition.m_171599_("lr2", CubeListBuilder.m_171558_().m_171514_(54, 0).m_171488_(-3.0F, -3.0F, -3.0F, 9.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, 12.0F, -1.0F));

		PartDefinition lr2Child_1 = lr2.m_171599_("lr2Child_1", CubeListBuilder.m_171558_().m_171514_(33, 58).m_171488_(-3.0F, -3.0F, -3.0F, 8.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.0F, 0.0F));

		PartDefinition lr2Child = lr2.m_171599_("lr2Child", CubeListBuilder.m_171558_().m_171514_(74, 75).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 6.0F, 1.0F));

		PartDefinition ll2 = partdefinition.m_171599_("ll2", CubeListBuilder.m_171558_().m_171514_(54, 0).m_171480_().m_171488_(-4.0F, -3.0F, -3.0F, 9.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(5.0F, 12.0F, -1.0F));

		PartDefinition ll2Child_1 = ll2.m_171599_("ll2Child_1", CubeListBuilder.m_171558_().m_171514_(74, 75).m_171480_().m_171488_(-4.0F, -3.0F, -3.0F, 6.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, 6.0F, 1.0F));

		PartDefinition ll2Child = ll2.m_171599_("ll2Child", CubeListBuilder.m_171558_().m_171514_(33, 58).m_171480_().m_171488_(-4.0F, -3.0F, -3.0F, 8.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.0F, 2.0F, 0.0F));

		// Texture size is 128 wide by 100 tall; every texture offset and cube size above has to
		// fit inside that sheet.
		return LayerDefinition.m_171565_(meshdefinition, 128, 100);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 57.295776 (180/π) turns degrees into radians; for example, netHeadYaw 90
		// gives 1.5708 rad.
		head.f_104204_ = netHeadYaw / 57.295776F;
		head.f_104203_ = headPitch / 57.295776F;

		// The added π puts ll2 half a cycle behind lr2, so the legs alternate. The amplitude is
		// 2.0 × 0.5 = 1.0 times limbSwingAmount. For example, with limbSwing 0 and amount 0.5, lr2
		// gets cos(0)×0.5 = 0.5 rad and ll2 gets cos(π)×0.5 = -0.5 rad.
		ll2.f_104203_ = (float) (Math.cos(limbSwing * 0.6662F + 3.1415927F) * 2.0D * limbSwingAmount * 0.5D);
		lr2.f_104203_ = (float) (Math.cos(limbSwing * 0.6662F) * 2.0D * limbSwingAmount * 0.5D);
	}

	@Override
	public void m_6839_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick) {
		// Entities that don't implement IAttackTimer leave both arm rotations at whatever they
		// were last set to.
		if (pEntity instanceof IAttackTimer attacktimer) {
			int animationtick = attacktimer.getAttackAnimationTick();
			// While the tick is positive, both arms get the same attack angle. Subtracting
			// pPartialTick yields a fractional tick, so the swing moves smoothly between updates.
			// rotateFunction returns a value in [-1,1] for non-negative input, so the arm angle -2
			// + 1.5×r stays within [-3.5,-0.5] rad.
			if (animationtick > 0) {
				armright.f_104203_ = -2 + 1.5F * this.rotateFunction(animationtick - pPartialTick);
				armleft.f_104203_ = -2 + 1.5F * this.rotateFunction(animationtick - pPartialTick);
			} else {
				// When not attacking, the arms swing with opposite signs, so one goes forward as
				// the other goes back. The cosine uses limbSwing without the legs' 0.6662 factor,
				// so the arms run at a different rate from the legs.
				armleft.f_104203_ = (float) (Math.cos(pLimbSwing) * -1 * pLimbSwingAmount);
				armright.f_104203_ = (float) (Math.cos(pLimbSwing) * 1 * pLimbSwingAmount);
			}
		}
	}

	/**
	 * Triangle wave with a period of 10 and a range of [-1,1] for non-negative input. Input 0
	 * gives (5-2.5)/2.5 = 1, 2.5 gives 0, 5 gives -1, 7.5 gives 0, and 10 returns to 1. Java's %
	 * keeps the sign of a negative input, so a negative input can give values up to 3.
	 */
	private float rotateFunction(float value) {
		return (Math.abs(value%10 -5)-2.5F)/2.5F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the six root parts are drawn here; each one draws its nested parts, so every
		// decoration cube is covered.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armright.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armleft.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		lr2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		ll2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
