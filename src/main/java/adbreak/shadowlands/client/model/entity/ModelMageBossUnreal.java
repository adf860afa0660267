/*
 * Declares layer keys for two entity ids that share one humanoid model type. The type is generic
 * over LivingEntity, so both entity classes can use it.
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
 * Mage boss geometry shared by the true form and the unreal mage boss.
 */
public class ModelMageBossUnreal<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_TRUE_FORM = new ModelLayerLocation(ModEntities.ID_MAGE_BOSS_TRUE_FORM, "main");
    public static final ModelLayerLocation LAYER_UNREAL = new ModelLayerLocation(ModEntities.ID_UNREAL_MAGE_BOSS, "main");

    public ModelMageBossUnreal(ModelPart root) {
        super(root);
    }

    /**
     * Delegates straight to ModelMageBoss.bodyLayerMage. Any change to that geometry also changes
     * the true form and the unreal mage boss.
     */
    public static LayerDefinition bodyLayerMage(CubeDeformation deformation) {
        return ModelMageBoss.bodyLayerMage(deformation);
    }
}
