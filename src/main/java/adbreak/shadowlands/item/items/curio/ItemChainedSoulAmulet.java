/*
 * Plain item with no behaviour of its own beyond its tooltip. The tooltip is built from the
 * integration warning plus two fixed translation keys, so all text comes from the language files.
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

public class ItemChainedSoulAmulet extends Item {
    
    public ItemChainedSoulAmulet() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        // The warning is appended before the description, so it appears above the two description
        // lines.
        IntegrationUtil.appendCurioMissingWarning(tooltip);
        tooltip.add(Component.m_237115_("desc.amulet_chained_soul.0"));
        tooltip.add(Component.m_237115_("desc.amulet_chained_soul.1"));
    }
}
