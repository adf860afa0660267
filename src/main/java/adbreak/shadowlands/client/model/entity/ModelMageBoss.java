/*
 * Holds the layer keys and the geometry builder for the mage boss. The body layer and both shield
 * layers are keyed by the mage boss id and are told apart only by their second part.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.shadow.EntityMageBoss;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * The two shield layers are the same mesh, inflated by the deformation they are built with.
 */
public class ModelMageBoss extends HumanoidModel<EntityMageBoss> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_MAGE_BOSS, "main");
    /**
     * All three keys share one id, so only the names main, shield and projectile_shield keep them
     * apart. Keep these names distinct.
     */
    public static final ModelLayerLocation LAYER_SHIELD = new ModelLayerLocation(ModEntities.ID_MAGE_BOSS, "shield");
    public static final ModelLayerLocation LAYER_PROJECTILE_SHIELD = new ModelLayerLocation(ModEntities.ID_MAGE_BOSS, "projectile_shield");

    public ModelMageBoss(ModelPart root) {
        super(root);
    }

    /**
     * Returns a humanoid mesh built with the given deformation and a zero second argument, paired
     * with 64 and 64. Passing a larger deformation is what gives the inflated shield meshes.
     */
    public static LayerDefinition bodyLayerMage(CubeDeformation deformation) {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(deformation, 0.0F), 64, 64);
    }
}
