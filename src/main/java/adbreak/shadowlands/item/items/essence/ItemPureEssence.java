/*
 * Drinkable essence bottles, each tied to one ShadowEnergyType and carrying a fixed 100 energy.
 * Every constructed instance registers itself in a static type-to-item map so getPureBottle can
 * find the bottle for a type. All constructors funnel into the four-argument one. Unless a rarity
 * is given, rarity defaults from whether the type is a boss essence, and the knowledge id defaults
 * to -1 when absent. Drinking is handled by ItemEssenceBottle.handleBottleConsume, crafting leaves
 * an empty essence bottle, and the tooltip stacks energy content, a pure marker and an optional
 * knowledge-unlock line.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.util.DisplayKnowledge;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItemChargeInCrafting;
import adbreak.shadowlands.item.base.IEnergyItemEdible;
import adbreak.shadowlands.item.items.food.ModFoods;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ItemPureEssence extends Item implements IEnergyItemEdible, IEnergyItemChargeInCrafting {
    private final int energy;
    private final ShadowEnergyType type;
    private final Rarity rarity;
    private final int unlockedKnowledgeId;
    /**
     * Filled by the constructor, keyed by type; building a second item for the same type replaces
     * the earlier entry, so lookups return the most recently constructed one.
     */
    private static final Map<ShadowEnergyType, Item> PURE_BOTTLES = new HashMap<>();

    public ItemPureEssence(ShadowEnergyType type) {
        // Boss essence types default to RARE, every other type to UNCOMMON.
        this(type, type.isBossEssence() ? Rarity.RARE : Rarity.UNCOMMON);
    }

    public ItemPureEssence(ShadowEnergyType type, int unlockedKnowledgeId){
        this(type, type.isBossEssence() ? Rarity.RARE : Rarity.UNCOMMON, unlockedKnowledgeId);
    }

    public ItemPureEssence(ShadowEnergyType type, Rarity rarity){
        // -1 is the value the tooltip checks to leave out the knowledge-unlock line.
        this(type, rarity, -1);
    }

    public ItemPureEssence(ShadowEnergyType type, Rarity rarity, int unlockedKnowledgeId) {
        super(new Properties().m_41489_(ModFoods.ESSENCE_BOTTLE));
        // Energy is the same 100 for every type, and getEnergy returns it without looking at the
        // stack.
        this.energy = 100;
        this.type = type;
        // Registration happens here, so getPureBottle only succeeds for a type after its item has
        // been constructed.
        PURE_BOTTLES.put(type, this);
        this.rarity = rarity;
        this.unlockedKnowledgeId = unlockedKnowledgeId;
    }

    // gets the pure essence item for the specified ShadowEnergyType
    public static Item getPureBottle(ShadowEnergyType type){
        Item bottle = PURE_BOTTLES.get(type);
        // Fails fast with the type in the message instead of handing null to callers.
        if(bottle == null) throw new IllegalArgumentException("No pure Essence Bottle was registered for the type %s".formatted(type));
        return bottle;
    }

    @Override
    public int getEnergy(ItemStack stack) {
        return this.energy;
    }

    @Override
    public ShadowEnergyType getShadowEnergyType() {
        return this.type;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        // Consumption logic lives in ItemEssenceBottle; this item is passed along as the source of
        // what is being consumed.
        return ItemEssenceBottle.handleBottleConsume(pStack, pEntityLiving, this);
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // A fresh empty bottle is returned every time, independent of the input stack.
        return new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get());
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        DisplayShadowEnergy.addStaticContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addPureTooltip(tooltip, type);

        // Only items built with a knowledge id other than -1 show the unlock description.
        if(unlockedKnowledgeId != -1){
            tooltip.add(DisplayKnowledge.getUnlockDescription(unlockedKnowledgeId));
        }
    }

    @Override
    public Rarity m_41460_(ItemStack pStack) {
        return rarity;
    }
}
