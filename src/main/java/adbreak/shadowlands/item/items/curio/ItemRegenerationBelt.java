/*
 * Declares a belt item with room for 1000 shadow energy and a base cost of 1 per use. Beyond these
 * numbers and its tooltip, this class defines no behaviour.
 */
package adbreak.shadowlands.item.items.curio;

import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.item.base.IEnergyTool;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemRegenerationBelt extends Item implements IEnergyTool {

    public ItemRegenerationBelt() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag isAdvanced) {
        // DisplayShadowEnergy renders the energy and cost lines from this stack and this
        // IEnergyTool, after the curio warning and before the belt description.
        IntegrationUtil.appendCurioMissingWarning(tooltip);
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        tooltip.add(Component.m_237115_("desc.belt_regeneration"));
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 1;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 1;
    }

}
