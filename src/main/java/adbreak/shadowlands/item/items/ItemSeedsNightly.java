/*
 * A seed item that places the block given at construction. It adds one translated tooltip line
 * saying the seeds grow at night, after the parent's tooltip lines.
 */
package adbreak.shadowlands.item.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class ItemSeedsNightly extends ItemNameBlockItem {

    public ItemSeedsNightly(Block pBlock) {
        super(pBlock, new Item.Properties());
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        pTooltip.add(Component.m_237115_("desc.seeds_grow_at_night"));
    }

}
