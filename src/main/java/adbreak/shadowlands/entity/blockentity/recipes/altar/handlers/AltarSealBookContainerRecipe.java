/*
 * Turns a soul container holding a soul, an unsealed seal book and one reflective essence in the
 * altar into a seal book that carries the container's entity data. matchesCustom and
 * assembleCustom each rescan the altar with the same three filters, and each filter must find
 * exactly one stack. The match passes AssemblyCache.EMPTY_CACHE, so nothing found while matching
 * is reused at assembly. getJeiExample builds a separate AltarRecipe from sample data and a JEI
 * text key, and m_6423_ returns the id given to the constructor.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.handlers;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.altar.ingredient.v2.S2Helper;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AssemblyCache;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedAssembly;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedMatch;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.ISoulContainer;
import adbreak.shadowlands.item.util.ItemEntityDataUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/* A soul container, blank book and a bottle of reflective essence goes into the altar
*  to produce a sealed book. The soul container and the reflective essence are consumed.*/

public class AltarSealBookContainerRecipe extends AltarCustomRecipe {
    private final ResourceLocation id;

    public AltarSealBookContainerRecipe(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public int getLevelRequired() {
        // Fixed altar level for this recipe; getJeiExample passes the same value into the example
        // AltarRecipe so the listing shows the level that matching needs.
        return 2;
    }

    @Override
    public IAltarRecipe getJeiExample() {

        // The shadow executor's display name is the sample data, and it goes into both the example
        // result and the example container so the two describe the same entity.
        String entityTypeName = ModEntities.SHADOW_EXECUTOR.get().m_20676_().getString();

        ItemStack exampleResult = new ItemStack(ModItems.BOOK_SEAL.get());
        ItemEntityDataUtil.addExampleSealedBook(exampleResult, entityTypeName);

        ItemStack exampleContainer = new ItemStack(ModItems.SOUL_CONTAINER.get());
        ItemEntityDataUtil.addExampleSoul(exampleContainer, entityTypeName);

        // The sample container stack goes through Ingredient.m_43927_, while the book and essence
        // go to S2Helper.of as bare items with no sample data.
        AltarRecipe altarRecipe = new AltarRecipe(exampleResult, this.getLevelRequired(),
                Ingredient.m_43927_(exampleContainer),
                S2Helper.of(ModItems.BOOK_SEAL.get()),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get()));

        altarRecipe.setJeiContent(new AltarRecipeJeiContent(Component.m_237115_("altar_recipe_handler.seal_book")));

        return altarRecipe;
    }

    @Override
    public CustomRecipeCachedMatch matchesCustom(Container inventory, Level level) {

        // The filters run in the order essence, book, container, and the first count that is not
        // exactly one ends the check; for example, zero or two reflective essences give NO_MATCH
        // before any books are scanned.
        List<ItemStack> reflectiveEssenceStacks = getReflectiveEssenceStacks(inventory);
        if (reflectiveEssenceStacks.size() != 1) return CustomRecipeCachedMatch.NO_MATCH;
        List<ItemStack> bookStacks = getEmptyBookStacks(inventory);
        if (bookStacks.size() != 1) return CustomRecipeCachedMatch.NO_MATCH;
        List<ItemStack> containerStacks = getFullContainerStacks(inventory);
        // The container count alone decides the boolean here; because EMPTY_CACHE is passed,
        // assembleCustom has to rescan the inventory.
        return new CustomRecipeCachedMatch(containerStacks.size() == 1, AssemblyCache.EMPTY_CACHE);
    }

    /**
     * Selects stacks whose m_41720_ result is an ISoulContainer that reports a soul for that
     * stack; empty containers are left out, which keeps this input apart from
     * AltarSoulContainerRecipe's.
     */
    private List<ItemStack> getFullContainerStacks(Container inventory) {
        return AltarCustomRecipe.getAltarStacksMatching(inventory,
                (stack) -> stack.m_41720_() instanceof ISoulContainer soulContainer && soulContainer.containsSoul(stack));
    }

    /**
     * Only seal books with no sealed entity count, so an already sealed book neither matches nor
     * is written over by this recipe.
     */
    private List<ItemStack> getEmptyBookStacks(Container inventory) {
        return AltarCustomRecipe.getAltarStacksMatching(inventory,
                (stack) -> stack.m_41720_() == ModItems.BOOK_SEAL.get() && !ItemEntityDataUtil.hasSealedEntity(stack));
    }

    /**
     * Checks the stack with m_150930_ against the reflective essence item; unlike the other two
     * filters, no data on the stack is examined.
     */
    private List<ItemStack> getReflectiveEssenceStacks(Container inventory) {
        return AltarCustomRecipe.getAltarStacksMatching(inventory, (stack)-> stack.m_150930_(ModItems.REFLECTIVE_ESSENCE.get()));
    }

    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container inventory, RegistryAccess registryAccess) {
        // Collects the stacks used up by the craft, keyed by the altar stack itself with a count
        // for each.
        Map<ItemStack, Integer> contentToConsume = new HashMap<>();

        List<ItemStack> bookStacks = getEmptyBookStacks(inventory);
        List<ItemStack> containerStacks = getFullContainerStacks(inventory);
        List<ItemStack> reflectiveEssenceStacks = getReflectiveEssenceStacks(inventory);
        // Repeats the exactly-one checks from matchesCustom because no lists were kept there; any
        // other count returns NO_MATCH.
        if (bookStacks.size()  == 1 && containerStacks.size() == 1 && reflectiveEssenceStacks.size() == 1) {
            ItemStack book = bookStacks.get(0);
            ItemStack container = containerStacks.get(0);
            ItemStack reflectiveEssence = reflectiveEssenceStacks.get(0);

            contentToConsume.put(container, 1);
            contentToConsume.put(reflectiveEssence, 1);
            // The result is built from the book via m_41777_, and addToBookFromContainer then
            // writes the container's entity data into that result.
            ItemStack result = book.m_41777_();
            ItemEntityDataUtil.addToBookFromContainer(result, container);
            // The container and essence go in the first map of the AssemblyCache, while the book
            // is placed on its own in the second map with a count of one.
            return new CustomRecipeCachedAssembly(result, new AssemblyCache(contentToConsume, Map.of(book, 1)));
        }
        return CustomRecipeCachedAssembly.NO_MATCH;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ALTAR_SEAL_BOOK_SERIALIZER.get();
    }
}
