package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.util.ModelLayerGen;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Standard humanoid model for the eternal reflection, with a layer id named after its entity id
 * and a body layer that ModelLayerGen.withSize builds for a 64x32 texture. It adds no parts or
 * animation of its own.
 */
public class ModelEternalReflection<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_ETERNAL_REFLECTION, "main");

    public ModelEternalReflection(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayerRegular() {
        return ModelLayerGen.withSize(64, 32);
    }
}
