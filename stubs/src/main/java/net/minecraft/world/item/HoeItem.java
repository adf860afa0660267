// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.HoeItem (only what the mod uses).
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, null, properties);
    }
}
