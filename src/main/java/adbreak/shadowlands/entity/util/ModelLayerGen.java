/*
 * Builds a layer definition from the stock humanoid mesh, created with CubeDeformation.f_171458_
 * and offset 0, laid out on a texture of the given width and height.
 */
package adbreak.shadowlands.entity.util;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class ModelLayerGen {
    public static LayerDefinition withSize(int width, int height) {
        MeshDefinition meshDefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0f);
        return LayerDefinition.m_171565_(meshDefinition, width, height);
    }
}
