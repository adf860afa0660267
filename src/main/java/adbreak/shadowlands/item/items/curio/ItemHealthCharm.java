/*
 * Single-stack item with no behaviour of its own; it exists only as an item, and its tooltip
 * carries only the integration warning.
 */
package adbreak.shadowlands.item.items.curio;

import adbreak.shadowlands.integration.IntegrationUtil;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemHealthCharm extends Item {
    
    public ItemHealthCharm() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        // Nothing else is appended, so without the warning text the tooltip adds no lines at all.
        IntegrationUtil.appendCurioMissingWarning(tooltip);
    }
}
