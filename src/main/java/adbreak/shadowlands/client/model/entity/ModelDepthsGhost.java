/*
 * Humanoid model for the depths ghost that adds nothing to HumanoidModel beyond a layer location
 * keyed by the ghost's entity id with layer name main.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsGhost;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class ModelDepthsGhost<T extends EntityDepthsGhost> extends HumanoidModel<T> {

    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_DEPTHS_GHOST, "main");

    /**
     * The part tree goes straight to HumanoidModel, which looks up its head, body, arm and leg
     * children by name.
     */
    public ModelDepthsGhost(ModelPart modelPart) {
        super(modelPart);
    }
}
