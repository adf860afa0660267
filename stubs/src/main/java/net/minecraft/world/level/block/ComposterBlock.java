// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.ComposterBlock (only what the mod uses).
package net.minecraft.world.level.block;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;
import it.unimi.dsi.fastutil.objects.Object2FloatOpenHashMap;
import net.minecraft.world.level.ItemLike;

public class ComposterBlock extends Block {
    /**
     * Empty here; Minecraft fills it during bootstrap.
     */
    public static final Object2FloatMap<ItemLike> f_51914_ = new Object2FloatOpenHashMap<>();

    public ComposterBlock(Properties properties) {
        super(properties);
    }
}
