/*
 * An ingot that holds up to 30 mutable shadow energy. When charged by a ShadowEnergyDrop, it
 * becomes either a charged ingot or a plain energy ingot, depending on whether the total reaches
 * that cap. getMaxEnergy and the tooltip read the same cap.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IChargeDifferentItem;
import adbreak.shadowlands.item.base.IEnergyItemMutable;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemEnergyIngot extends Item implements IEnergyItemMutable, IChargeDifferentItem {
	public static final int CHARGED_ENERGY = 30;
	/**
	 * Integer division of 30 by 10 gives 3.
	 */
	public static final int CHARGED_ENERGY_NUGGET = CHARGED_ENERGY/10;

	public ItemEnergyIngot() {
		super(new Properties());
	}

	@Override
	public ItemStack getChargedItem(ItemStack source, ShadowEnergyDrop drop) {
		// For example, 25 stored plus a drop of 5 gives 30 and a charged ingot, while 25 plus 4
		// gives 29 and a plain ENERGY_INGOT. Either way a new stack is returned, not the source.
		if(getEnergy(source) + drop.getEnergy() >= CHARGED_ENERGY) {
			return new ItemStack(ModItems.CHARGED_ENERGY_INGOT.get());
		} else return new ItemStack(ModItems.ENERGY_INGOT.get());
	}

	@Override
	public int getMaxEnergy() {
		return CHARGED_ENERGY;
	}

	@Override
	public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
		super.m_7373_(pStack, pLevel, pTooltip, pFlag);
		DisplayShadowEnergy.addMutableContentTooltip(pStack, pTooltip, this);
	}

	@Override
	public boolean isAltarConsumable() {
		return false;
	}

	@Override
	public ShadowEnergyType getShadowEnergyType() {
		return ShadowEnergyType.UNDEFINED;
	}
}
