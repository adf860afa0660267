/*
 * Declares an amulet item that, unlike the other curios here, implements no energy interface, so
 * it stores and spends no shadow energy and its tooltip shows only the curio warning and its
 * description.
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

public class ItemThunderAmulet extends Item {

    public ItemThunderAmulet() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag isAdvanced) {
        IntegrationUtil.appendCurioMissingWarning(tooltip);
        tooltip.add(Component.m_237115_("desc.amulet_thunder"));
    }
}
