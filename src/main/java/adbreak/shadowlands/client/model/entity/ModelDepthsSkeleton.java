/*
 * Humanoid model for the depths skeleton that adds nothing to HumanoidModel beyond a layer
 * location keyed by the skeleton's entity id with layer name main.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsSkeleton;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class ModelDepthsSkeleton<T extends EntityDepthsSkeleton> extends HumanoidModel<T> {

    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_DEPTHS_SKELETON, "main");

    /**
     * The part tree goes straight to HumanoidModel, which looks up its head, body, arm and leg
     * children by name.
     */
    public ModelDepthsSkeleton(ModelPart modelPart) {
        super(modelPart);
    }
}
