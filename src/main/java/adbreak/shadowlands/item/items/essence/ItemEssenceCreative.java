/*
 * An edible essence that reports a fixed 1,000,000 energy of UNDEFINED type for every stack and
 * can serve as an energy source in crafting. Because the crafting remainder is a fresh
 * ESSENCE_CREATIVE, a recipe never uses it up. Its tooltip adds the same static energy line that
 * the enriched essences show.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItemChargeInCrafting;
import adbreak.shadowlands.item.base.IEnergyItemEdible;
import adbreak.shadowlands.item.items.food.ModFoods;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemEssenceCreative extends Item implements IEnergyItemEdible, IEnergyItemChargeInCrafting {
    public ItemEssenceCreative() {
        super(new Properties().m_41489_(ModFoods.ESSENCE_BOTTLE).m_41487_(1));
    }

    @Override
    public int getEnergy(ItemStack stack) {
        // Fixed for every stack, with no stored charge that could drain, so getEnergy can never
        // report it empty.
        return 1_000_000;
    }

    @Override
    public ShadowEnergyType getShadowEnergyType() {
        return ShadowEnergyType.UNDEFINED;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // Hands back a new creative essence rather than an empty bottle, so the item survives
        // every recipe that uses it.
        return new ItemStack(ModItems.ESSENCE_CREATIVE.get());
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Super runs first so the default tooltip lines come before the energy line.
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        DisplayShadowEnergy.addStaticContentTooltip(stack, tooltipComponents, this);
    }

}
