/*
 * Generates the mod's recipe data: the overridden m_245200_ receives one FinishedRecipe consumer
 * and hands it down through grouped add methods covering crafting-grid recipes, furnace-style
 * cooking, smithing upgrades and the mod's freezing, reversal and altar machines. Each recipe is
 * assembled with a builder from Minecraft, Forge or the mod, given a "has_..." criterion, and
 * passed to that consumer either under an id the builder chooses or under an explicit string. The
 * nested ToolRecipeUtil, ArmorRecipeUtil, IngotRecipeUtil and CommonRecipeUtil classes hold grid
 * shapes reused across materials, and uniqueRecipeName builds ids for recipes whose results
 * repeat. No state is shared between the methods beyond the consumer they pass along.
 */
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
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import adbreak.shadowlands.ShadowlandsMod;
import java.util.List;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import adbreak.shadowlands.datagen.freezingmachine.FreezingMachineRecipeBuilder;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.tags.TagKey;
import adbreak.shadowlands.datagen.reversalmachine.ReversalMachineRecipeBuilder;
import org.jetbrains.annotations.NotNull;
import adbreak.shadowlands.data.advancement.ModAdvancements;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.altar.ingredient.v2.S2Helper;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import adbreak.shadowlands.datagen.altar.AltarRecipeBuilder;
import adbreak.shadowlands.datagen.altar.AltarSpecialBuilder;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import net.minecraft.core.NonNullList;
import net.minecraft.data.recipes.SpecialRecipeBuilder;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

/**
 * Adds no fields of its own; every method takes the consumer as an argument, so reordering the add
 * calls only changes the order in which recipes reach it. Item and block values come from
 * RegistryObject.get() calls made inside the methods, so they are resolved while recipes are
 * generated, not when this provider is constructed.
 */
public class ModRecipeProvider extends RecipeProvider {

    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Builds a recipe id from the result's registry key, a connector word and the ingredient's
     * JSON form, so several recipes with the same result can be told apart by what they consume.
     * It is static, and both the freezing helpers and the nested IngotRecipeUtil call it. The
     * ingredient must serialize to a JSON object holding either a "tag" or an "item" entry;
     * anything else ends in an exception rather than a name.
     */
    public static String uniqueRecipeName(Item result, Ingredient ingredient, String connector) {
        // Gson's getAsJsonObject throws IllegalStateException when the element is not an object,
        // so an ingredient whose JSON is an array or a primitive fails here, before the key checks
        // below.
        JsonObject ingredientJson = ingredient.m_43942_().getAsJsonObject(); // parse json object to extract info
        JsonElement tagJson;
        // A "tag" entry wins when present, so a tag-based ingredient is named after its tag;
        // otherwise the single item's id under "item" is used.
        if (ingredientJson.has("tag")) {
            tagJson = ingredientJson.get("tag");
        } else if (ingredientJson.has("item")) {
            tagJson = ingredientJson.get("item");
        } else throw new IllegalArgumentException("can not make recipe name of ingredient");
        // toString on a JSON string keeps its surrounding quote marks, and the regex turns every
        // colon, slash and quote into an underscore. Worked example: a JSON string a:b/c prints
        // with its quotes and becomes _a_b_c_, with a leading and a trailing underscore.
        String ingredientName = Objects.requireNonNull(tagJson).toString().replaceAll("[:/\"]", "_"); // set to string and replace invalid characters
        // The pattern is "%s_" + connector + "_%s", filled with m_135815_ of the result's registry
        // key and the cleaned ingredient text. Continuing the example with connector "freeze" and
        // a key part x, the id is x_freeze__a_b_c_, the doubled underscore coming from the quote.
        // requireNonNull throws a NullPointerException if the registry has no key for the result.
        return ("%s_" + connector + "_%s").formatted(Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(result)).m_135815_(), ingredientName);
    }

    /**
     * Override of RecipeProvider's m_245200_, the single entry point that receives the consumer;
     * it only dispatches. Every group below gets the same consumer, and recipes reach it in the
     * order of these calls.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Block recipes come first and include the wood and brick families; several shaped blocks
        // inside reuse planks, slabs and altar blocks that are themselves made craftable in that
        // same group.
        addBlockRecipes(pWriter);
        addSmeltingRecipes(pWriter);
        // Three passes of the same two food recipes, each with its own serializer and time: 20 *
        // 10 = 200 here, 20 * 5 = 100 for "smoked" and 20 * 30 = 600 for "campfired". The process
        // name goes into each recipe id, which keeps the three passes from producing the same ids.
        genericCookingRecipes(pWriter, "smelted", RecipeSerializer.f_44091_, (20 * 10));
        genericCookingRecipes(pWriter, "smoked", RecipeSerializer.f_44093_,  (20 * 5));
        genericCookingRecipes(pWriter, "campfired", RecipeSerializer.f_44094_,  (20 * 30));
        // Item recipes cover tools, armor with its smithing upgrades, ingot, nugget and block
        // conversions, and the standalone items.
        addItemRecipes(pWriter);
        // Machine recipes for the mod's freezing and reversal builders follow; in both, each
        // recipe's criterion watches for that recipe's own input.
        addFreezingRecipes(pWriter);
        addReversalRecipes(pWriter);
        // Altar recipes come in two parts: addAltarRecipes lists fixed ingredient sets, while
        // addAltarSpecialRecipes writes one entry per serializer with no ingredients given here.
        addAltarRecipes(pWriter);
        addAltarSpecialRecipes(pWriter);
    }

    /**
     * Collects the crafted blocks: first the wood and brick families, then machines, portal
     * frames, altar parts and decorations. Shaped recipes here map characters to either a tag,
     * where any item in the tag fits, or a single item, and list up to three pattern rows in which
     * a space is an empty slot.
     */
    private void addBlockRecipes(Consumer<FinishedRecipe> pWriter) {
        addWoodRecipes(pWriter);
        addBrickRecipes(pWriter);

        // Powder machine: rows IGI, ISI, ILI take six organic metal ingots down the sides, with a
        // ghost powder, a burned shadow fragment and a lava bucket stacked in the middle column;
        // all four keys are tags.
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

        // Essence extractor: six shadow brick ingots frame the middle column of dark organic metal
        // dust, an empty essence bottle and a charged energy ingot. The bottle is a single item
        // and is also what the "has_bottle" criterion watches.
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

        // Freezing machine: six ice metal ingots frame a pure ice essence, a frozen soul and the
        // Minecraft item Items.f_42447_; that same item is one of the inputs in
        // addFreezingRecipes, so the finished machine can process it.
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

        // Reversal machine needs a REVERSAL_CORE in the centre, and the "has_core" criterion is on
        // that core rather than on the brick ingots.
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

        // Shadow portal frame: the count 2 means one craft of this grid gives two frames. The grid
        // uses four shadow brick ingots in the corners, four items from ALL_SHADOW_FRAGMENTS on
        // the edges and one SHADOW_STONE block at the centre.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.PORTAL_FRAME_SHADOW.get(), 2)
                .m_206416_('B', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_206416_('F', ModItemTags.ALL_SHADOW_FRAGMENTS)
                .m_126127_('S', ModBlocks.SHADOW_STONE.get())
                .m_126130_("BFB")
                .m_126130_("FSF")
                .m_126130_("BFB")
                .m_126132_("has_stone", m_125977_(ModBlocks.SHADOW_STONE.get()))
                .m_176498_(pWriter);

        // Unreal portal frame mirrors the shadow one: unreal gold ingots in the corners, unreal
        // shard ingots on the edges and UNREAL_STONE in the centre, two frames per craft.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.PORTAL_FRAME_UNREAL.get(), 2)
                .m_206416_('G', ModItemTags.UNREAL_GOLD_INGOTS)
                .m_206416_('I', ModItemTags.UNREAL_SHARD_INGOTS)
                .m_126127_('S', ModBlocks.UNREAL_STONE.get())
                .m_126130_("GIG")
                .m_126130_("ISI")
                .m_126130_("GIG")
                .m_126132_("has_stone", m_125977_(ModBlocks.UNREAL_STONE.get()))
                .m_176498_(pWriter);

        // Altar pillar through the tag-and-tag crossWith overload. The arguments are result,
        // count, inner, outer layer and criterion item, so the plus-shaped grid puts an item from
        // ALL_SHADOW_FRAGMENTS at the centre and four shadow brick ingots above, below, left and
        // right of it, for one pillar.
        CommonRecipeUtil.crossWith(pWriter,
                ModBlocks.ALTAR_PILLAR.get() ,
                1,
                ModItemTags.ALL_SHADOW_FRAGMENTS,
                ModItemTags.SHADOW_BRICK_INGOTS,
                ModItems.SHADOW_BRICK_INGOT.get());

        // First altar energy tier: the row " E " has spaces as empty slots, so the grid takes
        // three charged energy ingots, one organic metal ingot in the middle and three shadow
        // brick ingots along the bottom.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ALTAR_ENERGY_1.get(), 1)
                .m_206416_('B', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_206416_('E', ModItemTags.CHARGED_ENERGY_INGOTS)
                .m_206416_('O', ModItemTags.ORGANIC_METAL_INGOTS)
                .m_126130_(" E ")
                .m_126130_("EOE")
                .m_126130_("BBB")
                .m_126132_("has_energy_ingot", m_125977_(ModItems.CHARGED_ENERGY_INGOT.get()))
                .m_176498_(pWriter);

        // Altar centre: one shadow pearl on top, a pure shadow essence between two medium shadow
        // ingots, and a bottom row of three shadow brick ingots.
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

        // Second altar energy tier consumes a finished ALTAR_ENERGY_1 block as its centre, so tier
        // one has to be crafted first; ALTAR_SOUL_SOURCE below in turn consumes this tier two
        // block. Three shadow powders and three medium shadow ingots complete the grid.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ALTAR_ENERGY_2.get(), 1)
                .m_126127_('E', ModBlocks.ALTAR_ENERGY_1.get())
                .m_206416_('F', ModItemTags.MEDIUM_SHADOW_INGOTS)
                .m_126127_('D', ModItems.SHADOW_POWDER.get())
                .m_126130_(" D ")
                .m_126130_("DED")
                .m_126130_("FFF")
                .m_126132_("has_level_1", m_125977_(ModBlocks.ALTAR_ENERGY_1.get()))
                .m_176498_(pWriter);

        // Magma lantern through the surroundedWith overload with an Item centre: the item of
        // Blocks.f_50450_ sits in the middle and eight shadow brick ingots fill the ring. The same
        // item is the criterion item, so unlocking follows the centre rather than the bricks.
        CommonRecipeUtil.surroundedWith(pWriter,
                ModBlocks.MAGMA_LANTERN.get(),
                1,
                Blocks.f_50450_.m_5456_(),
                ModItemTags.SHADOW_BRICK_INGOTS,
                Blocks.f_50450_.m_5456_());

        // Shadow brick fortress through the tag-and-tag surroundedWith: a charged energy ingot
        // from its tag in the middle, ringed by eight shadow brick ingots, gives one block.
        CommonRecipeUtil.surroundedWith(pWriter,
                ModBlocks.SHADOW_BRICK_FORTRESS.get(),
                1,
                ModItemTags.CHARGED_ENERGY_INGOTS,
                ModItemTags.SHADOW_BRICK_INGOTS,
                ModItems.CHARGED_ENERGY_INGOT.get());

        // Shadow bars: Blocks.f_50183_ is a Block and therefore an ItemLike, so the
        // ItemLike-centre crossWith is chosen; four shadow brick ingots around it give two bars.
        CommonRecipeUtil.crossWith(pWriter,
                ModBlocks.SHADOW_BARS.get(),
                2,
                Blocks.f_50183_,
                ModItemTags.SHADOW_BRICK_INGOTS,
                ModItems.SHADOW_BRICK_INGOT.get());

        // Window variant uses a SHADOW_BARS block as its centre with the same four-ingot cross and
        // again yields two, so each window costs half a bars block plus two ingots.
        CommonRecipeUtil.crossWith(pWriter,
                ModBlocks.SHADOW_BARS_WINDOW.get(),
                2,
                ModBlocks.SHADOW_BARS.get(),
                ModItemTags.SHADOW_BRICK_INGOTS,
                ModItems.SHADOW_BRICK_INGOT.get());


        // Deco bookshelf: two rows of three shadowtree slabs sandwich a row of three of the
        // Minecraft item Items.f_42517_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.DECO_BOOKSHELF.get())
                .m_126127_('S', ModBlocks.SHADOWTREE_SLAB.get())
                .m_126127_('B', Items.f_42517_)
                .m_126130_("SSS")
                .m_126130_("BBB")
                .m_126130_("SSS")
                .m_126132_("has_slab", m_125977_(ModBlocks.SHADOWTREE_SLAB.get()))
                .m_176498_(pWriter);

        // The deco chair and the table below share keys: W is the Minecraft item Items.f_41937_, S
        // a shadow brick ingot and P shadowtree planks; only the pattern rows differ. Both take
        // five planks, the chair as one on top and two in each lower row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.DECO_CHAIR.get())
                .m_126127_('W', Items.f_41937_)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126127_('P', ModBlocks.SHADOWTREE_PLANKS.get())
                .m_126130_(" P ")
                .m_126130_("PWP")
                .m_126130_("PSP")
                .m_126132_("has_brick", m_206406_(ModItemTags.SHADOW_BRICK_INGOTS))
                .m_176498_(pWriter);

        // Table: planks at both ends of the top row and across the whole bottom row, with one
        // shadow brick ingot holding the middle.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.DECO_TABLE.get())
                .m_126127_('W', Items.f_41937_)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126127_('P',  ModBlocks.SHADOWTREE_PLANKS.get())
                .m_126130_("PWP")
                .m_126130_(" S ")
                .m_126130_("PPP")
                .m_126132_("has_brick", m_206406_(ModItemTags.SHADOW_BRICK_INGOTS))
                .m_176498_(pWriter);

        // Soul source: an ALTAR_ENERGY_2 block at the bottom centre under a reflective essence and
        // an ice metal ingot, framed by six dark organic metal ingots; its criterion watches for
        // the tier two block.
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


        // Quartz chair uses only two rows, three quartz gems from the Forge GEMS_QUARTZ tag over a
        // single shadow brick ingot; a two-row shaped grid can sit in any two adjacent rows of the
        // crafting area.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.QUARTZ_CHAIR.get())
                .m_206416_('Q', Tags.Items.GEMS_QUARTZ)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126130_("QQQ")
                .m_126130_(" S ")
                .m_126132_("has_quartz", m_206406_(Tags.Items.GEMS_QUARTZ) )
                .m_176498_(pWriter);

        // Quartz table keys Q to the single item from Blocks.f_50333_ rather than the quartz gem
        // tag, so its criterion also uses that item; two shadow brick ingots stacked under the
        // middle form the leg.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.QUARTZ_TABLE.get())
                .m_126127_('Q', Blocks.f_50333_)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126130_("QQQ")
                .m_126130_(" S ")
                .m_126130_(" S ")
                .m_126132_("has_quartz", m_125977_(Blocks.f_50333_))
                .m_176498_(pWriter);

        // Quartz plate: two quartz gems flank a shadow brick ingot with one more gem centred
        // below, four ingredients in a two-row grid.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.QUARTZ_PLATE.get())
                .m_206416_('Q', Tags.Items.GEMS_QUARTZ)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126130_("QSQ")
                .m_126130_(" Q ")
                .m_126132_("has_quartz", m_206406_(Tags.Items.GEMS_QUARTZ))
                .m_176498_(pWriter);

        // Structure portal: a teleporting essence with four medium shadow ingots on the edges and
        // four shadow brick ingots in the corners.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.STRUCTURE_PORTAL.get())
                .m_206416_('F', ModItemTags.MEDIUM_SHADOW_INGOTS)
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_126127_('T', ModItems.TELEPORTING_ESSENCE.get())
                .m_126130_("SFS")
                .m_126130_("FTF")
                .m_126130_("SFS")
                .m_126132_("has_essence", m_125977_(ModItems.TELEPORTING_ESSENCE.get()))
                .m_176498_(pWriter);

        // Robust barrel via crossWith with an ItemLike centre, Blocks.f_50618_, and the
        // SCALE_ITEMS tag for the four outer pieces; the criterion is the single ROBUST_SCALE_FIRE
        // item, while the grid accepts any item of the tag.
        CommonRecipeUtil.crossWith(pWriter,
                ModBlocks.ROBUST_BARREL.get(),
                1,
                Blocks.f_50618_,
                ModItemTags.SCALE_ITEMS,
                ModItems.ROBUST_SCALE_FIRE.get());

    }

    /**
     * Defines the same set for each tree type, shadowtree first and unrealtree second: wood from
     * logs, planks from the log tag, then stairs, slab, fence, fence gate, door, trapdoor,
     * pressure plate and button from planks. Helpers that take pWriter save at once; helpers that
     * take only a result and an Ingredient return a builder, which gets a "has_..._planks"
     * criterion and is then handed to pWriter.
     */
    private void addWoodRecipes(Consumer<FinishedRecipe> pWriter) {
        // Both wood blocks come from the same m_126002_ helper with their matching log, the
        // stripped wood from the stripped log.
        m_126002_(pWriter, ModBlocks.SHADOWTREE_WOOD.get(), ModBlocks.SHADOWTREE_LOG.get());
        m_126002_(pWriter, ModBlocks.STRIPPED_SHADOWTREE_WOOD.get(), ModBlocks.STRIPPED_SHADOWTREE_LOG.get());
        // Planks accept any item in the SHADOWWOOD_LOG_ITEMS tag rather than one log block; the
        // number 4 goes to m_257929_ along with it.
        m_257929_(pWriter, ModBlocks.SHADOWTREE_PLANKS.get(), ModItemTags.SHADOWWOOD_LOG_ITEMS, 4);
        // Stairs, fence, gate, door and trapdoor take the planks tag as their ingredient, so any
        // item in it qualifies, while the slab and pressure plate helpers are given the
        // SHADOWTREE_PLANKS block itself.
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
        m_176690_(pWriter, ModBlocks.SHADOWTREE_PRESSURE_PLATE.get(), ModBlocks.SHADOWTREE_PLANKS.get());
        // The button ingredient is only the SHADOWTREE_PLANKS block, while its criterion fires on
        // any item of the planks tag.
        m_176658_(ModBlocks.SHADOWTREE_BUTTON.get(), Ingredient.m_43929_(ModBlocks.SHADOWTREE_PLANKS.get()))
                .m_126132_("has_shadowtree_planks", m_206406_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS)).m_176498_(pWriter);

        // Unrealtree repeats the shadowtree sequence call for call with its own blocks and tags,
        // and each criterion is named "has_unrealtree_planks".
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
        m_176658_(ModBlocks.UNREALTREE_BUTTON.get(), Ingredient.m_43929_(ModBlocks.UNREALTREE_PLANKS.get()))
                .m_126132_("has_unrealtree_planks", m_206406_(ModItemTags.UNREALWOOD_PLANKS_ITEMS)).m_176498_(pWriter);
    }


  /**
   * Builds each brick family in turn: shadow brick, mossy shadow brick, black quartz,
   * black-and-white quartz, ice brick and cracked ice brick. Shadow and ice brick blocks start
   * from four brick ingots in a 2x2 grid. The shape variants are then made twice, once through
   * grid helpers with a criterion on the full block and once through m_247298_ and m_247600_,
   * which take the full block and the result directly.
   */
  private void addBrickRecipes(Consumer<FinishedRecipe> writer) {

    //*Shadow Brick
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK.get())
        .m_206416_('B', ModItemTags.SHADOW_BRICK_INGOTS)
        .m_126130_("BB").m_126130_("BB")
        .m_126132_("has_bricks", m_206406_(ModItemTags.SHADOW_BRICK_INGOTS)).m_176498_(writer);

    // Stairs get an Ingredient of exactly the SHADOW_BRICK block; the slab and wall helpers below
    // take the block itself.
    m_176710_(ModBlocks.SHADOW_BRICK_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.SHADOW_BRICK.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.SHADOW_BRICK.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_SLAB.get(), ModBlocks.SHADOW_BRICK.get());
    m_246382_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_WALL.get(), ModBlocks.SHADOW_BRICK.get());

    // Deco block: two shadow brick slabs stacked in one column, a one-wide grid that fits in any
    // column; the pillar below does the same with two full bricks.
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_DECO.get())
        .m_126127_('S', ModBlocks.SHADOW_BRICK_SLAB.get())
        .m_126130_("S").m_126130_("S")
        .m_126132_("has_slab", m_125977_(ModBlocks.SHADOW_BRICK_SLAB.get())).m_176498_(writer);
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_PILLAR.get())
        .m_126127_('B', ModBlocks.SHADOW_BRICK.get())
        .m_126130_("B").m_126130_("B")
        .m_126132_("has_brick", m_125977_(ModBlocks.SHADOW_BRICK.get())).m_176498_(writer);

    // Second route to the shapes, straight from a full SHADOW_BRICK: m_247298_ gets the count 2
    // for the slab, and m_247600_ is called for stairs, wall, deco and pillar with no count.
    m_247298_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_SLAB.get(), ModBlocks.SHADOW_BRICK.get(), 2);
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_STAIRS.get(), ModBlocks.SHADOW_BRICK.get());
    // The category is chosen per call, and the wall goes under DECORATIONS in this route.
    m_247600_(writer, RecipeCategory.DECORATIONS, ModBlocks.SHADOW_BRICK_WALL.get(), ModBlocks.SHADOW_BRICK.get());
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_DECO.get(), ModBlocks.SHADOW_BRICK.get());
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_PILLAR.get(), ModBlocks.SHADOW_BRICK.get());

    //*Mossy Shadow Brick
    ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModBlocks.SHADOW_BRICK_MOSSY.get(), 1)
        .m_126209_(ModBlocks.SHADOW_BRICK.get()).m_126209_(ModItems.METAL_FLOWER.get())
        .m_126132_("has_brick", m_125977_(ModBlocks.SHADOW_BRICK.get())).m_176498_(writer);

    // Mossy shadow brick itself comes from the shapeless recipe just above, one SHADOW_BRICK plus
    // one METAL_FLOWER in any slots. Its stairs, slab and wall then follow the plain brick
    // pattern, with no deco or pillar variants.
    m_176710_(ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.SHADOW_BRICK_MOSSY.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.SHADOW_BRICK_MOSSY.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get(), ModBlocks.SHADOW_BRICK_MOSSY.get());
    m_246382_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_MOSSY_WALL.get(), ModBlocks.SHADOW_BRICK_MOSSY.get());

    // Mossy shapes through the second route as well, the slab again with count 2.
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get(), ModBlocks.SHADOW_BRICK_MOSSY.get());
    m_247298_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get(), ModBlocks.SHADOW_BRICK_MOSSY.get(), 2);
    m_247600_(writer, RecipeCategory.DECORATIONS, ModBlocks.SHADOW_BRICK_MOSSY_WALL.get(), ModBlocks.SHADOW_BRICK_MOSSY.get());

    //*Etc.
    m_176690_(writer, ModBlocks.SHADOW_BRICK_PRESSURE_PLATE.get(), ModBlocks.SHADOW_BRICK.get());

    //*Black Quartz
    ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModBlocks.QUARTZ_BLACK.get(), 1)
        .m_206419_(Tags.Items.GEMS_QUARTZ).m_206419_(Tags.Items.GEMS_QUARTZ)
        .m_206419_(ModItemTags.SHADOW_BRICK_INGOTS).m_206419_(ModItemTags.SHADOW_BRICK_INGOTS)
        .m_126132_("has_quartz", m_206406_(Tags.Items.GEMS_QUARTZ)).m_176498_(writer);

    // Black quartz itself is shapeless: two quartz gems from the Forge tag plus two shadow brick
    // ingots, placed anywhere, give one block. Its stairs and slab follow here.
    m_176710_(ModBlocks.QUARTZ_BLACK_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.QUARTZ_BLACK.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.QUARTZ_BLACK.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BLACK_SLAB.get(), ModBlocks.QUARTZ_BLACK.get());

    // QUARTZ_BW is made only by the two checkerboard grids below; its stairs and slab start from
    // that block.
    m_176710_(ModBlocks.QUARTZ_BW_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.QUARTZ_BW.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.QUARTZ_BW.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BW_SLAB.get(), ModBlocks.QUARTZ_BW.get());

    // Black quartz deco: two black quartz slabs stacked in one column.
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BLACK_DECO.get())
        .m_126127_('S', ModBlocks.QUARTZ_BLACK_SLAB.get())
        .m_126130_("S").m_126130_("S")
        .m_126132_("has_slab", m_125977_(ModBlocks.QUARTZ_BLACK_SLAB.get())).m_176498_(writer);

    // A checkerboard of two black quartz blocks and two of Blocks.f_50333_ gives four QUARTZ_BW.
    // The pattern BW over WB and the swapped WB over BW are separate shaped recipes, and because
    // both have the same result each is saved under its own name, "quartz_bw_1" and "quartz_bw_2".
    ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BW.get(), 4)
        .m_126127_('B', ModBlocks.QUARTZ_BLACK.get()).m_126127_('W', Blocks.f_50333_)
        .m_126130_("BW").m_126130_("WB")
        .m_126132_("has_black_quartz", m_125977_(ModBlocks.QUARTZ_BLACK.get())).m_176500_(writer, "quartz_bw_1");
    ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BW.get(), 4)
        .m_126127_('B', ModBlocks.QUARTZ_BLACK.get()).m_126127_('W', Blocks.f_50333_)
        .m_126130_("WB").m_126130_("BW")
        .m_126132_("has_black_quartz", m_125977_(ModBlocks.QUARTZ_BLACK.get())).m_176500_(writer, "quartz_bw_2");

    // Second-route shapes for black quartz (slab with count 2, stairs, deco) and for
    // black-and-white quartz (slab with count 2, stairs).
    m_247298_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BLACK_SLAB.get(), ModBlocks.QUARTZ_BLACK.get(), 2);
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BLACK_STAIRS.get(), ModBlocks.QUARTZ_BLACK.get());
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BLACK_DECO.get(), ModBlocks.QUARTZ_BLACK.get());
    m_247298_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BW_SLAB.get(), ModBlocks.QUARTZ_BW.get(), 2);
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BW_STAIRS.get(), ModBlocks.QUARTZ_BW.get());

    //*Ice Brick
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK.get())
        .m_206416_('B', ModItemTags.ICE_BRICK_INGOTS)
        .m_126130_("BB").m_126130_("BB")
        .m_126132_("has_bricks", m_206406_(ModItemTags.ICE_BRICK_INGOTS)).m_176498_(writer);

    // Ice brick repeats the shadow brick family: the 2x2 of ice brick ingots just above makes the
    // block, then come stairs, slab, wall, deco and pillar.
    m_176710_(ModBlocks.ICE_BRICK_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.ICE_BRICK.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.ICE_BRICK.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_SLAB.get(), ModBlocks.ICE_BRICK.get());
    m_246382_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_WALL.get(), ModBlocks.ICE_BRICK.get());

    // Ice brick deco is two ice brick slabs in a column; the pillar below is two full ice bricks
    // in a column.
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_DECO.get())
        .m_126127_('S', ModBlocks.ICE_BRICK_SLAB.get())
        .m_126130_("S").m_126130_("S")
        .m_126132_("has_slab", m_125977_(ModBlocks.ICE_BRICK_SLAB.get())).m_176498_(writer);
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_PILLAR.get())
        .m_126127_('B', ModBlocks.ICE_BRICK.get())
        .m_126130_("B").m_126130_("B")
        .m_126132_("has_brick", m_125977_(ModBlocks.ICE_BRICK.get())).m_176498_(writer);

    // Second route for the ice shapes, with the wall again under DECORATIONS.
    m_247298_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_SLAB.get(), ModBlocks.ICE_BRICK.get(), 2);
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_STAIRS.get(), ModBlocks.ICE_BRICK.get());
    m_247600_(writer, RecipeCategory.DECORATIONS, ModBlocks.ICE_BRICK_WALL.get(), ModBlocks.ICE_BRICK.get());
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_DECO.get(), ModBlocks.ICE_BRICK.get());
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_PILLAR.get(), ModBlocks.ICE_BRICK.get());

    //*Cracked Ice Brick
    m_176710_(ModBlocks.ICE_BRICK_CRACKED_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.ICE_BRICK_CRACKED.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.ICE_BRICK_CRACKED.get())).m_176498_(writer);
    // Cracked ice brick has no crafting recipe in this method; the block and its slab, stairs and
    // wall come from the cooking recipes at the end of addSmeltingRecipes, which turn each plain
    // ice brick shape into its cracked one. Only its shapes are built here.
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_CRACKED_SLAB.get(), ModBlocks.ICE_BRICK_CRACKED.get());
    m_246382_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_CRACKED_WALL.get(), ModBlocks.ICE_BRICK_CRACKED.get());

    // Cracked shapes from a full cracked block, with the slab at count 2.
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_CRACKED_STAIRS.get(), ModBlocks.ICE_BRICK_CRACKED.get());
    m_247298_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_CRACKED_SLAB.get(), ModBlocks.ICE_BRICK_CRACKED.get(), 2);
    m_247600_(writer, RecipeCategory.DECORATIONS, ModBlocks.ICE_BRICK_CRACKED_WALL.get(), ModBlocks.ICE_BRICK_CRACKED.get());

    //*Etc.
    m_176690_(writer, ModBlocks.ICE_BRICK_PRESSURE_PLATE.get(), ModBlocks.ICE_BRICK.get());
    // Ice brick door from an Ingredient of exactly the ICE_BRICK block, with the criterion on the
    // same block; among the brick families only ice brick gets a door.
    m_176670_(ModBlocks.ICE_BRICK_DOOR.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.ICE_BRICK.get()})).m_126132_("has_bricks", m_125977_(ModBlocks.ICE_BRICK.get())).m_176498_(writer);
  }


    /**
     * Every recipe here goes through m_246272_ with an input list, category, result, experience, a
     * time of 200 and a group string. Ore families also get m_245412_ with the same list and
     * experience but half the time, 100. A list with several entries lets each of them yield the
     * result, so one call covers every ore variant of a material.
     */
    private void addSmeltingRecipes(Consumer<FinishedRecipe> pWriter) {
        // Metal flower gives organic metal ingots with experience 1, ten times the 0.1 of the dust
        // route on the next line; both share the group "organic_metal".
        m_246272_(pWriter, List.of(ModItems.METAL_FLOWER.get()), RecipeCategory.MISC, ModItems.ORGANIC_METAL_INGOT.get(), 1f, 200, "organic_metal");
        m_246272_(pWriter, List.of(ModItems.ORGANIC_METAL_DUST.get()), RecipeCategory.MISC, ModItems.ORGANIC_METAL_INGOT.get(), 0.1f, 200, "organic_metal");
        m_246272_(pWriter, List.of(ModItems.ENERGY_DUST.get()), RecipeCategory.MISC, ModItems.ENERGY_INGOT.get(), 0.1f, 200, "energy_ingot");
        m_246272_(pWriter, List.of(ModItems.DARK_ORGANIC_METAL_DUST.get()), RecipeCategory.MISC, ModItems.DARK_ORGANIC_METAL_INGOT.get(), 0.1f, 200, "dark_organic_metal");
        // Dark depths stone, shadow stone and shadow sand each cook into a shadow brick ingot
        // under the group "shadow_brick". Plain DEPTHS_STONE first cooks into DEPTHS_STONE_DARK on
        // the next line, so it reaches the ingot in two steps.
        m_246272_(pWriter, List.of(ModBlocks.DEPTHS_STONE_DARK.get()), RecipeCategory.MISC, ModItems.SHADOW_BRICK_INGOT.get(), 0.1f, 200, "shadow_brick");
        // The last freezing recipe in addFreezingRecipes turns DEPTHS_STONE_DARK back into
        // DEPTHS_STONE, so the furnace and the freezing machine form a round trip between the two
        // stones.
        m_246272_(pWriter, List.of(ModBlocks.DEPTHS_STONE.get()), RecipeCategory.MISC, ModBlocks.DEPTHS_STONE_DARK.get(), 0.1f, 200, "depths_stone");
        m_246272_(pWriter, List.of(ModBlocks.SHADOW_STONE.get()), RecipeCategory.MISC, ModItems.SHADOW_BRICK_INGOT.get(), 0.1f, 200, "shadow_brick");
        m_246272_(pWriter, List.of(ModBlocks.SHADOW_SAND.get()), RecipeCategory.MISC, ModItems.SHADOW_BRICK_INGOT.get(), 0.1f, 200, "shadow_brick");

        m_246272_(pWriter, List.of(ModItems.CHARGED_ENERGY_DUST.get()), RecipeCategory.MISC, ModItems.CHARGED_ENERGY_INGOT.get(), 0.1f, 200, "charged_energy_ingot");

        // Iron dust cooks into the Minecraft item Items.f_42416_ under its own group "iron_dust".
        m_246272_(pWriter, List.of(ModItems.IRON_DUST.get()), RecipeCategory.MISC, Items.f_42416_, 0.1f, 200, "iron_dust");

        // The energy ore list mixes five ore blocks with the RAW_ENERGY_INGOT item; passing one
        // list means each of the six yields ENERGY_INGOT with experience 0.5.
        List<ItemLike> ENERGY_ORE = List.of(
                ModBlocks.ENERGY_ORE_DEPTHS.get(),
                ModBlocks.ENERGY_ORE_DEPTHS_DARK.get(),
                ModBlocks.ENERGY_ORE.get(),
                ModBlocks.ENERGY_ORE_DEEPSLATE.get(),
                ModBlocks.ENERGY_ORE_NETHER.get(),
                ModItems.RAW_ENERGY_INGOT.get());

            // Same list, result and experience through both helpers: 200 with m_246272_, 100 with
            // m_245412_. The shadow, medium shadow, ice metal, quartz and unreal ore lists below
            // follow the same pairing.
            m_246272_(pWriter, ENERGY_ORE, RecipeCategory.MISC, ModItems.ENERGY_INGOT.get(), 0.5f, 200, "energy_ingot");
            m_245412_(pWriter, ENERGY_ORE, RecipeCategory.MISC, ModItems.ENERGY_INGOT.get(), 0.5f, 100, "energy_ingot");

        // Cooking a full SHADOW_BRICK gives SHADOW_BRICK_CRACKED; the shared "shadow_brick" group
        // places it with the ingot recipes above.
        m_246272_(pWriter, List.of(ModBlocks.SHADOW_BRICK.get()), RecipeCategory.MISC, ModBlocks.SHADOW_BRICK_CRACKED.get(), 0.1f, 200, "shadow_brick");
        // Ice metal dust cooks into ICE_METAL_INGOT at the same 0.1 experience as the other dusts.
        m_246272_(pWriter, List.of(ModItems.ICE_METAL_DUST.get()), RecipeCategory.MISC, ModItems.ICE_METAL_INGOT.get(), 0.1f, 200, "dark_organic_metal");


        // Four shadow ore variants give SHADOW_FRAGMENT_BURNED, a burned fragment rather than an
        // ingot, at experience 0.4; addFreezingRecipes later cools items of the
        // BURNED_SHADOW_FRAGMENTS tag into SHADOW_FRAGMENT_COOLED.
        List<ItemLike> SHADOW_ORE = List.of(
                ModBlocks.SHADOW_ORE.get(),
                ModBlocks.SHADOW_ORE_DEEPSLATE.get(),
                ModBlocks.SHADOW_ORE_DEPTHS.get(),
                ModBlocks.SHADOW_ORE_DEPTHS_DARK.get());

            m_246272_(pWriter, SHADOW_ORE, RecipeCategory.MISC, ModItems.SHADOW_FRAGMENT_BURNED.get(), 0.4f, 200, "shadow_ingot");
            m_245412_(pWriter, SHADOW_ORE, RecipeCategory.MISC, ModItems.SHADOW_FRAGMENT_BURNED.get(), 0.4f, 100, "shadow_ingot");

        // Medium shadow ore has the highest experience in this method, 0.7, from either of its two
        // variants.
        List<ItemLike> MEDIUM_SHADOW_ORE = List.of(
                ModBlocks.MEDIUM_SHADOW_ORE.get(),
                ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get());

            m_246272_(pWriter, MEDIUM_SHADOW_ORE, RecipeCategory.MISC, ModItems.MEDIUM_SHADOW_INGOT.get(), 0.7f, 200, "stable_shadow_ingot");
            m_245412_(pWriter, MEDIUM_SHADOW_ORE, RecipeCategory.MISC, ModItems.MEDIUM_SHADOW_INGOT.get(), 0.7f, 100, "stable_shadow_ingot");

        // Ice metal ore in its normal, robust-ice and deepslate forms gives ICE_METAL_INGOT at
        // 0.4.
        List<ItemLike> ICE_METAL_ORE = List.of(
                ModBlocks.ICE_METAL_ORE.get(),
                ModBlocks.ICE_METAL_ORE_ROBUST_ICE.get(),
                ModBlocks.ICE_METAL_ORE_DEEPSLATE.get());

            m_246272_(pWriter, ICE_METAL_ORE, RecipeCategory.MISC, ModItems.ICE_METAL_INGOT.get(), 0.4f, 200, "ice_ingot");
            m_245412_(pWriter, ICE_METAL_ORE, RecipeCategory.MISC, ModItems.ICE_METAL_INGOT.get(), 0.4f, 100, "ice_ingot");
        
        
        // Both quartz ore blocks cook into the Minecraft item Items.f_42692_ at 0.4.
        List<ItemLike> QUARTZ_ORE = List.of(
                ModBlocks.QUARTZ_ORE.get(),
                ModBlocks.QUARTZ_ORE_ROBUST_ICE.get());

            m_246272_(pWriter, QUARTZ_ORE, RecipeCategory.MISC, Items.f_42692_, 0.4f, 200, "quartz");
            m_245412_(pWriter, QUARTZ_ORE, RecipeCategory.MISC, Items.f_42692_, 0.4f, 100, "quartz");

            
        // Robust ice and robust snow cook back into the Minecraft blocks Blocks.f_50354_ and
        // Blocks.f_50127_, the reverse of the freezing recipes that make ROBUST_ICE and
        // ROBUST_SNOW from those same blocks.
        m_246272_(pWriter, List.of(ModBlocks.ROBUST_ICE.get()), RecipeCategory.MISC, Blocks.f_50354_, 0.1f, 200, "robust_ice");
        m_246272_(pWriter, List.of(ModBlocks.ROBUST_SNOW.get()), RecipeCategory.MISC, Blocks.f_50127_, 0.1f, 200, "robust_snow");

        // Single-element lists still go through both helpers, giving unreal shard ingots from
        // UNREAL_SHARD_ORE here and unreal gold ingots from UNREAL_GOLD_ORE below.
        List<ItemLike> UNREAL_SHARD_ORE = List.of(
                ModBlocks.UNREAL_SHARD_ORE.get());

            m_246272_(pWriter, UNREAL_SHARD_ORE, RecipeCategory.MISC, ModItems.UNREAL_SHARD_INGOT.get(), 0.4f, 200, "unreal_shard");
            m_245412_(pWriter, UNREAL_SHARD_ORE, RecipeCategory.MISC, ModItems.UNREAL_SHARD_INGOT.get(), 0.4f, 100, "unreal_shard");

        List<ItemLike> UNREAL_GOLD_ORE = List.of(
                ModBlocks.UNREAL_GOLD_ORE.get());

            m_246272_(pWriter, UNREAL_GOLD_ORE, RecipeCategory.MISC, ModItems.UNREAL_GOLD_INGOT.get(), 0.4f, 200, "unreal_gold");
            m_245412_(pWriter, UNREAL_GOLD_ORE, RecipeCategory.MISC, ModItems.UNREAL_GOLD_INGOT.get(), 0.4f, 100, "unreal_gold");
        
        
        // Each plain ice brick shape cooks into its cracked counterpart: block, slab, stairs and
        // wall, one call each because input and result differ every time.
        m_246272_(pWriter, List.of(ModBlocks.ICE_BRICK.get()), RecipeCategory.MISC, ModBlocks.ICE_BRICK_CRACKED.get(), 0.1f, 200, "ice_brick");
        m_246272_(pWriter, List.of(ModBlocks.ICE_BRICK_SLAB.get()), RecipeCategory.MISC, ModBlocks.ICE_BRICK_CRACKED_SLAB.get(), 0.1f, 200, "ice_brick");
        m_246272_(pWriter, List.of(ModBlocks.ICE_BRICK_STAIRS.get()), RecipeCategory.MISC, ModBlocks.ICE_BRICK_CRACKED_STAIRS.get(), 0.1f, 200, "ice_brick");
        m_246272_(pWriter, List.of(ModBlocks.ICE_BRICK_WALL.get()), RecipeCategory.MISC, ModBlocks.ICE_BRICK_CRACKED_WALL.get(), 0.1f, 200, "ice_brick");
    }

    /**
     * Adds two food recipes, frozen meat to cooked frozen meat and purple mushroom to cooked
     * purple mushroom, for one cooking serializer. The caller supplies the serializer, the time
     * and a process name; experience is fixed at 0.3. Each id is ShadowlandsMod.id of
     * "food/<processName>_frozen_meat" or "food/<processName>_purple_mushroom" as a string, so
     * with "smoked" the first becomes the id built from "food/smoked_frozen_meat", and one call
     * per serializer with a different name keeps all ids distinct.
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


    /**
     * Item group: tools, armor and ingots first through their own methods, then essence bottles
     * and a long run of single items, trackers, food, seeds and runes.
     */
    private void addItemRecipes(Consumer<FinishedRecipe> pWriter) {
        addToolRecipes(pWriter);
        addArmorRecipes(pWriter);
        addIngotRecipes(pWriter);
        // Empty essence bottle: one Items.f_42590_ ringed by eight energy nuggets gives one
        // bottle; the next line rings it with charged energy nuggets instead and gives two. Both
        // have the same result, so the charged version carries the explicit id
        // "empty_bottle_from_charged" to keep it apart from this one.
        CommonRecipeUtil.surroundedWith(pWriter, ModItems.ESSENCE_BOTTLE_EMPTY.get(), 1, Items.f_42590_, ModItemTags.ENERGY_NUGGETS, ModItems.ENERGY_NUGGET.get());
        CommonRecipeUtil.surroundedWith(pWriter, ModItems.ESSENCE_BOTTLE_EMPTY.get(), 2, Items.f_42590_, ModItemTags.CHARGED_ENERGY_NUGGETS, ModItems.CHARGED_ENERGY_NUGGET.get(), "empty_bottle_from_charged");
        // The big bottle follows the same pair: energy ingots make one, charged energy ingots make
        // two under the explicit id "empty_big_bottle_from_charged".
        CommonRecipeUtil.surroundedWith(pWriter, ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get(), 1, Items.f_42590_, ModItemTags.ENERGY_INGOTS, ModItems.ENERGY_NUGGET.get());
        CommonRecipeUtil.surroundedWith(pWriter, ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get(), 2, Items.f_42590_, ModItemTags.CHARGED_ENERGY_INGOTS, ModItems.CHARGED_ENERGY_NUGGET.get(), "empty_big_bottle_from_charged");
        // Max bottle: Items.f_42590_ at the centre, a reflective essence above it, full energy
        // ingots left, right and bottom centre, and any glass from the Forge GLASS tag in the four
        // corners.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.FOOD, ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get())
                .m_126127_('B', Items.f_42590_)
                .m_126127_('R', ModItems.REFLECTIVE_ESSENCE.get())
                .m_206416_('G', Tags.Items.GLASS)
                .m_206416_('E', ModItemTags.FULL_ENERGY_INGOTS)
                .m_126130_("GRG").m_126130_("EBE").m_126130_("GEG")
                .m_126132_("has_ingot", m_206406_(ModItemTags.FULL_ENERGY_INGOTS))
                .m_176498_(pWriter);
        // Scale ingot is shapeless: two items from SCALE_ITEMS plus one dark organic metal ingot,
        // in any slots.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SCALE_INGOT.get(), 1)
                .m_206419_(ModItemTags.SCALE_ITEMS).m_206419_(ModItemTags.SCALE_ITEMS).m_206419_(ModItemTags.DARK_ORGANIC_METAL_INGOTS)
                .m_126132_("has_scale", m_125977_(ModItems.ROBUST_SCALE_FIRE.get()))
                .m_176498_(pWriter);
        // Night vision glasses span two rows: dark organic metal ingots flank a glass pane on top,
        // and two of Items.f_42677_ flank a charged energy dust below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.NIGHT_VISION_GLASSES.get())
                .m_206416_('O', ModItemTags.DARK_ORGANIC_METAL_INGOTS)
                .m_206416_('G', Tags.Items.GLASS_PANES)
                .m_126127_('C', Items.f_42677_)
                .m_206416_('E', ModItemTags.CHARGED_ENERGY_DUSTS)
                .m_126130_("OGO").m_126130_("CEC")
                .m_126132_("has_ingot", m_206406_(ModItemTags.DARK_ORGANIC_METAL_INGOTS))
                .m_176498_(pWriter);

        // Solid handle: one metal bone ingot plus one dark organic metal nugget; the energy and
        // shadow tools and many altar recipes take it as their handle.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SOLID_HANDLE.get(), 1)
                .m_206419_(ModItemTags.METAL_BONE_INGOTS).m_206419_(ModItemTags.DARK_ORGANIC_METAL_NUGGETS)
                .m_126132_("has_bone", m_206406_(ModItemTags.METAL_BONE_INGOTS))
                .m_176498_(pWriter);

        // Shadow powder needs one each of night flower, shadow fruit, purple mushroom and metal
        // flower, in any slots.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SHADOW_POWDER.get(), 1)
                .m_126209_(ModItems.NIGHT_FLOWER.get()).m_126209_(ModItems.SHADOW_FRUIT.get()).m_126209_(ModBlocks.PURPLE_MUSHROOM.get()).m_126209_(ModItems.METAL_FLOWER.get())
                .m_126132_("has_scale", m_125977_(ModItems.ROBUST_SCALE_FIRE.get()))
                .m_176498_(pWriter);

        // Teleporting essence uses the ItemLike-and-ItemLike crossWith: a shadow pearl in the
        // centre with four shadow fruits around it.
        CommonRecipeUtil.crossWith(pWriter, ModItems.TELEPORTING_ESSENCE.get(), 1, ModItems.SHADOW_PEARL.get(), ModItems.SHADOW_FRUIT.get(), ModItems.SHADOW_PEARL.get());
        // Depths portal tracker: Items.f_42545_ at the centre and four metal bone ingots around
        // it; because the ring is a tag, the ItemLike-centre, tag-ring overload is picked.
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_DEPTHS_PORTAL.get(), 1, Items.f_42545_, ModItemTags.METAL_BONE_INGOTS, Items.f_42545_);
        // Blank tracker: a shadow pearl centre with four organic metal ingots; each specific
        // tracker below takes one blank tracker as its centre.
        CommonRecipeUtil.crossWith(pWriter, ModItems.BLANK_TRACKER.get(), 1, ModItems.SHADOW_PEARL.get(), ModItemTags.ORGANIC_METAL_INGOTS, ModItems.SHADOW_PEARL.get());

        // Each specific tracker is a blank tracker surrounded by four of one material: a shadow
        // pearl here, then a frozen soul, ice metal ingots, a medium shadow ingot, unreal energy
        // or reflective essence. Only the real shadow tracker uses a tag, ICE_METAL_INGOTS, for
        // its ring, so it goes through the tag overload.
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_FADED.get(), 1, ModItems.BLANK_TRACKER.get(), ModItems.SHADOW_PEARL.get(), ModItems.BLANK_TRACKER.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_ICE_BOSS.get(), 1, ModItems.BLANK_TRACKER.get(), ModItems.FROZEN_SOUL.get(), ModItems.BLANK_TRACKER.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_REAL_SHADOW.get(), 1, ModItems.BLANK_TRACKER.get(), ModItemTags.ICE_METAL_INGOTS, ModItems.BLANK_TRACKER.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_MAGE_BOSS.get(), 1, ModItems.BLANK_TRACKER.get(), ModItems.MEDIUM_SHADOW_INGOT.get(), ModItems.BLANK_TRACKER.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_UNREAL_VILLAGE.get(), 1, ModItems.BLANK_TRACKER.get(), ModItems.UNREAL_ENERGY.get(), ModItems.BLANK_TRACKER.get());
        CommonRecipeUtil.crossWith(pWriter, ModItems.TRACKER_ETERNAL_REFLECTION.get(), 1, ModItems.BLANK_TRACKER.get(), ModItems.REFLECTIVE_ESSENCE.get(), ModItems.BLANK_TRACKER.get());

        // Unreal mage tracker is shapeless and consumes an existing mage boss tracker together
        // with a medium shadow ingot and a meteor fragment from its tag.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.TRACKER_UNREAL_MAGE.get(), 1)
                .m_126209_(ModItems.TRACKER_MAGE_BOSS.get()).m_126209_(ModItems.MEDIUM_SHADOW_INGOT.get()).m_206419_(ModItemTags.METEOR_FRAGMENT_INGOTS)
                .m_126132_("has_meteor", m_206406_(ModItemTags.METEOR_FRAGMENT_INGOTS))
                .m_176498_(pWriter);
        // Cold ice cream: Items.f_42398_, a ROBUST_ICE block and Items.f_42501_, shapeless.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.ICE_CREAM_COLD.get(), 1)
                .m_126209_(Items.f_42398_).m_126209_(ModBlocks.ROBUST_ICE.get()).m_126209_(Items.f_42501_)
                .m_126132_("has_ice", m_125977_(ModBlocks.ROBUST_ICE.get()))
                .m_176498_(pWriter);
        // Burger: one cooked frozen meat, which genericCookingRecipes produces, plus two of
        // Items.f_42406_.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.FROZEN_MEAT_BURGER.get(), 1)
                .m_126209_(ModItems.FROZEN_MEAT_COOKED.get()).m_126209_(Items.f_42406_).m_126209_(Items.f_42406_)
                .m_126132_("has_meat", m_125977_(ModItems.FROZEN_MEAT_COOKED.get()))
                .m_176498_(pWriter);
        // Soul container: a reflective essence at the centre, medium shadow ingots on the edges
        // and charged energy nuggets in the corners. The projectile version below keeps the layout
        // and puts REFLECTIVE_CONSTANT in the corners, the item the freezing machine makes from a
        // frozen soul.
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
        // Book seal: Items.f_42517_ at the centre, reflective essences on the edges, organic metal
        // ingots in the corners.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.BOOK_SEAL.get())
                .m_126127_('B', Items.f_42517_)
                .m_126127_('R', ModItems.REFLECTIVE_ESSENCE.get())
                .m_206416_('O', ModItemTags.ORGANIC_METAL_INGOTS)
                .m_126130_("ORO").m_126130_("RBR").m_126130_("ORO")
                .m_126132_("has_reflective", m_125977_(ModItems.REFLECTIVE_ESSENCE.get()))
                .m_176498_(pWriter);
        // Pushing eagle: a pushing rod framed by full energy ingots on the edges and shadow fruits
        // in the corners; the altar's Wings of Flight recipe consumes it.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModItems.PUSHING_EAGLE.get())
                .m_126127_('R', ModItems.PUSHING_ROD.get())
                .m_206416_('E', ModItemTags.FULL_ENERGY_INGOTS)
                .m_126127_('F', ModItems.SHADOW_FRUIT.get())
                .m_126130_("FEF").m_126130_("ERE").m_126130_("FEF")
                .m_126132_("has_rod", m_125977_(ModItems.PUSHING_ROD.get()))
                .m_176498_(pWriter);
        // Blank charm: a big empty essence bottle at the centre, full energy ingots on the edges
        // and reflective essences in the corners. The belts, charms, rings and amulets in
        // addAltarRecipes all start from this item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.BLANK_CHARM.get())
                .m_126127_('R', ModItems.REFLECTIVE_ESSENCE.get())
                .m_206416_('E', ModItemTags.FULL_ENERGY_INGOTS)
                .m_126127_('B', ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get())
                .m_126130_("RER").m_126130_("EBE").m_126130_("RER")
                .m_126132_("has_bottle", m_125977_(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get()))
                .m_176498_(pWriter);
        // Shadow booster: a shapeless mix of a medium shadow ingot, a shadow fruit, a jalapeno
        // dust and a metal flower.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.SHADOW_BOOSTER.get(), 1)
                .m_206419_(ModItemTags.MEDIUM_SHADOW_INGOTS).m_126209_(ModItems.SHADOW_FRUIT.get()).m_206419_(ModItemTags.JALAPENO_DUSTS).m_126209_(ModItems.METAL_FLOWER.get())
                .m_126132_("has_fruit", m_125977_(ModItems.SHADOW_FRUIT.get()))
                .m_176498_(pWriter);
        // Entity controller: shapeless scale ingot, ice spider tooth, jalapeno dust and
        // Items.f_42592_.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.COMBAT, ModItems.ENTITY_CONTROLLER.get(), 1)
                .m_206419_(ModItemTags.SCALE_INGOTS).m_126209_(ModItems.ICE_SPIDER_TOOTH.get()).m_206419_(ModItemTags.JALAPENO_DUSTS).m_126209_(Items.f_42592_)
                .m_126132_("has_tooth", m_125977_(ModItems.ICE_SPIDER_TOOTH.get()))
                .m_176498_(pWriter);
        // Stable ice metal ingot: two ice metal ingots, one iron ingot from the Forge tag and one
        // charged energy nugget; the ice tools and armor and the ice scepter upgrade all take the
        // STABLE_ICE_METAL_INGOTS tag.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.STABLE_ICE_METAL_INGOT.get(), 1)
                .m_206419_(ModItemTags.ICE_METAL_INGOTS).m_206419_(ModItemTags.ICE_METAL_INGOTS).m_206419_(Tags.Items.INGOTS_IRON).m_206419_(ModItemTags.CHARGED_ENERGY_NUGGETS)
                .m_126132_("has_ice_metal", m_206406_(ModItemTags.ICE_METAL_INGOTS))
                .m_176498_(pWriter);
        // Plant powder lists nine ingredients, every slot a crafting grid has: four metal bone
        // dusts, one organic metal dust and four kinds of seed. A tenth ingredient could never fit
        // in the grid.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.PLANT_POWDER.get(), 1)
                .m_206419_(ModItemTags.METAL_BONE_DUSTS).m_126209_(ModItems.NIGHT_FLOWER_SEEDS.get()).m_206419_(ModItemTags.METAL_BONE_DUSTS).m_126209_(ModItems.JALAPENO_SEEDS.get())
                .m_206419_(ModItemTags.ORGANIC_METAL_DUSTS).m_126209_(ModItems.METAL_FLOWER_SEEDS.get()).m_206419_(ModItemTags.METAL_BONE_DUSTS).m_126209_(ModItems.ENERGY_FLOWER_SEEDS.get())
                .m_206419_(ModItemTags.METAL_BONE_DUSTS)
                .m_126132_("has_bone_powder", m_206406_(ModItemTags.METAL_BONE_DUSTS))
                .m_176498_(pWriter);
        // Suspicious cookie: cooked purple mushroom, metal flower, Items.f_42501_ and jalapeno
        // dust, shapeless.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.SUSPICIOUS_COOKIE.get(), 1)
                .m_126209_(ModItems.COOKED_PURPLE_MUSHROOM.get()).m_126209_(ModItems.METAL_FLOWER.get()).m_126209_(Items.f_42501_).m_206419_(ModItemTags.JALAPENO_DUSTS)
                .m_126132_("has_mushroom", m_125977_(ModItems.COOKED_PURPLE_MUSHROOM.get()))
                .m_176498_(pWriter);
        // Seeds come one-to-one from their plant: energy flower, night flower, shadow fruit, metal
        // flower and jalapeno each give their own seeds, filed under BUILDING_BLOCKS.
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
        // Blank rune: an empty essence bottle at the centre, organic metal ingots on the edges and
        // shadow brick ingots in the corners; every rune in addAltarRecipes except Rune of
        // Meteor's unlock starts from one.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.BLANK_RUNE.get())
                .m_206416_('S', ModItemTags.SHADOW_BRICK_INGOTS)
                .m_206416_('E', ModItemTags.ORGANIC_METAL_INGOTS)
                .m_126127_('B', ModItems.ESSENCE_BOTTLE_EMPTY.get())
                .m_126130_("SES").m_126130_("EBE").m_126130_("SES")
                .m_126132_("has_energy_ingot", m_125977_(ModItems.ESSENCE_BOTTLE_EMPTY.get()))
                .m_176498_(pWriter);
        // Spell book: a blank rune on top, Items.f_42517_ in the centre, medium shadow ingots
        // left, right and below it, and charged energy ingots in the four corners.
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
     * Builds the five standard tools for each material plus two shields. The first argument is the
     * handle: an Item is wrapped into an Ingredient by the first addStandardToolRecipes overload,
     * while the dark organic metal set passes an Ingredient of the METAL_BONE_INGOTS tag straight
     * to the second.
     */
    private void addToolRecipes(Consumer<FinishedRecipe> pWriter) {
        ToolRecipeUtil.addStandardToolRecipes(pWriter, Items.f_42398_, ModItemTags.ORGANIC_METAL_INGOTS, ModItems.ORGANIC_METAL_AXE, ModItems.ORGANIC_METAL_HOE,
                ModItems.ORGANIC_METAL_PICKAXE, ModItems.ORGANIC_METAL_SHOVEL, ModItems.ORGANIC_METAL_SWORD);
        ToolRecipeUtil.addStandardToolRecipes(pWriter, Ingredient.m_204132_(ModItemTags.METAL_BONE_INGOTS), ModItemTags.DARK_ORGANIC_METAL_INGOTS, ModItems.DARK_ORGANIC_METAL_AXE,
                ModItems.DARK_ORGANIC_METAL_HOE, ModItems.DARK_ORGANIC_METAL_PICKAXE, ModItems.DARK_ORGANIC_METAL_SHOVEL, ModItems.DARK_ORGANIC_METAL_SWORD);
        // Energy and shadow tools use SOLID_HANDLE, itself crafted in addItemRecipes, as the
        // handle instead of Items.f_42398_.
        ToolRecipeUtil.addStandardToolRecipes(pWriter, ModItems.SOLID_HANDLE.get(), ModItemTags.FULL_ENERGY_INGOTS, ModItems.ENERGY_AXE,
                ModItems.ENERGY_HOE, ModItems.ENERGY_PICKAXE, ModItems.ENERGY_SHOVEL, ModItems.ENERGY_SWORD);
        // Shields take an iron ingot from the Forge tag at the top centre and the metal tag in
        // every other filled slot.
        ToolRecipeUtil.shieldRecipe(pWriter, ModItems.ENERGY_SHIELD, Tags.Items.INGOTS_IRON, ModItemTags.FULL_ENERGY_INGOTS);
        ToolRecipeUtil.addStandardToolRecipes(pWriter, ModItems.SOLID_HANDLE.get(), ModItemTags.FULL_SHADOW_INGOTS, ModItems.SHADOW_AXE,
                ModItems.SHADOW_HOE, ModItems.SHADOW_PICKAXE, ModItems.SHADOW_SHOVEL, ModItems.SHADOW_SWORD);
        ToolRecipeUtil.shieldRecipe(pWriter, ModItems.SCALE_SHIELD, Tags.Items.INGOTS_IRON, ModItemTags.SCALE_INGOTS);
        // Ice metal tools use STABLE_ICE_METAL_INGOTS, not the plain ICE_METAL_INGOTS tag.
        ToolRecipeUtil.addStandardToolRecipes(pWriter, Items.f_42398_, ModItemTags.STABLE_ICE_METAL_INGOTS, ModItems.ICE_METAL_AXE, ModItems.ICE_METAL_HOE,
                ModItems.ICE_METAL_PICKAXE, ModItems.ICE_METAL_SHOVEL, ModItems.ICE_METAL_SWORD);
    }


    /**
     * Makes the four standard armor pieces for five metals through ArmorRecipeUtil, the mage set
     * by hand, and then the smithing upgrades. Mage armor keeps the standard shapes but fills the
     * empty slot of each with a mage gem, the helmet here taking five skins and one gem.
     */
    private void addArmorRecipes(Consumer<FinishedRecipe> pWriter) {
        /// DARK ORGANIC METAL ///
        ArmorRecipeUtil.addStandardArmorRecipes(pWriter, ModItemTags.DARK_ORGANIC_METAL_INGOTS, ModItems.DARK_ORGANIC_METAL_HELMET,
                ModItems.DARK_ORGANIC_METAL_CHESTPLATE, ModItems.DARK_ORGANIC_METAL_LEGGINGS, ModItems.DARK_ORGANIC_METAL_BOOTS);

        // scale
        ArmorRecipeUtil.addStandardArmorRecipes(pWriter, ModItemTags.SCALE_INGOTS, ModItems.SCALE_HELMET,
                ModItems.SCALE_CHESTPLATE, ModItems.SCALE_LEGGINGS, ModItems.SCALE_BOOTS);

        // Shadow, energy and scale armor made here are the bases of the smithing upgrades further
        // down.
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

        // Mage chestplate: the gem takes the top-middle slot that the standard chestplate leaves
        // empty, so eight skins and one gem fill all nine slots.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.MAGE_CHESTPLATE.get())
                .m_206416_('X', ModItemTags.ABSORBING_SKIN_INGOTS)
                .m_206416_('M', ModItemTags.MAGE_GEM_INGOTS)
                .m_126130_("XMX")
                .m_126130_("XXX")
                .m_126130_("XXX")
                .m_126132_("has_metal", m_206406_(ModItemTags.ABSORBING_SKIN_INGOTS)).m_176498_(pWriter);

        // Mage leggings: the standard leggings shape with the gem in the middle gap of the second
        // row, seven skins and one gem.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.MAGE_LEGGINGS.get())
                .m_206416_('X', ModItemTags.ABSORBING_SKIN_INGOTS)
                .m_206416_('M', ModItemTags.MAGE_GEM_INGOTS)
                .m_126130_("XXX")
                .m_126130_("XMX")
                .m_126130_("X X")
                .m_126132_("has_metal", m_206406_(ModItemTags.ABSORBING_SKIN_INGOTS)).m_176498_(pWriter);

        // Mage boots: the gem sits between the two skins of the top row, four skins in all.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.MAGE_BOOTS.get())
                .m_206416_('X', ModItemTags.ABSORBING_SKIN_INGOTS)
                .m_206416_('M', ModItemTags.MAGE_GEM_INGOTS)
                .m_126130_("XMX")
                .m_126130_("X X")
                .m_126132_("has_metal", m_206406_(ModItemTags.ABSORBING_SKIN_INGOTS)).m_176498_(pWriter);

        ///SMITHING///

        // shadow armor upgrades
        unrealShadowSmithing(pWriter, ModItems.SHADOW_HELMET.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SHADOW_HELMET.get());
        // Each of these passes the base item and the upgraded result to a helper that fixes the
        // upgrade item, the material and the "_smithing" id suffix; the call for the shadow helmet
        // sits just above.
        unrealShadowSmithing(pWriter, ModItems.SHADOW_CHESTPLATE.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SHADOW_CHESTPLATE.get());
        unrealShadowSmithing(pWriter, ModItems.SHADOW_LEGGINGS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SHADOW_LEGGINGS.get());
        unrealShadowSmithing(pWriter, ModItems.SHADOW_BOOTS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SHADOW_BOOTS.get());

        // energy armor upgrades
        unrealEnergySmithing(pWriter, ModItems.ENERGY_HELMET.get(), RecipeCategory.COMBAT, ModItems.UNREAL_ENERGY_HELMET.get());
        // Energy armor upgrades go through unrealEnergySmithing with UNREAL_ENERGY_INGOT as
        // material.
        unrealEnergySmithing(pWriter, ModItems.ENERGY_CHESTPLATE.get(), RecipeCategory.COMBAT, ModItems.UNREAL_ENERGY_CHESTPLATE.get());
        unrealEnergySmithing(pWriter, ModItems.ENERGY_LEGGINGS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_ENERGY_LEGGINGS.get());
        unrealEnergySmithing(pWriter, ModItems.ENERGY_BOOTS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_ENERGY_BOOTS.get());

        // scale armor upgrades
        unrealScaleSmithing(pWriter, ModItems.SCALE_HELMET.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SCALE_HELMET.get());
        // Scale armor upgrades go through unrealScaleSmithing with UNREAL_SCALE_INGOT.
        unrealScaleSmithing(pWriter, ModItems.SCALE_CHESTPLATE.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SCALE_CHESTPLATE.get());
        unrealScaleSmithing(pWriter, ModItems.SCALE_LEGGINGS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SCALE_LEGGINGS.get());
        unrealScaleSmithing(pWriter, ModItems.SCALE_BOOTS.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SCALE_BOOTS.get());
        // The scale shield uses the armor upgrade helper too, so it shares the
        // UNREAL_SCALE_ARMOR_UPGRADE item with the armor.
        unrealScaleSmithing(pWriter, ModItems.SCALE_SHIELD.get(), RecipeCategory.COMBAT, ModItems.UNREAL_SCALE_SHIELD.get());

        // health charm upgrades
        healthCharmSmithing(pWriter, ModItems.HEALTH_CHARM_3.get(), RecipeCategory.COMBAT, ModItems.HEALTH_CHARM_4.get());

        // scepter upgrades
        energyScepterSmithing(pWriter, ModItems.SCEPTER_DESTRUCTION.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_DESTRUCTION_UPGRADE.get());
        // Destruction and clearance scepters share the energy upgrade, both with a full energy
        // ingot from its tag as material.
        energyScepterSmithing(pWriter, ModItems.SCEPTER_CLEARANCE.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_CLEARANCE_UPGRADE.get());

        // Infested and fire scepters share the shadow upgrade with full shadow ingots.
        shadowScepterSmithing(pWriter, ModItems.SCEPTER_INFESTED.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_INFESTED_UPGRADE.get());
        shadowScepterSmithing(pWriter, ModItems.SCEPTER_FIRE.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_FIRE_UPGRADE.get());

        // The ice scepter upgrade uses stable ice metal; the unreal scepter below uses charged
        // unreal powder, a single item rather than a tag.
        iceScepterSmithing(pWriter, ModItems.SCEPTER_ICE.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_ICE_UPGRADE.get());

        unrealScepterSmithing(pWriter, ModItems.SCEPTER_UNREAL.get(), RecipeCategory.COMBAT, ModItems.SCEPTER_UNREAL_UPGRADE.get());

    }

    // unreal shadow upgrades
    private static void unrealShadowSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        // Every smithing helper from here on follows one shape: the first ingredient is its fixed
        // upgrade item, the second the item passed in and the third its fixed material, followed
        // by the category and result. The criterion watches the material, and the id is the string
        // m_176632_ gives for the result with "_smithing" appended, so two calls given the same
        // result would produce the same id.
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_SHADOW_ARMOR_UPGRADE.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredientItem}),
                        Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_SHADOW_INGOT.get()}), pCategory, pResultItem)
                .m_266439_("has_ingot", m_125977_(ModItems.UNREAL_SHADOW_INGOT.get()))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

    // unreal energy upgrades
    private static void unrealEnergySmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        // Energy armor version: UNREAL_ENERGY_ARMOR_UPGRADE with UNREAL_ENERGY_INGOT.
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_ENERGY_ARMOR_UPGRADE.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredientItem}),
                        Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_ENERGY_INGOT.get()}), pCategory, pResultItem)
                .m_266439_("has_ingot", m_125977_(ModItems.UNREAL_ENERGY_INGOT.get()))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

    // energy scepter upgrades
    private static void energyScepterSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        // Energy scepter version takes its material from the FULL_ENERGY_INGOTS tag, so any item
        // of that tag is accepted, and its criterion uses the tag too.
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.SCEPTER_UPGRADE_ENERGY.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredientItem}),
                        Ingredient.m_204132_(ModItemTags.FULL_ENERGY_INGOTS), pCategory, pResultItem)
                .m_266439_("has_ingot", m_206406_(ModItemTags.FULL_ENERGY_INGOTS))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

    /**
     * Same as the energy scepter helper with SCEPTER_UPGRADE_SHADOW and the FULL_SHADOW_INGOTS
     * tag.
     */
    private static void shadowScepterSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredient, RecipeCategory pCategory, Item pResult) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.SCEPTER_UPGRADE_SHADOW.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredient}),
                        Ingredient.m_204132_(ModItemTags.FULL_SHADOW_INGOTS), pCategory, pResult)
                .m_266439_("has_ingot", m_206406_(ModItemTags.FULL_SHADOW_INGOTS))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResult) + "_smithing");
    }

    /**
     * Unreal scepter upgrade: the material is the single CHARGED_UNREAL_POWDER item, which
     * addAltarRecipes produces.
     */
    private static void unrealScepterSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredient, RecipeCategory pCategory, Item pResult) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.SCEPTER_UPGRADE_UNREAL.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredient}),
                        Ingredient.m_43929_(new ItemLike[]{ModItems.CHARGED_UNREAL_POWDER.get()}), pCategory, pResult)
                .m_266439_("has_ingot", m_125977_(ModItems.CHARGED_UNREAL_POWDER.get()))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResult) + "_smithing");
    }

    /**
     * Ice scepter upgrade with SCEPTER_UPGRADE_ICE and the STABLE_ICE_METAL_INGOTS tag.
     */
    private static void iceScepterSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredient, RecipeCategory pCategory, Item pResult) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.SCEPTER_UPGRADE_ICE.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredient}),
                        Ingredient.m_204132_(ModItemTags.STABLE_ICE_METAL_INGOTS), pCategory, pResult)
                .m_266439_("has_ingot", m_206406_(ModItemTags.STABLE_ICE_METAL_INGOTS))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResult) + "_smithing");
    }

    // unreal scale armor upgrades
    private static void unrealScaleSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        // Unreal scale upgrade item with UNREAL_SCALE_INGOT; addArmorRecipes calls it for the four
        // scale armor pieces and the scale shield.
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_SCALE_ARMOR_UPGRADE.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredientItem}),
                        Ingredient.m_43929_(new ItemLike[]{ModItems.UNREAL_SCALE_INGOT.get()}), pCategory, pResultItem)
                .m_266439_("has_ingot", m_125977_(ModItems.UNREAL_SCALE_INGOT.get()))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

    /**
     * Health charm upgrade: HEALTH_CHARM_UPGRADE with a HEALTH_ESSENCE, called only to turn
     * HEALTH_CHARM_3 into HEALTH_CHARM_4; charms 1, 2, 3, 5 and 6 are made at the altar.
     */
    private static void healthCharmSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(new ItemLike[]{ModItems.HEALTH_CHARM_UPGRADE.get()}),
                        Ingredient.m_43929_(new ItemLike[]{pIngredientItem}),
                        Ingredient.m_43929_(new ItemLike[]{ModItems.HEALTH_ESSENCE.get()}), pCategory, pResultItem)
                .m_266439_("has_ingot", m_125977_(ModItems.HEALTH_ESSENCE.get()))
                .m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

    /**
     * Lists the freezing machine recipes; one of the four addFreezingRecipe overloads is picked by
     * whether the input is an ItemLike or a tag and whether a second result is given. Results must
     * be Items, which is why block results are converted with m_5456_ on the Block first.
     */
    private void addFreezingRecipes(Consumer<FinishedRecipe> pWriter) {

        // block from block
        addFreezingRecipe(pWriter, Blocks.f_50126_, Blocks.f_50354_.m_5456_());
        // Block-to-block entries use the ItemLike-input overload with experience 0.2 and time 200.
        addFreezingRecipe(pWriter, Blocks.f_50450_, Blocks.f_50134_.m_5456_());
        // Blocks.f_50354_ freezes into ROBUST_ICE, and the cooking recipes turn ROBUST_ICE back
        // into Blocks.f_50354_; the snow pair on the next line works the same way.
        addFreezingRecipe(pWriter, Blocks.f_50354_, ModBlocks.ROBUST_ICE.get().m_5456_());
        addFreezingRecipe(pWriter, Blocks.f_50127_, ModBlocks.ROBUST_SNOW.get().m_5456_());

        // lava buckets
        addFreezingRecipe(pWriter, ModItemTags.LAVA_BUCKETS, Blocks.f_50080_.m_5456_(), Items.f_42446_);

        // Items.f_42542_ freezes into Items.f_42518_ with no second result.
        addFreezingRecipe(pWriter, Items.f_42542_, Items.f_42518_);
        // Two-result form: Items.f_42447_ gives the item of Blocks.f_50126_ plus Items.f_42446_;
        // the lava bucket tag above also yields Items.f_42446_ as second result. Only the first
        // result goes into the id, so the shared second result causes no clash.
        addFreezingRecipe(pWriter, Items.f_42447_, Blocks.f_50126_.m_5456_(), Items.f_42446_);

        // A filled lava sponge freezes back into an empty LAVA_SPONGE; the reversal machine later
        // turns that sponge into Blocks.f_50056_.
        addFreezingRecipe(pWriter, ModBlocks.LAVA_SPONGE_FILLED.get(), ModBlocks.LAVA_SPONGE.get().m_5456_());

        // Tag inputs with one result use the tag overload that runs for 180 instead of 200.
        addFreezingRecipe(pWriter, ModItemTags.INFESTED_SAND_BLOCK_INGOTS, Blocks.f_50135_.m_5456_());

        // Any ghost powder from the tag freezes into Items.f_42403_.
        addFreezingRecipe(pWriter, ModItemTags.GHOST_POWDERS, Items.f_42403_);

        // metal ingots
        addFreezingRecipe(pWriter, ModItems.CHARGED_ENERGY_INGOT.get(), ModItems.ENERGY_INGOT.get());

        // other materials
        addFreezingRecipe(pWriter, ModItems.FROZEN_SOUL.get(), ModItems.REFLECTIVE_CONSTANT.get());

        // Infested water bucket gives two results, ROBUST_ICE and Items.f_42446_.
        addFreezingRecipe(pWriter, ModItems.INFESTED_WATER_BUCKET.get(), ModBlocks.ROBUST_ICE.get().m_5456_(), Items.f_42446_);

        // Metal bone ingots and dusts freeze into Items.f_42500_ and Items.f_42499_, both through
        // the tag overload at 180.
        addFreezingRecipe(pWriter, ModItemTags.METAL_BONE_INGOTS, Items.f_42500_);
        addFreezingRecipe(pWriter, ModItemTags.METAL_BONE_DUSTS, Items.f_42499_);

        // Night flower seeds freeze into Items.f_42404_.
        addFreezingRecipe(pWriter, ModItems.NIGHT_FLOWER_SEEDS.get(), Items.f_42404_);

        // Teleporting essence freezes into Items.f_42584_.
        addFreezingRecipe(pWriter, ModItems.TELEPORTING_ESSENCE.get(), Items.f_42584_);

        // Burned shadow fragments from their tag cool into SHADOW_FRAGMENT_COOLED, which is also
        // the criterion item of the medium shadow ingot recipe in addIngotRecipes.
        addFreezingRecipe(pWriter, ModItemTags.BURNED_SHADOW_FRAGMENTS, ModItems.SHADOW_FRAGMENT_COOLED.get());

        // Shadow brick ingots from their tag freeze into ICE_BRICK_INGOT, the single item behind
        // the ice brick family.
        addFreezingRecipe(pWriter, ModItemTags.SHADOW_BRICK_INGOTS, ModItems.ICE_BRICK_INGOT.get());

        // Semi-real bone gives METAL_BONE and REALITY_SHARD through the two-result ItemLike
        // overload.
        addFreezingRecipe(pWriter, ModItems.SEMI_REAL_BONE.get(), ModItems.METAL_BONE.get(), ModItems.REALITY_SHARD.get());

        // dark depths stone
        addFreezingRecipe(pWriter, ModBlocks.DEPTHS_STONE_DARK.get(), ModBlocks.DEPTHS_STONE.get().m_5456_());
    }

    /**
     * Single input, single result: wraps the input in an Ingredient, builds a
     * FreezingMachineRecipeBuilder with experience 0.2 and time 200, adds a "has_ingot" criterion
     * on an item predicate for that input, and saves under uniqueRecipeName(result, ingredient,
     * "freeze"). For example, the charged energy ingot entry is named from ENERGY_INGOT's key
     * part, "_freeze_" and the cleaned item id of the charged ingot.
     */
    private void addFreezingRecipe(Consumer<FinishedRecipe> pWriter, ItemLike input, Item result) {
        Ingredient ingredient = Ingredient.m_43929_(input);
        (new FreezingMachineRecipeBuilder(ingredient, result, 0.2F, 200)).m_126132_("has_ingot",
                m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(input).m_45077_())).m_176500_(pWriter, uniqueRecipeName(result, ingredient, "freeze"));
    }

    /**
     * Same as above but passes a second result to the builder's five-argument constructor; the id
     * still depends only on the first result and the input.
     */
    private void addFreezingRecipe(Consumer<FinishedRecipe> pWriter, ItemLike input, Item result, Item secondResult) {
        Ingredient ingredient = Ingredient.m_43929_(input);
        (new FreezingMachineRecipeBuilder(ingredient, result, secondResult, 0.2F, 200)).m_126132_("has_ingot",
                m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(input).m_45077_())).m_176500_(pWriter, uniqueRecipeName(result, ingredient, "freeze"));
    }

    /**
     * Tag input with two results: the ingredient and the item predicate both come from the tag, so
     * any item in it matches and unlocks. Time stays 200, unlike the single-result tag overload.
     */
    private void addFreezingRecipe(Consumer<FinishedRecipe> pWriter, TagKey<Item> input, Item result, Item secondResult) {
        Ingredient ingredient = Ingredient.m_204132_(input);
        (new FreezingMachineRecipeBuilder(ingredient, result, secondResult, 0.2F, 200)).m_126132_("has_ingot",
                m_126011_(ItemPredicate.Builder.m_45068_().m_204145_(input).m_45077_())).m_176500_(pWriter, uniqueRecipeName(result, ingredient, "freeze"));
    }

    /**
     * Tag input with one result, the only freezing overload with time 180. The id uses the tag's
     * JSON text, for example x_freeze__a_b_c_ for a result key part x and a tag written a:b/c.
     */
    private void addFreezingRecipe(Consumer<FinishedRecipe> pWriter, TagKey<Item> input, Item result) {
        Ingredient ingredient = Ingredient.m_204132_(input);
        (new FreezingMachineRecipeBuilder(ingredient, result, 0.2F, 180)).m_126132_("has_ingot",
                m_126011_(ItemPredicate.Builder.m_45068_().m_204145_(input).m_45077_())).m_176500_(pWriter, uniqueRecipeName(result, ingredient, "freeze"));
    }

    // Registers the reversal machine recipes, pairing each input with its output.
    private void addReversalRecipes(Consumer<FinishedRecipe> pWriter) {
        // Several pairs map one essence to another: unreal gives reality, shadow gives light and
        // ice gives fire.
        addReversalRecipe(pWriter, ModItems.PURE_ESSENCE_UNREAL.get(), ModItems.PURE_ESSENCE_REALITY.get());
        addReversalRecipe(pWriter, ModItems.PURE_ESSENCE_SHADOW.get(), ModItems.PURE_ESSENCE_LIGHT.get());
        addReversalRecipe(pWriter, ModItems.PURE_ESSENCE_ICE.get(), ModItems.PURE_ESSENCE_FIRE.get());
        // Block inputs are converted to their Item with m_5456_ so the Item overload is chosen.
        addReversalRecipe(pWriter, ModBlocks.LAVA_SPONGE.get().m_5456_(), Blocks.f_50056_.m_5456_());
        // Tag inputs pick the tag overload, so any unreal gold block, organic metal ingot or
        // unreal gold ingot from its tag is accepted.
        addReversalRecipe(pWriter, ModItemTags.UNREAL_GOLD_BLOCKS, Blocks.f_50074_.m_5456_());
        addReversalRecipe(pWriter, ModItemTags.ORGANIC_METAL_INGOTS, ModItems.METAL_FLOWER_SEEDS.get());
        addReversalRecipe(pWriter, ModItemTags.UNREAL_GOLD_INGOTS, Items.f_42417_);
        // Minecraft items map to other Minecraft items: Items.f_42581_ to Items.f_42521_ here and
        // Items.f_42583_ to Items.f_42454_ on the next line.
        addReversalRecipe(pWriter, Items.f_42581_, Items.f_42521_);
        addReversalRecipe(pWriter, Items.f_42583_, Items.f_42454_);
        addReversalRecipe(pWriter, ModItems.UNREAL_FRAGMENT_INFESTED.get(), ModItems.UNREAL_FRAGMENT_SHADOW.get());
        // The frozen tree log reverts to SHADOWTREE_LOG, which the wood recipes then turn into
        // wood.
        addReversalRecipe(pWriter, ModBlocks.FROZEN_TREE_LOG.get().m_5456_(), ModBlocks.SHADOWTREE_LOG.get().m_5456_());
        addReversalRecipe(pWriter, ModBlocks.SHADOW_CACTUS.get().m_5456_(),
                Blocks.f_50128_.m_5456_());
        // Frozen meat and cooked frozen meat map to Items.f_42485_ and Items.f_42486_.
        addReversalRecipe(pWriter, ModItems.FROZEN_MEAT.get(), Items.f_42485_);
        addReversalRecipe(pWriter, ModItems.FROZEN_MEAT_COOKED.get(), Items.f_42486_);
        // REALITY_CRYSTAL gives KEY_REVIVAL, the only key item this machine produces.
        addReversalRecipe(pWriter, ModItems.REALITY_CRYSTAL.get(), ModItems.KEY_REVIVAL.get());
    }

    /**
     * Item overload: the builder takes the input Item itself, experience 0.1 and time 200, with a
     * "has_essence" criterion on that item. Unlike the freezing recipes it is saved with no
     * explicit name, so the builder alone picks the id.
     */
    private static void addReversalRecipe(Consumer<FinishedRecipe> pWriter, Item input, @NotNull Item output) {
        new ReversalMachineRecipeBuilder(input, output, 0.1F, 200)
                .m_126132_("has_essence", RecipeProvider.m_126011_(
                        ItemPredicate.Builder.m_45068_().m_151445_(input).m_45077_()))
                .m_176498_(pWriter);
    }

    /**
     * Tag overload: the tag is wrapped into an Ingredient for the builder, and the criterion,
     * named "has_input" here, matches any item of the tag.
     */
    private static void addReversalRecipe(Consumer<FinishedRecipe> pWriter, TagKey<Item> inputTag, @NotNull Item output) {
        new ReversalMachineRecipeBuilder(Ingredient.m_204132_(inputTag), output, 0.1F, 200)
                .m_126132_("has_input", RecipeProvider.m_126011_(
                        ItemPredicate.Builder.m_45068_().m_204145_(inputTag).m_45077_()))
                .m_176498_(pWriter);
    }

    /**
     * Lists every fixed altar recipe. Each call gives the result, the item whose possession
     * unlocks the recipe, an int level (1 to 3 are used) and the ingredients as S2Helper.of
     * values, some with a number. Plain entries go through addAltarRecipe, which saves at once;
     * entries needing an event key, a required entity or a named id go through altarRecipeBuilder
     * and are finished here. Those needing ModEntities.UNREAL_PRIEST, ModEntities.SHADOW_EXECUTOR
     * or EntityType.f_20549_ are all built that way.
     */
    private void addAltarRecipes(Consumer<FinishedRecipe> pWriter)
    {
        // region AltarRecipes

        // Charged pear
        addAltarRecipe(pWriter,
                ModItems.PEAR_CHARGED.get(),
                ModItems.PEAR.get(),
                1,
                S2Helper.of(ModItems.PEAR.get()),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS),
                S2Helper.of(ModItems.ENERGY_FLOWER.get()));

        // Charged jalapeno
        addAltarRecipe(pWriter,
                ModItems.JALAPENO_CHARGED.get(),
                ModItems.JALAPENO.get(),
                1,
                S2Helper.of(ModItemTags.JALAPENO_INGOTS),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS),
                S2Helper.of(Tags.Items.INGOTS_GOLD));

        // Weak Scepter Fire
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_FIRE.get(),
                ModItems.DARK_ORGANIC_METAL_INGOT.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS, 2),
                S2Helper.of(ModItemTags.GHOST_POWDERS_FIRE, 4));

        // Weak Scepter Shadow
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_SHADOW.get(),
                ModItems.MEDIUM_SHADOW_INGOT.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.MEDIUM_SHADOW_INGOTS, 2),
                S2Helper.of(ModItems.SHADOW_POWDER.get(), 2));

        // Shadowlands Key
        altarRecipeBuilder(
                ModItems.KEY_SHADOWLANDS.get(),
                ModItems.RITUAL_STONE.get(),
                1,
                S2Helper.of(ModItems.RITUAL_STONE.get(), 6),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS, 10),
                S2Helper.of(ModItemTags.METAL_BONE_INGOTS, 4))
                .withEventKey("summon_depths_boss")
                .m_126140_(pWriter, ModAdvancements.RECIPE_ID_SUMMON_DEPTHS_BOSS);

        // Second recipe for KEY_SHADOWLANDS, unlocked by the shadow portal frame item and taking a
        // solid handle, a PORTAL_FRAME_SHADOW block, REFLECTIVE_ESSENCE with 2 and a charged
        // energy ingot. The first recipe carries the event key "summon_depths_boss" and the id
        // ModAdvancements.RECIPE_ID_SUMMON_DEPTHS_BOSS; this one has neither.
        addAltarRecipe(pWriter,
                ModItems.KEY_SHADOWLANDS.get(),
                ModBlocks.PORTAL_FRAME_SHADOW.get().m_5456_(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModBlocks.PORTAL_FRAME_SHADOW.get()),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 2),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS));

        // Full Energy Ingot
        addAltarRecipe(pWriter,
                ModItems.FULL_ENERGY_INGOT.get(),
                ModItems.CHARGED_ENERGY_INGOT.get(),
                1,
                S2Helper.of(ModItems.CHARGED_ENERGY_INGOT.get(), 9),
                S2Helper.of(Items.f_42417_, 5),
                S2Helper.of(ModItems.ENRICHED_PLANT_ESSENCE.get()),
                S2Helper.of(ModItems.ENERGY_FLOWER.get()));

        // Full Shadow Ingot
        altarRecipeBuilder(
                ModItems.FULL_SHADOW_INGOT.get(),
                ModItems.MEDIUM_SHADOW_INGOT.get(),
                2,
                S2Helper.of(ModItems.MEDIUM_SHADOW_INGOT.get(), 5),
                S2Helper.of(Items.f_42415_),
                S2Helper.of(ModItems.ENRICHED_SHADOW_ESSENCE.get()),
                S2Helper.of(ModItems.SHADOW_POWDER.get()))
                .withRequiredEntity(ModEntities.SHADOW_EXECUTOR.get())
                .m_176498_(pWriter);

        // Health Charm 1
        addAltarRecipe(pWriter,
                ModItems.HEALTH_CHARM_1.get(),
                ModItems.DEPTHS_BOSS_HEART.get(),
                1,
                S2Helper.of(ModItems.DEPTHS_BOSS_HEART.get()),
                S2Helper.of(ModItems.JALAPENO_CHARGED.get()),
                S2Helper.of(ModItems.RITUAL_STONE.get()),
                S2Helper.of(ModItems.PURE_ESSENCE_DEPTHS.get()));

        // Health Charm 2
        addAltarRecipe(pWriter,
                ModItems.HEALTH_CHARM_2.get(),
                ModItems.HEALTH_CHARM_1.get(),
                1,
                S2Helper.of(ModItems.HEALTH_CHARM_1.get()),
                S2Helper.of(ModItems.SHADOW_PEARL.get(), 10),
                S2Helper.of(ModItems.NIGHT_FLOWER.get(), 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_FADED.get()),
                S2Helper.of(ModItems.HEALTH_ESSENCE.get()));

        // Weak Scepter Ice
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_ICE.get(),
                ModItems.ICE_METAL_INGOT.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.ICE_METAL_INGOTS, 4),
                S2Helper.of(ModItemTags.GHOST_POWDERS_ICE, 4),
                S2Helper.of(Blocks.f_50126_.m_5456_()));

        // Scepter Ice
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_ICE_BOSS.get(),
                ModItems.BOSS_ESSENCE_ICE.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.STABLE_ICE_METAL_INGOTS, 6),
                S2Helper.of(ModItemTags.GHOST_POWDERS_ICE, 8),
                S2Helper.of(ModItems.BOSS_ESSENCE_ICE.get()),
                S2Helper.of(ModItems.TRACKER_ICE_BOSS.get()));

        // Scepter Mage
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_MAGE.get(),
                ModItems.BOSS_ESSENCE_MAGE.get(),
                2,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_MAGE.get()),
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 4),
                S2Helper.of(ModItemTags.UNREAL_ENERGY_INGOTS),
                S2Helper.of(ModItems.LIGHTNING_ROD.get()));

        // Scepter Destruction
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_DESTRUCTION.get(),
                ModItems.FULL_ENERGY_INGOT.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 4),
                S2Helper.of(ModItemTags.GHOST_POWDERS, 16),
                S2Helper.of(Items.f_42613_));

        // Weak Scepter Infested
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_INFESTED.get(),
                ModItems.BOSS_ESSENCE_REAL_SHADOW.get(),
                2,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 4),
                S2Helper.of(ModItemTags.INFESTED_SAND_DUSTS, 12),
                S2Helper.of(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()));

        // Cross
        addAltarRecipe(pWriter,
                ModItems.CROSS_SHD.get(),
                ModItems.SEMI_REAL_BONE.get(),
                2,
                S2Helper.of(ModItems.SEMI_REAL_BONE.get()),
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 10),
                S2Helper.of(ModItemTags.UNREAL_SHARD_INGOTS, 8),
                S2Helper.of(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()),
                S2Helper.of(ModItems.PUSHING_ROD.get()));

        // Health Charm 3
        addAltarRecipe(pWriter,
                ModItems.HEALTH_CHARM_3.get(),
                ModItems.HEALTH_CHARM_2.get(),
                2,
                S2Helper.of(ModItems.HEALTH_CHARM_2.get()),
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 2),
                S2Helper.of(ModItemTags.INFESTED_SAND_DUSTS, 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()),
                S2Helper.of(ModItems.HEALTH_ESSENCE.get()));

        // Health Charm 5
        addAltarRecipe(pWriter,
                ModItems.HEALTH_CHARM_5.get(),
                ModItems.HEALTH_CHARM_4.get(),
                2,
                S2Helper.of(ModItems.HEALTH_CHARM_4.get()),
                S2Helper.of(ModItemTags.MAGE_GEM_INGOTS),
                S2Helper.of(ModItems.UNREAL_FLESH_CHARGED.get(), 2),
                S2Helper.of(ModItems.HEALTH_ESSENCE.get()));

        // Health Charm 6
        addAltarRecipe(pWriter,
                ModItems.HEALTH_CHARM_6.get(),
                ModItems.HEALTH_CHARM_5.get(),
                3,
                S2Helper.of(ModItems.HEALTH_CHARM_5.get()),
                S2Helper.of(ModItemTags.GOLD_ENERGY_INGOTS),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS, 4),
                S2Helper.of(ModItems.HEALTH_ESSENCE.get()));

        // Enriched Shadow Essence
        addAltarRecipe(pWriter,
                ModItems.ENRICHED_SHADOW_ESSENCE.get(),
                ModItems.PURE_ESSENCE_SHADOW.get(),
                1,
                S2Helper.of(ModItems.PURE_ESSENCE_SHADOW.get()),
                S2Helper.of(ModItemTags.INFESTED_SAND_DUSTS),
                S2Helper.of(ModItems.FROZEN_SOUL.get()),
                S2Helper.of(ModItems.SHADOW_PEARL.get()),
                S2Helper.of(ModItemTags.ICE_METAL_INGOTS));

        // Enriched Plant Essence
        addAltarRecipe(pWriter,
                ModItems.ENRICHED_PLANT_ESSENCE.get(),
                ModItems.PURE_ESSENCE_PLANT.get(),
                1,
                S2Helper.of(ModItems.PURE_ESSENCE_PLANT.get()),
                S2Helper.of(ModItems.ENERGY_FLOWER.get()),
                S2Helper.of(ModItems.METAL_FLOWER.get()),
                S2Helper.of(ItemTags.f_13180_),
                S2Helper.of(ModItemTags.METAL_BONE_DUSTS));

        // Health Essence
        addAltarRecipe(pWriter,
                ModItems.HEALTH_ESSENCE.get(),
                ModItems.PURE_ESSENCE_PLANT.get(),
                1,
                S2Helper.of(ModItems.PURE_ESSENCE_PLANT.get()),
                S2Helper.of(ModItems.JALAPENO_POWDER.get()),
                S2Helper.of(ModItems.COOKED_PURPLE_MUSHROOM.get()),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_DUSTS));

        // Shield Essence
        addAltarRecipe(pWriter,
                ModItems.SHIELD_ESSENCE.get(),
                ModItems.ABSORBING_SKIN.get(),
                2,
                S2Helper.of(ModItems.PURE_ESSENCE_SHADOW.get()),
                S2Helper.of(ModItemTags.ABSORBING_SKIN_INGOTS),
                S2Helper.of(ModItemTags.SCALE_ITEMS),
                S2Helper.of(ModItems.NIGHT_FLOWER.get()));

        // Eye of the Eternal Reflection
        addAltarRecipe(pWriter,
                ModItems.ETERNAL_EYE.get(),
                ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get(),
                2,
                S2Helper.of(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()),
                S2Helper.of(ModItems.REVERSAL_CORE.get()),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 8),
                S2Helper.of(ModItems.FULL_SHADOW_INGOT.get()));

        // Charged Meteor Fragment
        addAltarRecipe(pWriter,
                ModItems.METEOR_FRAGMENT_CHARGED.get(),
                ModItems.METEOR_FRAGMENT.get(),
                3,
                S2Helper.of(ModItemTags.UNREAL_SHARD_INGOTS, 6),
                S2Helper.of(ModItemTags.METEOR_FRAGMENT_INGOTS, 2),
                S2Helper.of(ModItems.ENERGY_FLOWER.get()),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_DUSTS));

        // Belt of Velocity
        altarRecipeBuilder(
                ModItems.BELT_SPEED.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.SHADOW_PEARL.get(), 16),
                S2Helper.of(ModItems.SHADOW_BOOSTER.get(), 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_FADED.get()),
                S2Helper.of(ModItems.PUSHING_ROD.get()),
                S2Helper.of(Items.f_42648_))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Belt of Regeneration
        altarRecipeBuilder(
                ModItems.BELT_REGENERATION.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.ENERGY_FLOWER.get(), 32),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS, 8),
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 4),
                S2Helper.of(Items.f_42586_, 4),
                S2Helper.of(Items.f_42747_))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Charm of Freezing
        altarRecipeBuilder(
                ModItems.CHARM_ICE.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.FROZEN_SOUL.get(), 16),
                S2Helper.of(ModItemTags.STABLE_ICE_METAL_INGOTS, 10),
                S2Helper.of(ModItems.SHADOW_CACTUS_FRUIT.get(), 2),
                S2Helper.of(ModItems.PURE_ESSENCE_FIRE.get()),
                S2Helper.of(Items.f_42437_))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Charm Reality Bounds
        altarRecipeBuilder(
                ModItems.CHARM_REALITY_BOUND.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get(), 4),
                S2Helper.of(ModItems.REALITY_SHARD.get(), 4),
                S2Helper.of(ModItems.SEMI_REAL_BONE.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()),
                S2Helper.of(ModItems.PURE_ESSENCE_REALITY.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Charm of Magic Protection
        altarRecipeBuilder(
                ModItems.CHARM_MAGIC_PROTECTION.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItemTags.UNREAL_ENERGY_INGOTS),
                S2Helper.of(ModItems.SHADOW_POWDER.get(), 16),
                S2Helper.of(Items.f_42534_, 8),
                S2Helper.of(ModItems.SUSPICIOUS_COOKIE.get(), 4),
                S2Helper.of(Items.f_42679_))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Amulet of Light Protection
        altarRecipeBuilder(
                ModItems.AMULET_LIGHT.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 2),
                S2Helper.of(Items.f_42525_, 4),
                S2Helper.of(ModItems.REFLECTIVE_CONSTANT.get(), 10),
                S2Helper.of(ModItems.PURE_ESSENCE_LIGHT.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_MAGE.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Amulet of Thunderous Protection
        altarRecipeBuilder(
                ModItems.AMULET_THUNDER.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS, 6),
                S2Helper.of(ModItems.LIGHTNING_ROD.get()),
                S2Helper.of(ModItems.UNREAL_ENERGY.get(), 8),
                S2Helper.of(ModItemTags.SCALE_ITEMS, 2),
                S2Helper.of(ModItems.PURE_ESSENCE_UNREAL.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Ring of Looting
        altarRecipeBuilder(
                ModItems.RING_LOOTING.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(Tags.Items.INGOTS_GOLD, 16),
                S2Helper.of(ModItemTags.SCALE_INGOTS, 2),
                S2Helper.of(Blocks.f_50056_.m_5456_(), 2),
                S2Helper.of(Items.f_42518_, 2),
                S2Helper.of(ModItems.ENRICHED_SHADOW_ESSENCE.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Wings of Flight
        altarRecipeBuilder(
                ModItems.WINGS_FLIGHT.get(),
                ModItems.BLANK_CHARM.get(),
                3,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.METEOR_FRAGMENT_CHARGED.get(), 2),
                S2Helper.of(ModItemTags.METAL_BONE_INGOTS, 2),
                S2Helper.of(ModItems.PUSHING_EAGLE.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Ring of Saturation
        altarRecipeBuilder(
                ModItems.RING_SATURATION.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.PLANT_POWDER.get(), 8),
                S2Helper.of(ModItemTags.ABSORBING_SKIN_INGOTS, 4),
                S2Helper.of(ModItems.FROZEN_MEAT_COOKED.get(), 12),
                S2Helper.of(Items.f_42572_, 2),
                S2Helper.of(ModItemTags.INFESTED_SAND_DUSTS, 2))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Amulet of Chained Soul
        altarRecipeBuilder(
                ModItems.AMULET_CHAINED_SOUL.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.REFLECTIVE_CONSTANT.get(), 4),
                S2Helper.of(ModItems.TELEPORTING_ESSENCE.get()),
                S2Helper.of(Tags.Items.GEMS_DIAMOND, 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()),
                S2Helper.of(ModItems.REALITY_SHARD.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Mage Gem
        addAltarRecipe(pWriter,
                ModItems.MAGE_GEM.get(),
                ModItems.BOSS_ESSENCE_MAGE.get(),
                2,
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_MAGE.get()),
                S2Helper.of(ModItems.SHIELD_ESSENCE.get()));

        // Charged Unreal Flesh
        addAltarRecipe(pWriter,
                ModItems.UNREAL_FLESH_CHARGED.get(),
                ModItems.UNREAL_FLESH.get(),
                1,
                S2Helper.of(ModItems.UNREAL_FLESH.get()),
                S2Helper.of(ModItemTags.ICE_METAL_INGOTS, 2),
                S2Helper.of(ModItems.UNREAL_ENERGY.get()),
                S2Helper.of(ModItems.ENERGY_FLOWER.get()));

        // Charged Unreal Powder
        addAltarRecipe(pWriter,
                ModItems.CHARGED_UNREAL_POWDER.get(),
                ModItems.UNREAL_ENERGY.get(),
                2,
                S2Helper.of(ModItems.UNREAL_ENERGY.get()),
                S2Helper.of(ModItemTags.UNREAL_SHARD_INGOTS, 4),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get()),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_DUSTS),
                S2Helper.of(ModItems.SHADOW_POWDER.get()));

        // Blessed Unreal Energy Ingot
        altarRecipeBuilder(
                ModItems.UNREAL_ENERGY_INGOT.get(),
                ModItems.FULL_ENERGY_INGOT.get(),
                3,
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 2),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get(), 4),
                S2Helper.of(ModItems.ENERGY_FLOWER.get(), 8),
                S2Helper.of(ModItems.BOSS_ESSENCE_FADED.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Blessed Unreal Shadow Ingot
        altarRecipeBuilder(
                ModItems.UNREAL_SHADOW_INGOT.get(),
                ModItems.FULL_SHADOW_INGOT.get(),
                3,
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 2),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get(), 4),
                S2Helper.of(ModItemTags.INFESTED_SAND_DUSTS, 4),
                S2Helper.of(ModItems.SHADOW_CACTUS_FRUIT.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Blessed Unreal Scale Ingot
        altarRecipeBuilder(
                ModItems.UNREAL_SCALE_INGOT.get(),
                ModItems.SCALE_INGOT.get(),
                3,
                S2Helper.of(ModItemTags.SCALE_INGOTS, 2),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get(), 4),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS, 4),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 2),
                S2Helper.of(ModItems.PURE_ESSENCE_FIRE.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Energy Multi-Tool
        addAltarRecipe(pWriter,
                ModItems.ENERGY_MULTI_TOOL.get(),
                ModItems.ENERGY_PICKAXE.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 6),
                S2Helper.of(ModItemTags.SCALE_INGOTS, 2),
                S2Helper.of(ModItems.ENERGY_PICKAXE.get()),
                S2Helper.of(ModItems.ENERGY_AXE.get()),
                S2Helper.of(ModItems.ENERGY_SHOVEL.get()));

        // Soul Container Unreal Projectile
        addAltarRecipe(pWriter,
                ModItems.SOUL_CONTAINER_UNREAL_PROJECTILE.get(),
                ModItems.UNREALITY_CORE.get(),
                3,
                S2Helper.of(ModItems.UNREALITY_CORE.get()),
                S2Helper.of(ModItems.REFLECTIVE_CONSTANT.get(), 4),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 4));

        // Scepter of Infinite Reflections - Clearance
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_CLEARANCE.get(),
                ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS, 2),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS, 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()));

        // Scepter of Vanishing
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_VANISHING.get(),
                ModItems.SHADOW_PEARL.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 1),
                S2Helper.of(ModItems.SHADOW_PEARL.get(), 4),
                S2Helper.of(ModItems.TELEPORTING_ESSENCE.get()));

        // Scepter of Fall
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_FALL.get(),
                ModItems.SHADOW_PEARL.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.SCALE_INGOTS, 4),
                S2Helper.of(ModItems.SHADOW_PEARL.get()));

        // Experience Shard
        addAltarRecipe(pWriter,
                ModItems.EXPERIENCE_SHARD.get(),
                ModItems.CHARGED_ENERGY_INGOT.get(),
                1,
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS),
                S2Helper.of(ModItemTags.ORGANIC_METAL_INGOTS),
                S2Helper.of(ModBlocks.PURPLE_MUSHROOM.get()));

        // Expansion Core
        addAltarRecipe(pWriter,
                ModItems.EXPANSION_CORE.get(),
                ModItems.UNREAL_ENERGY.get(),
                2,
                S2Helper.of(ModItemTags.UNREAL_SHARD_INGOTS, 2),
                S2Helper.of(ModItems.UNREAL_ENERGY.get(), 2),
                S2Helper.of(ModItemTags.MEDIUM_SHADOW_INGOTS),
                S2Helper.of(ModItems.SHADOW_PEARL.get()),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS));

        // Greatswords
        {
            // Dark Organic Metal Greatsword
            addAltarRecipe(pWriter,
                    ModItems.DARK_ORGANIC_METAL_GREATSWORD.get(),
                    ModItems.SCALE_INGOT.get(),
                    1,
                    S2Helper.of(ModItems.SOLID_HANDLE.get()),
                    S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS, 10),
                    S2Helper.of(ModItemTags.SCALE_INGOTS, 2));

            // Energy Greatsword
            addAltarRecipe(pWriter,
                    ModItems.ENERGY_GREATSWORD.get(),
                    ModItems.SCALE_INGOT.get(),
                    1,
                    S2Helper.of(ModItems.SOLID_HANDLE.get()),
                    S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 10),
                    S2Helper.of(ModItemTags.SCALE_INGOTS, 2));

            // Ice Greatsword
            addAltarRecipe(pWriter,
                    ModItems.ICE_METAL_GREATSWORD.get(),
                    ModItems.SCALE_INGOT.get(),
                    1,
                    S2Helper.of(ModItems.SOLID_HANDLE.get()),
                    S2Helper.of(ModItemTags.STABLE_ICE_METAL_INGOTS, 10),
                    S2Helper.of(ModItemTags.SCALE_INGOTS, 2));

            // Shadow Greatsword
            addAltarRecipe(pWriter,
                    ModItems.SHADOW_GREATSWORD.get(),
                    ModItems.SCALE_INGOT.get(),
                    1,
                    S2Helper.of(ModItems.SOLID_HANDLE.get()),
                    S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 10),
                    S2Helper.of(ModItemTags.SCALE_INGOTS, 2));

            // Giantsword.
            addAltarRecipe(pWriter,
                    ModItems.ORGANIC_METAL_GIANTSWORD.get(),
                    ModItems.SCALE_INGOT.get(),
                    1,
                    S2Helper.of(ModItems.SOLID_HANDLE.get()),
                    S2Helper.of(ModItemTags.ORGANIC_METAL_BLOCKS, 32),
                    S2Helper.of(ModItemTags.SCALE_INGOTS, 2));
        }

        // Produces the Minecraft item Items.f_42437_ at level 3 from Items.f_42436_,
        // UNREAL_GOLD_INGOTS with 8 and GOLD_ENERGY_INGOTS with 1, unlocked by GOLD_ENERGY_SHARD;
        // the Charm of Freezing recipe above takes that same Items.f_42437_ as an ingredient.
        addAltarRecipe(pWriter,
                Items.f_42437_,
                ModItems.GOLD_ENERGY_SHARD.get(),
                3,
                S2Helper.of(Items.f_42436_),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS, 8),
                S2Helper.of(ModItemTags.GOLD_ENERGY_INGOTS, 1));

        // Fiery Rock
        addAltarRecipe(pWriter,
                ModItems.METEOR_PROJECTILE_FIRE.get(),
                ModItems.METEOR_FRAGMENT_CHARGED.get(),
                3,
                S2Helper.of(ModItems.METEOR_FRAGMENT_CHARGED.get(), 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS),
                S2Helper.of(ModItems.PURE_ESSENCE_FIRE.get()));

        // Golden Rock
        addAltarRecipe(pWriter,
                ModItems.METEOR_PROJECTILE_GOLD.get(),
                ModItems.METEOR_FRAGMENT_CHARGED.get(),
                3,
                S2Helper.of(ModItems.METEOR_FRAGMENT_CHARGED.get(), 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS),
                S2Helper.of(ModItems.PURE_ESSENCE_UNREAL.get()));

        // Ice Rock
        addAltarRecipe(pWriter,
                ModItems.METEOR_PROJECTILE_ICE.get(),
                ModItems.METEOR_FRAGMENT_CHARGED.get(),
                3,
                S2Helper.of(ModItems.METEOR_FRAGMENT_CHARGED.get(), 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS),
                S2Helper.of(ModItems.PURE_ESSENCE_ICE.get()));

        // Infested Rock
        addAltarRecipe(pWriter,
                ModItems.METEOR_PROJECTILE_INFESTED.get(),
                ModItems.METEOR_FRAGMENT_CHARGED.get(),
                3,
                S2Helper.of(ModItems.METEOR_FRAGMENT_CHARGED.get(), 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS),
                S2Helper.of(ModItems.PURE_ESSENCE_SHADOW.get()));

        // Unreality Core
        altarRecipeBuilder(
                ModItems.UNREALITY_CORE.get(),
                ModItems.BOSS_ESSENCE_UNREAL_GOD.get(),
                3,
                S2Helper.of(ModItems.BOSS_ESSENCE_UNREAL_GOD.get()),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Scepter of Elements
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_ELEMENTS.get(),
                ModItems.UNREALITY_CORE.get(),
                3,
                S2Helper.of(ModItems.SCEPTER_UNREAL.get()),
                S2Helper.of(ModItems.UNREALITY_CORE.get()),
                S2Helper.of(ModItems.METEOR_PROJECTILE_FIRE.get()),
                S2Helper.of(ModItems.METEOR_PROJECTILE_GOLD.get()),
                S2Helper.of(ModItems.METEOR_PROJECTILE_ICE.get()),
                S2Helper.of(ModItems.METEOR_PROJECTILE_INFESTED.get()));

        // Unreal Curse Sword
        addAltarRecipe(pWriter,
                ModItems.UNREAL_CURSE_SWORD.get(),
                ModItems.UNREALITY_CORE.get(),
                3,
                S2Helper.of(ModItems.UNREAL_SWORD.get()),
                S2Helper.of(ModItems.UNREALITY_CORE.get()),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItems.SHADOW_POWDER.get(), 2));

        // Weak Scepter of Intense Gravity
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_GRAVITY_ICE.get(),
                ModItems.UNREALITY_CORE.get(),
                3,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItems.UNREALITY_CORE.get()),
                S2Helper.of(ModBlocks.FREEZING_ICE.get(), 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_ICE.get()));

        // Runes
        // Rune of Clearance
        addAltarRecipe(pWriter,
                ModItems.RUNE_CLEARANCE.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 4),
                S2Helper.of(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()));

        // Rune of Fire Resistance
        addAltarRecipe(pWriter,
                ModItems.RUNE_FIRE_RESISTANCE.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.RITUAL_STONE.get()),
                S2Helper.of(Items.f_42542_),
                S2Helper.of(ModItemTags.JALAPENO_DUSTS));

        // Rune of Night Vision
        addAltarRecipe(pWriter,
                ModItems.RUNE_NIGHT_VISION.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS),
                S2Helper.of(Items.f_42677_),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_DUSTS));

        // Rune of Freezing
        addAltarRecipe(pWriter,
                ModItems.RUNE_FREEZE.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItemTags.STABLE_ICE_METAL_INGOTS, 4),
                S2Helper.of(ModBlocks.LAVA_SPONGE.get()),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Glow
        addAltarRecipe(pWriter,
                ModItems.RUNE_GLOW.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(Tags.Items.DUSTS_GLOWSTONE, 4),
                S2Helper.of(ItemTags.f_13160_),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_DUSTS));

        // Rune of Healing
        addAltarRecipe(pWriter,
                ModItems.RUNE_HEAL.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.JALAPENO_CHARGED.get(), 4),
                S2Helper.of(ModItems.COOKED_PURPLE_MUSHROOM.get()));

        // Rune of Meteor
        addAltarRecipe(pWriter,
                ModItems.RUNE_METEOR.get(),
                ModItems.UNREALITY_CORE.get(),
                3,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.UNREALITY_CORE.get()),
                S2Helper.of(ModItemTags.METEOR_CHARGES),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Growing Plants
        addAltarRecipe(pWriter,
                ModItems.RUNE_PLANT.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.PLANT_POWDER.get(), 4),
                S2Helper.of(ModItemTags.ORGANIC_METAL_DUSTS));

        // Rune of Pushing
        addAltarRecipe(pWriter,
                ModItems.RUNE_PUSH.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.SHADOW_FRUIT.get(), 4),
                S2Helper.of(ModItems.PUSHING_ROD.get()),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Slowness
        addAltarRecipe(pWriter,
                ModItems.RUNE_SLOWDOWN.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.FROZEN_SOUL.get(), 6),
                S2Helper.of(Items.f_42501_, 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Infestation
        addAltarRecipe(pWriter,
                ModItems.RUNE_INFESTED.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.SHADOW_POWDER.get(), 6),
                S2Helper.of(ModItems.FULL_SHADOW_INGOT.get()),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Reflection
        addAltarRecipe(pWriter,
                ModItems.RUNE_REFLECTION.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 16),
                S2Helper.of(ModItems.PURE_ESSENCE_LIGHT.get()),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Shadow Blocks
        addAltarRecipe(pWriter,
                ModItems.RUNE_SHADOW_BLOCKS.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_MAGE.get()),
                S2Helper.of(ModItems.SHADOW_POWDER.get(), 8),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Teleporting
        addAltarRecipe(pWriter,
                ModItems.RUNE_TELEPORT.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.SHADOW_PEARL.get(), 4),
                S2Helper.of(ModItems.NIGHT_FLOWER.get()));

        // Rune of Teleporting Players
        addAltarRecipe(pWriter,
                ModItems.RUNE_TELEPORT_PLAYER.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.SHADOW_PEARL.get(), 4),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get()));

        // Absorbing Skin
        altarRecipeBuilder(
                ModItems.ABSORBING_SKIN.get(),
                ModItems.BOSS_ESSENCE_MAGE.get(),
                2,
                S2Helper.of(ModItems.BOSS_ESSENCE_MAGE.get()),
                S2Helper.of(ModItemTags.ABSORBING_SKIN_INGOTS, 2),
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 2),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get()))
                .withEventKey("summon_mage_guard_tamed").withRequiredEntity(EntityType.f_20549_)
                .m_176498_(pWriter);

        // endregion
    }

    /**
     * Shortcut for the common case: builds through altarRecipeBuilder and saves right away, so no
     * event key or required entity can be added.
     */
    private static void addAltarRecipe(Consumer<FinishedRecipe> pWriter, Item resultItem, Item advancementItem, int level, Ingredient... ingredients) {
        altarRecipeBuilder(resultItem, advancementItem, level, ingredients).m_176498_(pWriter);
    }

    /**
     * Fills a NonNullList through m_122783_ with Ingredient.f_43901_ as its default, creates the
     * AltarRecipeBuilder with the result and level, and attaches the "has_adv_item" criterion on
     * an item predicate for advancementItem. The builder is returned unsaved; the caller has to
     * finish it with a save call, or the recipe never reaches the consumer.
     */
    private static AltarRecipeBuilder altarRecipeBuilder(Item resultItem, Item advancementItem, int level, Ingredient... ingredients) {
        return new AltarRecipeBuilder(NonNullList.m_122783_(Ingredient.f_43901_, ingredients), resultItem, level)
                .unlockedBy("has_adv_item", m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(advancementItem).m_45077_()));
    }

    /**
     * Writes one special crafting recipe for the essence bottle and twelve altar special recipes;
     * each is only a serializer and a fixed name, with no ingredients listed here. Unlike the
     * other add methods it is static, as it uses nothing but its argument.
     */
    private static void addAltarSpecialRecipes(Consumer<FinishedRecipe> pWriter) {
        // The essence bottle entry uses Minecraft's SpecialRecipeBuilder finished with m_126359_,
        // while the altar entries use the mod's AltarSpecialBuilder finished with save(pWriter,
        // name).
        SpecialRecipeBuilder.m_245676_(ModRecipeSerializers.ESSENCE_BOTTLE_CRAFTING_RECIPE_SERIALIZER.get()).m_126359_(pWriter, "essence_bottle_in_crafting");

        // Each altar special gets a plain string name; the twelve names differ, which keeps the
        // entries apart.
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
     * Ingot, nugget and block conversions through IngotRecipeUtil: oneByNineRecipe packs nine
     * tagged items into one result and nineByOne unpacks one tagged item into nine. Their ids come
     * from uniqueRecipeName with "block" and "ingots", so packing and unpacking recipes for the
     * same result stay apart.
     */
    private void addIngotRecipes(Consumer<FinishedRecipe> pWriter) {
        // Organic metal chain: nine nuggets make an ingot, an ingot gives nine nuggets, nine
        // ingots make a block and a block gives nine ingots. The ingot is a result twice, from the
        // nugget tag with "block" and from the block tag with "ingots", so the two ids differ.
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModItems.ORGANIC_METAL_INGOT.get(), ModItemTags.ORGANIC_METAL_NUGGETS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ORGANIC_METAL_NUGGET.get(), ModItemTags.ORGANIC_METAL_INGOTS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.ORGANIC_METAL_BLOCK.get().m_5456_(), ModItemTags.ORGANIC_METAL_INGOTS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ORGANIC_METAL_INGOT.get(), ModItemTags.ORGANIC_METAL_BLOCKS);

        // Energy ingots get nuggets here and blocks further down, where ENERGY_BLOCK is packed
        // from ENERGY_INGOTS.
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModItems.ENERGY_INGOT.get(), ModItemTags.ENERGY_NUGGETS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ENERGY_NUGGET.get(), ModItemTags.ENERGY_INGOTS);

        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.DARK_ORGANIC_METAL_BLOCK.get().m_5456_(), ModItemTags.DARK_ORGANIC_METAL_INGOTS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.DARK_ORGANIC_METAL_INGOT.get(), ModItemTags.DARK_ORGANIC_METAL_BLOCKS);
        // Dark organic metal dust from two organic metal dusts, one metal bone dust and one iron
        // dust, shapeless, under the explicit name "dark_organic_metal_dust_from_dusts"; the
        // cooking recipes then turn the dust into an ingot.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.DARK_ORGANIC_METAL_DUST.get(), 1).m_206419_(ModItemTags.ORGANIC_METAL_DUSTS).m_206419_(ModItemTags.ORGANIC_METAL_DUSTS)
                .m_206419_(ModItemTags.METAL_BONE_DUSTS).m_206419_(ModItemTags.IRON_DUSTS)
                .m_126132_("has_dust", m_206406_(ModItemTags.METAL_BONE_DUSTS))
                .m_176500_(pWriter, "dark_organic_metal_dust_from_dusts");
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModItems.DARK_ORGANIC_METAL_INGOT.get(), ModItemTags.DARK_ORGANIC_METAL_NUGGETS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.DARK_ORGANIC_METAL_NUGGET.get(), ModItemTags.DARK_ORGANIC_METAL_INGOTS);

        // Charged energy has nuggets, and MEDIUM_ENERGY_BLOCK is its block: nine charged energy
        // ingots make one, and one item of CHARGED_ENERGY_BLOCKS unpacks into nine ingots.
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModItems.CHARGED_ENERGY_INGOT.get(), ModItemTags.CHARGED_ENERGY_NUGGETS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.CHARGED_ENERGY_NUGGET.get(), ModItemTags.CHARGED_ENERGY_INGOTS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.MEDIUM_ENERGY_BLOCK.get().m_5456_(), ModItemTags.CHARGED_ENERGY_INGOTS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.ENERGY_BLOCK.get().m_5456_(), ModItemTags.ENERGY_INGOTS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.CHARGED_ENERGY_INGOT.get(), ModItemTags.CHARGED_ENERGY_BLOCKS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ENERGY_INGOT.get(), ModItemTags.ENERGY_BLOCKS);
        // Full energy, full shadow and unreal gold get blocks only, no nuggets.
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.FULL_ENERGY_BLOCK.get().m_5456_(), ModItemTags.FULL_ENERGY_INGOTS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.FULL_SHADOW_BLOCK.get().m_5456_(), ModItemTags.FULL_SHADOW_INGOTS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.UNREAL_GOLD_BLOCK.get().m_5456_(), ModItemTags.UNREAL_GOLD_INGOTS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.FULL_ENERGY_INGOT.get(), ModItemTags.FULL_ENERGY_BLOCKS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.FULL_SHADOW_INGOT.get(), ModItemTags.FULL_SHADOW_BLOCKS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.UNREAL_GOLD_INGOT.get(), ModItemTags.UNREAL_GOLD_BLOCKS);

        // Ice metal gets both blocks and nuggets.
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModBlocks.ICE_METAL_BLOCK.get().m_5456_(), ModItemTags.ICE_METAL_INGOTS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ICE_METAL_INGOT.get(), ModItemTags.ICE_METAL_BLOCKS);
        IngotRecipeUtil.oneByNineRecipe(pWriter, ModItems.ICE_METAL_INGOT.get(), ModItemTags.ICE_METAL_NUGGETS);
        IngotRecipeUtil.nineByOne(pWriter, ModItems.ICE_METAL_NUGGET.get(), ModItemTags.ICE_METAL_INGOTS);
        // Medium shadow ingot: an ice metal ingot from its tag in the centre, ringed by eight
        // cooled shadow fragments, through the tag-and-tag surroundedWith overload.
        CommonRecipeUtil.surroundedWith(pWriter, ModItems.MEDIUM_SHADOW_INGOT.get(), 1, ModItemTags.ICE_METAL_INGOTS, ModItemTags.COOLED_SHADOW_FRAGMENTS, ModItems.SHADOW_FRAGMENT_COOLED.get());
    }

    /**
     * Groups the shaped tool grids. The metal key is always a tag and the handle an Ingredient;
     * every recipe is filed under COMBAT, gets a "has_metal" criterion on the metal tag and is
     * saved with no explicit name.
     */
    public static class ToolRecipeUtil {
        /**
         * Entry for a single handle item: wraps it with Ingredient.m_43929_ and delegates to the
         * Ingredient overload.
         */
        public static void addStandardToolRecipes(Consumer<FinishedRecipe> pWriter, Item stickItem, TagKey<Item> metal, RegistryObject<Item> axe, RegistryObject<Item> hoe, RegistryObject<Item> pickaxe, RegistryObject<Item> shovel, RegistryObject<Item> sword) {
            addStandardToolRecipes(pWriter, Ingredient.m_43929_(stickItem), metal, axe, hoe, pickaxe, shovel, sword);
        }
        /**
         * Calls the five single-tool methods in a fixed order; each RegistryObject is resolved
         * with get() inside them, so every one must be present when recipes are generated.
         */
        public static void addStandardToolRecipes(Consumer<FinishedRecipe> pWriter, Ingredient stick, TagKey<Item> metal, RegistryObject<Item> axe, RegistryObject<Item> hoe, RegistryObject<Item> pickaxe, RegistryObject<Item> shovel, RegistryObject<Item> sword) {
            axeRecipe(pWriter, axe, stick, metal);
            hoeRecipe(pWriter, hoe, stick, metal);
            pickaxeRecipe(pWriter, pickaxe, stick, metal);
            shovelRecipe(pWriter, shovel, stick, metal);
            swordRecipe(pWriter, sword, stick, metal);
        }
        /**
         * Axe: three metal and two handles in a two-column grid, XX over X# over a space and #.
         */
        public static void axeRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, Ingredient stick, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_126124_('#', stick).m_206416_('X', metal)
                    .m_126130_("XX").m_126130_("X#").m_126130_(" #")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * Hoe: two metal on top and two handles down the right column, also two columns wide.
         */
        public static void hoeRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, Ingredient stick, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_126124_('#', stick).m_206416_('X', metal)
                    .m_126130_("XX").m_126130_(" #").m_126130_(" #")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * Pickaxe: a full row of three metal over two handles in the middle column.
         */
        public static void pickaxeRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, Ingredient stick, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_126124_('#', stick).m_206416_('X', metal)
                    .m_126130_("XXX").m_126130_(" # ").m_126130_(" # ")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * Shovel: one metal over two handles in a single column.
         */
        public static void shovelRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, Ingredient stick, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_126124_('#', stick).m_206416_('X', metal)
                    .m_126130_("X").m_126130_("#").m_126130_("#")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * Sword: two metal over one handle in a single column.
         */
        public static void swordRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, Ingredient stick, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_126124_('#', stick).m_206416_('X', metal)
                    .m_126130_("X").m_126130_("X").m_126130_("#")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * Shield: the iron tag fills the top centre and the metal tag six other slots, XIX over
         * XXX over a lone middle X.
         */
        public static void shieldRecipe(Consumer<FinishedRecipe> pWriter, RegistryObject<Item> item, TagKey<Item> iron, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get()).m_206416_('I', iron).m_206416_('X', metal)
                    .m_126130_("XIX").m_126130_("XXX").m_126130_(" X ")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
    }
    /**
     * Groups the armor grids. Each piece uses one metal tag for every filled slot, COMBAT as
     * category, a "has_metal" criterion on the tag and no explicit name.
     */
    public static class ArmorRecipeUtil {
        /**
         * Resolves the four RegistryObjects with get() and hands the Items to the single-piece
         * methods.
         */
        public static void addStandardArmorRecipes(Consumer<FinishedRecipe> pWriter, TagKey<Item> metal, RegistryObject<Item> helmet, RegistryObject<Item> chestplate, RegistryObject<Item> leggings, RegistryObject<Item> boots) {
            helmetRecipe(pWriter, helmet.get(), metal);
            chestplateRecipe(pWriter, chestplate.get(), metal);
            leggingsRecipe(pWriter, leggings.get(), metal);
            bootsRecipe(pWriter, boots.get(), metal);
        }
        /**
         * Helmet: five metal, XXX over X X.
         */
        public static void helmetRecipe(Consumer<FinishedRecipe> pWriter, Item helmet, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, helmet).m_206416_('X', metal)
                    .m_126130_("XXX").m_126130_("X X")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * Chestplate: eight metal, with only the top middle left empty.
         */
        public static void chestplateRecipe(Consumer<FinishedRecipe> pWriter, Item chestplate, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, chestplate).m_206416_('X', metal)
                    .m_126130_("X X").m_126130_("XXX").m_126130_("XXX")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * Leggings: seven metal, a full top row and the middle of both lower rows empty.
         */
        public static void leggingsRecipe(Consumer<FinishedRecipe> pWriter, Item leggings, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, leggings).m_206416_('X', metal)
                    .m_126130_("XXX").m_126130_("X X").m_126130_("X X")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
        /**
         * Boots: four metal in two rows of X X.
         */
        public static void bootsRecipe(Consumer<FinishedRecipe> pWriter, Item boots, TagKey<Item> metal) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, boots).m_206416_('X', metal)
                    .m_126130_("X X").m_126130_("X X")
                    .m_126132_("has_metal", m_206406_(metal)).m_176498_(pWriter);
        }
    }
    /**
     * Packing and unpacking between a tag and one result, named through uniqueRecipeName so the
     * same result can appear under several tags without sharing an id.
     */
    public static class IngotRecipeUtil {
        /**
         * Nine items from the tag in a full 3x3 grid make one result, category MISC, id with
         * connector "block". For ORGANIC_METAL_INGOT from ORGANIC_METAL_NUGGETS the id is the
         * ingot's key part, then _block_, then the cleaned tag text.
         */
        public static void oneByNineRecipe(Consumer<FinishedRecipe> pWriter, Item result, TagKey<Item> ingredient) {
            ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, result).m_206416_('n', ingredient)
                    .m_126130_("nnn").m_126130_("nnn").m_126130_("nnn")
                    .m_126132_("has_ingredient", m_206406_(ingredient))
                    .m_176500_(pWriter, uniqueRecipeName(result, Ingredient.m_204132_(ingredient), "block"));
        }
        /**
         * One item from the tag, shapeless, gives nine of the result; the id uses the connector
         * "ingots", and since both ids start with the same result part, a oneByNineRecipe id for
         * that result differs at the connector and can never match it.
         */
        public static void nineByOne(Consumer<FinishedRecipe> pWriter, Item result, TagKey<Item> ingredient) {
            ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, result, 9).m_206419_(ingredient)
                    .m_126132_("has_ingredient", m_206406_(ingredient))
                    .m_176500_(pWriter, uniqueRecipeName(result, Ingredient.m_204132_(ingredient), "ingots"));
        }
    }
    /**
     * Symmetric grid helpers. surroundedWith fills all nine slots, one centre ringed by eight of
     * the outer tag; crossWith fills five, the centre with one outer piece on each side and the
     * corners empty. Overloads differ only in whether centre and ring are tags or single items,
     * and Java picks one by the argument types.
     */
    public static class CommonRecipeUtil {
        /**
         * Tag centre: the B key takes any item of the inner tag; category MISC, the given count,
         * and a "has_adv_item" criterion on advancementItem.
         */
        public static void surroundedWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, TagKey<Item> inner, TagKey<Item> outerLayer, Item advancementItem) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, result, count).m_206416_('E', outerLayer).m_206416_('B', inner)
                    .m_126130_("EEE").m_126130_("EBE").m_126130_("EEE")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176498_(pWriter);
        }
        /**
         * Item centre, otherwise the same as the tag version above.
         */
        public static void surroundedWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, Item inner, TagKey<Item> outerLayer, Item advancementItem) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, result, count).m_206416_('E', outerLayer).m_126127_('B', inner)
                    .m_126130_("EEE").m_126130_("EBE").m_126130_("EEE")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176498_(pWriter);
        }
        /**
         * Item centre with an explicit recipe id, for results another surroundedWith call already
         * produces, such as the two essence bottle recipes.
         */
        public static void surroundedWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, Item inner, TagKey<Item> outerLayer, Item advancementItem, String id) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, result, count).m_206416_('E', outerLayer).m_126127_('B', inner)
                    .m_126130_("EEE").m_126130_("EBE").m_126130_("EEE")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176500_(pWriter, id);
        }
        /**
         * Tag centre and tag ring; crossWith recipes are filed under BUILDING_BLOCKS whatever the
         * result, items such as trackers included.
         */
        public static void crossWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, TagKey<Item> inner, TagKey<Item> outerLayer, Item advancementItem) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, count).m_206416_('B', outerLayer).m_206416_('F', inner)
                    .m_126130_(" B ").m_126130_("BFB").m_126130_(" B ")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176498_(pWriter);
        }
        /**
         * ItemLike centre with a tag ring; a Block can be passed here directly, as the bars and
         * barrel recipes do.
         */
        public static void crossWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, ItemLike inner, TagKey<Item> outerLayer, Item advancementItem) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, count).m_206416_('B', outerLayer).m_126127_('F', inner)
                    .m_126130_(" B ").m_126130_("BFB").m_126130_(" B ")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176498_(pWriter);
        }
        /**
         * Both centre and ring are single items, so all four outer slots take that one exact item.
         */
        public static void crossWith(Consumer<FinishedRecipe> pWriter, ItemLike result, int count, ItemLike inner, ItemLike outerLayer, Item advancementItem) {
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, count).m_126127_('B', outerLayer).m_126127_('F', inner)
                    .m_126130_(" B ").m_126130_("BFB").m_126130_(" B ")
                    .m_126132_("has_adv_item", m_125977_(advancementItem)).m_176498_(pWriter);
        }
    }
}
