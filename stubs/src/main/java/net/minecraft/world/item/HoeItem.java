// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.HoeItem (only what the mod uses).
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144281_, properties);
    }
}
