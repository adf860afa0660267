/*
 * Model for the faded queen, sharing all geometry code with ModelFadingShadow. It differs only in
 * its own layer location, keyed by the faded queen's entity id.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.shadow.EntityFadedQueen;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class ModelFadedQueen extends ModelFadingShadow<EntityFadedQueen> {

    public static final ModelLayerLocation LAYER_QUEEN = new ModelLayerLocation(ModEntities.ID_FADED_QUEEN, "main");

    public ModelFadedQueen(ModelPart modelPart) {
        super(modelPart);
    }

}
