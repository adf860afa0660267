/*
 * Works out what an extractor yields from one essence stack and a stack of empty bottles. Rune
 * books take a separate path that moves stored runes into result slots; other tagged items have
 * their energy split by type into single bottles, limited by bottle count and free result slots.
 * Energy that does not fit goes back onto a new essence item, otherwise the essence becomes its
 * empty-bottle form, and the outcome is returned as an ExtractorRecipe or empty.
 */
package adbreak.shadowlands.entity.blockentity.recipes.extract;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.ChargeRecipeUtil;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.base.IEnergyItem;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;
import adbreak.shadowlands.item.items.rune.ItemRuneDataUtil;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public class ExtractorRecipes {
    public static Optional<ExtractorRecipe> getRecipe(ItemStack essence, ItemStack emptyBottles, int emptyResultSlotCount) {
        // A stack of more than one essence item is refused, so the remainder handling below works
        // on a single item.
        if (essence.m_41613_() > 1) {
            ShdLogger.debug("extractor no recipe - essence input has more than 1 item");
            return Optional.empty();
        }
        // Rune books are checked before the bottle count, so they need no empty bottles.
        if (essence.m_204117_(ModItemTags.RUNE_BOOKS)) {
            return getRuneBookRecipe(essence, emptyBottles, emptyResultSlotCount);
        }

        Map<ShadowEnergyType, Integer> shadowEnergyTypeValues = getShadowEnergyTypeValueMap(essence);
        if (shadowEnergyTypeValues.isEmpty()) {
            return Optional.empty();
        }
        if (emptyBottles.m_41613_() <= 0) {
            return Optional.empty();
        }

        ExtractorResultsWithRemainder resultsWithRemainder = getExtractedBottles(emptyBottles, shadowEnergyTypeValues, emptyResultSlotCount);
        if (resultsWithRemainder.resultStacks().isEmpty()) {
            return Optional.empty();
        }

        ItemStack remainingEssence;
        if (resultsWithRemainder.remainderMap().isEmpty()) {
            remainingEssence = ChargeRecipeUtil.getEmptyBottleFrom(essence);
        } else {
            // A new stack of the essence's item receives only the leftover amounts, type by type;
            // if its item is not IEnergyItemMutable, the plain new stack is returned after an
            // error is logged.
            remainingEssence = new ItemStack(essence.m_41720_());
            if (remainingEssence.m_41720_() instanceof IEnergyItemMutable mutable) {
                for (var remainderEntry : resultsWithRemainder.remainderMap().entrySet()) {
                    mutable.addEnergy(remainingEssence, new ShadowEnergyDrop(remainderEntry.getValue(), remainderEntry.getKey()));
                }
            } else {
                ShdLogger.error("extractor can not return remainder to item %s - non IEnergyItemMutable".formatted(remainingEssence));
            }
        }

        ItemStack remainingEmptyBottles = emptyBottles.m_41777_();
        // One bottle is used per result stack, so m_41774_ gets the result count.
        remainingEmptyBottles.m_41774_(resultsWithRemainder.resultStacks().size());
        return Optional.of(new ExtractorRecipe(
                essence,
                remainingEssence,
                emptyBottles,
                remainingEmptyBottles,
                resultsWithRemainder.resultStacks()));
    }

    /**
     * Fills one bottle per pass from the first entry of a HashMap copy, whose iteration order is
     * unspecified, so which type goes first is not fixed. Example: 3 bottles, 2 free slots, {A:
     * 250}, max energy 100: bottle one takes 100 and A: 150 is put back, bottle two takes 100, the
     * limit of 2 stops the loop, and {A: 50} is returned as remainder.
     */
    private static ExtractorResultsWithRemainder getExtractedBottles(ItemStack emptyBottles, Map<ShadowEnergyType, Integer> shadowEnergyTypeValues, int emptyResultSlotCount) {
        int maxBottles = Math.min(emptyBottles.m_41613_(), emptyResultSlotCount);
        Map<ShadowEnergyType, Integer> mapCopy = new HashMap<>(shadowEnergyTypeValues);

        List<ItemStack> resultStacks = new ArrayList<>();
        while (true) {
            var first = mapCopy.entrySet().stream().findFirst();
            if (!first.isEmpty() && resultStacks.size() < maxBottles) {
                ItemStack stackToCharge = new ItemStack(emptyBottles.m_41720_(), 1);
                ShadowEnergyDrop drop = new ShadowEnergyDrop(first.get().getValue(), first.get().getKey());
                ItemStack chargedStack = ChargeRecipeUtil.getChargedStack(stackToCharge, drop);
                mapCopy.remove(first.get().getKey());

                if (chargedStack.m_41720_() instanceof IEnergyItemMutable mutable) {
                    int maxToAdd = mutable.getMaxEnergy();
                    // Energy above the bottle's maximum goes back into the map, so a later pass
                    // can fill another bottle with the same type.
                    if (drop.getEnergy() > maxToAdd) {
                        mutable.addEnergy(chargedStack, new ShadowEnergyDrop(maxToAdd, drop.getType()));
                        mapCopy.put(drop.getType(), drop.getEnergy() - maxToAdd);
                    } else {
                        mutable.addEnergy(chargedStack, drop);
                    }
                } else if (chargedStack.m_41720_() instanceof IEnergyItem energyItem) {
                    // For items that are not IEnergyItemMutable, the amount getChargedStack stored
                    // decides the leftover; with neither interface, the type removed above is not
                    // put back.
                    int itemEnergyValue = energyItem.getEnergy(chargedStack);
                    if (itemEnergyValue < drop.getEnergy()) {
                        mapCopy.put(drop.getType(), drop.getEnergy() - itemEnergyValue);
                    }
                } else {
                    ShdLogger.warn("charged stack does not hold energy %s".formatted(chargedStack));
                }

                resultStacks.add(chargedStack);
                if (resultStacks.size() < maxBottles) {
                    continue;
                }
            }

            // Reached when the map is empty or the bottle limit is met; a maxBottles of 0 returns
            // an empty list, which getRecipe treats as no recipe.
            return new ExtractorResultsWithRemainder(resultStacks, mapCopy);
        }
    }

    private static Map<ShadowEnergyType, Integer> getShadowEnergyTypeValueMap(ItemStack essence) {
        // Only items in this tag report energy; any other item yields an empty map and so no
        // recipe.
        if (essence.m_204117_(ModItemTags.CAN_EXTRACT_ESSENCE_TYPE_FROM)) {
            return IEnergyTypeHolder.getEnergyByTypeMap(essence);
        }

        return Collections.emptyMap();
    }

    private static Optional<ExtractorRecipe> getRuneBookRecipe(ItemStack bookStack, ItemStack emptyBottles, int emptyResultSlotCount) {
        List<ItemStack> runeItemStacks = ItemRuneDataUtil.getRuneItemStacks(bookStack);
        if (runeItemStacks.isEmpty()) {
            return Optional.empty();
        }

        // At most one rune per free result slot is taken; with zero slots the list is empty and no
        // recipe results. The bottle output is an m_41777_ of the input, since bottles are not
        // used here.
        List<ItemStack> resultRuneStacks = runeItemStacks.subList(0, Math.min(runeItemStacks.size(), emptyResultSlotCount));
        if (resultRuneStacks.isEmpty()) {
            return Optional.empty();
        }

        ItemStack remainingBook = bookStack.m_41777_();
        ItemRuneDataUtil.removeRuneItemStacks(remainingBook, resultRuneStacks.size());
        return Optional.of(new ExtractorRecipe(
                bookStack,
                remainingBook,
                emptyBottles,
                emptyBottles.m_41777_(),
                resultRuneStacks));
    }
}
