/*
 * Altar recipe that strips enchantment levels from one enchanted item and costs one ice metal
 * ingot per level removed. Matching and assembly both rescan the container and need exactly one
 * enchanted stack, one ice metal stack, one experience shard stack and one stack chosen by the
 * subclass. Through getNextEntryToRemove, the subclass also decides which enchantment loses a
 * level at each step. The match carries only the empty cache, so the consumption amounts come from
 * assembly alone.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.handlers;

import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AssemblyCache;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedAssembly;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedMatch;
import adbreak.shadowlands.item.ModItems;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public abstract class AltarBaseDisenchantRecipe extends AltarCustomRecipe {

    private final ResourceLocation id;

    public AltarBaseDisenchantRecipe(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public int getLevelRequired() {
        return 1;
    }

    @Override
    public CustomRecipeCachedMatch matchesCustom(Container pContainer, Level pLevel) {
        // An item that fits two predicates, e.g. an enchanted ice metal ingot, is counted in both
        // lists, and either list can then fail the exactly-one check.
        return new CustomRecipeCachedMatch(allExactlySizeOne(
                getEnchantedStacks(pContainer),
                getIceMetalStacks(pContainer),
                getExperienceShardStacks(pContainer),
                getOrderByIngredientStacks(pContainer)
        ),
                AssemblyCache.EMPTY_CACHE
        );
    }

    private List<ItemStack> getEnchantedStacks(Container pContainer) {
        // Any stack whose enchantment map is non-empty counts, enchanted books included, which the
        // assembly treats specially.
        return getAltarStacksMatching(pContainer, stack -> !EnchantmentHelper.m_44831_(stack).isEmpty());
    }

    private List<ItemStack> getIceMetalStacks(Container pContainer) {
        return getAltarStacksMatching(pContainer, stack -> stack.m_204117_(ModItemTags.ICE_METAL_INGOTS));
    }

    private List<ItemStack> getExperienceShardStacks(Container pContainer) {
        return getAltarStacksMatching(pContainer, stack -> stack.m_150930_(ModItems.EXPERIENCE_SHARD.get()));
    }

    /**
     * Returns the matches for the fourth ingredient, which must number exactly one like the other
     * three.
     */
    protected abstract List<ItemStack> getOrderByIngredientStacks(Container pContainer);

    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container pContainer, RegistryAccess registryAccess) {
        List<ItemStack> enchantedStacks = getEnchantedStacks(pContainer);
        List<ItemStack> iceMetalStacks = getIceMetalStacks(pContainer);
        List<ItemStack> experienceShardStacks = getExperienceShardStacks(pContainer);
        List<ItemStack> orderByIngredientStacks = getOrderByIngredientStacks(pContainer);

        if (allExactlySizeOne(enchantedStacks, iceMetalStacks, experienceShardStacks, orderByIngredientStacks)) {

            ItemStack enchanted = enchantedStacks.get(0);
            ItemStack iceMetal = iceMetalStacks.get(0);
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(enchanted);
            // Sums the levels of every enchantment, e.g. Sharpness 3 plus Unbreaking 2 gives 5;
            // with 3 ingots in the stack, only 3 levels come off and 3 ingots are consumed.
            int totalEnchantmentLevels = enchantments.values().stream().mapToInt(Integer::intValue).sum();
            int enchantmentLevelsToRemove = Math.min(totalEnchantmentLevels, iceMetal.m_41613_());

            // The ice metal entry costs one ingot per removed level, and each of the other three
            // ingredients costs one.
            Map<ItemStack, Integer> contentToConsume = new HashMap<>();
            contentToConsume.put(enchanted, 1);
            contentToConsume.put(iceMetal, enchantmentLevelsToRemove);
            contentToConsume.put(experienceShardStacks.get(0), 1);
            contentToConsume.put(orderByIngredientStacks.get(0), 1);

            ItemStack result = enchanted.m_41777_();
            // LinkedHashMap keeps the original iteration order, so getNextEntryToRemove sees a
            // stable order while entries are lowered and removed.
            Map<Enchantment, Integer> remainingEnchantments = new LinkedHashMap<>(enchantments);

            // With Sharpness 3 and Unbreaking 2 and five ingots, five passes empty the map; a
            // subclass picking the first entry would take Sharpness to zero before lowering
            // Unbreaking.
            for (int i = 0; i < enchantmentLevelsToRemove; i++) {
                Optional<Map.Entry<Enchantment, Integer>> entryOpt = getNextEntryToRemove(remainingEnchantments);
                // An empty answer ends removal early, which also stops the loop once the map has
                // run out of entries.
                if (entryOpt.isEmpty()) {
                    break;
                }
                int newValue = entryOpt.get().getValue() - 1;
                // An entry that reaches zero is dropped rather than kept at level 0.
                if (newValue <= 0) {
                    remainingEnchantments.remove(entryOpt.get().getKey());
                } else {
                    remainingEnchantments.put(entryOpt.get().getKey(), newValue);
                }
            }

            boolean isEnchantedBook = result.m_150930_(Items.f_42690_);
            // The stored list on a book is cleared first so that the write below leaves only the
            // remaining levels and none of the old ones.
            if (isEnchantedBook) {
                result.m_41784_().m_128473_("StoredEnchantments");
            }

            EnchantmentHelper.m_44865_(remainingEnchantments, result);

            ItemStack bookAwareResult;
            // A book left with no enchantments is replaced by a new Items.f_42517_ stack of the
            // same count, so the name copied below is the only data kept from the old stack.
            if (isEnchantedBook && EnchantmentHelper.m_44831_(result).isEmpty()) {
                bookAwareResult = new ItemStack(Items.f_42517_, result.m_41613_());
                if (result.m_41788_()) {
                    bookAwareResult.m_41714_(result.m_41786_());
                }
            } else {
                bookAwareResult = result;
            }

            // The cache carries the consumption counts computed above, so they don't have to be
            // worked out again when the ingredients are used up.
            return new CustomRecipeCachedAssembly(bookAwareResult, new AssemblyCache(contentToConsume));
        }

        return CustomRecipeCachedAssembly.NO_MATCH;
    }

    /**
     * Given the remaining enchantments, returns the entry to lower by one level, or empty to end
     * removal early; the map changes between calls.
     */
    protected abstract Optional<Map.Entry<Enchantment, Integer>> getNextEntryToRemove(Map<Enchantment, Integer> enchantments);

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

}
