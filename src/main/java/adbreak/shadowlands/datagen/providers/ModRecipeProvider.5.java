package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.datagen.freezingmachine.FreezingMachineRecipeBuilder;
import adbreak.shadowlands.item.ModItems;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

/**
 * Generates this mod's recipes: crafted armor, smithing-table upgrades, and recipes for the
 * freezing machine.
 */
public class ModRecipeProvider extends RecipeProvider {

    /**
     * The five metal sets each use a single tag, so they share ArmorRecipeUtil. The mage set mixes
     * two tags, so it is spelled out below.
     */
    private void addArmorRecipes(Consumer<FinishedRecipe> pWriter) {
        /// DARK ORGANIC METAL ///
        ArmorRecipeUtil.addStandardArmorRecipes(pWriter, ModItemTags.DARK_ORGANIC_METAL_INGOTS, ModItems.DARK_ORGANIC_METAL_HELMET,
                ModItems.DARK_ORGANIC_METAL_CHESTPLATE, ModItems.DARK_ORGANIC_METAL_LEGGINGS, ModItems.DARK_ORGANIC_METAL_BOOTS);

        // scale
        ArmorRecipeUtil.addStandardArmorRecipes(pWriter, ModItemTags.SCALE_INGOTS, ModItems.SCALE_HELMET,
                ModItems.SCALE_CHESTPLATE, ModItems.SCALE_LEGGINGS, ModItems.SCALE_BOOTS);

        ArmorRecipeUtil.addStandardArmorRecipes(pWriter, ModItemTags.FULL_SHADOW_INGOTS, ModItems.SHADOW_HELMET,
                ModItems.SHADOW_CHESTPLATE, ModItems.SHADOW_LEGGINGS, ModItems.SHADOW_BOOTS);

        ArmorRecipeUtil.addStandardArmorRecipes(pWriter, ModItemTags.FULL_ENERGY_INGOTS, ModItems.ENERGY_HELMET,
                ModItems.ENERGY_CHESTPLATE, ModItems.ENERGY_LEGGINGS, ModItems.ENERGY_BOOTS);

        ArmorRecipeUtil.addStandardArmorRecipes(pWriter, ModItemTags.STABLE_ICE_METAL_INGOTS, ModItems.ICE_METAL_HELMET,
                ModItems.ICE_METAL_CHESTPLATE, ModItems.ICE_METAL_LEGGINGS, ModItems.ICE_METAL_BOOTS);

        ///MAGE ///
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.MAGE_HELMET.get())
                .m_206416_('X', ModItemTags.ABSORBING_SKIN_INGOTS)
                .m_206416_('M', ModItemTags.MAGE_GEM_INGOTS)
                .m_126130_("XXX")
                .m_126130_("XMX")
                .m_126132_("has_metal", m_206406_(ModItemTags.ABSORBING_SKIN_INGOTS)).m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.MAGE_CHESTPLATE.get())
                .m_206416_('X', ModItemTags.ABSORBING_SKIN_INGOTS)
                .m_206416_('M', ModItemTags.MAGE_GEM_INGOTS)
                .m_126130_("XMX")
                .m_126130_("XXX")
                .m_126130_("XXX")
                .m_126132_("has_metal", m_206406_(ModItemTags.ABSORBING_SKIN_INGOTS)).m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.MAGE_LEGGINGS.get())
                .m_206416_('X', ModItemTags.ABSORBING_SKIN_INGOTS)
                .m_206416_('M', ModItemTags.MAGE_GEM_INGOTS)
                .m_126130_("XXX")
                .m_126130_("XMX")
                .m_126130_("X X")
                .m_126132_("has_metal", m_206406_(ModItemTags.ABSORBING_SKIN_INGOTS)).m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.MAGE_BOOTS.get())
                .m_206416_('X', ModItemTags.ABSORBING_SKIN_INGOTS)
                .m_206416_('M', ModItemTags.MAGE_GEM_INGOTS)
                .m_126130_("XMX")
                .m_126130_("X X")
                .m_126132_("has_metal", m_206406_(ModItemTags.ABSORBING_SKIN_INGOTS)).m_176498_(pWriter);

        ///SMITHING///

        // shadow armor upgrades
        unrealShadowSmithing(pWriter, ModItems.SHADOW_HELMET.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SHADOW_HELMET.get());
        // Each result may appear only once across the smithing calls, because its recipe id is the
        // result name plus "_smithing".
        unrealShadowSmithing(pWriter, ModItems.SHADOW_CHESTPLATE.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SHADOW_CHESTPLATE.get());
        unrealShadowSmithing(pWriter, ModItems.SHADOW_LEGGINGS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SHADOW_LEGGINGS.get());
        unrealShadowSmithing(pWriter, ModItems.SHADOW_BOOTS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SHADOW_BOOTS.get());

        // energy armor upgrades
        unrealEnergySmithing(pWriter, ModItems.ENERGY_HELMET.get(), RecipeCategory.COMBAT, ModItems.UNREAL_ENERGY_HELMET.get());
        unrealEnergySmithing(pWriter, ModItems.ENERGY_CHESTPLATE.get(), RecipeCategory.COMBAT, ModItems.UNREAL_ENERGY_CHESTPLATE.get());
        unrealEnergySmithing(pWriter, ModItems.ENERGY_LEGGINGS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_ENERGY_LEGGINGS.get());
        unrealEnergySmithing(pWriter, ModItems.ENERGY_BOOTS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_ENERGY_BOOTS.get());

        // scale armor upgrades
        unrealScaleSmithing(pWriter, ModItems.SCALE_HELMET.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SCALE_HELMET.get());
        unrealScaleSmithing(pWriter, ModItems.SCALE_CHESTPLATE.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SCALE_CHESTPLATE.get());
        unrealScaleSmithing(pWriter, ModItems.SCALE_LEGGINGS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SCALE_LEGGINGS.get());
        unrealScaleSmithing(pWriter, ModItems.SCALE_BOOTS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SCALE_BOOTS.get());
        // The shield is upgraded with the same armor template and ingot as the scale armor pieces.
        unrealScaleSmithing(pWriter, ModItems.SCALE_SHIELD.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SCALE_SHIELD.get());

        // health charm upgrades
        healthCharmSmithing(pWriter, ModItems.HEALTH_CHARM_3.get(), RecipeCategory.COMBAT, ModItems.HEALTH_CHARM_4.get());

        // scepter upgrades
        energyScepterSmithing(pWriter, ModItems.SCEPTER_DESTRUCTION.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_DESTRUCTION_UPGRADE.get());
        energyScepterSmithing(pWriter, ModItems.SCEPTER_CLEARANCE.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_CLEARANCE_UPGRADE.get());

        shadowScepterSmithing(pWriter, ModItems.SCEPTER_INFESTED.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_INFESTED_UPGRADE.get());
        shadowScepterSmithing(pWriter, ModItems.SCEPTER_FIRE.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_FIRE_UPGRADE.get());

        iceScepterSmithing(pWriter, ModItems.SCEPTER_ICE.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_ICE_UPGRADE.get());

        unrealScepterSmithing(pWriter, ModItems.SCEPTER_UNREAL.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_UNREAL_UPGRADE.get());

    }

    // unreal shadow upgrades
    private static void unrealShadowSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        // The order is fixed: template first, then the item being upgraded, then the material.
        // Swapping the first two would expect the upgrade item in the base slot.
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_SHADOW_ARMOR_UPGRADE.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredientItem}),
                        Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_SHADOW_INGOT.get()}), pCategory, pResultItem)
                .m_266439_("has_ingot", m_125977_(ModItems.UNREAL_SHADOW_INGOT.get()))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

    // unreal energy upgrades
    private static void unrealEnergySmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_ENERGY_ARMOR_UPGRADE.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredientItem}),
                        Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_ENERGY_INGOT.get()}), pCategory, pResultItem)
                .m_266439_("has_ingot", m_125977_(ModItems.UNREAL_ENERGY_INGOT.get()))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

    // energy scepter upgrades
    private static void energyScepterSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        // The material is a tag here, so the unlock criterion also watches the tag rather than one
        // item. Otherwise holding a different tagged ingot would not unlock the recipe.
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.SCEPTER_UPGRADE_ENERGY.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredientItem}),
                        Ingredient.m_204132_(ModItemTags.FULL_ENERGY_INGOTS), pCategory, pResultItem)
                .m_266439_("has_ingot", m_206406_(ModItemTags.FULL_ENERGY_INGOTS))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

    private static void shadowScepterSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredient, RecipeCategory pCategory, Item pResult) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.SCEPTER_UPGRADE_SHADOW.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredient}),
                        Ingredient.m_204132_(ModItemTags.FULL_SHADOW_INGOTS), pCategory, pResult)
                .m_266439_("has_ingot", m_206406_(ModItemTags.FULL_SHADOW_INGOTS))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResult) + "_smithing");
    }

    private static void unrealScepterSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredient, RecipeCategory pCategory, Item pResult) {
        // Unlike the other scepter upgrades, this one consumes a single item,
        // CHARGED_UNREAL_POWDER, not a tag.
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.SCEPTER_UPGRADE_UNREAL.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredient}),
                        Ingredient.m_43929_(new ItemLike[]{ModItems.CHARGED_UNREAL_POWDER.get()}), pCategory, pResult)
                .m_266439_("has_ingot", m_125977_(ModItems.CHARGED_UNREAL_POWDER.get()))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResult) + "_smithing");
    }

    private static void iceScepterSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredient, RecipeCategory pCategory, Item pResult) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.SCEPTER_UPGRADE_ICE.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredient}),
                        Ingredient.m_204132_(ModItemTags.STABLE_ICE_METAL_INGOTS), pCategory, pResult)
                .m_266439_("has_ingot", m_206406_(ModItemTags.STABLE_ICE_METAL_INGOTS))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResult) + "_smithing");
    }

    // unreal scale armor upgrades
    private static void unrealScaleSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_SCALE_ARMOR_UPGRADE.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredientItem}),
                        Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_SCALE_INGOT.get()}), pCategory, pResultItem)
                .m_266439_("has_ingot", m_125977_(ModItems.UNREAL_SCALE_INGOT.get()))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

    private static void healthCharmSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.HEALTH_CHARM_UPGRADE.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredientItem}),
                        Ingredient.m_43929_(new ItemLike[]{ModItems.HEALTH_ESSENCE.get()}), pCategory, pResultItem)
                .m_266439_("has_ingot", m_125977_(ModItems.HEALTH_ESSENCE.get()))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

    /**
     * Block results go through m_5456_ because every overload takes the result as an Item. The
     * first result comes first; the optional second result comes last.
     */
    private void addFreezingRecipes(Consumer<FinishedRecipe> pWriter) {

        // block from block
        addFreezingRecipe(pWriter, Blocks.f_50126_, Blocks.f_50354_.m_5456_());
        addFreezingRecipe(pWriter, Blocks.f_50450_, Blocks.f_50134_.m_5456_());
        addFreezingRecipe(pWriter, Blocks.f_50354_, ModBlocks.ROBUST_ICE.get().m_5456_());
        addFreezingRecipe(pWriter, Blocks.f_50127_, ModBlocks.ROBUST_SNOW.get().m_5456_());

        // lava buckets
        addFreezingRecipe(pWriter, ModItemTags.LAVA_BUCKETS, Blocks.f_50080_.m_5456_(), Items.f_42446_);

        addFreezingRecipe(pWriter, Items.f_42542_, Items.f_42518_);
        addFreezingRecipe(pWriter, Items.f_42447_, Blocks.f_50126_.m_5456_(), Items.f_42446_);

        addFreezingRecipe(pWriter, ModBlocks.LAVA_SPONGE_FILLED.get(), ModBlocks.LAVA_SPONGE.get().m_5456_());

        addFreezingRecipe(pWriter, ModItemTags.INFESTED_SAND_BLOCK_INGOTS, Blocks.f_50135_.m_5456_());

        addFreezingRecipe(pWriter, ModItemTags.GHOST_POWDERS, Items.f_42403_);

        // metal ingots
        addFreezingRecipe(pWriter, ModItems.CHARGED_ENERGY_INGOT.get(), ModItems.ENERGY_INGOT.get());

        // other materials
        addFreezingRecipe(pWriter, ModItems.FROZEN_SOUL.get(), ModItems.REFLECTIVE_CONSTANT.get());

        // ROBUST_ICE is also the result of the Blocks.f_50354_ recipe. Both recipes need distinct
        // names, which is why the ingredient is passed to uniqueRecipeName.
        addFreezingRecipe(pWriter, ModItems.INFESTED_WATER_BUCKET.get(), ModBlocks.ROBUST_ICE.get().m_5456_(), Items.f_42446_);

        addFreezingRecipe(pWriter, ModItemTags.METAL_BONE_INGOTS, Items.f_42500_);
        addFreezingRecipe(pWriter, ModItemTags.METAL_BONE_DUSTS, Items.f_42499_);

        addFreezingRecipe(pWriter, ModItems.NIGHT_FLOWER_SEEDS.get(), Items.f_42404_);

        addFreezingRecipe(pWriter, ModItems.TELEPORTING_ESSENCE.get(), Items.f_42584_);

        addFreezingRecipe(pWriter, ModItemTags.BURNED_SHADOW_FRAGMENTS, ModItems.SHADOW_FRAGMENT_COOLED.get());

        addFreezingRecipe(pWriter, ModItemTags.SHADOW_BRICK_INGOTS, ModItems.ICE_BRICK_INGOT.get());

        // Both outputs are mod items, so no m_5456_ call is needed.
        addFreezingRecipe(pWriter, ModItems.SEMI_REAL_BONE.get(), ModItems.METAL_BONE.get(), ModItems.REALITY_SHARD.get());

        // dark depths stone
        addFreezingRecipe(pWriter, ModBlocks.DEPTHS_STONE_DARK.get(), ModBlocks.DEPTHS_STONE.get().m_5456_());
    }

    /**
     * Item input with one result. It passes 0.2F and 200, the same as the other item overload and
     * the two-result tag overload.
     */
    private void addFreezingRecipe(Consumer<FinishedRecipe> pWriter, ItemLike input, Item result) {
        // The unlock predicate is built from the same input as the ingredient, so the recipe
        // unlocks as soon as that input is held.
        Ingredient ingredient = Ingredient.m_43929_(input);
        (new FreezingMachineRecipeBuilder(ingredient, result, 0.2F, 200)).m_126132_("has_ingot",
                m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(input).m_45077_())).m_176500_(pWriter, uniqueRecipeName(result, ingredient, "freeze"));
    }

    /**
     * Item input with a second result. The numbers match the one-result item overload, so a change
     * to one should be copied to the other.
     */
    private void addFreezingRecipe(Consumer<FinishedRecipe> pWriter, ItemLike input, Item result, Item secondResult) {
        Ingredient ingredient = Ingredient.m_43929_(input);
        (new FreezingMachineRecipeBuilder(ingredient, result, secondResult, 0.2F, 200)).m_126132_("has_ingot",
                m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(input).m_45077_())).m_176500_(pWriter, uniqueRecipeName(result, ingredient, "freeze"));
    }

    /**
     * Tag input with a second result. Both the ingredient and the unlock predicate use the tag, so
     * any tagged item unlocks it.
     */
    private void addFreezingRecipe(Consumer<FinishedRecipe> pWriter, TagKey<Item> input, Item result, Item secondResult) {
        Ingredient ingredient = Ingredient.m_204132_(input);
        (new FreezingMachineRecipeBuilder(ingredient, result, secondResult, 0.2F, 200)).m_126132_("has_ingot",
                m_126011_(ItemPredicate.Builder.m_45068_().m_204145_(input).m_45077_())).m_176500_(pWriter, uniqueRecipeName(result, ingredient, "freeze"));
    }

    /**
     * Only this overload passes 180 instead of 200. All one-result tag recipes (LAVA_BUCKETS
     * excluded, as it has two results) differ from the rest in that number.
     */
    private void addFreezingRecipe(Consumer<FinishedRecipe> pWriter, TagKey<Item> input, Item result) {
        Ingredient ingredient = Ingredient.m_204132_(input);
        (new FreezingMachineRecipeBuilder(ingredient, result, 0.2F, 180)).m_126132_("has_ingot",
                m_126011_(ItemPredicate.Builder.m_45068_().m_204145_(input).m_45077_())).m_176500_(pWriter, uniqueRecipeName(result, ingredient, "freeze"));
    }
}
