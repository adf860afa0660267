// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.AxeItem (only what the mod uses).
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, null, properties);
    }
}
