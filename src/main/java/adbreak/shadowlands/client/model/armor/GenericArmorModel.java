/*
 * Holds two model layer locations, inner armor and outer armor, both in the minecraft namespace
 * and sharing the layer name generic_armor.
 */
package adbreak.shadowlands.client.model.armor;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class GenericArmorModel {

    public static final ModelLayerLocation INNER_ARMOR = new ModelLayerLocation(new ResourceLocation("minecraft", "inner_armor"), "generic_armor");
    public static final ModelLayerLocation OUTER_ARMOR = new ModelLayerLocation(new ResourceLocation("minecraft", "outer_armor"), "generic_armor");

}
