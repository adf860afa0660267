/*
 * Declares a ring that holds up to 2000 shadow energy and whose tooltip adds a looting bonus and
 * an energy-drop bonus to the usual energy and cost lines. The looting line is all or nothing,
 * decided by whether the stack can pay for one consume. The energy-drop bonus comes from the
 * static getBonusEnergyDrop, which callers can use with any stack.
 */
package adbreak.shadowlands.item.items.curio;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.IEnergyTool;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemLootingRing extends Item implements IEnergyTool {

    /**
     * These are the bounds of the energy-drop bonus as fractions. The tooltip multiplies them by
     * 100, so 0.05 shows as 5 and 0.3 as 30.
     */
    public static final float MIN_BONUS_ENERGY = 0.05f;
    public static final float MAX_BONUS_ENERGY = 0.3f;

    public ItemLootingRing() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }


    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag isAdvanced) {
        IntegrationUtil.appendCurioMissingWarning(tooltip);
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);

        // Shows +1 when the stack holds enough energy for one consume and 0 otherwise, so a
        // drained ring shows no looting.
        double looting = ConsumeShadowEnergy.stackCanConsumeOnce(stack, this) ? 1 : 0;
        ModAttributes.plusBonusTooltip(tooltip, looting, "attribute.looting_bonus");

        double bonusEnergy = getBonusEnergyDrop(stack);
        ModAttributes.multiplyBonusTooltip(tooltip, bonusEnergy * 100, "attribute.energy_drop_bonus");
    }

    /**
     * Returns MIN_BONUS_ENERGY for stacks whose item is not an IEnergyItemMutable. Otherwise
     * ModAttributes.standardBonusDamage turns the current energy, the max energy and the 0.05 to
     * 0.3 bounds into the value.
     */
    public static double getBonusEnergyDrop(ItemStack stack) {
        double bonusEnergy = MIN_BONUS_ENERGY;
        if(stack.m_41720_() instanceof IEnergyItemMutable energyItemMutable) {
            int energy = energyItemMutable.getEnergy(stack);
            int maxEnergy = energyItemMutable.getMaxEnergy();
            bonusEnergy = ModAttributes.standardBonusDamage(energy, maxEnergy, MIN_BONUS_ENERGY, MAX_BONUS_ENERGY);
        }
        return bonusEnergy;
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
