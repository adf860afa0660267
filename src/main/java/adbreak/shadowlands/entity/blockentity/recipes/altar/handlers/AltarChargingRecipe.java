/*
 * Charges one energy item on the altar by consuming other valued stacks among container indices 0
 * to 8 until the item's free capacity is used up. pickCorrectStackToCharge chooses the target.
 * matchesCustom and assembleCustom both choose it again and repeat the same greedy walk over the
 * positions, so their plans agree while the container is unchanged. matchesCustom only reports
 * whether any input would be claimed. assembleCustom also builds the charged result, sums the
 * energy each ShadowEnergyType supplied, and returns an AssemblyCache that lists the inputs and a
 * CHARGING flag.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.handlers;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.altar.AltarRecipeFlag;
import adbreak.shadowlands.entity.blockentity.altar.ingredient.v2.S2Helper;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AssemblyCache;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedAssembly;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedMatch;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * Holds nothing but its id, so every decision comes from the live container contents.
 */
public class AltarChargingRecipe extends AltarCustomRecipe {
    private final ResourceLocation id;

    public AltarChargingRecipe(ResourceLocation id) {
        this.id = id;
    }

    /**
     * Returns f_41583_ when the choice is empty or ambiguous. One chargeable stack wins outright,
     * even if its item is an altar consumable. With several, those whose item reports
     * isAltarConsumable are dropped and exactly one must remain: a consumable plus a
     * non-consumable yields the latter, while two non-consumables yield f_41583_.
     */
    private ItemStack pickCorrectStackToCharge(Container container) {
        List<ItemStack> stacksWeCouldCharge = new ArrayList<>();

        for (int i = 0; i < 9; i++) {
            ItemStack stack = container.m_8020_(i);
            if (ChargeRecipeUtil.isChargeable(stack))
                stacksWeCouldCharge.add(stack);
        }

        //a single chargeable stack is used as is; with several, only a single non-consumable one is picked
        if (!stacksWeCouldCharge.isEmpty()) {
            if (stacksWeCouldCharge.size() == 1)
                return stacksWeCouldCharge.get(0);

            // The cast requires every stack passing isChargeable to have an IEnergyItemMutable
            // item; otherwise it throws ClassCastException.
            List<ItemStack> nonAltarConsumables = stacksWeCouldCharge.stream()
                    .filter(stack -> !((IEnergyItemMutable)stack.m_41720_()).isAltarConsumable()).toList();

            if (nonAltarConsumables.size() == 1)
                return nonAltarConsumables.get(0);
        }

        return ItemStack.f_41583_;
    }

    @Override
    public CustomRecipeCachedMatch matchesCustom(Container container, Level level) {
        ItemStack stackToCharge = pickCorrectStackToCharge(container);
        if (stackToCharge.m_41619_())
            return CustomRecipeCachedMatch.NO_MATCH;

        // Starts at the target's free capacity and falls as inputs are claimed; once it is zero or
        // below, further valued stacks are passed over but still allowed.
        int valueLeftToCharge = ChargeRecipeUtil.getChargeCapacity(stackToCharge);

        List<ItemStack> stacksToConsume = new ArrayList<>();

        for (int i = 0; i < 9; i++) {
            ItemStack stack = container.m_8020_(i);
            // The reference comparison skips only the exact object picked above; another stack
            // with equal contents still counts as an input.
            if (stack == stackToCharge) //skip the stack being charged
                continue;

            int stackValuePerCount = ChargeRecipeUtil.getChargeValuePerCount(stack);
            if (stackValuePerCount > 0) {
                if (valueLeftToCharge > 0) {
                    // Example: 25 left, 10 per item, count 4 gives 40 > 25, so ceil(25/10) = 3
                    // items are claimed and the value left drops to -5, which ends further
                    // claiming.
                    int stackTotalValue = stackValuePerCount * stack.m_41613_();
                    if (stackTotalValue > valueLeftToCharge) {
                        //only part of the stack is needed
                        int countToAdd = (int) Math.ceil((double)valueLeftToCharge / stackValuePerCount);
                        ItemStack stackToAdd = stack.m_255036_(countToAdd);
                        stacksToConsume.add(stackToAdd);
                        valueLeftToCharge -= (stackValuePerCount * countToAdd);
                    } else {
                        stacksToConsume.add(stack);
                        valueLeftToCharge -= stackTotalValue;
                    }
                }
            } else {
                if (!stack.m_41619_()) //if we have any other items, recipe may not match
                    return CustomRecipeCachedMatch.NO_MATCH;
            }
        }

        // The target was already checked for emptiness, so the match depends only on whether at
        // least one input was claimed; no cache is carried.
        return new CustomRecipeCachedMatch(
                !stackToCharge.m_41619_() && !stacksToConsume.isEmpty(),
                AssemblyCache.EMPTY_CACHE);
    }

    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container container, RegistryAccess registryAccess) {
        // Repeats the walk in matchesCustom, but records a count per container stack instead of
        // split copies and tallies the energy each type actually supplied.
        ItemStack stackToCharge = pickCorrectStackToCharge(container);
        if (stackToCharge.m_41619_())
            return CustomRecipeCachedAssembly.NO_MATCH;

        int valueLeftToCharge = ChargeRecipeUtil.getChargeCapacity(stackToCharge);
        Map<ItemStack, Integer> contentToConsume = new HashMap<>();
        Map<ShadowEnergyType, Integer> typeToValueMap = new HashMap<>();

        for (int i = 0; i < 9; i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack == stackToCharge) //skip the stack being charged
                continue;

            ShadowEnergyDrop dropPerCount = ChargeRecipeUtil.getDropPerCount(stack);
            if (dropPerCount.getEnergy() > 0) {
                if (valueLeftToCharge > 0) {
                    int stackTotalValue = dropPerCount.getEnergy() * stack.m_41613_();
                    if (stackTotalValue > valueLeftToCharge) {
                        //only part of the stack is needed
                        int countToAdd = (int) Math.ceil((double)valueLeftToCharge / dropPerCount.getEnergy());
                        contentToConsume.put(stack, countToAdd);
                        int energyToAdd = dropPerCount.getEnergy() * countToAdd;
                        valueLeftToCharge -= energyToAdd;
                        // An overshooting partial stack is credited only with what fit: 3 items at
                        // 10 give 30, the value left is -5, and 30 + (-5) = 25 goes to its type.
                        if (valueLeftToCharge < 0) {
                            int actualValueOfType = energyToAdd + valueLeftToCharge;
                            typeToValueMap.compute(dropPerCount.getType(), (k, existingVal) ->
                                    existingVal == null ? actualValueOfType : existingVal + actualValueOfType);
                        } else {
                            typeToValueMap.compute(dropPerCount.getType(), (k, existingVal) ->
                                    existingVal == null ? energyToAdd : existingVal + energyToAdd);
                        }
                    } else {
                        contentToConsume.put(stack, stack.m_41613_());
                        valueLeftToCharge -= stackTotalValue;
                        typeToValueMap.compute(dropPerCount.getType(), (k, existingVal) ->
                                existingVal == null ? stackTotalValue : existingVal + stackTotalValue);
                    }
                }
            } else {
                if (!stack.m_41619_()) //if we have any other items, recipe may not match
                    return CustomRecipeCachedAssembly.NO_MATCH;
            }
        }

        IEnergyItemMutable stackMutable = (IEnergyItemMutable)stackToCharge.m_41720_();
        // Unfilled capacity is subtracted from the maximum, and an overshoot is clamped to zero so
        // the total never exceeds getMaxEnergy: max 100 with 5 unfilled gives 95.
        int energyValue = stackMutable.getMaxEnergy() - Math.max(0, valueLeftToCharge);
        // The gain over the current energy, for example 95 - 40 = 55, is what the drop and the
        // CHARGING flag carry.
        int energyForDrop = energyValue - stackMutable.getEnergy(stackToCharge);

        ShadowEnergyDrop drop;
        // One contributing type labels the drop; two or more types, or none, give UNDEFINED.
        if (typeToValueMap.size() == 1) {
            Optional<Map.Entry<ShadowEnergyType, Integer>> first = typeToValueMap.entrySet().stream().findFirst();
            drop = new ShadowEnergyDrop(energyForDrop, first.get().getKey());
        } else {
            drop = new ShadowEnergyDrop(energyForDrop, ShadowEnergyType.UNDEFINED);
        }

        // setEnergy receives the absolute energyValue, not the gain; type holders also receive the
        // per-type tallies.
        ItemStack stackCharged = ChargeRecipeUtil.getChargedStack(stackToCharge, drop);
        if (stackCharged.m_41720_() instanceof IEnergyItemMutable chargedMutable) //it always should be
            chargedMutable.setEnergy(stackCharged, energyValue);

        if (stackCharged.m_41720_() instanceof IEnergyTypeHolder typeHolder)
            typeHolder.addResultsFromCharge(stackCharged, typeToValueMap);

        return new CustomRecipeCachedAssembly(stackCharged, new AssemblyCache(
                contentToConsume,
                Map.of(stackToCharge, 1),
                Map.of(AltarRecipeFlag.CHARGING, String.valueOf(energyForDrop))
        ));
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ALTAR_CHARGING_SERIALIZER.get();
    }

    @Override
    public int getLevelRequired() {
        return 1;
    }

    /**
     * A fixed display: an empty essence bottle plus two METAL_FLOWER items, with the result given
     * twice one flower's per-count drop, in the flower's type.
     */
    @Override
    public IAltarRecipe getJeiExample() {
        ItemStack exampleResult = new ItemStack(ModItems.ESSENCE_BOTTLE.get());

        Item inputItem = ModItems.METAL_FLOWER.get();
        int inputSize = 2;

        ShadowEnergyDrop dropPerCount = ChargeRecipeUtil.getDropPerCount(new ItemStack(inputItem));
        ((IEnergyItemMutable) exampleResult.m_41720_()).addEnergy(exampleResult, new ShadowEnergyDrop(
                dropPerCount.getEnergy() * inputSize,
                dropPerCount.getType()
        ));

        AltarRecipe altarRecipe = new AltarRecipe(
                exampleResult,
                getLevelRequired(),
                Ingredient.m_43929_(ModItems.ESSENCE_BOTTLE_EMPTY.get()),
                S2Helper.of(inputItem, inputSize)
        );
        altarRecipe.setJeiContent(new AltarRecipeJeiContent(
                Component.m_237115_("altar_recipe_handler.charging")));
        return altarRecipe;
    }
}
