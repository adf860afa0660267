/*
 * Reuses the vanilla villager model for the ice villager, built from the baked part tree
 * registered under LAYER.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.ice.EntityIceVillager;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class ModelIceVillager extends VillagerModel<EntityIceVillager> {

    /**
     * Layer key that pairs the ice villager's entity id with the layer name main.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_ICE_VILLAGER, "main");

    public ModelIceVillager(ModelPart modelPart) {
        super(modelPart);
    }
}
