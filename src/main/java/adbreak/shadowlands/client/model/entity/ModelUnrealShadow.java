/*
 * Model for the unreal shadow that takes all its behaviour from ModelBipedCape. It adds only the
 * LAYER key, built from the entity id and main, under which its parts are baked.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealShadow;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class ModelUnrealShadow extends ModelBipedCape<EntityUnrealShadow> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_UNREAL_SHADOW, "main");

    public ModelUnrealShadow(ModelPart root) {
        super(root);
    }
}
