/*
 * Declares an epic-rarity ring that stores up to 2000 shadow energy at a base cost of 1. Its
 * tooltip adds a saturation bonus line after the usual warning, energy and cost lines.
 */
package adbreak.shadowlands.item.items.curio;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.base.IEnergyTool;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemSaturationRing extends Item implements IEnergyTool {

    public ItemSaturationRing() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag isAdvanced) {
        IntegrationUtil.appendCurioMissingWarning(tooltip);
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);

        // The bonus is binary: +1 while the stack can pay for one consume and 0 once it cannot, so
        // the line changes as the stored energy runs out.
        double saturation = ConsumeShadowEnergy.stackCanConsumeOnce(stack, this) ? 1 : 0;
        ModAttributes.plusBonusTooltip(tooltip, saturation, "attribute.saturation_bonus");
    }

    @Override
    public int getMaxEnergy() {
        return 2000;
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
