package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.data.ModBlockTags;

import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

/**
 * Pickaxe, axe and shovel in one: it digs everything in MINEABLE_WITH_MULTITOOL.
 */
public class ItemMultiTool extends DiggerItem {
    public ItemMultiTool(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pAttackDamageModifier, pAttackSpeedModifier, pTier, ModBlockTags.MINEABLE_WITH_MULTITOOL, pProperties);
    }
}
