// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.PickaxeItem (only what the mod uses).
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, null, properties);
    }
}
