/*
 * Plain humanoid model for the shadow reflection, generic over its subtypes and built from the
 * parts baked under LAYER. Since only the root is passed, it keeps HumanoidModel's default render
 * type factory.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowReflection;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class ModelShadowReflection<T extends EntityShadowReflection> extends HumanoidModel<T> {

    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_SHADOW_REFLECTION, "main");

    public ModelShadowReflection(ModelPart root) {
        super(root);
    }
}
