/*
 * Base item for typed shadow energy holders whose tooltip override appends, after the inherited
 * lines, the total energy, one line per present type and a pure line when a pure flag is set.
 */
package adbreak.shadowlands.item.base;

import adbreak.shadowlands.capability.util.DisplayShadowEnergy;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public abstract class ItemEnergyTypeHolder extends Item implements IEnergyTypeHolder {
    public ItemEnergyTypeHolder(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, pTooltip, pFlag);
        DisplayShadowEnergy.addTotalShadowEnergyContentTooltip(stack, pTooltip, this);
        // Iterates a HashMap, so type lines have no fixed order, and a type stored at zero still
        // gets a line.
        IEnergyTypeHolder.getEnergyByTypeMap(stack).forEach((type, energy) -> DisplayShadowEnergy.addTypedTooltip(pTooltip, type, energy));
        IEnergyTypeHolder.getPureType(stack).ifPresent((type) -> DisplayShadowEnergy.addPureTooltip(pTooltip, type));
    }
}
