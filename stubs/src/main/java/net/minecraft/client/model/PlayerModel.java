// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.PlayerModel (only what the mod uses).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public PlayerModel(ModelPart root, boolean slim) {
        super(root, RenderType::m_110473_);
    }

    public static MeshDefinition m_170825_(CubeDeformation deformation, boolean slim) {
        // Returns an empty mesh here; Minecraft fills it with the player's parts.
        return new MeshDefinition();
    }
}
