/*
 * Turns a seal book that holds a sealed entity and one empty soul container into a soul container
 * carrying the book's entity data, the reverse of AltarSealBookContainerRecipe. matchesCustom and
 * assembleCustom run the same two filters, and each filter must find exactly one stack. The match
 * passes AssemblyCache.EMPTY_CACHE, so assembly rescans the altar. getJeiExample builds a sample
 * AltarRecipe from the shadow executor's name for the JEI listing.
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

/*
* A sealed book goes into the altar along with a blank soul container
* to produce a filled container.
* */

public class AltarSoulContainerRecipe extends AltarCustomRecipe {
    private final ResourceLocation id;

    public AltarSoulContainerRecipe(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public int getLevelRequired() {
        return 2;
    }

    @Override
    public IAltarRecipe getJeiExample() {

        // Same sample entity name as in the seal book recipe, used for both the example book and
        // the example result so they describe one entity.
        String entityTypeName = ModEntities.SHADOW_EXECUTOR.get().m_20676_().getString();

        ItemStack exampleBook = new ItemStack(ModItems.BOOK_SEAL.get());
        ItemEntityDataUtil.addExampleSealedBook(exampleBook, entityTypeName);

        ItemStack exampleResult = new ItemStack(ModItems.SOUL_CONTAINER.get());
        ItemEntityDataUtil.addExampleSoul(exampleResult, entityTypeName);

        // Only two inputs in this direction: the sample sealed book through Ingredient.m_43927_
        // and a soul container given by item alone; no reflective essence is required.
        AltarRecipe altarRecipe = new AltarRecipe(exampleResult, this.getLevelRequired(),
                Ingredient.m_43927_(exampleBook),
                S2Helper.of(ModItems.SOUL_CONTAINER.get()));

        altarRecipe.setJeiContent(new AltarRecipeJeiContent(Component.m_237115_("altar_recipe_handler.soul_container")));

        return altarRecipe;
    }

    @Override
    public CustomRecipeCachedMatch matchesCustom(Container inventory, Level level) {
        // The book is checked first; any count other than one, such as two sealed books, returns
        // NO_MATCH without scanning for containers.
        List<ItemStack> bookStacks = getFullBookStacks(inventory);
        if (bookStacks.size()  != 1) return CustomRecipeCachedMatch.NO_MATCH;
        List<ItemStack> containerStacks = getEmptyContainerStacks(inventory);
        // Exactly one empty container makes the match true; a second empty container, or only full
        // ones, makes it false.
        return new CustomRecipeCachedMatch(containerStacks.size() == 1, AssemblyCache.EMPTY_CACHE);
    }

    /**
     * Mirrors the full-container filter in AltarSealBookContainerRecipe: containers that already
     * hold a soul are skipped, so a filled container is not filled again here.
     */
    private List<ItemStack> getEmptyContainerStacks(Container inventory) {
        return AltarCustomRecipe.getAltarStacksMatching(inventory,
                (stack) -> stack.m_41720_() instanceof ISoulContainer soulContainer && !soulContainer.containsSoul(stack));
    }

    /**
     * Needs a seal book that hasSealedEntity reports as filled; blank books are left to
     * AltarSealBookContainerRecipe.
     */
    private List<ItemStack> getFullBookStacks(Container inventory) {
        return AltarCustomRecipe.getAltarStacksMatching(inventory,
                (stack) -> stack.m_41720_() == ModItems.BOOK_SEAL.get() && ItemEntityDataUtil.hasSealedEntity(stack));
    }

    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container inventory, RegistryAccess registryAccess) {
        List<ItemStack> bookStacks = getFullBookStacks(inventory);
        List<ItemStack> containerStacks = getEmptyContainerStacks(inventory);
        // Both counts are checked again because the match kept no lists.
        if (bookStacks.size()  == 1 && containerStacks.size() == 1) {
            ItemStack book = bookStacks.get(0);
            ItemStack container = containerStacks.get(0);
            // The result is built from the empty container via m_41777_, and
            // addToContainerFromBook then writes the book's entity data into it.
            ItemStack result = container.m_41777_();
            ItemEntityDataUtil.addToContainerFromBook(result, book);
            // The roles are swapped compared with the seal book recipe: here the book sits in the
            // first map and the container in the second, each with a count of one.
            return new CustomRecipeCachedAssembly(result, new AssemblyCache(Map.of(book, 1), Map.of(container, 1)));
        }
        return CustomRecipeCachedAssembly.NO_MATCH;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ALTAR_SOUL_CONTAINER_SERIALIZER.get();
    }
}
