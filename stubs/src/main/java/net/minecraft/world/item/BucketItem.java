// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.BucketItem (only what the mod uses).
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) {
        super(properties);
    }
}
