/*
 * Fills the mod's block tags for data generation, as a Forge BlockTagsProvider. The superclass
 * calls the overridden m_6577_, which runs twelve private helpers in a fixed sequence. Each helper
 * opens a tag with m_206424_ and chains entries onto it. The entries are blocks from ModBlocks or
 * Blocks, or other tag keys from ModBlockTags, BlockTags or Forge's Tags. Many tags are nested
 * inside others, and one helper often nests a tag that a different helper fills. So changing one
 * list can widen tags that are defined far away in this class.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Declares no fields of its own. All tag content comes from the single override and its helpers.
 */
public class ModBlockTagProvider extends BlockTagsProvider {
    /**
     * Passes the namespace string "shadowlands" to the superclass along with the output target and
     * the lookup future. existingFileHelper may be null, as its annotation allows, and is handed
     * on unchanged.
     */
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "shadowlands", existingFileHelper);
    }

    /**
     * The superclass calls this override when tags are built, and it only delegates to the
     * helpers. Tags are shared across helpers. For example, SHADOW_BRICKS is filled in
     * addBrickTags but nested in addStoneTags and addLogicTags.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        addAxeTags();
        addPickaxeTags();
        addShovelTags();
        addHoeTags();
        addToolTags();
        addWoodTags();
        addBrickTags();
        addStoneTags();
        addPortalTags();
        addPlantTags();
        addAltarTags();
        addLogicTags();
    }

    /**
     * Puts each tree's log-type blocks into a mod tag first. It then nests those mod tags into
     * vanilla tags instead of listing the blocks again.
     */
    private void addWoodTags() {
        // Holds four blocks per tree: plain and stripped log, and plain and stripped wood. A block
        // added here also reaches both vanilla tags that nest this tag below.
        m_206424_(ModBlockTags.SHADOWTREE_LOGS).m_255179_(
                ModBlocks.SHADOWTREE_LOG.get(),
                ModBlocks.STRIPPED_SHADOWTREE_LOG.get(),
                ModBlocks.STRIPPED_SHADOWTREE_WOOD.get(),
                ModBlocks.SHADOWTREE_WOOD.get()
        );
        m_206424_(ModBlockTags.UNREALTREE_LOGS).m_255179_(
                ModBlocks.UNREALTREE_LOG.get(),
                ModBlocks.STRIPPED_UNREALTREE_LOG.get(),
                ModBlocks.STRIPPED_UNREALTREE_WOOD.get(),
                ModBlocks.UNREALTREE_WOOD.get()
        );
        // Nests the two mod log tags rather than single blocks, so this tag and the next stay in
        // step with them. This same BlockTags key is the one RUNE_SHADOW_BLOCKS_LOGS_REPLACEABLES
        // nests in addStoneTags.
        m_206424_(BlockTags.f_13106_).m_206428_(ModBlockTags.SHADOWTREE_LOGS).m_206428_(ModBlockTags.UNREALTREE_LOGS);
        m_206424_(BlockTags.f_13105_).m_206428_(ModBlockTags.SHADOWTREE_LOGS).m_206428_(ModBlockTags.UNREALTREE_LOGS);
        // RUNE_SHADOW_BLOCKS_LEAVES_REPLACEABLES nests this leaves tag in addStoneTags, so both
        // mod leaves reach that tag too.
        m_206424_(BlockTags.f_13035_).m_255179_(ModBlocks.SHADOWTREE_LEAVES.get(), ModBlocks.UNREALTREE_LEAVES.get());
        m_206424_(BlockTags.f_13104_).m_255179_(ModBlocks.SHADOWTREE_SAPLING.get(), ModBlocks.UNREALTREE_SAPLING.get());
        // From here on, each vanilla tag takes exactly one shadowtree block and its unrealtree
        // counterpart.
        m_206424_(BlockTags.f_13090_).m_255179_(ModBlocks.SHADOWTREE_PLANKS.get(), ModBlocks.UNREALTREE_PLANKS.get());
        m_206424_(BlockTags.f_13096_).m_255179_(ModBlocks.SHADOWTREE_STAIRS.get(), ModBlocks.UNREALTREE_STAIRS.get());
        m_206424_(BlockTags.f_13097_).m_255179_(ModBlocks.SHADOWTREE_SLAB.get(), ModBlocks.UNREALTREE_SLAB.get());
        m_206424_(BlockTags.f_13098_).m_255179_(ModBlocks.SHADOWTREE_FENCE.get(), ModBlocks.UNREALTREE_FENCE.get());
        m_206424_(BlockTags.f_13055_).m_255179_(ModBlocks.SHADOWTREE_FENCE_GATE.get(), ModBlocks.UNREALTREE_FENCE_GATE.get());
        m_206424_(BlockTags.f_13100_).m_255179_(ModBlocks.SHADOWTREE_PRESSURE_PLATE.get(), ModBlocks.UNREALTREE_PRESSURE_PLATE.get());
        // Unlike the line above, this tag takes the two brick pressure plates, not the wooden
        // ones.
        m_206424_(BlockTags.f_13099_).m_255179_(ModBlocks.SHADOW_BRICK_PRESSURE_PLATE.get(), ModBlocks.UNREAL_BRICK_PRESSURE_PLATE.get());
        m_206424_(BlockTags.f_13092_).m_255179_(ModBlocks.SHADOWTREE_BUTTON.get(), ModBlocks.UNREALTREE_BUTTON.get());
        // A single-block add. DECO_BOOKSHELF is also in the tag built by addAxeTags.
        m_206424_(BlockTags.f_278384_).m_255245_(ModBlocks.DECO_BOOKSHELF.get());
    }

    /**
     * Fills three vanilla shape tags, then per-family mod tags. Other helpers reuse those mod tags
     * by nesting them.
     */
    private void addBrickTags() {
        // Holds nine stair blocks. The slab list below names the same nine variants in the same
        // order.
        m_206424_(BlockTags.f_13030_).m_255179_(
                ModBlocks.SHADOW_BRICK_STAIRS.get(),
                ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get(),
                ModBlocks.QUARTZ_BLACK_STAIRS.get(),
                ModBlocks.QUARTZ_BW_STAIRS.get(),
                ModBlocks.UNREAL_BRICK_STAIRS.get(),
                ModBlocks.COLORED_BRICK_STAIRS.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_STAIRS.get(),
                ModBlocks.ICE_BRICK_STAIRS.get(),
                ModBlocks.ICE_BRICK_CRACKED_STAIRS.get()
        );
        m_206424_(BlockTags.f_13031_).m_255179_(
                ModBlocks.SHADOW_BRICK_SLAB.get(),
                ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get(),
                ModBlocks.QUARTZ_BLACK_SLAB.get(),
                ModBlocks.QUARTZ_BW_SLAB.get(),
                ModBlocks.UNREAL_BRICK_SLAB.get(),
                ModBlocks.COLORED_BRICK_SLAB.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_SLAB.get(),
                ModBlocks.ICE_BRICK_SLAB.get(),
                ModBlocks.ICE_BRICK_CRACKED_SLAB.get()
        );
        // Holds seven walls: the stairs list without the two quartz variants, which have no wall
        // entry here.
        m_206424_(BlockTags.f_13032_).m_255179_(
                ModBlocks.SHADOW_BRICK_WALL.get(),
                ModBlocks.SHADOW_BRICK_MOSSY_WALL.get(),
                ModBlocks.UNREAL_BRICK_WALL.get(),
                ModBlocks.COLORED_BRICK_WALL.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_WALL.get(),
                ModBlocks.ICE_BRICK_WALL.get(),
                ModBlocks.ICE_BRICK_CRACKED_WALL.get()
        );
        // Holds more than bricks: the bars, the bars window, MAGMA_LANTERN and the brick pressure
        // plate are members too. PROTECTED_BY_STRUCTURE_AURA and INFESTED_PROJECTILE_REPLACEABLES
        // both nest this tag, so any block added here joins both.
        m_206424_(ModBlockTags.SHADOW_BRICKS).m_255179_(
                ModBlocks.SHADOW_BRICK.get(),
                ModBlocks.SHADOW_BRICK_UNREAL.get(),
                ModBlocks.SHADOW_BRICK_FORTRESS.get(),
                ModBlocks.SHADOW_BRICK_STAIRS.get(),
                ModBlocks.SHADOW_BRICK_SLAB.get(),
                ModBlocks.SHADOW_BRICK_WALL.get(),
                ModBlocks.SHADOW_BRICK_DECO.get(),
                ModBlocks.SHADOW_BRICK_PILLAR.get(),
                ModBlocks.SHADOW_BRICK_MOSSY.get(),
                ModBlocks.SHADOW_BRICK_CRACKED.get(),
                ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get(),
                ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get(),
                ModBlocks.SHADOW_BRICK_MOSSY_WALL.get(),
                ModBlocks.SHADOW_BARS.get(),
                ModBlocks.SHADOW_BARS_WINDOW.get(),
                ModBlocks.MAGMA_LANTERN.get(),
                ModBlocks.SHADOW_BRICK_PRESSURE_PLATE.get()
        );
        // Holds seven quartz blocks. Within this class only PROTECTED_BY_STRUCTURE_AURA nests this
        // tag.
        m_206424_(ModBlockTags.BLACK_QUARTZ_BLOCKS).m_255179_(
                ModBlocks.QUARTZ_BLACK.get(),
                ModBlocks.QUARTZ_BLACK_DECO.get(),
                ModBlocks.QUARTZ_BLACK_STAIRS.get(),
                ModBlocks.QUARTZ_BLACK_SLAB.get(),
                ModBlocks.QUARTZ_BW.get(),
                ModBlocks.QUARTZ_BW_STAIRS.get(),
                ModBlocks.QUARTZ_BW_SLAB.get()
        );
        // Holds 20 blocks: the unreal, colored and mossy unreal families, plus UNREAL_LANTERN, the
        // glass and its pane. PROTECTED_BY_STRUCTURE_AURA and BOSS_DESTROY_IMMUNE nest this tag,
        // so each member gains both memberships.
        m_206424_(ModBlockTags.UNREAL_BRICKS).m_255179_(
                ModBlocks.UNREAL_BRICK.get(),
                ModBlocks.UNREAL_BRICK_STAIRS.get(),
                ModBlocks.UNREAL_BRICK_SLAB.get(),
                ModBlocks.UNREAL_BRICK_WALL.get(),
                ModBlocks.UNREAL_BRICK_DECO.get(),
                ModBlocks.UNREAL_BRICK_PILLAR.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_PILLAR.get(),
                ModBlocks.UNREAL_LANTERN.get(),
                ModBlocks.UNREAL_GLASS.get(),
                ModBlocks.UNREAL_GLASS_PANE.get(),
                ModBlocks.UNREAL_BRICK_PRESSURE_PLATE.get(),
                ModBlocks.COLORED_BRICK.get(),
                ModBlocks.COLORED_BRICK_STAIRS.get(),
                ModBlocks.COLORED_BRICK_SLAB.get(),
                ModBlocks.COLORED_BRICK_WALL.get(),
                ModBlocks.COLORED_BRICK_DECO.get(),
                ModBlocks.UNREAL_BRICK_MOSSY.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_STAIRS.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_SLAB.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_WALL.get()
        );
        // Holds nine ice-brick blocks. INFESTED_PROJECTILE_REPLACEABLES nests this tag in
        // addStoneTags.
        m_206424_(ModBlockTags.ICE_BRICKS).m_255179_(
                ModBlocks.ICE_BRICK_DECO.get(),
                ModBlocks.ICE_BRICK_PILLAR.get(),
                ModBlocks.ICE_BRICK_PRESSURE_PLATE.get(),
                ModBlocks.ICE_BRICK_SLAB.get(),
                ModBlocks.ICE_BRICK_STAIRS.get(),
                ModBlocks.ICE_BRICK_WALL.get(),
                ModBlocks.ICE_BRICK_CRACKED_SLAB.get(),
                ModBlocks.ICE_BRICK_CRACKED_STAIRS.get(),
                ModBlocks.ICE_BRICK_CRACKED_WALL.get()
        );
        // Each of these eight tags gets exactly one block in this class. Note that
        // CHARGED_ENERGY_BLOCKS receives MEDIUM_ENERGY_BLOCK, so the key and block names differ
        // there.
        m_206424_(ModBlockTags.ORGANIC_METAL_BLOCKS).m_255245_(ModBlocks.ORGANIC_METAL_BLOCK.get());
        m_206424_(ModBlockTags.CHARGED_ENERGY_BLOCKS).m_255245_(ModBlocks.MEDIUM_ENERGY_BLOCK.get());
        m_206424_(ModBlockTags.ENERGY_BLOCKS).m_255245_(ModBlocks.ENERGY_BLOCK.get());
        m_206424_(ModBlockTags.ICE_METAL_BLOCKS).m_255245_(ModBlocks.ICE_METAL_BLOCK.get());
        m_206424_(ModBlockTags.DARK_ORGANIC_METAL_BLOCKS).m_255245_(ModBlocks.DARK_ORGANIC_METAL_BLOCK.get());
        m_206424_(ModBlockTags.UNREAL_GOLD_BLOCKS).m_255245_(ModBlocks.UNREAL_GOLD_BLOCK.get());
        m_206424_(ModBlockTags.FULL_ENERGY_BLOCKS).m_255245_(ModBlocks.FULL_ENERGY_BLOCK.get());
        m_206424_(ModBlockTags.FULL_SHADOW_BLOCKS).m_255245_(ModBlocks.FULL_SHADOW_BLOCK.get());
    }

    /**
     * Fills one tag, which MINEABLE_WITH_MULTITOOL nests in addLogicTags.
     */
    private void addAxeTags() {
        // Holds fifteen blocks. These are the doors, trapdoors, buttons and plates of both trees,
        // plus the mushroom block, FROZEN_TREE_LOG, the deco furniture, both bookshelves and
        // ROBUST_BARREL.
        m_206424_(BlockTags.f_144280_).m_255179_(
                ModBlocks.SHADOWTREE_DOOR.get(),
                ModBlocks.SHADOWTREE_TRAPDOOR.get(),
                ModBlocks.SHADOWTREE_BUTTON.get(),
                ModBlocks.SHADOWTREE_PRESSURE_PLATE.get(),
                ModBlocks.PURPLE_MUSHROOM_BLOCK.get(),
                ModBlocks.FROZEN_TREE_LOG.get(),
                ModBlocks.DECO_CHAIR.get(),
                ModBlocks.DECO_TABLE.get(),
                ModBlocks.ROBUST_BARREL.get(),
                ModBlocks.UNREALTREE_DOOR.get(),
                ModBlocks.UNREALTREE_TRAPDOOR.get(),
                ModBlocks.UNREALTREE_BUTTON.get(),
                ModBlocks.UNREALTREE_PRESSURE_PLATE.get(),
                ModBlocks.DECO_BOOKSHELF.get(),
                ModBlocks.DECO_BOOKSHELF_EMPTY.get()
        );
    }

    /**
     * Fills one large tag, which MINEABLE_WITH_MULTITOOL also nests.
     */
    private void addPickaxeTags() {
        // Lists blocks one by one instead of nesting SHADOW_BRICKS, UNREAL_BRICKS or ICE_BRICKS. A
        // new member of those families must be added here as well to join this tag. Every block in
        // the three tags of addToolTags also appears in this list.
        m_206424_(BlockTags.f_144282_).m_255179_(
                ModBlocks.SHADOW_STONE.get(),
                ModBlocks.DEPTHS_STONE.get(),
                ModBlocks.ENERGY_ORE_DEPTHS.get(),
                ModBlocks.DEPTHS_STONE_DARK.get(),
                ModBlocks.ENERGY_ORE_DEPTHS_DARK.get(),
                ModBlocks.ENERGY_ORE_NETHER.get(),
                ModBlocks.ENERGY_BLOCK.get(),
                ModBlocks.POWDER_MACHINE.get(),
                ModBlocks.POWDER_MACHINE_UNREAL.get(),
                ModBlocks.ESSENCE_EXTRACTOR.get(),
                ModBlocks.FREEZING_MACHINE.get(),
                ModBlocks.FREEZING_MACHINE_UNREAL.get(),
                ModBlocks.REVERSAL_MACHINE.get(),
                ModBlocks.ORGANIC_METAL_BLOCK.get(),
                ModBlocks.MEDIUM_ENERGY_BLOCK.get(),
                ModBlocks.FULL_ENERGY_BLOCK.get(),
                ModBlocks.FULL_SHADOW_BLOCK.get(),
                ModBlocks.DARK_ORGANIC_METAL_BLOCK.get(),
                ModBlocks.SHADOW_BRICK.get(),
                ModBlocks.SHADOW_BRICK_UNREAL.get(),
                ModBlocks.SHADOW_BRICK_FORTRESS.get(),
                ModBlocks.SHADOW_BRICK_STAIRS.get(),
                ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get(),
                ModBlocks.SHADOW_BRICK_SLAB.get(),
                ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get(),
                ModBlocks.SHADOW_BRICK_WALL.get(),
                ModBlocks.SHADOW_BRICK_MOSSY_WALL.get(),
                ModBlocks.SHADOW_BRICK_DECO.get(),
                ModBlocks.SHADOW_BRICK_PILLAR.get(),
                ModBlocks.SHADOW_BRICK_MOSSY.get(),
                ModBlocks.SHADOW_BRICK_CRACKED.get(),
                ModBlocks.SHADOW_BRICK_PRESSURE_PLATE.get(),
                ModBlocks.ALTAR_CENTER.get(),
                ModBlocks.ALTAR_PILLAR.get(),
                ModBlocks.ALTAR_ENERGY_1.get(),
                ModBlocks.ALTAR_ENERGY_2.get(),
                ModBlocks.ALTAR_ENERGY_3.get(),
                ModBlocks.PORTAL_FRAME_SHADOW.get(),
                ModBlocks.PORTAL_FRAME_UNREAL.get(),
                ModBlocks.MAGMA_LANTERN.get(),
                ModBlocks.SHADOW_BARS.get(),
                ModBlocks.SHADOW_BARS_WINDOW.get(),
                ModBlocks.ENERGY_ORE.get(),
                ModBlocks.SHADOW_ORE.get(),
                ModBlocks.MEDIUM_SHADOW_ORE.get(),
                ModBlocks.ENERGY_ORE_DEEPSLATE.get(),
                ModBlocks.SHADOW_ORE_DEEPSLATE.get(),
                ModBlocks.SHADOW_ORE_DEPTHS.get(),
                ModBlocks.SHADOW_ORE_DEPTHS_DARK.get(),
                ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get(),
                ModBlocks.ICE_METAL_BLOCK.get(),
                ModBlocks.ROBUST_ICE.get(),
                ModBlocks.ICE_METAL_ORE.get(),
                ModBlocks.ICE_METAL_ORE_ROBUST_ICE.get(),
                ModBlocks.ICE_METAL_ORE_DEEPSLATE.get(),
                ModBlocks.QUARTZ_ORE.get(),
                ModBlocks.QUARTZ_ORE_ROBUST_ICE.get(),
                ModBlocks.STATUE_DEPTHS_BOSS.get(),
                ModBlocks.STATUE_REFLECTION.get(),
                ModBlocks.STATUE_BAT.get(),
                ModBlocks.TOWER_DOOR.get(),
                ModBlocks.TOWER_DOOR_TEMPORARY.get(),
                ModBlocks.STRUCTURE_PORTAL.get(),
                ModBlocks.QUARTZ_BLACK.get(),
                ModBlocks.QUARTZ_BLACK_DECO.get(),
                ModBlocks.QUARTZ_BW.get(),
                ModBlocks.QUARTZ_BLACK_STAIRS.get(),
                ModBlocks.QUARTZ_BLACK_SLAB.get(),
                ModBlocks.QUARTZ_BW_STAIRS.get(),
                ModBlocks.QUARTZ_BW_SLAB.get(),
                ModBlocks.QUARTZ_CHAIR.get(),
                ModBlocks.QUARTZ_TABLE.get(),
                ModBlocks.QUARTZ_PLATE.get(),
                ModBlocks.UNREAL_BRICK.get(),
                ModBlocks.UNREAL_BRICK_STAIRS.get(),
                ModBlocks.UNREAL_BRICK_SLAB.get(),
                ModBlocks.UNREAL_BRICK_WALL.get(),
                ModBlocks.UNREAL_BRICK_DECO.get(),
                ModBlocks.UNREAL_BRICK_PILLAR.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_PILLAR.get(),
                ModBlocks.UNREAL_GOLD_BLOCK.get(),
                ModBlocks.UNREAL_LANTERN.get(),
                ModBlocks.UNREAL_GLASS.get(),
                ModBlocks.UNREAL_GLASS_PANE.get(),
                ModBlocks.UNREAL_BRICK_PRESSURE_PLATE.get(),
                ModBlocks.COLORED_BRICK.get(),
                ModBlocks.COLORED_BRICK_STAIRS.get(),
                ModBlocks.COLORED_BRICK_SLAB.get(),
                ModBlocks.COLORED_BRICK_WALL.get(),
                ModBlocks.COLORED_BRICK_DECO.get(),
                ModBlocks.UNREAL_STONE.get(),
                ModBlocks.UNREAL_BRICK_MOSSY.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_STAIRS.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_SLAB.get(),
                ModBlocks.UNREAL_BRICK_MOSSY_WALL.get(),
                ModBlocks.ALTAR_SOUL_SOURCE.get(),
                ModBlocks.UNREAL_SHARD_ORE.get(),
                ModBlocks.UNREAL_GOLD_ORE.get(),
                ModBlocks.ICE_BRICK.get(),
                ModBlocks.ICE_BRICK_DECO.get(),
                ModBlocks.ICE_BRICK_DOOR.get(),
                ModBlocks.ICE_BRICK_PILLAR.get(),
                ModBlocks.ICE_BRICK_PRESSURE_PLATE.get(),
                ModBlocks.ICE_BRICK_SLAB.get(),
                ModBlocks.ICE_BRICK_STAIRS.get(),
                ModBlocks.ICE_BRICK_WALL.get(),
                ModBlocks.ICE_BRICK_CRACKED.get(),
                ModBlocks.ICE_BRICK_CRACKED_SLAB.get(),
                ModBlocks.ICE_BRICK_CRACKED_STAIRS.get(),
                ModBlocks.ICE_BRICK_CRACKED_WALL.get(),
                ModBlocks.FREEZING_ICE.get()
        );
    }

    /**
     * Fills one tag, which MINEABLE_WITH_MULTITOOL nests.
     */
    private void addShovelTags() {
        // SHADOW_SAND and SHADOW_DIRT are also in SHADOW_SANDS, INFESTED_SAND is in
        // INFESTED_SANDS, and ROBUST_SNOW is in SURFACE_SNOW.
        m_206424_(BlockTags.f_144283_).m_255179_(
                ModBlocks.SHADOW_SAND.get(),
                ModBlocks.SHADOW_DIRT.get(),
                ModBlocks.INFESTED_SAND.get(),
                ModBlocks.ROBUST_SNOW.get()
        );
    }

    /**
     * Of the tags filled by the four tool-named helpers, this is the only one
     * MINEABLE_WITH_MULTITOOL does not nest. So the two lava sponges stay out of that tag.
     */
    private void addHoeTags() {
        m_206424_(BlockTags.f_144281_).m_255179_(
                ModBlocks.LAVA_SPONGE.get(),
                ModBlocks.LAVA_SPONGE_FILLED.get()
        );
    }

    /**
     * Splits 23 blocks across three tags, with no block in more than one. This was checked entry
     * by entry: twelve, seven and four. QUARTZ_ORE is in none of them.
     */
    private void addToolTags() {
        m_206424_(BlockTags.f_144286_).m_255179_(
                ModBlocks.DEPTHS_STONE_DARK.get(),
                ModBlocks.ORGANIC_METAL_BLOCK.get(),
                ModBlocks.MEDIUM_ENERGY_BLOCK.get(),
                ModBlocks.ENERGY_BLOCK.get(),
                ModBlocks.ENERGY_ORE_DEPTHS.get(),
                ModBlocks.ENERGY_ORE_NETHER.get(),
                ModBlocks.ENERGY_ORE_DEPTHS_DARK.get(),
                ModBlocks.ENERGY_ORE.get(),
                ModBlocks.ENERGY_ORE_DEEPSLATE.get(),
                ModBlocks.ICE_METAL_ORE.get(),
                ModBlocks.ICE_METAL_ORE_ROBUST_ICE.get(),
                ModBlocks.ICE_METAL_ORE_DEEPSLATE.get()
        );
        m_206424_(BlockTags.f_144285_).m_255179_(
                ModBlocks.SHADOW_ORE.get(),
                ModBlocks.SHADOW_ORE_DEEPSLATE.get(),
                ModBlocks.SHADOW_ORE_DEPTHS.get(),
                ModBlocks.SHADOW_ORE_DEPTHS_DARK.get(),
                ModBlocks.FULL_ENERGY_BLOCK.get(),
                ModBlocks.FULL_SHADOW_BLOCK.get(),
                ModBlocks.UNREAL_GOLD_BLOCK.get()
        );
        m_206424_(BlockTags.f_144284_).m_255179_(
                ModBlocks.MEDIUM_SHADOW_ORE.get(),
                ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get(),
                ModBlocks.UNREAL_SHARD_ORE.get(),
                ModBlocks.UNREAL_GOLD_ORE.get()
        );
    }

    /**
     * Builds the stone, sand, ore and replaceable-block tags. Some chains nest a key that is
     * filled further down, such as ENERGY_ORES or INFESTED_SANDS. The nesting names the key, not a
     * snapshot of its blocks.
     */
    private void addStoneTags() {
        // Holds the two depths stones. SURFACE_DEPTHS_STONE, PLANTABLE_SURFACE_BLOCKS and the last
        // vanilla tag of this method nest this tag.
        m_206424_(ModBlockTags.DEPTHS_STONE).m_255179_(
                ModBlocks.DEPTHS_STONE.get(),
                ModBlocks.DEPTHS_STONE_DARK.get()
        );

        // Mixes the mod stone tag with Forge's common netherrack tag, so the surface tag covers
        // both without listing blocks.
        m_206424_(ModBlockTags.SURFACE_DEPTHS_STONE).m_206428_(ModBlockTags.DEPTHS_STONE).m_206428_(Tags.Blocks.NETHERRACK);

        // Nests two levels deep. INFESTED_SAND is in INFESTED_SANDS, which SHADOW_SANDS nests,
        // which this vanilla tag nests.
        m_206424_(BlockTags.f_13057_).m_206428_(ModBlockTags.SURFACE_DEPTHS_STONE).m_206428_(ModBlockTags.SHADOW_SANDS);
        m_206424_(ModBlockTags.DEPTHS_STONE_ORE_REPLACEABLE).m_255245_(ModBlocks.DEPTHS_STONE.get());
        m_206424_(ModBlockTags.DARK_DEPTHS_STONE_ORE_REPLACEABLE).m_255245_(ModBlocks.DEPTHS_STONE_DARK.get());
        // DEPTHS_STONE_DARK is in both this tag and DARK_DEPTHS_STONE_ORE_REPLACEABLE. The vanilla
        // block added here also goes into the three plant tags below.
        m_206424_(ModBlockTags.NETHER_ENERGY_ORE_REPLACEABLE).m_255179_(ModBlocks.DEPTHS_STONE_DARK.get(), Blocks.f_50134_);
        // Builds a tag of tags. Trace: ENERGY_ORE_NETHER is in ENERGY_ORES, ORES_SHADOWLANDS nests
        // ENERGY_ORES, and Forge's ORES nests that two lines down, three levels in all.
        m_206424_(ModBlockTags.ORES_SHADOWLANDS).m_206428_(ModBlockTags.ENERGY_ORES).m_206428_(ModBlockTags.SHADOW_ORES).m_206428_(ModBlockTags.MEDIUM_SHADOW_ORES).m_206428_(ModBlockTags.ICE_METAL_ORES);
        m_206424_(ModBlockTags.ORES_UNREALITY).m_206428_(ModBlockTags.UNREAL_SHARD_ORES).m_206428_(ModBlockTags.UNREAL_GOLD_ORES);

        // Reaches all six mod ore tags through the two group tags. Quartz ores join only through
        // the quartz and stone-ground tags.
        m_206424_(Tags.Blocks.ORES).m_206428_(ModBlockTags.ORES_SHADOWLANDS).m_206428_(ModBlockTags.ORES_UNREALITY);
        // The ground-type tags list single blocks. The depths and robust-ice ore variants are in
        // none of these three.
        m_206424_(Tags.Blocks.ORES_IN_GROUND_NETHERRACK).m_255245_(ModBlocks.ENERGY_ORE_NETHER.get());
        m_206424_(Tags.Blocks.ORES_IN_GROUND_STONE).m_255179_(ModBlocks.ENERGY_ORE.get(), ModBlocks.SHADOW_ORE.get(), ModBlocks.MEDIUM_SHADOW_ORE.get(), ModBlocks.ICE_METAL_ORE.get(), ModBlocks.QUARTZ_ORE.get());
        m_206424_(Tags.Blocks.ORES_IN_GROUND_DEEPSLATE).m_255179_(ModBlocks.ENERGY_ORE_DEEPSLATE.get(), ModBlocks.SHADOW_ORE_DEEPSLATE.get(), ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get(), ModBlocks.ICE_METAL_ORE_DEEPSLATE.get());
        // Places each of the six mod ore tags in exactly one rate tag: five here and ENERGY_ORES
        // in the singular tag below. The six tags share no block, so each mod ore reaches one rate
        // tag.
        m_206424_(Tags.Blocks.ORE_RATES_DENSE).m_206428_(ModBlockTags.SHADOW_ORES).m_206428_(ModBlockTags.MEDIUM_SHADOW_ORES).m_206428_(ModBlockTags.ICE_METAL_ORES).m_206428_(ModBlockTags.UNREAL_SHARD_ORES).m_206428_(ModBlockTags.UNREAL_GOLD_ORES);
        m_206424_(Tags.Blocks.ORE_RATES_SINGULAR).m_206428_(ModBlockTags.ENERGY_ORES);

        // Holds five energy ores, including the nether one, which the netherrack-ground tag above
        // also lists directly.
        m_206424_(ModBlockTags.ENERGY_ORES).m_255179_(ModBlocks.ENERGY_ORE_DEPTHS.get(), ModBlocks.ENERGY_ORE_DEPTHS_DARK.get(), ModBlocks.ENERGY_ORE.get(), ModBlocks.ENERGY_ORE_DEEPSLATE.get(), ModBlocks.ENERGY_ORE_NETHER.get());
        m_206424_(ModBlockTags.SHADOW_ORES).m_255179_(ModBlocks.SHADOW_ORE.get(), ModBlocks.SHADOW_ORE_DEEPSLATE.get(), ModBlocks.SHADOW_ORE_DEPTHS.get(), ModBlocks.SHADOW_ORE_DEPTHS_DARK.get());
        m_206424_(ModBlockTags.MEDIUM_SHADOW_ORES).m_255179_(ModBlocks.MEDIUM_SHADOW_ORE.get(), ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get());
        m_206424_(ModBlockTags.ICE_METAL_ORES).m_255179_(ModBlocks.ICE_METAL_ORE.get(), ModBlocks.ICE_METAL_ORE_ROBUST_ICE.get(), ModBlocks.ICE_METAL_ORE_DEEPSLATE.get());

        m_206424_(Tags.Blocks.ORES_QUARTZ).m_255179_(ModBlocks.QUARTZ_ORE.get(), ModBlocks.QUARTZ_ORE_ROBUST_ICE.get());
        // Combines two blocks and a nested tag in one chain. This tag is nested by far more tags
        // than any other here, so changes ripple widely.
        m_206424_(ModBlockTags.SHADOW_SANDS).m_255179_(ModBlocks.SHADOW_SAND.get(), ModBlocks.SHADOW_DIRT.get()).m_206428_(ModBlockTags.INFESTED_SANDS);
        m_206424_(ModBlockTags.UNREAL_STONES).m_255245_(ModBlocks.UNREAL_STONE.get());
        m_206424_(ModBlockTags.INFESTED_SANDS).m_255245_(ModBlocks.INFESTED_SAND.get());
        // Groups three surface tags. The three plant-growth tags below nest this group.
        m_206424_(ModBlockTags.PLANTABLE_SURFACE_BLOCKS).m_206428_(ModBlockTags.DEPTHS_STONE).m_206428_(ModBlockTags.SHADOW_SANDS).m_206428_(ModBlockTags.UNREAL_STONES);

        // Differs from the jalapeno and energy-flower tags only by the extra nested f_13061_. The
        // next two lines are otherwise identical.
        m_206424_(ModBlockTags.PLANT_METAL_FLOWER_GROWS_ON).m_206428_(BlockTags.f_144274_).m_206428_(BlockTags.f_13061_).m_255245_(Blocks.f_50134_).m_206428_(BlockTags.f_13077_).m_206428_(ModBlockTags.PLANTABLE_SURFACE_BLOCKS);
        m_206424_(ModBlockTags.PLANT_JALAPENO_GROWS_ON).m_206428_(BlockTags.f_144274_).m_255245_(Blocks.f_50134_).m_206428_(BlockTags.f_13077_).m_206428_(ModBlockTags.PLANTABLE_SURFACE_BLOCKS);
        m_206424_(ModBlockTags.PLANT_ENERGY_FLOWER_GROWS_ON).m_206428_(BlockTags.f_144274_).m_255245_(Blocks.f_50134_).m_206428_(BlockTags.f_13077_).m_206428_(ModBlockTags.PLANTABLE_SURFACE_BLOCKS);
        // SHADOW_SANDS plus one vanilla block. The succulent tag below builds on this one.
        m_206424_(ModBlockTags.PLANT_SHADOW_GROWS_ON).m_206428_(ModBlockTags.SHADOW_SANDS).m_255245_(Blocks.f_50093_);
        // Nests four levels deep. INFESTED_SAND is in INFESTED_SANDS, SHADOW_SANDS nests that,
        // PLANT_SHADOW_GROWS_ON nests SHADOW_SANDS, and this tag nests PLANT_SHADOW_GROWS_ON.
        m_206424_(ModBlockTags.PLANT_SUCCULENT_GROWS_ON).m_206428_(ModBlockTags.PLANT_SHADOW_GROWS_ON).m_206428_(Tags.Blocks.SAND).m_255245_(ModBlocks.SHADOW_STONE.get());

        // Puts ROBUST_SNOW in two tags here and in a third in addLogicTags. ROBUST_ICE likewise
        // appears in several tags, including FALLEN_METEOR_REPLACEABLES.
        m_206424_(BlockTags.f_144279_).m_255245_(ModBlocks.ROBUST_SNOW.get());
        m_206424_(BlockTags.f_13047_).m_255245_(ModBlocks.ROBUST_ICE.get());
        m_206424_(ModBlockTags.SURFACE_SNOW).m_255245_(ModBlocks.ROBUST_SNOW.get());
        m_206424_(ModBlockTags.ROBUST_ICE_ORE_REPLACEABLES).m_255245_(ModBlocks.ROBUST_ICE.get());

        // Defines one tag per category of block, each built from vanilla blocks or vanilla and
        // Forge tags. The only mod tag among them is UNREAL_STONES, in the stone category.
        m_206424_(ModBlockTags.RUNE_SHADOW_BLOCKS_GRASS_REPLACEABLES).m_255245_(Blocks.f_50440_).m_206428_(BlockTags.f_13077_);
        m_206424_(ModBlockTags.RUNE_SHADOW_BLOCKS_SAND_REPLACEABLES).m_206428_(Tags.Blocks.SAND).m_206428_(Tags.Blocks.SANDSTONE);
        m_206424_(ModBlockTags.RUNE_SHADOW_BLOCKS_STONE_REPLACEABLES).m_206428_(Tags.Blocks.STONE).m_206428_(BlockTags.f_144274_).m_206428_(BlockTags.f_13062_).m_206428_(ModBlockTags.UNREAL_STONES);
        m_206424_(ModBlockTags.RUNE_SHADOW_BLOCKS_LOGS_REPLACEABLES).m_206428_(BlockTags.f_13106_);
        m_206424_(ModBlockTags.RUNE_SHADOW_BLOCKS_LEAVES_REPLACEABLES).m_206428_(BlockTags.f_13035_);
        // Nests two vanilla tags and adds four single vanilla blocks.
        m_206424_(ModBlockTags.RUNE_SHADOW_BLOCKS_PLANTS_REPLACEABLES).m_206428_(BlockTags.f_13073_).m_206428_(BlockTags.f_13041_).m_255179_(Blocks.f_50034_, Blocks.f_50035_, Blocks.f_50359_, Blocks.f_50360_);
        m_206424_(ModBlockTags.RUNE_SHADOW_BLOCKS_CACTUS_REPLACEABLES).m_255245_(Blocks.f_50128_);
        m_206424_(ModBlockTags.RUNE_SHADOW_BLOCKS_SUCCULENT_REPLACEABLES).m_255245_(Blocks.f_50036_);

        // Nests INFESTED_SANDS, and ICE_PROJECTILE_REPLACEABLES nests this tag. So infested sand
        // reaches ICE_PROJECTILE_REPLACEABLES two ways, through here and through SHADOW_SANDS.
        m_206424_(ModBlockTags.ICE_SCEPTER_REPLACEABLES).m_206428_(ModBlockTags.INFESTED_SANDS);
        m_206424_(ModBlockTags.ICE_PROJECTILE_REPLACEABLES).m_206428_(ModBlockTags.ICE_SCEPTER_REPLACEABLES).m_206428_(ModBlockTags.SHADOW_SANDS).m_206428_(BlockTags.f_144274_);
        // Nests five mod tags and three vanilla tags. The brick family tags pull in bars, lanterns
        // and plates as well as bricks.
        m_206424_(ModBlockTags.INFESTED_PROJECTILE_REPLACEABLES).m_206428_(ModBlockTags.SURFACE_SNOW).m_206428_(ModBlockTags.SHADOW_SANDS).m_206428_(ModBlockTags.UNREAL_STONES).m_206428_(ModBlockTags.SHADOW_BRICKS).m_206428_(ModBlockTags.ICE_BRICKS).m_206428_(BlockTags.f_144274_).m_206428_(BlockTags.f_13061_).m_206428_(BlockTags.f_13062_);
        m_206424_(ModBlockTags.UNREAL_STONE_ORE_REPLACEABLES).m_255245_(ModBlocks.UNREAL_STONE.get());

        m_206424_(ModBlockTags.UNREAL_SHARD_ORES).m_255245_(ModBlocks.UNREAL_SHARD_ORE.get());
        m_206424_(ModBlockTags.UNREAL_GOLD_ORES).m_255245_(ModBlocks.UNREAL_GOLD_ORE.get());

        // Nests UNREAL_STONES and adds five blocks. Of the unreal tree, only UNREALTREE_WOOD is
        // listed, not the log.
        m_206424_(ModBlockTags.FALLEN_METEOR_REPLACEABLES).m_206428_(ModBlockTags.UNREAL_STONES).m_255179_(ModBlocks.INFESTED_SAND.get(), ModBlocks.ROBUST_ICE.get(), ModBlocks.UNREALTREE_WOOD.get(), ModBlocks.UNREAL_SHARD_ORE.get(), ModBlocks.UNREAL_GOLD_ORE.get());
        m_206424_(ModBlockTags.FREEZING_RUNE_REPLACABLES).m_206428_(BlockTags.f_13076_);

        // This vanilla tag nests DEPTHS_STONE, so both depths stones join it.
        m_206424_(BlockTags.f_144276_).m_206428_(ModBlockTags.DEPTHS_STONE);
    }

    /**
     * Creates two tags of one frame block each.
     */
    private void addPortalTags() {
        m_206424_(ModBlockTags.PORTAL_FRAMES_SHADOW).m_255245_(ModBlocks.PORTAL_FRAME_SHADOW.get());
        m_206424_(ModBlockTags.PORTAL_FRAMES_UNREAL).m_255245_(ModBlocks.PORTAL_FRAME_UNREAL.get());
    }

    private void addPlantTags() {
        // Covers four potted blocks. MUSHROOM_CAPS below holds only the purple mushroom block.
        m_206424_(BlockTags.f_13045_).m_255179_(
                ModBlocks.POTTED_SHADOW_GRASS.get(),
                ModBlocks.POTTED_SHADOW_SUCCULENT.get(),
                ModBlocks.POTTED_SHADOW_FERN.get(),
                ModBlocks.POTTED_FROZEN_BUSH.get()
        );
        m_206424_(ModBlockTags.MUSHROOM_CAPS).m_255245_(ModBlocks.PURPLE_MUSHROOM_BLOCK.get());
    }

    /**
     * Gives each altar tag its own blocks. Only ALTAR_ENERGIES holds three.
     */
    private void addAltarTags() {
        m_206424_(ModBlockTags.ALTAR_PILLARS).m_255245_(ModBlocks.ALTAR_PILLAR.get());
        m_206424_(ModBlockTags.ALTAR_CENTERS).m_255245_(ModBlocks.ALTAR_CENTER.get());
        m_206424_(ModBlockTags.ALTAR_ENERGIES).m_255179_(ModBlocks.ALTAR_ENERGY_1.get(), ModBlocks.ALTAR_ENERGY_2.get(), ModBlocks.ALTAR_ENERGY_3.get());
        m_206424_(ModBlockTags.ALTAR_SOUL_SOURCES).m_255245_(ModBlocks.ALTAR_SOUL_SOURCE.get());
    }

    /**
     * Fills the structure, portal and protection tags. Several chains nest STRUCTURE_SPAWNERS and
     * CHESTS_FROM_BOSSES, which are filled at the end of this method.
     */
    private void addLogicTags() {
        // Holds four door blocks, covering plain and temporary doors and their open forms.
        m_206424_(ModBlockTags.TOWER_DOORS).m_255179_(ModBlocks.TOWER_DOOR.get(), ModBlocks.TOWER_DOOR_OPEN.get(), ModBlocks.TOWER_DOOR_TEMPORARY.get(), ModBlocks.TOWER_DOOR_TEMPORARY_OPEN.get());
        m_206424_(ModBlockTags.FIXED_BRIDGE_PORTALS).m_255179_(ModBlocks.PORTAL_BRIDGE.get(), ModBlocks.PORTAL_FRAME_BRIDGE.get(), ModBlocks.PORTAL_FRAME_BRIDGE_BROKEN.get());
        // PORTAL_BRIDGE is in this tag and FIXED_BRIDGE_PORTALS. UNREAL_POWER_SOURCE is also in
        // STRUCTURE_SPAWNERS.
        m_206424_(ModBlockTags.ACCEPTS_REVIVAL_KEY).m_255179_(ModBlocks.PORTAL_BRIDGE.get(), ModBlocks.UNREAL_POWER_SOURCE.get());
        // These two vanilla tags nest the same pair of mod tags. Adding a spawner block to
        // STRUCTURE_SPAWNERS therefore adds it to both.
        m_206424_(BlockTags.f_13070_).m_206428_(ModBlockTags.FIXED_BRIDGE_PORTALS).m_206428_(ModBlockTags.STRUCTURE_SPAWNERS);
        m_206424_(BlockTags.f_13069_).m_206428_(ModBlockTags.FIXED_BRIDGE_PORTALS).m_206428_(ModBlockTags.STRUCTURE_SPAWNERS);

        m_206424_(ModBlockTags.STRUCTURE_PORTALS).m_255245_(ModBlocks.STRUCTURE_PORTAL.get());
        // Nests three brick family tags and TOWER_DOORS, and adds STRUCTURE_PORTAL directly.
        m_206424_(ModBlockTags.PROTECTED_BY_STRUCTURE_AURA).m_206428_(ModBlockTags.SHADOW_BRICKS).m_206428_(ModBlockTags.UNREAL_BRICKS).m_206428_(ModBlockTags.BLACK_QUARTZ_BLOCKS).m_206428_(ModBlockTags.TOWER_DOORS).m_255245_(ModBlocks.STRUCTURE_PORTAL.get());

        m_206424_(BlockTags.f_184228_).m_255245_(ModBlocks.ROBUST_SNOW.get());

        // Nests five mod tags and adds eleven blocks: ten vanilla ones and INFESTED_SAND.
        // ROBUST_BARREL joins through CHESTS_FROM_BOSSES.
        m_206424_(ModBlockTags.BOSS_DESTROY_IMMUNE).m_206428_(ModBlockTags.UNREAL_BRICKS).m_206428_(ModBlockTags.FIXED_BRIDGE_PORTALS).m_206428_(ModBlockTags.STRUCTURE_SPAWNERS).m_206428_(ModBlockTags.CHESTS_FROM_BOSSES).m_206428_(ModBlockTags.TOWER_DOORS)
                .m_255179_(Blocks.f_50375_, Blocks.f_50752_, Blocks.f_50257_, Blocks.f_50258_, Blocks.f_50446_, Blocks.f_50272_, Blocks.f_50447_, Blocks.f_50448_, Blocks.f_50677_, Blocks.f_50678_, ModBlocks.INFESTED_SAND.get());

        // Unions three tags from the helpers above; the tags filled in addHoeTags and addToolTags
        // are not included.
        m_206424_(ModBlockTags.MINEABLE_WITH_MULTITOOL).m_206428_(BlockTags.f_144280_).m_206428_(BlockTags.f_144282_).m_206428_(BlockTags.f_144283_);
        // Holds four blocks: the unreal frame, both unreal pillars and the bridge frame.
        m_206424_(ModBlockTags.REALITY_CRYSTAL_PLACEABLE_ON).m_255179_(ModBlocks.PORTAL_FRAME_UNREAL.get(), ModBlocks.UNREAL_BRICK_PILLAR.get(), ModBlocks.UNREAL_BRICK_MOSSY_PILLAR.get(), ModBlocks.PORTAL_FRAME_BRIDGE.get());
        m_206424_(ModBlockTags.COOLING_TOOL_FREEZABLE).m_206428_(ModBlockTags.INFESTED_SANDS);
        // Reaches STRUCTURE_SPAWNERS twice: directly, and through the vanilla tag that already
        // nests it.
        m_206424_(ModBlockTags.FREEZING_ICE_REPLACE_IMMUNE).m_206428_(BlockTags.f_13070_).m_206428_(ModBlockTags.STRUCTURE_SPAWNERS).m_255245_(ModBlocks.FREEZING_ICE.get());
        // Holds five blocks. Several tags above nest this one, so it fixes what those tags
        // receive.
        m_206424_(ModBlockTags.STRUCTURE_SPAWNERS).m_255179_(ModBlocks.SPAWNER_REACH.get(), ModBlocks.SPAWNER_MAGE_BOSS.get(), ModBlocks.SPAWNER_REDSTONE.get(), ModBlocks.UNREAL_POWER_SOURCE.get(), ModBlocks.SPAWNER_UNREAL_BOSS.get());
        m_206424_(ModBlockTags.CHESTS_FROM_BOSSES).m_255245_(ModBlocks.ROBUST_BARREL.get());

        // Adds six material blocks. ENERGY_BLOCK and ORGANIC_METAL_BLOCK are not among them.
        m_206424_(BlockTags.f_13079_).m_255179_(ModBlocks.MEDIUM_ENERGY_BLOCK.get(), ModBlocks.FULL_ENERGY_BLOCK.get(), ModBlocks.FULL_SHADOW_BLOCK.get(), ModBlocks.UNREAL_GOLD_BLOCK.get(), ModBlocks.DARK_ORGANIC_METAL_BLOCK.get(), ModBlocks.ICE_METAL_BLOCK.get());
    }
}
