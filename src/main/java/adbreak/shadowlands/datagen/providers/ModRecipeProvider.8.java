package adbreak.shadowlands.datagen.providers;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.datagen.altar.AltarRecipeBuilder;
import adbreak.shadowlands.datagen.altar.AltarSpecialBuilder;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.item.ModItems;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.NonNullList;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SpecialRecipeBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeProvider extends RecipeProvider {
    /**
     * Writes one altar recipe under the default id of resultItem, so each result can go through
     * here only once.
     */
    private static void addAltarRecipe(Consumer<FinishedRecipe> pWriter, Item resultItem, Item advancementItem, int level, Ingredient... ingredients) {
        altarRecipeBuilder(resultItem, advancementItem, level, ingredients).m_176498_(pWriter);
    }

    private static AltarRecipeBuilder altarRecipeBuilder(Item resultItem, Item advancementItem, int level, Ingredient... ingredients) {
        // The ingredient list is fixed-size and non-null; an empty varargs call gives an empty
        // list. The level is passed to the builder unchanged.
        return new AltarRecipeBuilder(NonNullList.m_122783_(Ingredient.f_43901_, ingredients), resultItem, level)
                .unlockedBy("has_adv_item", m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(advancementItem).m_45077_()));
    }

    /**
     * Only the essence bottle recipe uses the vanilla special builder; the rest go through the
     * altar builder. All these ids are written by hand, so each one must stay unique.
     */
    private static void addAltarSpecialRecipes(Consumer<FinishedRecipe> pWriter) {
        SpecialRecipeBuilder.m_245676_(ModRecipeSerializers.ESSENCE_BOTTLE_CRAFTING_RECIPE_SERIALIZER.get()).m_126359_(pWriter, "essence_bottle_in_crafting");

        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_CHARGING_SERIALIZER.get()).save(pWriter, "altar_charging");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_COMBINE_SAME_ESSENCE_SERIALIZER.get()).save(pWriter, "altar_combine_essence");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_SOUL_CONTAINER_SERIALIZER.get()).save(pWriter, "altar_soul_containers");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_SEAL_BOOK_SERIALIZER.get()).save(pWriter, "altar_seal_book");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_PLANT_POWDER_SERIALIZER.get()).save(pWriter, "altar_plant_powder");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_ENCHANTED_BOOK_SERIALIZER.get()).save(pWriter, "altar_enchanted_book");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_DISENCHANT_FIRST_SERIALIZER.get()).save(pWriter, "altar_disenchant");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_DISENCHANT_LAST_SERIALIZER.get()).save(pWriter, "altar_disenchant_last");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_ENCHANT_RANDOMLY_SERIALIZER.get()).save(pWriter, "altar_enchant_randomly");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_REALITY_INFUSION_BOOK_SERIALIZER.get()).save(pWriter, "altar_reality_infusion_book");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_SHADOW_ENERGY_STORAGE_BOOK_SERIALIZER.get()).save(pWriter, "altar_shadow_energy_storage_book");
        AltarSpecialBuilder.special(ModRecipeSerializers.ALTAR_SHADOW_ENERGY_INFUSION_BOOK_SERIALIZER.get()).save(pWriter, "altar_shadow_energy_infusion_book");
    }

    /**
     * Most pairs here run both ways between sizes: 9 nuggets make 1 ingot, and 1 ingot gives back
     * 9 nuggets.
     */
    private void addIngotRecipes(Consumer<FinishedRecipe> pWriter) {
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModItems.ORGANIC_METAL_INGOT.get(), ModItemTags.ORGANIC_METAL_NUGGETS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ORGANIC_METAL_NUGGET.get(), ModItemTags.ORGANIC_METAL_INGOTS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.ORGANIC_METAL_BLOCK.get().m_5456_(), ModItemTags.ORGANIC_METAL_INGOTS);
        // This makes the same result as the nugget recipe three lines up. It only stays separate
        // because of the "block"/"ingots" suffix in the recipe name.
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ORGANIC_METAL_INGOT.get(), ModItemTags.ORGANIC_METAL_BLOCKS);

        IngotRecipeUtil.oneByNineRecipe(pWriter, ModItems.ENERGY_INGOT.get(), ModItemTags.ENERGY_NUGGETS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ENERGY_NUGGET.get(), ModItemTags.ENERGY_INGOTS);

        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.DARK_ORGANIC_METAL_BLOCK.get().m_5456_(), ModItemTags.DARK_ORGANIC_METAL_INGOTS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.DARK_ORGANIC_METAL_INGOT.get(), ModItemTags.DARK_ORGANIC_METAL_BLOCKS);
        // Four dusts (two organic metal, one metal bone, one iron) make 1 dark dust, in any order.
        // It is saved under an explicit id rather than the result's default id. It unlocks once
        // the player has a metal bone dust.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.DARK_ORGANIC_METAL_DUST.get(), 1).m_206419_(ModItemTags.ORGANIC_METAL_DUSTS).m_206419_(ModItemTags.ORGANIC_METAL_DUSTS)
                .m_206419_(ModItemTags.METAL_BONE_DUSTS).m_206419_(ModItemTags.IRON_DUSTS)
                .m_126132_("has_dust", m_206406_(ModItemTags.METAL_BONE_DUSTS))
                .m_176500_(pWriter, "dark_organic_metal_dust_from_dusts");
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModItems.DARK_ORGANIC_METAL_INGOT.get(), ModItemTags.DARK_ORGANIC_METAL_NUGGETS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.DARK_ORGANIC_METAL_NUGGET.get(), ModItemTags.DARK_ORGANIC_METAL_INGOTS);

        IngotRecipeUtil.oneByNineRecipe(pWriter, ModItems.CHARGED_ENERGY_INGOT.get(), ModItemTags.CHARGED_ENERGY_NUGGETS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.CHARGED_ENERGY_NUGGET.get(), ModItemTags.CHARGED_ENERGY_INGOTS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.MEDIUM_ENERGY_BLOCK.get().m_5456_(), ModItemTags.CHARGED_ENERGY_INGOTS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.ENERGY_BLOCK.get().m_5456_(), ModItemTags.ENERGY_INGOTS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.CHARGED_ENERGY_INGOT.get(), ModItemTags.CHARGED_ENERGY_BLOCKS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ENERGY_INGOT.get(), ModItemTags.ENERGY_BLOCKS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.FULL_ENERGY_BLOCK.get().m_5456_(), ModItemTags.FULL_ENERGY_INGOTS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.FULL_SHADOW_BLOCK.get().m_5456_(), ModItemTags.FULL_SHADOW_INGOTS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.UNREAL_GOLD_BLOCK.get().m_5456_(), ModItemTags.UNREAL_GOLD_INGOTS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.FULL_ENERGY_INGOT.get(), ModItemTags.FULL_ENERGY_BLOCKS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.FULL_SHADOW_INGOT.get(), ModItemTags.FULL_SHADOW_BLOCKS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.UNREAL_GOLD_INGOT.get(), ModItemTags.UNREAL_GOLD_BLOCKS);

        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.ICE_METAL_BLOCK.get().m_5456_(), ModItemTags.ICE_METAL_INGOTS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ICE_METAL_INGOT.get(), ModItemTags.ICE_METAL_BLOCKS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModItems.ICE_METAL_INGOT.get(), ModItemTags.ICE_METAL_NUGGETS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ICE_METAL_NUGGET.get(), ModItemTags.ICE_METAL_INGOTS);
        // Eight cooled shadow fragments around one ice metal ingot make 1 medium shadow ingot.
        // Holding the single cooled fragment item unlocks it, not the tag.
        CommonRecipeUtil.surroundedWith(pWriter, ModItems.MEDIUM_SHADOW_INGOT.get(), 1, ModItemTags.ICE_METAL_INGOTS, ModItemTags.COOLED_SHADOW_FRAGMENTS, ModItems.SHADOW_FRAGMENT_COOLED.get());
    }

    /**
     * Each tool recipe is saved under the item's default id, so a tool item can be passed here
     * only once. All of them use the COMBAT category.
     */
    public static class ToolRecipeUtil {
        public static void addStandardToolRecipes(Consumer<FinishedRecipe> pWriter, Item stickItem, TagKey<Item> metal, RegistryObject<Item> axe, RegistryObject<Item> hoe, RegistryObject<Item> pickaxe, RegistryObject<Item> shovel, RegistryObject<Item> sword) {
            // Wraps a single stick item as an ingredient so both overloads build the same recipes.
            addStandardToolRecipes(pWriter, Ingredient.m_43929_(stickItem), metal, axe, hoe, pickaxe, shovel, sword);
        }
        public static void addStandardToolRecipes(Consumer<FinishedRecipe> pWriter, Ingredient stick, TagKey<Item> metal, RegistryObject<Item> axe, RegistryObject<Item> hoe, RegistryObject<Item> pickaxe, RegistryObject<Item> shovel, RegistryObject<Item> sword) {
            axeRecipe(pWriter, axe, stick, metal);
            hoeRecipe(pWriter, hoe, stick, metal);
            pickaxeRecipe(pWriter, pickaxe, stick, metal);
            shovelRecipe(pWriter, shovel, stick, metal);
            swordRecipe(pWriter, sword, stick, metal);
        }
        /**
         * 3 metal and 2 sticks.
         */
        public static void axeRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, Ingredient stick, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_126124_('#', stick).m_206416_('X', metal)
                    .m_126130_("XX").m_126130_("X#").m_126130_(" #")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * 2 metal and 2 sticks.
         */
        public static void hoeRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, Ingredient stick, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_126124_('#', stick).m_206416_('X', metal)
                    .m_126130_("XX").m_126130_(" #").m_126130_(" #")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * 3 metal across the top and 2 sticks down the middle.
         */
        public static void pickaxeRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, Ingredient stick, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_126124_('#', stick).m_206416_('X', metal)
                    .m_126130_("XXX").m_126130_(" # ").m_126130_(" # ")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * 1 metal on 2 sticks, in a single column.
         */
        public static void shovelRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, Ingredient stick, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_126124_('#', stick).m_206416_('X', metal)
                    .m_126130_("X").m_126130_("#").m_126130_("#")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * 2 metal on 1 stick, in a single column.
         */
        public static void swordRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, Ingredient stick, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_126124_('#', stick).m_206416_('X', metal)
                    .m_126130_("X").m_126130_("X").m_126130_("#")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * 6 metal with the iron tag at the top centre.
         */
        public static void shieldRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, TagKey<Item> iron, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_206416_('I', iron).m_206416_('X', metal)
                    .m_126130_("XIX").m_126130_("XXX").m_126130_(" X ")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
    }
    /**
     * Armor costs follow the shapes: helmet 5, chestplate 8, leggings 7, boots 4. Each item gets
     * its default id, so each armor item can be used only once.
     */
    public static class ArmorRecipeUtil {
        public static void addStandardArmorRecipes(Consumer<FinishedRecipe> pWriter, TagKey<Item> metal, RegistryObject<Item> helmet, RegistryObject<Item> chestplate, RegistryObject<Item> leggings, RegistryObject<Item> boots) {
            helmetRecipe(pWriter, helmet.get(), metal);
            chestplateRecipe(pWriter, chestplate.get(), metal);
            leggingsRecipe(pWriter, leggings.get(), metal);
            bootsRecipe(pWriter, boots.get(), metal);
        }
        public static void helmetRecipe(Consumer<FinishedRecipe> pWriter, Item helmet, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, helmet).m_206416_('X', metal)
                    .m_126130_("XXX").m_126130_("X X")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        public static void chestplateRecipe(Consumer<FinishedRecipe> pWriter, Item chestplate, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, chestplate).m_206416_('X', metal)
                    .m_126130_("X X").m_126130_("XXX").m_126130_("XXX")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        public static void leggingsRecipe(Consumer<FinishedRecipe> pWriter, Item leggings, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, leggings).m_206416_('X', metal)
                    .m_126130_("XXX").m_126130_("X X").m_126130_("X X")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        public static void bootsRecipe(Consumer<FinishedRecipe> pWriter, Item boots, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, boots).m_206416_('X', metal)
                    .m_126130_("X X").m_126130_("X X")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
    }
    /**
     * The name gives the grid, not the output: oneByNineRecipe turns a full 3x3 of one tag into 1
     * result, and nineByOne turns 1 tag item into 9 results.
     */
    public static class IngotRecipeUtil {
        /**
         * The recipe name comes from the result, the ingredient and the "block" suffix. This keeps
         * it apart from the nineByOne recipe, which can have the same result.
         */
        public static void oneByNineRecipe(Consumer<FinishedRecipe> pWriter, Item result, TagKey<Item> ingredient) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, result).m_206416_('n', ingredient)
                    .m_126130_("nnn").m_126130_("nnn").m_126130_("nnn")
                    .m_126132_("has_ingredient", m_206406_(ingredient))
                    .m_176500_(pWriter, uniqueRecipeName(result, Ingredient.m_204132_(ingredient), "block"));
        }
        public static void nineByOne(Consumer<FinishedRecipe> pWriter, Item result, TagKey<Item> ingredient) {
            // The output count is fixed at 9, so a single ingredient gives back exactly what a 3x3
            // costs.
            ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, result, 9).m_206419_(ingredient)
                    .m_126132_("has_ingredient", m_206406_(ingredient))
                    .m_176500_(pWriter, uniqueRecipeName(result, Ingredient.m_204132_(ingredient), "ingots"));
        }
    }
    public static class CommonRecipeUtil {
        /**
         * Eight outer items around one centre item, giving count results. These overloads unlock
         * on the single advancementItem. The two without an id use the result's default id, so a
         * result can pass through them only once.
         */
        public static void surroundedWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, TagKey<Item> inner, TagKey<Item> outerLayer, Item advancementItem) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, result, count).m_206416_('E', outerLayer).m_206416_('B', inner)
                    .m_126130_("EEE").m_126130_("EBE").m_126130_("EEE")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176498_(pWriter);
        }
        /**
         * Same ring shape, but the centre is one exact item instead of a tag.
         */
        public static void surroundedWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, Item inner, TagKey<Item> outerLayer, Item advancementItem) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, result, count).m_206416_('E', outerLayer).m_126127_('B', inner)
                    .m_126130_("EEE").m_126130_("EBE").m_126130_("EEE")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176498_(pWriter);
        }
        /**
         * Takes an explicit id for results that already have a recipe under their default id.
         */
        public static void surroundedWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, Item inner, TagKey<Item> outerLayer, Item advancementItem, String id) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, result, count).m_206416_('E', outerLayer).m_126127_('B', inner)
                    .m_126130_("EEE").m_126130_("EBE").m_126130_("EEE")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176500_(pWriter, id);
        }
        /**
         * A plus shape: four outer items on the edges, the inner one in the centre, and empty
         * corners. All crossWith overloads use BUILDING_BLOCKS and the result's default id.
         */
        public static void crossWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, TagKey<Item> inner, TagKey<Item> outerLayer, Item advancementItem) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, count).m_206416_('B', outerLayer).m_206416_('F', inner)
                    .m_126130_(" B ").m_126130_("BFB").m_126130_(" B ")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176498_(pWriter);
        }
        /**
         * Same plus shape with an exact centre item and a tag for the edges.
         */
        public static void crossWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, ItemLike inner, TagKey<Item> outerLayer, Item advancementItem) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, count).m_206416_('B', outerLayer).m_126127_('F', inner)
                    .m_126130_(" B ").m_126130_("BFB").m_126130_(" B ")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176498_(pWriter);
        }
        /**
         * Same plus shape with exact items for both the centre and the edges.
         */
        public static void crossWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, ItemLike inner, ItemLike outerLayer, Item advancementItem) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, count).m_126127_('B', outerLayer).m_126127_('F', inner)
                    .m_126130_(" B ").m_126130_("BFB").m_126130_(" B ")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176498_(pWriter);
        }
    }
}
