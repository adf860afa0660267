/*
 * An item that carries a fixed amount and type of shadow energy. Both are set for each registered
 * instance and reported through the energy-item interface, so the static-content tooltip and other
 * energy code can read them.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.base.IEnergyItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemStaticEnergy extends Item implements IEnergyItem {

    private final int energy;
    private final ShadowEnergyType type;

    /**
     * Each energy size or type is a separate item instance built with its own values.
     */
    public ItemStaticEnergy(int energy, ShadowEnergyType type) {
        super(new Properties());
        this.energy = energy;
        this.type = type;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        DisplayShadowEnergy.addStaticContentTooltip(pStack,pTooltip,this);
    }

    @Override
    public int getEnergy(ItemStack stack) {
        return energy;
    }

    @Override
    public ShadowEnergyType getShadowEnergyType() {
        return type;
    }

}
