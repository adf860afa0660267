/*
 * Checks and consumes the item stacks on an altar for a recipe. Stacks are collected with
 * addStack, and canCraftRegular asks whether every ingredient of a regular recipe is met by some
 * collected stack. shrinkContentsByRecipe is static and does not read those collected stacks. It
 * consumes either through a custom recipe's assembly cache or by pairing each altar stack with one
 * regular ingredient. It then gathers crafting remainders and puts them back into slots 0 to 8 of
 * the altar center.
 */
package adbreak.shadowlands.entity.blockentity.altar.ingredient;

import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.blockentity.altar.AltarCenterBlockEntity;
import adbreak.shadowlands.entity.blockentity.altar.ingredient.v2.S2Ingredient;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedAssembly;
import adbreak.shadowlands.item.util.ItemStackUtil;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.IntStream;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public class StackedIngredientMatcher {

    private final List<ItemStack> contents = new ArrayList<>();

    public void addStack(ItemStack itemstack) {
        contents.add(itemstack);
    }

    /**
     * Each recipe ingredient needs at least one stack that passes testMinQuantity, and one stack
     * may satisfy several ingredients, since stacks are not paired off here. A recipe with no
     * stacked ingredients gives true, and no contents with at least one ingredient gives false.
     */
    public boolean canCraftRegular(AltarRecipe recipe){
        return recipe.getStackedIngredients()
                .stream()
                .allMatch(ingredient -> contents.stream()
                        .anyMatch(ingredient::testMinQuantity));
    }


    /**
     * The custom branch ignores altarContents and works only on the cache from assembleCustom. In
     * both branches a stack that has a crafting remainder queues m_255036_ of the same amount
     * before m_41774_ is called on it. Any other IAltarRecipe type throws IllegalArgumentException
     * before any stack is touched.
     */
    public static void shrinkContentsByRecipe(List<ItemStack> altarContents, IAltarRecipe recipe, AltarCenterBlockEntity container, ItemStack result, RegistryAccess registryAccess) {
        List<ItemStack> remainders = new ArrayList<>();
        if (recipe instanceof AltarCustomRecipe customRecipe) {
            CustomRecipeCachedAssembly customRecipeCachedAssembly = customRecipe.assembleCustom(container, registryAccess);
            // Stacks in contentWithoutRemainderToConsume go straight to m_41774_ and add no
            // remainder; only contentToConsume entries are checked for one.
            customRecipeCachedAssembly.assemblyCache().contentWithoutRemainderToConsume().forEach(ItemStack::m_41774_);
            customRecipeCachedAssembly.assemblyCache().contentToConsume().forEach((itemStack, pDecrement) -> {
                if (itemStack.hasCraftingRemainingItem()) {
                    remainders.add(itemStack.getCraftingRemainingItem().m_255036_(pDecrement));
                }
                itemStack.m_41774_(pDecrement);
            });
        }
        else if (recipe instanceof AltarRecipe altarRecipe) {
            Map<ItemStack, Integer> consumeMap = new HashMap<>();
            // The filter fills consumeMap as a side effect, and toList runs it fully before the
            // loop, so every kept stack has its amount stored. Stacks earlier in altarContents
            // claim ingredients first, and a stack that no free ingredient accepts is left
            // untouched.
            List<ItemStack> stacksToConsume = altarContents.stream()
                    .filter(content -> findMatchingIngredientAndSaveCount(altarRecipe, consumeMap, content))
                    .toList();
            for (ItemStack content : stacksToConsume) {
                // shrinkSize is the matched ingredient's getSize, e.g. 2 for an ingredient of size
                // 2 even when the stack holds 10.
                Integer shrinkSize = consumeMap.get(content);
                if (content.hasCraftingRemainingItem()) {
                    remainders.add(content.getCraftingRemainingItem().m_255036_(shrinkSize));
                }
                content.m_41774_(shrinkSize);
            }
        } else {
            throw new IllegalArgumentException("we can not consume recipe %s".formatted(recipe));
        }

        if(!remainders.isEmpty()) {
            // special case for enriched bottles : one empty bottle remainder is consumed.
            if (result.m_204117_(ModItemTags.ENRICHED_ESSENCE_BOTTLES)) {
                Optional<ItemStack> usedBottle = remainders.stream()
                        .filter(stack -> stack.m_204117_(ModItemTags.EMPTY_ESSENCE_BOTTLES))
                        .findFirst();
                // If that remainder reports m_41619_ after m_41774_(1), it is removed from the
                // list so addRemaindersBackToContainer never sees it.
                usedBottle.ifPresent(stack -> {
                    stack.m_41774_(1);
                    if (stack.m_41619_()) {
                        remainders.remove(stack);
                    }
                });
            }
            addRemaindersBackToContainer(container, remainders);
        }
    }

    /**
     * Merged remainders are placed one by one, searching slots 0 to 8 in order. A slot with the
     * same m_41720_ takes all of it when the sum stays below m_41741_, or else just the gap up to
     * m_41741_. The first empty slot met takes m_41777_ of what is left and ends the search, even
     * if a later slot holds the same item.
     */
    private static void addRemaindersBackToContainer(AltarCenterBlockEntity container, List<ItemStack> remainders) {
        List<ItemStack> mergedRemainders = ItemStackUtil.mergeItemStacks(remainders);
        // mergedRemainders should be shorter than remainders list with multiple same item stack
        for (ItemStack remainderToAdd : mergedRemainders) {
            int remainderSize = remainderToAdd.m_41613_();
            for (int i = 0; i < 9; i++) {
                ItemStack stackInSlot = container.m_8020_(i);
                if (stackInSlot.m_41720_() == remainderToAdd.m_41720_()) {
                    if(stackInSlot.m_41613_() + remainderSize < stackInSlot.m_41741_()) {
                        // easy case, we add with no overflow on this stack
                        stackInSlot.m_41769_(remainderSize);
                        remainderToAdd.m_41774_(remainderSize);
                        break;
                    } else {
                        // fill this slot with part of the remainder
                        int sizeWeCanAdd = stackInSlot.m_41741_() - stackInSlot.m_41613_();
                        // only work if stackInSlot != remainderToAdd
                        if (sizeWeCanAdd > 0) {
                            // Example: a remainder of 5 and a slot at 62 with m_41741_ 64 give 67,
                            // which is not below 64, so 2 go in here, remainderSize drops to 3 and
                            // the loop moves on to the next slot.
                            stackInSlot.m_41769_(sizeWeCanAdd);
                            remainderToAdd.m_41774_(sizeWeCanAdd);
                            remainderSize -= sizeWeCanAdd;
                        }
                    }
                } else if (stackInSlot.m_41619_()) {
                    // always set and break
                    container.m_6836_(i, remainderToAdd.m_41777_());
                    remainderToAdd.m_41774_(remainderSize);
                    break;
                }
            }
            if (!remainderToAdd.m_41619_()) {
                // Anything still left after slot 8 is only logged, not placed.
                ShdLogger.warn("altar did not find space for remainder item %s".formatted(remainderToAdd));
            }
        }
    }

    /**
     * Takes the first ingredient that accepts content and is not yet taken: the n-th accepting
     * ingredient (counted from 0) is taken once more than n stacks already in consumeMap pass
     * its test. It returns false when none is left, so each ingredient draws from only one
     * stack. The stored amount is the ingredient's size, not the stack's.
     */
    private static boolean findMatchingIngredientAndSaveCount(AltarRecipe recipe, Map<ItemStack, Integer> consumeMap, ItemStack content) {
        List<S2Ingredient> candidates = recipe.getStackedIngredients()
                .stream()
                .filter(ingredient -> ingredient.testMinQuantity(content))
                .toList();
        // Example: two candidates both accept content, and consumeMap already holds one stack that
        // passes the first one's test. Its count of 1 is above 0, so index 0 is skipped, and index
        // 1 is taken if at most one stored stack passes its test.
        Optional<S2Ingredient> matchingIngredient = IntStream.range(0, candidates.size())
                //skip ingredients already matched with another stack of the altar
                .filter(i -> consumeMap.keySet().stream().filter(candidates.get(i)::test).count() <= i)
                .mapToObj(candidates::get)
                .findFirst();

        if(matchingIngredient.isPresent()) {
            consumeMap.put(content, matchingIngredient.get().getSize());
            return true;
        }
        return false;
    }
}
