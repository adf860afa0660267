// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.DiggerItem (only what the mod uses).
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    public DiggerItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
