package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.item.ModItems;
import java.util.function.Consumer;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.Tags;

/**
 * Generates crafting recipes for the mod's items, tools and gear. Every recipe built here needs at
 * least one unlock criterion and an id no other recipe uses, or data generation fails.
 */
public class ModRecipeProvider extends RecipeProvider {

    /**
     * Writes each item recipe into pWriter. The order of calls does not change the output, since
     * each recipe stands alone.
     */
    private void addItemRecipes(Consumer<FinishedRecipe> pWriter) {
        addToolRecipes(pWriter);
        addArmorRecipes(pWriter);
        addIngotRecipes(pWriter);
        CommonRecipeUtil.surroundedWith(pWriter, ModItems.ESSENCE_BOTTLE_EMPTY.get(), 1, Items.f_42590_, ModItemTags.ENERGY_NUGGETS, ModItems.ENERGY_NUGGET.get());
        // This recipe makes the same item as the call above, so the trailing name gives it its own
        // id. Without the name the two ids clash and generation stops. The charged tag yields 2
        // bottles where the plain tag yields 1.
        CommonRecipeUtil.surroundedWith(pWriter, ModItems.ESSENCE_BOTTLE_EMPTY.get(), 2, Items.f_42590_, ModItemTags.CHARGED_ENERGY_NUGGETS, ModItems.CHARGED_ENERGY_NUGGET.get(), "empty_bottle_from_charged");
        CommonRecipeUtil.surroundedWith(pWriter, ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get(), 1, Items.f_42590_, ModItemTags.ENERGY_INGOTS, ModItems.ENERGY_NUGGET.get());
        // Same output as the line above, so this one also needs its own name to avoid an id clash.
        CommonRecipeUtil.surroundedWith(pWriter, ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get(), 2, Items.f_42590_, ModItemTags.CHARGED_ENERGY_INGOTS, ModItems.CHARGED_ENERGY_NUGGET.get(), "empty_big_bottle_from_charged");
        // In a shaped recipe every key letter must appear in the rows and every row letter must
        // have a key. An unused or undefined letter makes the builder throw. Here G fills the four
        // corners, E takes three cells, and R and B take one each.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.FOOD, ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get())
                .m_126127_('B', Items.f_42590_)
                .m_126127_('R', ModItems.REFLECTIVE_ESSENCE.get())
                .m_206416_('G', Tags.Items.GLASS)
                .m_206416_('E', ModItemTags.FULL_ENERGY_INGOTS)
                .m_126130_("GRG").m_126130_("EBE").m_126130_("GEG")
                .m_126132_("has_ingot", m_206406_(ModItemTags.FULL_ENERGY_INGOTS))
                .m_176498_(pWriter);
        // A shapeless entry added twice needs two items, so this takes two matches from the scale
        // tag plus one ingot.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SCALE_INGOT.get(), 1)
                .m_206419_(ModItemTags.SCALE_ITEMS).m_206419_(ModItemTags.SCALE_ITEMS).m_206419_(ModItemTags.DARK_ORGANIC_METAL_INGOTS)
                .m_126132_("has_scale", m_125977_(ModItems.ROBUST_SCALE_FIRE.get()))
                .m_176498_(pWriter);
        // The pattern has only two rows, so the recipe is 3 wide and 2 tall and fits either pair
        // of adjacent rows in the grid.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.NIGHT_VISION_GLASSES.get())
                .m_206416_('O', ModItemTags.DARK_ORGANIC_METAL_INGOTS)
                .m_206416_('G', Tags.Items.GLASS_PANES)
                .m_126127_('C', Items.f_42677_)
                .m_206416_('E', ModItemTags.CHARGED_ENERGY_DUSTS)
                .m_126130_("OGO").m_126130_("CEC")
                .m_126132_("has_ingot", m_206406_(ModItemTags.DARK_ORGANIC_METAL_INGOTS))
                .m_176498_(pWriter);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SOLID_HANDLE.get(), 1)
                .m_206419_(ModItemTags.METAL_BONE_INGOTS).m_206419_(ModItemTags.DARK_ORGANIC_METAL_NUGGETS)
                .m_126132_("has_bone", m_206406_(ModItemTags.METAL_BONE_INGOTS))
                .m_176498_(pWriter);

        // The block is passed as an ingredient and stands for its item form.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SHADOW_POWDER.get(), 1)
                .m_126209_(ModItems.NIGHT_FLOWER.get()).m_126209_(ModItems.SHADOW_FRUIT.get()).m_126209_(ModBlocks.PURPLE_MUSHROOM.get()).m_126209_(ModItems.METAL_FLOWER.get())
                .m_126132_("has_scale", m_125977_(ModItems.ROBUST_SCALE_FIRE.get()))
                .m_176498_(pWriter);

        // crossWith takes an output, a count and three ingredients, each an item or a tag.
        CommonRecipeUtil.crossWith(pWriter, ModItems.TELEPORTING_ESSENCE.get(), 1, ModItems.SHADOW_PEARL.get(), ModItems.SHADOW_FRUIT.get(), ModItems.SHADOW_PEARL.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_DEPTHS_PORTAL.get(), 1, Items.f_42545_, ModItemTags.METAL_BONE_INGOTS, Items.f_42545_);
        CommonRecipeUtil.crossWith(pWriter, ModItems.BLANK_TRACKER.get(), 1, ModItems.SHADOW_PEARL.get(), ModItemTags.ORGANIC_METAL_INGOTS, ModItems.SHADOW_PEARL.get());

        // Every tracker variant below shares the same outer arguments and differs only in the
        // middle ingredient. Two variants with the same middle ingredient would match the same
        // grid.
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_FADED.get(), 1, ModItems.BLANK_TRACKER.get(), ModItems.SHADOW_PEARL.get(), ModItems.BLANK_TRACKER.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_ICE_BOSS.get(), 1, ModItems.BLANK_TRACKER.get(), ModItems.FROZEN_SOUL.get(), ModItems.BLANK_TRACKER.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_REAL_SHADOW.get(), 1, ModItems.BLANK_TRACKER.get(), ModItemTags.ICE_METAL_INGOTS, ModItems.BLANK_TRACKER.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_MAGE_BOSS.get(), 1, ModItems.BLANK_TRACKER.get(), ModItems.MEDIUM_SHADOW_INGOT.get(), ModItems.BLANK_TRACKER.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_UNREAL_VILLAGE.get(), 1, ModItems.BLANK_TRACKER.get(), ModItems.UNREAL_ENERGY.get(), ModItems.BLANK_TRACKER.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_ETERNAL_REFLECTION.get(), 1, ModItems.BLANK_TRACKER.get(), ModItems.REFLECTIVE_ESSENCE.get(), ModItems.BLANK_TRACKER.get());

        // This consumes a finished mage-boss tracker, so it upgrades that tracker rather than
        // starting from a blank one.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.TRACKER_UNREAL_MAGE.get(), 1)
                .m_126209_(ModItems.TRACKER_MAGE_BOSS.get()).m_126209_(ModItems.MEDIUM_SHADOW_INGOT.get()).m_206419_(ModItemTags.METEOR_FRAGMENT_INGOTS)
                .m_126132_("has_meteor", m_206406_(ModItemTags.METEOR_FRAGMENT_INGOTS))
                .m_176498_(pWriter);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.ICE_CREAM_COLD.get(), 1)
                .m_126209_(Items.f_42398_).m_126209_(ModBlocks.ROBUST_ICE.get()).m_126209_(Items.f_42501_)
                .m_126132_("has_ice", m_125977_(ModBlocks.ROBUST_ICE.get()))
                .m_176498_(pWriter);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.FROZEN_MEAT_BURGER.get(), 1)
                .m_126209_(ModItems.FROZEN_MEAT_COOKED.get()).m_126209_(Items.f_42406_).m_126209_(Items.f_42406_)
                .m_126132_("has_meat", m_125977_(ModItems.FROZEN_MEAT_COOKED.get()))
                .m_176498_(pWriter);
        // This shares its pattern, R and S with the next recipe. Only E tells the two apart, so E
        // must stay a different ingredient in each.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.SOUL_CONTAINER.get())
                .m_126127_('R', ModItems.REFLECTIVE_ESSENCE.get())
                .m_206416_('S', ModItemTags.MEDIUM_SHADOW_INGOTS)
                .m_206416_('E', ModItemTags.CHARGED_ENERGY_NUGGETS)
                .m_126130_("ESE").m_126130_("SRS").m_126130_("ESE")
                .m_126132_("has_reflective", m_125977_(ModItems.REFLECTIVE_ESSENCE.get()))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.SOUL_CONTAINER_PROJECTILE.get())
                .m_126127_('R', ModItems.REFLECTIVE_ESSENCE.get())
                .m_206416_('S', ModItemTags.MEDIUM_SHADOW_INGOTS)
                .m_126127_('E', ModItems.REFLECTIVE_CONSTANT.get())
                .m_126130_("ESE").m_126130_("SRS").m_126130_("ESE")
                .m_126132_("has_reflective", m_125977_(ModItems.REFLECTIVE_ESSENCE.get()))
                .m_176498_(pWriter);
        // B sits in the centre, R on the four edges and O on the four corners.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.BOOK_SEAL.get())
                .m_126127_('B', Items.f_42517_)
                .m_126127_('R', ModItems.REFLECTIVE_ESSENCE.get())
                .m_206416_('O', ModItemTags.ORGANIC_METAL_INGOTS)
                .m_126130_("ORO").m_126130_("RBR").m_126130_("ORO")
                .m_126132_("has_reflective", m_125977_(ModItems.REFLECTIVE_ESSENCE.get()))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModItems.PUSHING_EAGLE.get())
                .m_126127_('R', ModItems.PUSHING_ROD.get())
                .m_206416_('E', ModItemTags.FULL_ENERGY_INGOTS)
                .m_126127_('F', ModItems.SHADOW_FRUIT.get())
                .m_126130_("FEF").m_126130_("ERE").m_126130_("FEF")
                .m_126132_("has_rod", m_125977_(ModItems.PUSHING_ROD.get()))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.BLANK_CHARM.get())
                .m_126127_('R', ModItems.REFLECTIVE_ESSENCE.get())
                .m_206416_('E', ModItemTags.FULL_ENERGY_INGOTS)
                .m_126127_('B', ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get())
                .m_126130_("RER").m_126130_("EBE").m_126130_("RER")
                .m_126132_("has_bottle", m_125977_(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get()))
                .m_176498_(pWriter);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.SHADOW_BOOSTER.get(), 1)
                .m_206419_(ModItemTags.MEDIUM_SHADOW_INGOTS).m_126209_(ModItems.SHADOW_FRUIT.get()).m_206419_(ModItemTags.JALAPENO_DUSTS).m_126209_(ModItems.METAL_FLOWER.get())
                .m_126132_("has_fruit", m_125977_(ModItems.SHADOW_FRUIT.get()))
                .m_176498_(pWriter);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.COMBAT, ModItems.ENTITY_CONTROLLER.get(), 1)
                .m_206419_(ModItemTags.SCALE_INGOTS).m_126209_(ModItems.ICE_SPIDER_TOOTH.get()).m_206419_(ModItemTags.JALAPENO_DUSTS).m_126209_(Items.f_42592_)
                .m_126132_("has_tooth", m_125977_(ModItems.ICE_SPIDER_TOOTH.get()))
                .m_176498_(pWriter);
        // Four ingredients: two items from the ice metal tag, one iron ingot and one charged
        // nugget.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.STABLE_ICE_METAL_INGOT.get(), 1)
                .m_206419_(ModItemTags.ICE_METAL_INGOTS).m_206419_(ModItemTags.ICE_METAL_INGOTS).m_206419_(Tags.Items.INGOTS_IRON).m_206419_(ModItemTags.CHARGED_ENERGY_NUGGETS)
                .m_126132_("has_ice_metal", m_206406_(ModItemTags.ICE_METAL_INGOTS))
                .m_176498_(pWriter);
        // Nine ingredients fill the whole 3x3 grid: four metal bone dusts, one organic metal dust
        // and four kinds of seed. A tenth entry could never fit, so the recipe would be
        // uncraftable.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.PLANT_POWDER.get(), 1)
                .m_206419_(ModItemTags.METAL_BONE_DUSTS).m_126209_(ModItems.NIGHT_FLOWER_SEEDS.get()).m_206419_(ModItemTags.METAL_BONE_DUSTS).m_126209_(ModItems.JALAPENO_SEEDS.get())
                .m_206419_(ModItemTags.ORGANIC_METAL_DUSTS).m_126209_(ModItems.METAL_FLOWER_SEEDS.get()).m_206419_(ModItemTags.METAL_BONE_DUSTS).m_126209_(ModItems.ENERGY_FLOWER_SEEDS.get())
                .m_206419_(ModItemTags.METAL_BONE_DUSTS)
                .m_126132_("has_bone_powder", m_206406_(ModItemTags.METAL_BONE_DUSTS))
                .m_176498_(pWriter);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.SUSPICIOUS_COOKIE.get(), 1)
                .m_126209_(ModItems.COOKED_PURPLE_MUSHROOM.get()).m_126209_(ModItems.METAL_FLOWER.get()).m_126209_(Items.f_42501_).m_206419_(ModItemTags.JALAPENO_DUSTS)
                .m_126132_("has_mushroom", m_125977_(ModItems.COOKED_PURPLE_MUSHROOM.get()))
                .m_176498_(pWriter);
        // Each seed recipe turns one plant into one seed of the same kind.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.ENERGY_FLOWER_SEEDS.get(), 1)
                .m_126209_(ModItems.ENERGY_FLOWER.get())
                .m_126132_("has_flower", m_125977_(ModItems.ENERGY_FLOWER.get()))
                .m_176498_(pWriter);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.NIGHT_FLOWER_SEEDS.get(), 1)
                .m_126209_(ModItems.NIGHT_FLOWER.get())
                .m_126132_("has_flower", m_125977_(ModItems.NIGHT_FLOWER.get()))
                .m_176498_(pWriter);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.SHADOW_FRUIT_SEEDS.get(), 1)
                .m_126209_(ModItems.SHADOW_FRUIT.get())
                .m_126132_("has_fruit", m_125977_(ModItems.SHADOW_FRUIT.get()))
                .m_176498_(pWriter);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.METAL_FLOWER_SEEDS.get(), 1)
                .m_126209_(ModItems.METAL_FLOWER.get())
                .m_126132_("has_flower", m_125977_(ModItems.METAL_FLOWER.get()))
                .m_176498_(pWriter);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.JALAPENO_SEEDS.get(), 1)
                .m_126209_(ModItems.JALAPENO.get())
                .m_126132_("has_jalapeno", m_125977_(ModItems.JALAPENO.get()))
                .m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.BLANK_RUNE.get())
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_206416_('E', ModItemTags.ORGANIC_METAL_INGOTS)
                .m_126127_('B', ModItems.ESSENCE_BOTTLE_EMPTY.get())
                .m_126130_("SES").m_126130_("EBE").m_126130_("SES")
                .m_126132_("has_energy_ingot", m_125977_(ModItems.ESSENCE_BOTTLE_EMPTY.get()))
                .m_176498_(pWriter);
        // E fills the four corners and S takes three cells, so this needs 4 charged energy ingots
        // and 3 medium shadow ingots besides the book and the rune.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SPELL_BOOK.get())
                .m_206416_('S', ModItemTags.MEDIUM_SHADOW_INGOTS)
                .m_206416_('E', ModItemTags.CHARGED_ENERGY_INGOTS)
                .m_126127_('B', Items.f_42517_)
                .m_126127_('R', ModItems.BLANK_RUNE.get())
                .m_126130_("ERE").m_126130_("SBS").m_126130_("ESE")
                .m_126132_("has_rune", m_125977_(ModItems.BLANK_RUNE.get()))
                .m_176498_(pWriter);
    }

    /**
     * Each call produces a full tool set from one first ingredient and one material tag.
     */
    private void addToolRecipes(Consumer<FinishedRecipe> pWriter) {
        ToolRecipeUtil.addStandardToolRecipes(pWriter, Items.f_42398_, ModItemTags.ORGANIC_METAL_INGOTS, ModItems.ORGANIC_METAL_AXE, ModItems.ORGANIC_METAL_HOE,
                ModItems.ORGANIC_METAL_PICKAXE, ModItems.ORGANIC_METAL_SHOVEL, ModItems.ORGANIC_METAL_SWORD);
        // Wrapping the tag in an Ingredient lets any item in the tag fill the role the other calls
        // give to a single item.
        ToolRecipeUtil.addStandardToolRecipes(pWriter, Ingredient.m_204132_(ModItemTags.METAL_BONE_INGOTS), ModItemTags.DARK_ORGANIC_METAL_INGOTS, ModItems.DARK_ORGANIC_METAL_AXE,
                ModItems.DARK_ORGANIC_METAL_HOE, ModItems.DARK_ORGANIC_METAL_PICKAXE, ModItems.DARK_ORGANIC_METAL_SHOVEL, ModItems.DARK_ORGANIC_METAL_SWORD);
        ToolRecipeUtil.addStandardToolRecipes(pWriter, ModItems.SOLID_HANDLE.get(), ModItemTags.FULL_ENERGY_INGOTS, ModItems.ENERGY_AXE,
                ModItems.ENERGY_HOE, ModItems.ENERGY_PICKAXE, ModItems.ENERGY_SHOVEL, ModItems.ENERGY_SWORD);
        // The shield takes two tags in a separate call, apart from the tool sets.
        ToolRecipeUtil.shieldRecipe(pWriter, ModItems.ENERGY_SHIELD, Tags.Items.INGOTS_IRON, ModItemTags.FULL_ENERGY_INGOTS);
        ToolRecipeUtil.addStandardToolRecipes(pWriter, ModItems.SOLID_HANDLE.get(), ModItemTags.FULL_SHADOW_INGOTS, ModItems.SHADOW_AXE,
                ModItems.SHADOW_HOE, ModItems.SHADOW_PICKAXE, ModItems.SHADOW_SHOVEL, ModItems.SHADOW_SWORD);
        ToolRecipeUtil.shieldRecipe(pWriter, ModItems.SCALE_SHIELD, Tags.Items.INGOTS_IRON, ModItemTags.SCALE_INGOTS);
        ToolRecipeUtil.addStandardToolRecipes(pWriter, Items.f_42398_, ModItemTags.STABLE_ICE_METAL_INGOTS, ModItems.ICE_METAL_AXE, ModItems.ICE_METAL_HOE,
                ModItems.ICE_METAL_PICKAXE, ModItems.ICE_METAL_SHOVEL, ModItems.ICE_METAL_SWORD);
    }
}
