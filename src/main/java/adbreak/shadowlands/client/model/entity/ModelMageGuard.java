/*
 * Provides layer keys and the humanoid geometry for the mage guard family. The model is generic
 * over LivingEntity, so one model type serves several entity classes.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Used by the regular, tamed and unreal guards. The shield layer is the same mesh, inflated.
 */
public class ModelMageGuard<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_REGULAR = new ModelLayerLocation(ModEntities.ID_MAGE_GUARD, "main");
    public static final ModelLayerLocation LAYER_UNREAL = new ModelLayerLocation(ModEntities.ID_UNREAL_MAGE_GUARD, "main");
    /**
     * Uses the regular guard's id and differs from LAYER_REGULAR only by the name shield.
     */
    public static final ModelLayerLocation LAYER_SHIELD = new ModelLayerLocation(ModEntities.ID_MAGE_GUARD, "shield");

    public ModelMageGuard(ModelPart root) {
        super(root);
    }

    /**
     * Builds the same humanoid mesh as the mage boss, but pairs it with 64 and 32 instead of 64
     * and 64. That makes this layer not interchangeable with the mage boss layer.
     */
    public static LayerDefinition createBodyLayer(CubeDeformation deformation) {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(deformation, 0.0F), 64, 32);
    }
}
