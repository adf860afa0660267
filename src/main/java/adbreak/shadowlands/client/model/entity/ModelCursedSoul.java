/*
 * Plain humanoid model with a layer id for the cursed soul and a body layer factory that takes the
 * cube deformation. Its only change from the humanoid is the render type passed to the base
 * constructor.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;

/**
 * Translucent humanoid, so the soul shows what is behind it.
 */
public class ModelCursedSoul<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_CURSED_SOUL, "main");

    public ModelCursedSoul(ModelPart root) {
        // The method reference picks the render type for each texture in place of the humanoid
        // default.
        super(root, RenderType::m_110473_);
    }

    public static LayerDefinition bodyLayer(CubeDeformation deformation) {
        // The deformation passes straight into the humanoid mesh, so callers can inflate the
        // cubes; the texture is 64x32.
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(deformation, 0.0F), 64, 32);
    }
}
