/*
 * Humanoid model for the shadow skeleton, generic over its subtypes and built from whichever baked
 * part tree the caller supplies.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowSkeleton;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class ModelShadowSkeleton<T extends EntityShadowSkeleton> extends HumanoidModel<T> {

    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_SHADOW_SKELETON, "main");
    /**
     * Second layer key on the same entity id, named outer_layer, so a separate part tree can be
     * registered alongside main.
     */
    public static final ModelLayerLocation OUTER_LAYER = new ModelLayerLocation(ModEntities.ID_SHADOW_SKELETON, "outer_layer");

    public ModelShadowSkeleton(ModelPart root) {
        super(root);
    }
}
