/*
 * Supplies the layer key and mesh for the unreal god's human form. It is the vanilla HumanoidModel
 * with no added parts.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGod;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Human form of the unreal god. The golem form is a GeckoLib model.
 */
public class ModelUnrealGod extends HumanoidModel<EntityUnrealGod> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_UNREAL_GOD, "main");

    public ModelUnrealGod(ModelPart root) {
        super(root);
    }

    /**
     * The deformation inflates every cube by the value the caller passes. The mesh is paired with
     * 64 and 64, as in the mage boss model.
     */
    public static LayerDefinition bodyLayerHumanoid(CubeDeformation deformation) {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(deformation, 0.0F), 64, 64);
    }
}
