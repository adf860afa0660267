/*
 * Standard humanoid model for the ice ghost with no added parts or animation, registered under the
 * ghost's entity id.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.ice.EntityIceGhost;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class ModelIceGhost<T extends EntityIceGhost> extends HumanoidModel<T> {
	public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_ICE_GHOST, "main");

	/**
	 * The root must contain the child parts that HumanoidModel expects.
	 */
	public ModelIceGhost(ModelPart root) {
		super(root);
	}
}
