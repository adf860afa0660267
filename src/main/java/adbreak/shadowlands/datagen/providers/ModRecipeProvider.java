package adbreak.shadowlands.datagen.providers;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.item.ModItems;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Generates this mod's recipes during data generation by handing every built recipe to the writer
 * that m_245200_ receives. Each recipe written through that writer needs its own id, so new
 * recipes for an existing result need a distinct name.
 */
public class ModRecipeProvider extends RecipeProvider {

    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Builds a recipe name from the result's registry key, the connector and the ingredient's tag
     * or item id. For example, tag "forge:ingots/iron" with connector "from" and first part "x"
     * gives "x_from__forge_ingots_iron_". The quotes become underscores too, so the ingredient
     * part starts and ends with "_".
     */
    public static String uniqueRecipeName(Item result, Ingredient ingredient, String connector) {
        // getAsJsonObject throws if the ingredient's JSON is not a single object, so only
        // ingredients serialised as one object can be named here.
        JsonObject ingredientJson = ingredient.m_43942_().getAsJsonObject(); // parse json object to extract info
        JsonElement tagJson;
        // A tag key is checked before an item key, so an object holding both is named by its tag.
        if (ingredientJson.has("tag")) {
            tagJson = ingredientJson.get("tag");
        } else if (ingredientJson.has("item")) {
            tagJson = ingredientJson.get("item");
        } else throw new IllegalArgumentException("can not make recipe name of ingredient");
        // toString keeps the surrounding quotes of a JSON string, so the quotes are replaced along
        // with ":" and "/". This keeps only characters that are valid in a recipe path.
        String ingredientName = Objects.requireNonNull(tagJson).toString().replaceAll("[:/\"]", "_"); // set to string and replace invalid characters
        // requireNonNull turns an unregistered result into an immediate NullPointerException
        // instead of a name containing "null".
        return ("%s_" + connector + "_%s").formatted(Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(result)).m_135815_(), ingredientName);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        addBlockRecipes(pWriter);
        addSmeltingRecipes(pWriter);
        // The last argument is written as 20 times a number of seconds, matching the game's 20
        // ticks per second. That gives 200 here, 100 for smoked and 600 for campfired.
        genericCookingRecipes(pWriter, "smelted", RecipeSerializer.f_44091_, (20 * 10));
        genericCookingRecipes(pWriter, "smoked", RecipeSerializer.f_44093_,  (20 * 5));
        genericCookingRecipes(pWriter, "campfired", RecipeSerializer.f_44094_,  (20 * 30));
        addItemRecipes(pWriter);
        addFreezingRecipes(pWriter);
        addReversalRecipes(pWriter);
        addAltarRecipes(pWriter);
        addAltarSpecialRecipes(pWriter);
    }

    /**
     * Wood and brick recipes come first. Several recipes below take blocks that are crafted there,
     * such as shadowtree slabs and planks.
     */
    private void addBlockRecipes(Consumer<FinishedRecipe> pWriter) {
        addWoodRecipes(pWriter);
        addBrickRecipes(pWriter);

        // In every shaped recipe below, each letter in the rows has a key defined above it, and a
        // space is an empty slot. Adding a letter to a row needs a matching key.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.POWDER_MACHINE.get())
                .m_206416_('I', ModItemTags.ORGANIC_METAL_INGOTS)
                .m_206416_('G', ModItemTags.GHOST_POWDERS)
                .m_206416_('S', ModItemTags.BURNED_SHADOW_FRAGMENTS)
                .m_206416_('L', ModItemTags.LAVA_BUCKETS)
                .m_126130_("IGI")
                .m_126130_("ISI")
                .m_126130_("ILI")
                .m_126132_("has_metal", m_206406_(ModItemTags.ORGANIC_METAL_INGOTS))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ESSENCE_EXTRACTOR.get())
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_206416_('D', ModItemTags.DARK_ORGANIC_METAL_DUSTS)
                .m_126127_('E', ModItems.ESSENCE_BOTTLE_EMPTY.get())
                .m_206416_('C', ModItemTags.CHARGED_ENERGY_INGOTS)
                .m_126130_("SDS")
                .m_126130_("SES")
                .m_126130_("SCS")
                .m_126132_("has_bottle", m_125977_(ModItems.ESSENCE_BOTTLE_EMPTY.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.FREEZING_MACHINE.get())
                .m_206416_('I', ModItemTags.ICE_METAL_INGOTS)
                .m_126127_('E', ModItems.PURE_ESSENCE_ICE.get())
                .m_126127_('S', ModItems.FROZEN_SOUL.get())
                .m_126127_('W', Items.f_42447_)
                .m_126130_("IEI")
                .m_126130_("ISI")
                .m_126130_("IWI")
                .m_126132_("has_metal", m_206406_(ModItemTags.ICE_METAL_INGOTS))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.REVERSAL_MACHINE.get())
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_206416_('P', ModItemTags.INFESTED_SAND_DUSTS)
                .m_126127_('C', ModItems.REVERSAL_CORE.get())
                .m_206416_('E', ModItemTags.FULL_ENERGY_INGOTS)
                .m_126130_("SPS")
                .m_126130_("SCS")
                .m_126130_("SES")
                .m_126132_("has_core", m_125977_(ModItems.REVERSAL_CORE.get()))
                .m_176498_(pWriter);

        // This recipe and the next one yield 2 frames per craft.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.PORTAL_FRAME_SHADOW.get(), 2)
                .m_206416_('B', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_206416_('F', ModItemTags.ALL_SHADOW_FRAGMENTS)
                .m_126127_('S', ModBlocks.SHADOW_STONE.get())
                .m_126130_("BFB")
                .m_126130_("FSF")
                .m_126130_("BFB")
                .m_126132_("has_stone", m_125977_(ModBlocks.SHADOW_STONE.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.PORTAL_FRAME_UNREAL.get(), 2)
                .m_206416_('G', ModItemTags.UNREAL_GOLD_INGOTS)
                .m_206416_('I', ModItemTags.UNREAL_SHARD_INGOTS)
                .m_126127_('S', ModBlocks.UNREAL_STONE.get())
                .m_126130_("GIG")
                .m_126130_("ISI")
                .m_126130_("GIG")
                .m_126132_("has_stone", m_125977_(ModBlocks.UNREAL_STONE.get()))
                .m_176498_(pWriter);

        CommonRecipeUtil.crossWith(pWriter,
                ModBlocks.ALTAR_PILLAR.get() ,
                1,
                ModItemTags.ALL_SHADOW_FRAGMENTS,
                ModItemTags.SHADOW_BRICK_INGOTS,
                ModItems.SHADOW_BRICK_INGOT.get());

        // This block is the input for ALTAR_ENERGY_2, which in turn is the input for
        // ALTAR_SOUL_SOURCE. Changing or removing this recipe cuts off both later altar blocks in
        // survival.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ALTAR_ENERGY_1.get(), 1)
                .m_206416_('B', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_206416_('E', ModItemTags.CHARGED_ENERGY_INGOTS)
                .m_206416_('O', ModItemTags.ORGANIC_METAL_INGOTS)
                .m_126130_(" E ")
                .m_126130_("EOE")
                .m_126130_("BBB")
                .m_126132_("has_energy_ingot", m_125977_(ModItems.CHARGED_ENERGY_INGOT.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ALTAR_CENTER.get(), 1)
                .m_206416_('B', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_206416_('M', ModItemTags.MEDIUM_SHADOW_INGOTS)
                .m_126127_('E', ModItems.PURE_ESSENCE_SHADOW.get())
                .m_126127_('P', ModItems.SHADOW_PEARL.get())
                .m_126130_(" P ")
                .m_126130_("MEM")
                .m_126130_("BBB")
                .m_126132_("has_pearl", m_125977_(ModItems.SHADOW_PEARL.get()))
                .m_176498_(pWriter);

        // Consumes a whole ALTAR_ENERGY_1 block, so this tier can only be crafted once the recipe
        // above exists. The unlock criterion points at that block for the same reason.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ALTAR_ENERGY_2.get(), 1)
                .m_126127_('E', ModBlocks.ALTAR_ENERGY_1.get())
                .m_206416_('F', ModItemTags.MEDIUM_SHADOW_INGOTS)
                .m_126127_('D', ModItems.SHADOW_POWDER.get())
                .m_126130_(" D ")
                .m_126130_("DED")
                .m_126130_("FFF")
                .m_126132_("has_level_1", m_125977_(ModBlocks.ALTAR_ENERGY_1.get()))
                .m_176498_(pWriter);

        CommonRecipeUtil.surroundedWith(pWriter,
                ModBlocks.MAGMA_LANTERN.get(),
                1,
                Blocks.f_50450_.m_5456_(),
                ModItemTags.SHADOW_BRICK_INGOTS,
                Blocks.f_50450_.m_5456_());

        CommonRecipeUtil.surroundedWith(pWriter,
                ModBlocks.SHADOW_BRICK_FORTRESS.get(),
                1,
                ModItemTags.CHARGED_ENERGY_INGOTS,
                ModItemTags.SHADOW_BRICK_INGOTS,
                ModItems.CHARGED_ENERGY_INGOT.get());

        CommonRecipeUtil.crossWith(pWriter,
                ModBlocks.SHADOW_BARS.get(),
                2,
                Blocks.f_50183_,
                ModItemTags.SHADOW_BRICK_INGOTS,
                ModItems.SHADOW_BRICK_INGOT.get());

        // Takes the SHADOW_BARS block crafted just above as its input, so the window depends on
        // the bars recipe.
        CommonRecipeUtil.crossWith(pWriter,
                ModBlocks.SHADOW_BARS_WINDOW.get(),
                2,
                (ItemLike) ModBlocks.SHADOW_BARS.get(),
                ModItemTags.SHADOW_BRICK_INGOTS,
                ModItems.SHADOW_BRICK_INGOT.get());


        // The slab comes from addWoodRecipes. The slab key appears in the top and bottom rows and
        // the book key fills the middle row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.DECO_BOOKSHELF.get())
                .m_126127_('S', ModBlocks.SHADOWTREE_SLAB.get())
                .m_126127_('B', Items.f_42517_)
                .m_126130_("SSS")
                .m_126130_("BBB")
                .m_126130_("SSS")
                .m_126132_("has_slab", m_125977_(ModBlocks.SHADOWTREE_SLAB.get()))
                .m_176498_(pWriter);

        // Recipes may reuse the criterion name "has_brick", because criterion names only need to
        // be unique within a single recipe.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.DECO_CHAIR.get())
                .m_126127_('W', Items.f_41937_)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126127_('P', ModBlocks.SHADOWTREE_PLANKS.get())
                .m_126130_(" P ")
                .m_126130_("PWP")
                .m_126130_("PSP")
                .m_126132_("has_brick", m_206406_(ModItemTags.SHADOW_BRICK_INGOTS))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.DECO_TABLE.get())
                .m_126127_('W', Items.f_41937_)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126127_('P',  ModBlocks.SHADOWTREE_PLANKS.get())
                .m_126130_("PWP")
                .m_126130_(" S ")
                .m_126130_("PPP")
                .m_126132_("has_brick", m_206406_(ModItemTags.SHADOW_BRICK_INGOTS))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ALTAR_SOUL_SOURCE.get())
                .m_126127_('S', ModBlocks.ALTAR_ENERGY_2.get())
                .m_126127_('E', ModItems.REFLECTIVE_ESSENCE.get())
                .m_206416_('I', ModItemTags.ICE_METAL_INGOTS)
                .m_206416_('O', ModItemTags.DARK_ORGANIC_METAL_INGOTS)
                .m_126130_("OIO")
                .m_126130_("OEO")
                .m_126130_("OSO")
                .m_126132_("has_energy_source", m_125977_(ModBlocks.ALTAR_ENERGY_2.get()))
                .m_176498_(pWriter);


        // With only two rows, this is a 3×2 pattern, so it fits in the upper or lower part of the
        // grid. The plate below is also two rows, while the table fills all three.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.QUARTZ_CHAIR.get())
                .m_206416_('Q', Tags.Items.GEMS_QUARTZ)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126130_("QQQ")
                .m_126130_(" S ")
                .m_126132_("has_quartz", m_206406_(Tags.Items.GEMS_QUARTZ) )
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.QUARTZ_TABLE.get())
                .m_126127_('Q', Blocks.f_50333_)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126130_("QQQ")
                .m_126130_(" S ")
                .m_126130_(" S ")
                .m_126132_("has_quartz", m_125977_(Blocks.f_50333_))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.QUARTZ_PLATE.get())
                .m_206416_('Q', Tags.Items.GEMS_QUARTZ)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126130_("QSQ")
                .m_126130_(" Q ")
                .m_126132_("has_quartz", m_206406_(Tags.Items.GEMS_QUARTZ))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.STRUCTURE_PORTAL.get())
                .m_206416_('F', ModItemTags.MEDIUM_SHADOW_INGOTS)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126127_('T', ModItems.TELEPORTING_ESSENCE.get())
                .m_126130_("SFS")
                .m_126130_("FTF")
                .m_126130_("SFS")
                .m_126132_("has_essence", m_125977_(ModItems.TELEPORTING_ESSENCE.get()))
                .m_176498_(pWriter);

        CommonRecipeUtil.crossWith(pWriter,
                ModBlocks.ROBUST_BARREL.get(),
                1,
                Blocks.f_50618_,
                ModItemTags.SCALE_ITEMS,
                ModItems.ROBUST_SCALE_FIRE.get());

    }

    /**
     * The shadowtree and unrealtree sets mirror each other call for call. A block added to one set
     * usually needs its counterpart in the other, with its own criterion name.
     */
    private void addWoodRecipes(Consumer<FinishedRecipe> pWriter) {
        m_126002_(pWriter, ModBlocks.SHADOWTREE_WOOD.get(), ModBlocks.SHADOWTREE_LOG.get());
        m_126002_(pWriter, ModBlocks.STRIPPED_SHADOWTREE_WOOD.get(), ModBlocks.STRIPPED_SHADOWTREE_LOG.get());
        // Each log from the tag yields 4 planks.
        m_257929_(pWriter, ModBlocks.SHADOWTREE_PLANKS.get(), ModItemTags.SHADOWWOOD_LOG_ITEMS, 4);
        m_176710_(ModBlocks.SHADOWTREE_STAIRS.get(), Ingredient.m_204132_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS))
                .m_126132_("has_shadowtree_planks", m_206406_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
        m_246658_(pWriter, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOWTREE_SLAB.get(), ModBlocks.SHADOWTREE_PLANKS.get());
        m_176678_(ModBlocks.SHADOWTREE_FENCE.get(), Ingredient.m_204132_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS))
                .m_126132_("has_shadowtree_planks", m_206406_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
        m_176684_(ModBlocks.SHADOWTREE_FENCE_GATE.get(), Ingredient.m_204132_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS))
                .m_126132_("has_shadowtree_planks", m_206406_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
        m_176670_(ModBlocks.SHADOWTREE_DOOR.get(), Ingredient.m_204132_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS))
                .m_126132_("has_shadowtree_planks", m_206406_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
        m_176720_(ModBlocks.SHADOWTREE_TRAPDOOR.get(), Ingredient.m_204132_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS))
                .m_126132_("has_shadowtree_planks", m_206406_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
        // The pressure plate takes the planks block itself rather than the planks tag.
        m_176690_(pWriter, ModBlocks.SHADOWTREE_PRESSURE_PLATE.get(), ModBlocks.SHADOWTREE_PLANKS.get());
        // The button ingredient is built from the single SHADOWTREE_PLANKS block, so other items
        // in the planks tag cannot craft it. The unlock criterion still fires on any item in that
        // tag.
        m_176658_(ModBlocks.SHADOWTREE_BUTTON.get(), Ingredient.m_43929_(ModBlocks.SHADOWTREE_PLANKS.get()))
                .m_126132_("has_shadowtree_planks", m_206406_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS)).m_176498_(pWriter);

        m_126002_(pWriter, ModBlocks.UNREALTREE_WOOD.get(), ModBlocks.UNREALTREE_LOG.get());
        m_126002_(pWriter, ModBlocks.STRIPPED_UNREALTREE_WOOD.get(), ModBlocks.STRIPPED_UNREALTREE_LOG.get());
        m_257929_(pWriter, ModBlocks.UNREALTREE_PLANKS.get(), ModItemTags.UNREALWOOD_LOG_ITEMS, 4);
        m_176710_(ModBlocks.UNREALTREE_STAIRS.get(), Ingredient.m_204132_(ModItemTags.UNREALWOOD_PLANKS_ITEMS))
                .m_126132_("has_unrealtree_planks", m_206406_(ModItemTags.UNREALWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
        m_246658_(pWriter, RecipeCategory.BUILDING_BLOCKS, ModBlocks.UNREALTREE_SLAB.get(), ModBlocks.UNREALTREE_PLANKS.get());
        m_176678_(ModBlocks.UNREALTREE_FENCE.get(), Ingredient.m_204132_(ModItemTags.UNREALWOOD_PLANKS_ITEMS))
                .m_126132_("has_unrealtree_planks", m_206406_(ModItemTags.UNREALWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
        m_176684_(ModBlocks.UNREALTREE_FENCE_GATE.get(), Ingredient.m_204132_(ModItemTags.UNREALWOOD_PLANKS_ITEMS))
                .m_126132_("has_unrealtree_planks", m_206406_(ModItemTags.UNREALWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
        m_176670_(ModBlocks.UNREALTREE_DOOR.get(), Ingredient.m_204132_(ModItemTags.UNREALWOOD_PLANKS_ITEMS))
                .m_126132_("has_unrealtree_planks", m_206406_(ModItemTags.UNREALWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
        m_176720_(ModBlocks.UNREALTREE_TRAPDOOR.get(), Ingredient.m_204132_(ModItemTags.UNREALWOOD_PLANKS_ITEMS))
                .m_126132_("has_unrealtree_planks", m_206406_(ModItemTags.UNREALWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
        m_176690_(pWriter, ModBlocks.UNREALTREE_PRESSURE_PLATE.get(), ModBlocks.UNREALTREE_PLANKS.get());
        // As with the shadowtree button, only the UNREALTREE_PLANKS block crafts this button,
        // while the unlock criterion follows the whole tag.
        m_176658_(ModBlocks.UNREALTREE_BUTTON.get(), Ingredient.m_43929_(ModBlocks.UNREALTREE_PLANKS.get()))
                .m_126132_("has_unrealtree_planks", m_206406_(ModItemTags.UNREALWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
    }
}
