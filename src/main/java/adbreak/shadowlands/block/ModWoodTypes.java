/*
 * Creates two wood types whose names take the mod namespace, such as shadowlands:shadowtree_wood,
 * both built from the same BlockSetType. Each passes through WoodType.m_61844_ during static
 * initialization, and init then hands both to Sheets.addWoodType.
 */
package adbreak.shadowlands.block;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {

    public static final WoodType SHADOWTREE_WOOD = WoodType.m_61844_(new WoodType(ShadowlandsMod.MODID + ":" + "shadowtree_wood", BlockSetType.f_271198_));
    public static final WoodType UNREAL_WOOD = WoodType.m_61844_(new WoodType(ShadowlandsMod.MODID + ":" + "unrealtree_wood", BlockSetType.f_271198_));

    public static void init() {
        Sheets.addWoodType(SHADOWTREE_WOOD);
        Sheets.addWoodType(UNREAL_WOOD);
    }
}
