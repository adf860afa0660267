package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.item.ModItems;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public class ModRecipeProvider extends RecipeProvider {

    /**
     * Each call passes inputs, category, result, experience, cooking time and a group string.
     * Several recipes share a group, such as "shadow_brick" for three inputs, so changing one
     * string splits them apart.
     */
    private void addSmeltingRecipes(Consumer<FinishedRecipe> pWriter) {
        // The same ingot comes from METAL_FLOWER at 1.0 experience and from the dust below at 0.1,
        // so the flower yields ten times as much.
        m_246272_(pWriter, List.of(ModItems.METAL_FLOWER.get()), RecipeCategory.MISC, ModItems.ORGANIC_METAL_INGOT.get(), 1f, 200, "organic_metal");
        m_246272_(pWriter, List.of(ModItems.ORGANIC_METAL_DUST.get()), RecipeCategory.MISC, ModItems.ORGANIC_METAL_INGOT.get(), 0.1f, 200, "organic_metal");
        m_246272_(pWriter, List.of(ModItems.ENERGY_DUST.get()), RecipeCategory.MISC, ModItems.ENERGY_INGOT.get(), 0.1f, 200, "energy_ingot");
        m_246272_(pWriter, List.of(ModItems.DARK_ORGANIC_METAL_DUST.get()), RecipeCategory.MISC, ModItems.DARK_ORGANIC_METAL_INGOT.get(), 0.1f, 200, "dark_organic_metal");
        // DEPTHS_STONE_DARK is both the result of the next line and an input here. Smelting
        // DEPTHS_STONE twice therefore ends in SHADOW_BRICK_INGOT.
        m_246272_(pWriter, List.of(ModBlocks.DEPTHS_STONE_DARK.get()), RecipeCategory.MISC, ModItems.SHADOW_BRICK_INGOT.get(), 0.1f, 200, "shadow_brick");
        m_246272_(pWriter, List.of(ModBlocks.DEPTHS_STONE.get()), RecipeCategory.MISC, ModBlocks.DEPTHS_STONE_DARK.get(), 0.1f, 200, "depths_stone");
        m_246272_(pWriter, List.of(ModBlocks.SHADOW_STONE.get()), RecipeCategory.MISC, ModItems.SHADOW_BRICK_INGOT.get(), 0.1f, 200, "shadow_brick");
        m_246272_(pWriter, List.of(ModBlocks.SHADOW_SAND.get()), RecipeCategory.MISC, ModItems.SHADOW_BRICK_INGOT.get(), 0.1f, 200, "shadow_brick");

        m_246272_(pWriter, List.of(ModItems.CHARGED_ENERGY_DUST.get()), RecipeCategory.MISC, ModItems.CHARGED_ENERGY_INGOT.get(), 0.1f, 200, "charged_energy_ingot");

        m_246272_(pWriter, List.of(ModItems.IRON_DUST.get()), RecipeCategory.MISC, Items.f_42416_, 0.1f, 200, "iron_dust");

        // Each ore list feeds a pair of calls with the same result and experience, first at 200
        // and then at 100. Adding a block to a list gives it both recipes.
        List<ItemLike> ENERGY_ORE = List.of(
                ModBlocks.ENERGY_ORE_DEPTHS.get(),
                ModBlocks.ENERGY_ORE_DEPTHS_DARK.get(),
                ModBlocks.ENERGY_ORE.get(),
                ModBlocks.ENERGY_ORE_DEEPSLATE.get(),
                ModBlocks.ENERGY_ORE_NETHER.get(),
                ModItems.RAW_ENERGY_INGOT.get());

            // RAW_ENERGY_INGOT sits in this list with the ore blocks, so it gets the same result,
            // 0.5 experience and times as they do. The second call repeats the list with 100
            // instead of 200, half the time.
            m_246272_(pWriter, ENERGY_ORE, RecipeCategory.MISC, ModItems.ENERGY_INGOT.get(), 0.5f, 200, "energy_ingot");
            m_245412_(pWriter, ENERGY_ORE, RecipeCategory.MISC, ModItems.ENERGY_INGOT.get(), 0.5f, 100, "energy_ingot");

        m_246272_(pWriter, List.of(ModBlocks.SHADOW_BRICK.get()), RecipeCategory.MISC, ModBlocks.SHADOW_BRICK_CRACKED.get(), 0.1f, 200, "shadow_brick");
        m_246272_(pWriter, List.of(ModItems.ICE_METAL_DUST.get()), RecipeCategory.MISC, ModItems.ICE_METAL_INGOT.get(), 0.1f, 200, "dark_organic_metal");


        List<ItemLike> SHADOW_ORE = List.of(
                ModBlocks.SHADOW_ORE.get(),
                ModBlocks.SHADOW_ORE_DEEPSLATE.get(),
                ModBlocks.SHADOW_ORE_DEPTHS.get(),
                ModBlocks.SHADOW_ORE_DEPTHS_DARK.get());

            m_246272_(pWriter, SHADOW_ORE, RecipeCategory.MISC, ModItems.SHADOW_FRAGMENT_BURNED.get(), 0.4f, 200, "shadow_ingot");
            m_245412_(pWriter, SHADOW_ORE, RecipeCategory.MISC, ModItems.SHADOW_FRAGMENT_BURNED.get(), 0.4f, 100, "shadow_ingot");

        List<ItemLike> MEDIUM_SHADOW_ORE = List.of(
                ModBlocks.MEDIUM_SHADOW_ORE.get(),
                ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get());

            m_246272_(pWriter, MEDIUM_SHADOW_ORE, RecipeCategory.MISC, ModItems.MEDIUM_SHADOW_INGOT.get(), 0.7f, 200, "stable_shadow_ingot");
            m_245412_(pWriter, MEDIUM_SHADOW_ORE, RecipeCategory.MISC, ModItems.MEDIUM_SHADOW_INGOT.get(), 0.7f, 100, "stable_shadow_ingot");

        List<ItemLike> ICE_METAL_ORE = List.of(
                ModBlocks.ICE_METAL_ORE.get(),
                ModBlocks.ICE_METAL_ORE_ROBUST_ICE.get(),
                ModBlocks.ICE_METAL_ORE_DEEPSLATE.get());

            m_246272_(pWriter, ICE_METAL_ORE, RecipeCategory.MISC, ModItems.ICE_METAL_INGOT.get(), 0.4f, 200, "ice_ingot");
            m_245412_(pWriter, ICE_METAL_ORE, RecipeCategory.MISC, ModItems.ICE_METAL_INGOT.get(), 0.4f, 100, "ice_ingot");
        
        
        List<ItemLike> QUARTZ_ORE = List.of(
                ModBlocks.QUARTZ_ORE.get(),
                ModBlocks.QUARTZ_ORE_ROBUST_ICE.get());

            m_246272_(pWriter, QUARTZ_ORE, RecipeCategory.MISC, Items.f_42692_, 0.4f, 200, "quartz");
            m_245412_(pWriter, QUARTZ_ORE, RecipeCategory.MISC, Items.f_42692_, 0.4f, 100, "quartz");

            
        m_246272_(pWriter, List.of(ModBlocks.ROBUST_ICE.get()), RecipeCategory.MISC, Blocks.f_50354_, 0.1f, 200, "robust_ice");
        m_246272_(pWriter, List.of(ModBlocks.ROBUST_SNOW.get()), RecipeCategory.MISC, Blocks.f_50127_, 0.1f, 200, "robust_snow");

        // A one-element list still goes through both calls like the longer ore lists.
        List<ItemLike> UNREAL_SHARD_ORE = List.of(
                ModBlocks.UNREAL_SHARD_ORE.get());

            m_246272_(pWriter, UNREAL_SHARD_ORE, RecipeCategory.MISC, ModItems.UNREAL_SHARD_INGOT.get(), 0.4f, 200, "unreal_shard");
            m_245412_(pWriter, UNREAL_SHARD_ORE, RecipeCategory.MISC, ModItems.UNREAL_SHARD_INGOT.get(), 0.4f, 100, "unreal_shard");

        List<ItemLike> UNREAL_GOLD_ORE = List.of(
                ModBlocks.UNREAL_GOLD_ORE.get());

            m_246272_(pWriter, UNREAL_GOLD_ORE, RecipeCategory.MISC, ModItems.UNREAL_GOLD_INGOT.get(), 0.4f, 200, "unreal_gold");
            m_245412_(pWriter, UNREAL_GOLD_ORE, RecipeCategory.MISC, ModItems.UNREAL_GOLD_INGOT.get(), 0.4f, 100, "unreal_gold");
        
        
        // The slab, stairs and wall each map to their own cracked form, one recipe per shape, all
        // in the "ice_brick" group.
        m_246272_(pWriter, List.of(ModBlocks.ICE_BRICK.get()), RecipeCategory.MISC, ModBlocks.ICE_BRICK_CRACKED.get(), 0.1f, 200, "ice_brick");
        m_246272_(pWriter, List.of(ModBlocks.ICE_BRICK_SLAB.get()), RecipeCategory.MISC, ModBlocks.ICE_BRICK_CRACKED_SLAB.get(), 0.1f, 200, "ice_brick");
        m_246272_(pWriter, List.of(ModBlocks.ICE_BRICK_STAIRS.get()), RecipeCategory.MISC, ModBlocks.ICE_BRICK_CRACKED_STAIRS.get(), 0.1f, 200, "ice_brick");
        m_246272_(pWriter, List.of(ModBlocks.ICE_BRICK_WALL.get()), RecipeCategory.MISC, ModBlocks.ICE_BRICK_CRACKED_WALL.get(), 0.1f, 200, "ice_brick");
    }

    /**
     * Writes the two food recipes for one cooking process. processName only builds the recipe ids,
     * so each call needs a distinct name or the ids collide; "smoking" gives
     * "food/smoking_frozen_meat" and "food/smoking_purple_mushroom" under the mod's id.
     * smeltingTime and process apply to both recipes.
     */
    private void genericCookingRecipes(Consumer<FinishedRecipe> consumer, String processName,
            RecipeSerializer<? extends AbstractCookingRecipe> process, int smeltingTime) {
        // Cooking recipes for Frozen Meat
        SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(ModItems.FROZEN_MEAT.get()),
                        RecipeCategory.FOOD, ModItems.FROZEN_MEAT_COOKED.get(), 0.3f, smeltingTime, process)
                .m_126132_("has_food", m_125977_(ModItems.FROZEN_MEAT.get()))
                .m_176500_(consumer, ShadowlandsMod.id("food/%s_frozen_meat".formatted(processName)).toString());

        // Cooking recipes for Purple Mushroom
        SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(ModBlocks.PURPLE_MUSHROOM.get()),
                        RecipeCategory.FOOD, ModItems.COOKED_PURPLE_MUSHROOM.get(), 0.3f, smeltingTime, process)
                .m_126132_("has_food", m_125977_(ModBlocks.PURPLE_MUSHROOM.get()))
                .m_176500_(consumer, ShadowlandsMod.id("food/%s_purple_mushroom".formatted(processName)).toString());
    }
}
