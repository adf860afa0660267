// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.BoneMealItem (only what the mod uses).
package net.minecraft.world.item;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) {
        super(properties);
    }
}
