/*
 * A fixed-energy essence potion: each instance carries a set energy amount, an energy type and two
 * colours, and getEnergy ignores the stack, so every stack of one instance reports the same
 * amount. The tooltip comes from DisplayShadowEnergy.addStaticContentTooltip using this item's own
 * values. When drinking finishes, the food's effects are rolled first, then
 * ItemEssenceBottle.handleBottleConsume shrinks the stack and hands back an ESSENCE_BOTTLE_EMPTY.
 * Crafting leaves that same empty bottle behind.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemEnrichedEssence extends Item implements IEnergyItemEdible, IEnergyItemChargeInCrafting {

    /**
     * Returned by getEnergy for every stack, whatever data the stack holds.
     */
    private final int energy;
    private final ShadowEnergyType type;
    /**
     * Exposed only through getColorMain and getColorSecondary; nothing in this class reads them
     * itself.
     */
    private final int colorMain, colorSecondary;

    /**
     * Lets a subclass supply its own Properties, as ItemHealthEssence does to attach a food with
     * an effect; the other two constructors always pass ModFoods.ESSENCE_BOTTLE to m_41489_.
     */
    public ItemEnrichedEssence(Properties properties, int energy, ShadowEnergyType type, int colorMain, int colorSecondary) {
        super(properties);
        this.energy = energy;
        this.type = type;
        this.colorMain = colorMain;
        this.colorSecondary = colorSecondary;
    }

    /**
     * Takes the main colour from the energy type, so new ItemEnrichedEssence(50, t, c) builds the
     * same item as new ItemEnrichedEssence(50, t, t.getColor(), c).
     */
    public ItemEnrichedEssence(int energy, ShadowEnergyType type, int colorSecondary) {
        this(energy,type,type.getColor(),colorSecondary);
    }

    public ItemEnrichedEssence(int energy, ShadowEnergyType type, int colorMain, int colorSecondary) {
        super(new Item.Properties().m_41489_(ModFoods.ESSENCE_BOTTLE));
        this.energy = energy;
        this.type = type;
        this.colorMain = colorMain;
        this.colorSecondary = colorSecondary;
    }

    @Override
    public int getEnergy(ItemStack stack) {
        return this.energy;
    }

    @Override
    public ShadowEnergyType getShadowEnergyType() {
        return type;
    }

    public int getColorMain() {
        return colorMain;
    }

    public int getColorSecondary() {
        return colorSecondary;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        DisplayShadowEnergy.addStaticContentTooltip(stack, tooltipComponents, this);
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        // The food's effects (the health essence's Health Boost) apply as eating applies them.
        if (!pLevel.f_46443_) m_41473_().m_38749_().forEach(effect -> {
            // Each pair's second value is a chance: the effect is applied only when the roll from
            // the level's random source is below it, so ItemHealthEssence's chance of 1 is the
            // highest chance any effect is given here.
            if (pLevel.m_213780_().m_188501_() < effect.getSecond()) pEntityLiving.m_7292_(effect.getFirst());
        });
        // Runs after the effect loop, so effects are applied before the stack is shrunk; passing
        // this makes the use statistic count the enriched essence rather than the empty bottle.
        return ItemEssenceBottle.handleBottleConsume(pStack, pEntityLiving, this);
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // The same empty item that handleBottleConsume gives back after drinking, so a recipe and
        // drinking both leave the bottle.
        return new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get());
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

}
