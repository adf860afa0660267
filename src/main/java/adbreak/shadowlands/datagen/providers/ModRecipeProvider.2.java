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
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;

public class ModRecipeProvider extends RecipeProvider {

  /**
   * Every call hands its finished recipe to writer. Recipe ids must stay distinct across all of
   * them, which is why the two-tone quartz recipes carry explicit names.
   */
  private void addBrickRecipes(Consumer<FinishedRecipe> writer) {

    //*Shadow Brick
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK.get())
        .m_206416_('B', ModItemTags.SHADOW_BRICK_INGOTS)
        .m_126130_("BB").m_126130_("BB")
        .m_126132_("has_bricks", m_206406_(ModItemTags.SHADOW_BRICK_INGOTS)).m_176498_(writer);

    // Criterion names such as "has_bricks" only need to be unique within one recipe's advancement.
    // Reusing them across recipes does not clash.
    m_176710_(ModBlocks.SHADOW_BRICK_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.SHADOW_BRICK.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.SHADOW_BRICK.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_SLAB.get(), ModBlocks.SHADOW_BRICK.get());
    m_246382_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_WALL.get(), ModBlocks.SHADOW_BRICK.get());

    // The deco block takes two slabs stacked in one column. Its unlock is tied to owning the slab
    // rather than the brick.
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_DECO.get())
        .m_126127_('S', ModBlocks.SHADOW_BRICK_SLAB.get())
        .m_126130_("S").m_126130_("S")
        .m_126132_("has_slab", m_125977_(ModBlocks.SHADOW_BRICK_SLAB.get())).m_176498_(writer);
    // Two bricks stacked give one pillar, since no count is passed.
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_PILLAR.get())
        .m_126127_('B', ModBlocks.SHADOW_BRICK.get())
        .m_126130_("B").m_126130_("B")
        .m_126132_("has_brick", m_125977_(ModBlocks.SHADOW_BRICK.get())).m_176498_(writer);

    // The trailing 2 is the only count given among these five calls. The stairs, wall, deco and
    // pillar calls use whatever the helper does without one.
    m_247298_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_SLAB.get(), ModBlocks.SHADOW_BRICK.get(), 2);
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_STAIRS.get(), ModBlocks.SHADOW_BRICK.get());
    m_247600_(writer, RecipeCategory.DECORATIONS, ModBlocks.SHADOW_BRICK_WALL.get(), ModBlocks.SHADOW_BRICK.get());
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_DECO.get(), ModBlocks.SHADOW_BRICK.get());
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_PILLAR.get(), ModBlocks.SHADOW_BRICK.get());

    //*Mossy Shadow Brick
    ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModBlocks.SHADOW_BRICK_MOSSY.get(), 1)
        .m_126209_(ModBlocks.SHADOW_BRICK.get()).m_126209_(ModItems.METAL_FLOWER.get())
        .m_126132_("has_brick", m_125977_(ModBlocks.SHADOW_BRICK.get())).m_176498_(writer);

    m_176710_(ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.SHADOW_BRICK_MOSSY.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.SHADOW_BRICK_MOSSY.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get(), ModBlocks.SHADOW_BRICK_MOSSY.get());
    m_246382_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SHADOW_BRICK_MOSSY_WALL.get(), ModBlocks.SHADOW_BRICK_MOSSY.get());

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

    m_176710_(ModBlocks.QUARTZ_BLACK_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.QUARTZ_BLACK.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.QUARTZ_BLACK.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BLACK_SLAB.get(), ModBlocks.QUARTZ_BLACK.get());

    m_176710_(ModBlocks.QUARTZ_BW_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.QUARTZ_BW.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.QUARTZ_BW.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BW_SLAB.get(), ModBlocks.QUARTZ_BW.get());

    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BLACK_DECO.get())
        .m_126127_('S', ModBlocks.QUARTZ_BLACK_SLAB.get())
        .m_126130_("S").m_126130_("S")
        .m_126132_("has_slab", m_125977_(ModBlocks.QUARTZ_BLACK_SLAB.get())).m_176498_(writer);

    // Both diagonal layouts make the same block, so each is saved under its own id. Saving both
    // under the default id taken from the output would give two recipes with one id, and the
    // generator rejects the duplicate. Two black quartz and two of the other block give 4.
    ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BW.get(), 4)
        .m_126127_('B', ModBlocks.QUARTZ_BLACK.get()).m_126127_('W', Blocks.f_50333_)
        .m_126130_("BW").m_126130_("WB")
        .m_126132_("has_black_quartz", m_125977_(ModBlocks.QUARTZ_BLACK.get())).m_176500_(writer, "quartz_bw_1");
    // Swapped diagonal of the recipe above. It keeps the distinct name "quartz_bw_2" so its id
    // cannot clash with "quartz_bw_1".
    ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.QUARTZ_BW.get(), 4)
        .m_126127_('B', ModBlocks.QUARTZ_BLACK.get()).m_126127_('W', Blocks.f_50333_)
        .m_126130_("WB").m_126130_("BW")
        .m_126132_("has_black_quartz", m_125977_(ModBlocks.QUARTZ_BLACK.get())).m_176500_(writer, "quartz_bw_2");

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

    m_176710_(ModBlocks.ICE_BRICK_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.ICE_BRICK.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.ICE_BRICK.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_SLAB.get(), ModBlocks.ICE_BRICK.get());
    m_246382_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_WALL.get(), ModBlocks.ICE_BRICK.get());

    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_DECO.get())
        .m_126127_('S', ModBlocks.ICE_BRICK_SLAB.get())
        .m_126130_("S").m_126130_("S")
        .m_126132_("has_slab", m_125977_(ModBlocks.ICE_BRICK_SLAB.get())).m_176498_(writer);
    ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_PILLAR.get())
        .m_126127_('B', ModBlocks.ICE_BRICK.get())
        .m_126130_("B").m_126130_("B")
        .m_126132_("has_brick", m_125977_(ModBlocks.ICE_BRICK.get())).m_176498_(writer);

    m_247298_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_SLAB.get(), ModBlocks.ICE_BRICK.get(), 2);
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_STAIRS.get(), ModBlocks.ICE_BRICK.get());
    m_247600_(writer, RecipeCategory.DECORATIONS, ModBlocks.ICE_BRICK_WALL.get(), ModBlocks.ICE_BRICK.get());
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_DECO.get(), ModBlocks.ICE_BRICK.get());
    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_PILLAR.get(), ModBlocks.ICE_BRICK.get());

    //*Cracked Ice Brick
    m_176710_(ModBlocks.ICE_BRICK_CRACKED_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.ICE_BRICK_CRACKED.get()}))
        .m_126132_("has_bricks", m_125977_(ModBlocks.ICE_BRICK_CRACKED.get())).m_176498_(writer);
    m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_CRACKED_SLAB.get(), ModBlocks.ICE_BRICK_CRACKED.get());
    m_246382_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_CRACKED_WALL.get(), ModBlocks.ICE_BRICK_CRACKED.get());

    m_247600_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_CRACKED_STAIRS.get(), ModBlocks.ICE_BRICK_CRACKED.get());
    m_247298_(writer, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ICE_BRICK_CRACKED_SLAB.get(), ModBlocks.ICE_BRICK_CRACKED.get(), 2);
    m_247600_(writer, RecipeCategory.DECORATIONS, ModBlocks.ICE_BRICK_CRACKED_WALL.get(), ModBlocks.ICE_BRICK_CRACKED.get());

    //*Etc.
    m_176690_(writer, ModBlocks.ICE_BRICK_PRESSURE_PLATE.get(), ModBlocks.ICE_BRICK.get());
    // The door is unlocked and crafted from the full ice brick, the same block the pressure plate
    // uses.
    m_176670_(ModBlocks.ICE_BRICK_DOOR.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.ICE_BRICK.get()})).m_126132_("has_bricks", m_125977_(ModBlocks.ICE_BRICK.get())).m_176498_(writer);
  }
}
