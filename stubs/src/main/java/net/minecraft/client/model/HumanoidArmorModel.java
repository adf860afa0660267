// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.HumanoidArmorModel (only what the mod uses).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidArmorModel<T extends LivingEntity> extends HumanoidModel<T> {
    public HumanoidArmorModel(ModelPart root) {
        super(root);
    }

    /**
     * Returns an empty mesh, without the humanoid parts that Minecraft's version defines.
     */
    public static MeshDefinition m_269566_(CubeDeformation deformation) {
        return new MeshDefinition();
    }
}
