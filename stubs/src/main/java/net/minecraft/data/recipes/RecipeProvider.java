// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.RecipeProvider (only what the mod uses).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    private final PackOutput.PathProvider advancementPathProvider;

    public RecipeProvider(PackOutput output) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipes");
        this.advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancements");
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Set<Object> ids = new HashSet<>();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.m_6445_())) {
                throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            }
            futures.add(DataProvider.saveStable(output, recipe.m_125966_(), recipePathProvider.json(recipe.m_6445_())));
            JsonObject advancement = recipe.m_5860_();
            if (advancement != null) {
                futures.add(DataProvider.saveStable(output, advancement, advancementPathProvider.json(recipe.m_6448_())));
            }
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public String getName() {
        return "Recipes";
    }

    protected static void m_246272_(Consumer<FinishedRecipe> writer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        oreCooking(writer, RecipeSerializer.f_44091_, ingredients, category, result, experience, cookingTime, group, "_from_smelting");
    }

    protected static void m_245412_(Consumer<FinishedRecipe> writer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        oreCooking(writer, RecipeSerializer.f_44092_, ingredients, category, result, experience, cookingTime, group, "_from_blasting");
    }

    private static void oreCooking(Consumer<FinishedRecipe> writer, RecipeSerializer<? extends AbstractCookingRecipe> serializer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group, String suffix) {
        for (ItemLike ingredient : ingredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(ingredient), category, result, experience, cookingTime, serializer)
                    .m_126145_(group).m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                    .m_176500_(writer, m_176632_(result) + suffix + "_" + m_176632_(ingredient));
        }
    }

    protected static void m_176690_(Consumer<FinishedRecipe> writer, ItemLike plate, ItemLike material) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, plate).m_126127_('#', material).m_126130_("##")
                .m_126132_(m_176602_(material), m_125977_(material)).m_176498_(writer);
    }

    protected static void m_246658_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike slab, ItemLike material) {
        ShapedRecipeBuilder.m_246608_(category, slab, 6).m_126127_('#', material).m_126130_("###")
                .m_126132_(m_176602_(material), m_125977_(material)).m_176498_(writer);
    }

    protected static void m_246382_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike wall, ItemLike material) {
        ShapedRecipeBuilder.m_246608_(category, wall, 6).m_126127_('#', material).m_126130_("###").m_126130_("###")
                .m_126132_(m_176602_(material), m_125977_(material)).m_176498_(writer);
    }

    protected static void m_247600_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike result, ItemLike material) {
        m_247298_(writer, category, result, material, 1);
    }

    protected static void m_247298_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike result, ItemLike material, int count) {
        SingleItemRecipeBuilder.stonecutting(Ingredient.m_43929_(material), category, result, count)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176500_(writer, m_176632_(result) + "_from_" + m_176632_(material) + "_stonecutting");
    }

    protected static void m_257929_(Consumer<FinishedRecipe> writer, ItemLike planks, TagKey<Item> logs, int count) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, planks, count).m_206419_(logs).m_126145_("planks")
                .m_126132_("has_log", m_206406_(logs)).m_176498_(writer);
    }

    protected static void m_126002_(Consumer<FinishedRecipe> writer, ItemLike wood, ItemLike log) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, wood, 3).m_126127_('#', log).m_126130_("##").m_126130_("##")
                .m_126145_("bark").m_126132_("has_log", m_125977_(log)).m_176498_(writer);
    }

    protected static RecipeBuilder m_176658_(ItemLike button, Ingredient material) {
        return ShapelessRecipeBuilder.m_246517_(RecipeCategory.REDSTONE, button).requires(material);
    }

    protected static RecipeBuilder m_176670_(ItemLike door, Ingredient material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, door, 3).m_126124_('#', material)
                .m_126130_("##").m_126130_("##").m_126130_("##");
    }

    /**
     * This stub always makes 3 fences and always defines the same '#' item. Vanilla makes 6 nether
     * brick fences with nether bricks for '#' when the fence is the nether brick fence.
     */
    protected static RecipeBuilder m_176678_(ItemLike fence, Ingredient material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, fence, 3).m_126124_('W', material).m_126127_('#', Items.f_42398_)
                .m_126130_("W#W").m_126130_("W#W");
    }

    protected static RecipeBuilder m_176684_(ItemLike fenceGate, Ingredient material) {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, fenceGate).m_126127_('#', Items.f_42398_).m_126124_('W', material)
                .m_126130_("#W#").m_126130_("#W#");
    }

    protected static RecipeBuilder m_176710_(ItemLike stairs, Ingredient material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, stairs, 4).m_126124_('#', material)
                .m_126130_("#  ").m_126130_("## ").m_126130_("###");
    }

    protected static RecipeBuilder m_176720_(ItemLike trapdoor, Ingredient material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, trapdoor, 2).m_126124_('#', material)
                .m_126130_("###").m_126130_("###");
    }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.m_43199_(item);
    }

    protected static InventoryChangeTrigger.TriggerInstance m_206406_(TagKey<Item> tag) {
        return m_126011_(ItemPredicate.Builder.m_45068_().m_204145_(tag).m_45077_());
    }

    protected static InventoryChangeTrigger.TriggerInstance m_126011_(ItemPredicate... predicates) {
        return InventoryChangeTrigger.TriggerInstance.m_43197_(predicates);
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static String m_176632_(ItemLike item) {
        return RecipeBuilder.getDefaultRecipeId(item).m_135815_();
    }
}
