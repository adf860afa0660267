/*
 * Merges essence bottles that hold the same single energy type: the bottle with the most free
 * capacity is refilled from the others, which are consumed only as far as needed.
 * getEssenceBottlesOfSameType scans container indices 0 to 8 and feeds both matchesCustom and
 * assembleCustom. matchesCustom needs two qualifying bottles and room in the chosen one.
 * assembleCustom performs the greedy fill and can still return NO_MATCH. It builds a fresh bottle
 * holding the merged energy, plus an AssemblyCache of donors and a COMBINE_ESSENCE flag.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.handlers;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.altar.AltarRecipeFlag;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AssemblyCache;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedAssembly;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedMatch;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItem;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Tuple;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class AltarCombineSameEssenceRecipe extends AltarCustomRecipe {

    private final ResourceLocation id;

    public AltarCombineSameEssenceRecipe(ResourceLocation id) {
        this.id = id;
    }

    /**
     * Shows two DEPTHS bottles holding 10 and 5, and a result bottle that received both drops.
     */
    @Override
    public IAltarRecipe getJeiExample() {
        ItemStack bottle1 = new ItemStack(ModItems.ESSENCE_BOTTLE.get());
        ShadowEnergyDrop drop1 = new ShadowEnergyDrop(10, ShadowEnergyType.DEPTHS);
        ((IEnergyItemMutable)bottle1.m_41720_()).addEnergy(bottle1, drop1);

        ItemStack bottle2 = new ItemStack(ModItems.ESSENCE_BOTTLE.get());
        ShadowEnergyDrop drop2 = new ShadowEnergyDrop(5, ShadowEnergyType.DEPTHS);
        ((IEnergyItemMutable)bottle2.m_41720_()).addEnergy(bottle2, drop2);

        ItemStack bottleResult = new ItemStack(ModItems.ESSENCE_BOTTLE.get());
        ((IEnergyItemMutable)bottleResult.m_41720_()).addEnergy(bottleResult, drop1);
        ((IEnergyItemMutable)bottleResult.m_41720_()).addEnergy(bottleResult, drop2);

        AltarRecipe altarRecipe = new AltarRecipe(
                bottleResult,
                getLevelRequired(),
                Ingredient.m_43927_(bottle1),
                Ingredient.m_43927_(bottle2)
        );
        altarRecipe.setJeiContent(new AltarRecipeJeiContent(
                Component.m_237115_("altar_recipe_handler.combine_essence")));
        return altarRecipe;
    }

    @Override
    public CustomRecipeCachedMatch matchesCustom(Container container, Level level) {
        // Bottles of other types are ignored rather than rejecting the recipe, and items outside
        // the ESSENCE_BOTTLES tag are never inspected here.
        Tuple<List<ItemStack>, ShadowEnergyType> tuple = getEssenceBottlesOfSameType(container);
        List<ItemStack> filledStacks = tuple.m_14418_();
        if (filledStacks.size() >= 2) {
            // The list holds at least two entries, so max always finds a bottle.
            ItemStack bottleToFill = filledStacks.stream().max(Comparator.comparing(ChargeRecipeUtil::getChargeCapacity)).get();
            int energyThatFitsIntoLargestBottle = ChargeRecipeUtil.getChargeCapacity(bottleToFill);
            // If even the roomiest bottle is full, nothing could be moved, so there is no match.
            if (energyThatFitsIntoLargestBottle > 0)
                return new CustomRecipeCachedMatch(true, AssemblyCache.EMPTY_CACHE);
        }
        return CustomRecipeCachedMatch.NO_MATCH;
    }

    /**
     * Returns the qualifying bottles and the chosen type, or UNDEFINED when none qualified. For
     * example, a DEPTHS bottle, a bottle of another type, then a DEPTHS bottle yield two bottles
     * and DEPTHS. Tagged items that are neither interface are logged and skipped.
     */
    private static Tuple<List<ItemStack>, ShadowEnergyType> getEssenceBottlesOfSameType(Container container) {
        List<ItemStack> filledStacks = new ArrayList<>();
        ShadowEnergyType selectedType = null;
        for (int i = 0; i < 9; i++) {
            ItemStack stack = container.m_8020_(i);
            // IEnergyTypeHolder is tested first, so an item implementing both interfaces is judged
            // only by its exactly-one-type query, and a mixed bottle is dropped.
            if (stack.m_204117_(ModItemTags.ESSENCE_BOTTLES)) {
                //the first type found decides which essence gets combined
                if (stack.m_41720_() instanceof IEnergyTypeHolder typeHolder) {
                    //only counts if the stack holds exactly one energy type
                    Optional<ShadowEnergyType> typeOpt = typeHolder.getTypeIfExactlyOneIsPresent(stack);
                    if (typeOpt.isPresent()) {
                        if (selectedType == null)
                            selectedType = typeOpt.get();
                        if (typeOpt.get() == selectedType)
                            filledStacks.add(stack);
                    }
                } else if (stack.m_41720_() instanceof IEnergyItem energyItem) {
                    if (selectedType == null)
                        selectedType = energyItem.getShadowEnergyType();
                    if (energyItem.getShadowEnergyType() == selectedType)
                        filledStacks.add(stack);
                } else {
                    ShdLogger.warn("invalid tag for ESSENCE_BOTTLES: %s is not IEnergyItem".formatted(stack));
                }
            }
        }

        return new Tuple<>(filledStacks, selectedType != null ? selectedType : ShadowEnergyType.UNDEFINED);
    }

    /**
     * At this point the recipe should not be disqualified overall, but in the course of
     * the method we can find out we actually don't have a valid recipe.
     */
    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container container, RegistryAccess registryAccess) {
        Tuple<List<ItemStack>, ShadowEnergyType> tuple = getEssenceBottlesOfSameType(container);
        List<ItemStack> filledStacks = tuple.m_14418_();
        ShadowEnergyType type = tuple.m_14419_();
        if (filledStacks.size() >= 2) {
            // Same choice as in matchesCustom; every other scanned bottle becomes a donor, in scan
            // order.
            ItemStack bottleToFill = filledStacks.stream().max(Comparator.comparing(ChargeRecipeUtil::getChargeCapacity)).get();
            List<ItemStack> bottlesToConsume = new ArrayList<>(filledStacks.stream().filter(stack -> !stack.equals(bottleToFill)).toList());

            //fill the bottle with the most free capacity from the other bottles
            Map<ItemStack, Integer> contentToConsume = new HashMap<>();
            int valueLeftToCharge = ChargeRecipeUtil.getChargeCapacity(bottleToFill);
            for (ItemStack stackToConsume : bottlesToConsume) {
                // Once the target is full, later donors are left untouched.
                if (valueLeftToCharge <= 0)
                    continue;

                ShadowEnergyDrop dropPerCount = ChargeRecipeUtil.getDropPerCount(stackToConsume);
                if (dropPerCount.getEnergy() <= 0) {
                    //nothing to give
                    continue;
                }

                int stackTotalValue = dropPerCount.getEnergy() * stackToConsume.m_41613_();
                if (stackTotalValue <= valueLeftToCharge) {
                    contentToConsume.put(stackToConsume, stackToConsume.m_41613_());
                    valueLeftToCharge -= stackTotalValue;
                } else {
                    //only part of the stack is needed
                    int countToAdd = (int) Math.ceil((double)valueLeftToCharge / dropPerCount.getEnergy());
                    contentToConsume.put(stackToConsume, countToAdd);
                    int energyToAdd = dropPerCount.getEnergy() * countToAdd;
                    valueLeftToCharge -= energyToAdd;
                    // Clamping keeps the result at or below the maximum. An exact fill leaves 0,
                    // and the loop then skips the remaining donors.
                    if (valueLeftToCharge < 0) {
                        valueLeftToCharge = 0;
                        break;
                    }
                }
            }

            if (contentToConsume.isEmpty()) {
                //nothing has really been consumed -- do not charge and do not define as recipe as result
                return CustomRecipeCachedAssembly.NO_MATCH;
            }

            // The result is built on an empty bottle derived from the target rather than on the
            // target itself. A non-IEnergyItemMutable result falls through to NO_MATCH.
            ItemStack stackToCharge = ChargeRecipeUtil.getEmptyBottleFrom(bottleToFill);
            if (stackToCharge.m_41720_() instanceof IEnergyItemMutable emptyBottleMutable) {
                // Example: max 100 with 20 unfilled gives 80; after a full fill it is 100.
                int energyValue = emptyBottleMutable.getMaxEnergy() - valueLeftToCharge;

                ShadowEnergyDrop drop = new ShadowEnergyDrop(energyValue, type);
                ItemStack stackCharged = ChargeRecipeUtil.getChargedStack(stackToCharge, drop);
                if (stackCharged.m_41720_() instanceof IEnergyItemMutable chargedMutable) //should always be
                    chargedMutable.setEnergy(stackCharged, drop);

                int combinedEnergy = drop.getEnergy();
                // Unlike charging, the flag records the final total energy, not the gain.
                return new CustomRecipeCachedAssembly(stackCharged, new AssemblyCache(
                        contentToConsume,
                        Map.of(bottleToFill, 1),
                        Map.of(AltarRecipeFlag.COMBINE_ESSENCE, String.valueOf(combinedEnergy))
                ));
            }
        }

        //not a valid recipe
        return CustomRecipeCachedAssembly.NO_MATCH;
    }

    @Override
    public int getLevelRequired() {
        return 1;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ALTAR_COMBINE_SAME_ESSENCE_SERIALIZER.get();
    }
}
