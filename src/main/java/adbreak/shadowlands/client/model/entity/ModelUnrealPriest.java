/*
 * Builds the unreal priest's geometry from the standard humanoid mesh plus one extra robe cube. It
 * also exposes the layer key the renderer bakes the model from.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealPriest;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/**
 * Humanoid in a long robe. The robe hangs from the body, so it turns with it.
 */
public class ModelUnrealPriest extends HumanoidModel<EntityUnrealPriest> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_UNREAL_PRIEST, "main");

    public ModelUnrealPriest(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Starts from the plain humanoid mesh, built with CubeDeformation.f_171458_ and a zero
        // second argument.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        // Adds the robe as a child named robe under the body part. Its box comes from -4, 12,
        // -2.5, 8, 12, 5, it is inflated by 0.25 and it uses 0 and 32 for m_171514_. The part is
        // posed at the origin, so it sits exactly where the body does.
        meshdefinition.m_171576_().m_171597_("body").m_171599_("robe", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-4.0F, 12.0F, -2.5F, 8.0F, 12.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Pairs the finished mesh with 64 and 64, the same values as the other humanoid models
        // here.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
}
