package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.datagen.reversalmachine.ReversalMachineRecipeBuilder;
import adbreak.shadowlands.item.ModItems;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.NotNull;

/**
 * Recipe provider whose reversal recipes go through two overloads that differ only in how the
 * input is matched and which unlock criterion is attached.
 */
public class ModRecipeProvider extends RecipeProvider {
    // Registers the reversal machine recipes, pairing each input with its output.
    private void addReversalRecipes(Consumer<FinishedRecipe> pWriter) {
        addReversalRecipe(pWriter, ModItems.PURE_ESSENCE_UNREAL.get(), ModItems.PURE_ESSENCE_REALITY.get());
        addReversalRecipe(pWriter, ModItems.PURE_ESSENCE_SHADOW.get(), ModItems.PURE_ESSENCE_LIGHT.get());
        addReversalRecipe(pWriter, ModItems.PURE_ESSENCE_ICE.get(), ModItems.PURE_ESSENCE_FIRE.get());
        addReversalRecipe(pWriter, ModBlocks.LAVA_SPONGE.get().m_5456_(), Blocks.f_50056_.m_5456_());
        // These three inputs are item tags, so they resolve to the tag overload and any item in
        // the tag is accepted.
        addReversalRecipe(pWriter, ModItemTags.UNREAL_GOLD_BLOCKS, Blocks.f_50074_.m_5456_());
        addReversalRecipe(pWriter, ModItemTags.ORGANIC_METAL_INGOTS, ModItems.METAL_FLOWER_SEEDS.get());
        addReversalRecipe(pWriter, ModItemTags.UNREAL_GOLD_INGOTS, Items.f_42417_);
        addReversalRecipe(pWriter, Items.f_42581_, Items.f_42521_);
        addReversalRecipe(pWriter, Items.f_42583_, Items.f_42454_);
        addReversalRecipe(pWriter, ModItems.UNREAL_FRAGMENT_INFESTED.get(), ModItems.UNREAL_FRAGMENT_SHADOW.get());
        addReversalRecipe(pWriter, ModBlocks.FROZEN_TREE_LOG.get().m_5456_(), ModBlocks.SHADOWTREE_LOG.get().m_5456_());
        addReversalRecipe(pWriter, ModBlocks.SHADOW_CACTUS.get().m_5456_(),
                Blocks.f_50128_.m_5456_());
        addReversalRecipe(pWriter, ModItems.FROZEN_MEAT.get(), Items.f_42485_);
        addReversalRecipe(pWriter, ModItems.FROZEN_MEAT_COOKED.get(), Items.f_42486_);
        addReversalRecipe(pWriter, ModItems.REALITY_CRYSTAL.get(), ModItems.KEY_REVIVAL.get());
    }

    private static void addReversalRecipe(Consumer<FinishedRecipe> pWriter, Item input, @NotNull Item output) {
        // The values 0.1F and 200 are repeated in the tag overload; change both if all reversal
        // recipes should stay in step.
        new ReversalMachineRecipeBuilder(input, output, 0.1F, 200)
                .m_126132_("has_essence", RecipeProvider.m_126011_(
                        ItemPredicate.Builder.m_45068_().m_151445_(input).m_45077_()))
                .m_176498_(pWriter);
    }

    /**
     * The unlock criterion matches any item in the tag, so holding one tagged item unlocks the
     * recipe.
     */
    private static void addReversalRecipe(Consumer<FinishedRecipe> pWriter, TagKey<Item> inputTag, @NotNull Item output) {
        new ReversalMachineRecipeBuilder(Ingredient.m_204132_(inputTag), output, 0.1F, 200)
                .m_126132_("has_input", RecipeProvider.m_126011_(
                        ItemPredicate.Builder.m_45068_().m_204145_(inputTag).m_45077_()))
                .m_176498_(pWriter);
    }
}
