/*
 * Caped biped model for shadow entities. It is generic over ShadowEntityBase so that
 * ModelFadedQueen can extend it. Its own layer location is keyed by the fading shadow's entity id.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.ShadowEntityBase;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class ModelFadingShadow<T extends ShadowEntityBase> extends ModelBipedCape<T> {

    public static final ModelLayerLocation LAYER_REGULAR = new ModelLayerLocation(ModEntities.ID_FADING_SHADOW, "main");

    public ModelFadingShadow(ModelPart modelPart) {
        super(modelPart);
    }

}
