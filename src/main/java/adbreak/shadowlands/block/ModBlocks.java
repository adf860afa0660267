/*
 * Declares the mod's blocks as static fields, each built by a chain of helpers that queue a block
 * supplier in the BLOCKS deferred register and, for most, a BlockItem of the same name in
 * BLOCK_ITEMS. Java runs these field initializers top to bottom the first time the class is
 * touched, so the whole set is queued at once. Nothing is constructed until init attaches both
 * registers to the mod event bus and Forge fires its registry events. standard, special and
 * specialWithoutItem also record each entry in one of two lists that datagen reads through the
 * getters, and clearCaches empties those lists, after which the getters throw. The property
 * helpers at the bottom start from a new builder on each call, except plate, which extends the
 * builder it is given.
 */
package adbreak.shadowlands.block;

import adbreak.shadowlands.block.fluids.BlockInfestedWater;
import adbreak.shadowlands.block.fluids.BlockShadowLava;
import adbreak.shadowlands.block.fluids.ModFluids;
import adbreak.shadowlands.block.machine.BlockAltarCenter;
import adbreak.shadowlands.block.machine.BlockAltarEnergy;
import adbreak.shadowlands.block.machine.BlockAltarPillar;
import adbreak.shadowlands.block.machine.BlockAltarSoulSource;
import adbreak.shadowlands.block.machine.BlockEssenceExtractor;
import adbreak.shadowlands.block.machine.BlockFreezingMachine;
import adbreak.shadowlands.block.machine.BlockFreezingMachineUnreal;
import adbreak.shadowlands.block.machine.BlockPortalFrameBridge;
import adbreak.shadowlands.block.machine.BlockPowderMachine;
import adbreak.shadowlands.block.machine.BlockPowderMachineUnreal;
import adbreak.shadowlands.block.machine.BlockReversalMachine;
import adbreak.shadowlands.block.machine.BlockSpawner;
import adbreak.shadowlands.block.machine.BlockTowerDoor;
import adbreak.shadowlands.block.machine.BlockTowerDoorOpen;
import adbreak.shadowlands.block.machine.BlockTowerDoorTemporary;
import adbreak.shadowlands.block.machine.BlockTowerDoorTemporaryOpen;
import adbreak.shadowlands.block.machine.BlockUBEPlaceholder;
import adbreak.shadowlands.block.machine.BlockUnrealPowerSource;
import adbreak.shadowlands.block.plant.BlockFlowerPotBase;
import adbreak.shadowlands.block.plant.BlockShadowCactus;
import adbreak.shadowlands.block.plant.BlockShadowGrass;
import adbreak.shadowlands.block.plant.BlockShadowSucculent;
import adbreak.shadowlands.block.plant.PlantCactusFruit;
import adbreak.shadowlands.block.plant.PlantEnergyFlower;
import adbreak.shadowlands.block.plant.PlantJalapeno;
import adbreak.shadowlands.block.plant.PlantMetalFlower;
import adbreak.shadowlands.block.plant.PlantNightFlower;
import adbreak.shadowlands.block.plant.PlantShadowFruit;
import adbreak.shadowlands.block.portal.BlockPortalBridge;
import adbreak.shadowlands.block.portal.BlockPortalShadow;
import adbreak.shadowlands.block.portal.BlockPortalUnreality;
import adbreak.shadowlands.block.regular.BlockDecoModel;
import adbreak.shadowlands.block.regular.BlockFreezingIce;
import adbreak.shadowlands.block.regular.BlockHorizontal;
import adbreak.shadowlands.block.regular.BlockInfestedSand;
import adbreak.shadowlands.block.regular.BlockLavaSponge;
import adbreak.shadowlands.block.regular.BlockRobustBarrel;
import adbreak.shadowlands.block.regular.BlockStructureAura;
import adbreak.shadowlands.block.wood.BlockShadowLeaves;
import adbreak.shadowlands.block.wood.BlockShadowSapling;
import adbreak.shadowlands.block.wood.BlockShadowWood;
import adbreak.shadowlands.block.wood.BlockUnrealLeaves;
import adbreak.shadowlands.block.wood.BlockUnrealSapling;
import adbreak.shadowlands.block.wood.BlockUnrealWood;
import adbreak.shadowlands.data.ModConfiguredFeatureKeys;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerMageBossBlockEntity;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerReachBlockEntity;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerRedstoneBlockEntity;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerUnrealBossBlockEntity;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.plants.ShadowWoodTreeGenerator;
import adbreak.shadowlands.world.feature.plants.UnrealTreeGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers every block of the mod under "shadowlands:<lower-cased field name>", and a BlockItem of
 * the same name for every block whose item ModItems does not make. Standard blocks get a cube_all
 * model and a self-drop from datagen; special blocks only the self-drop.
 */
public class ModBlocks {

    /**
     * Entries queued here get the "shadowlands" namespace. The register only stores suppliers, and
     * the blocks are built only after init hooks it to the mod bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "shadowlands");
    /**
     * Holds the BlockItems queued by block(). It uses the same names as BLOCKS, so each item id
     * matches its block id.
     */
    public static final DeferredRegister<Item> BLOCK_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "shadowlands");

    // The caches must stay above every register call, as in ModItems.
    private static boolean cacheCleared = false;
    /**
     * Static initializers run in the order they are written. If this list were declared below the
     * block fields, standard() would call add on a field that is still null, and the class would
     * fail to load with an ExceptionInInitializerError.
     */
    private static final List<RegistryObject<Block>> STANDARD = new ArrayList<>();
    /**
     * Filled by both special() and specialWithoutItem(), so it also holds the two tower doors,
     * which get no BlockItem from this class.
     */
    private static final List<RegistryObject<Block>> SPECIAL = new ArrayList<>();

    // -------------------------------------------------------------------------
    // WOOD

    public static final RegistryObject<Block> SHADOWTREE_LOG = special("shadowtree_log", () -> new BlockShadowWood(log()));
    /**
     * Log and wood share the same class and properties and differ only in their registry name.
     */
    public static final RegistryObject<Block> SHADOWTREE_WOOD = special("shadowtree_wood", () -> new BlockShadowWood(log()));
    /**
     * The stripped variants use the vanilla RotatedPillarBlock rather than BlockShadowWood, so
     * whatever behaviour BlockShadowWood adds is absent from them.
     */
    public static final RegistryObject<Block> STRIPPED_SHADOWTREE_LOG = special("stripped_shadowtree_log", () -> new RotatedPillarBlock(log()));
    public static final RegistryObject<Block> STRIPPED_SHADOWTREE_WOOD = special("stripped_shadowtree_wood", () -> new RotatedPillarBlock(log()));
    public static final RegistryObject<Block> SHADOWTREE_PLANKS = special("shadowtree_planks", () -> new Block(wood()));
    /**
     * Goes through block() directly, so it gets an item but ends up in neither datagen list. Slabs
     * and doors follow the same path.
     */
    public static final RegistryObject<Block> SHADOWTREE_LEAVES = block("shadowtree_leaves", () -> new BlockShadowLeaves(leaves()));
    /**
     * The sapling gets its own ShadowWoodTreeGenerator, created when this supplier runs. It
     * extends plant() with one further builder call.
     */
    public static final RegistryObject<Block> SHADOWTREE_SAPLING = special("shadowtree_sapling", () -> new BlockShadowSapling(new ShadowWoodTreeGenerator(), plant().m_60977_()));
    /**
     * The base state is fetched through a supplier, so the planks block only has to exist when the
     * stair first asks for it, not when this supplier runs.
     */
    public static final RegistryObject<Block> SHADOWTREE_STAIRS = special("shadowtree_stairs", () -> new StairBlock(() -> ModBlocks.SHADOWTREE_PLANKS.get().m_49966_(), wood()));
    public static final RegistryObject<Block> SHADOWTREE_SLAB = block("shadowtree_slab", () -> new SlabBlock(wood()));
    public static final RegistryObject<Block> SHADOWTREE_FENCE = special("shadowtree_fence", () -> new FenceBlock(wood()));
    /**
     * The fence gate takes its wood type from ModWoodTypes, and the unreal gate below uses
     * UNREAL_WOOD in the same position.
     */
    public static final RegistryObject<Block> SHADOWTREE_FENCE_GATE = special("shadowtree_fence_gate", () -> new FenceGateBlock(wood(), ModWoodTypes.SHADOWTREE_WOOD));
    public static final RegistryObject<Block> SHADOWTREE_DOOR = block("shadowtree_door", () -> new DoorBlock(wood().m_60955_(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> SHADOWTREE_TRAPDOOR = special("shadowtree_trapdoor", () -> new TrapDoorBlock(wood().m_60955_(), BlockSetType.f_271198_));
    /**
     * Sensitivity.EVERYTHING makes the wooden plates react to any entity. The shadow, unreal and
     * ice brick plates further down use MOBS instead.
     */
    public static final RegistryObject<Block> SHADOWTREE_PRESSURE_PLATE = special("shadowtree_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, plate(wood()), BlockSetType.f_271198_));
    /**
     * 30 is the number of ticks the button stays pressed (1.5 seconds at 20 ticks per second), and
     * true lets arrows press it.
     */
    public static final RegistryObject<Block> SHADOWTREE_BUTTON = special("shadowtree_button", () -> new ButtonBlock(plate(wood()), BlockSetType.f_271198_, 30, true));
    /**
     * Both bookshelf variants use BlockHorizontal with identical properties and differ only in
     * name.
     */
    public static final RegistryObject<Block> DECO_BOOKSHELF = special("deco_bookshelf", () -> new BlockHorizontal(wood().m_60978_(1.5F)));
    public static final RegistryObject<Block> DECO_BOOKSHELF_EMPTY = special("deco_bookshelf_empty", () -> new BlockHorizontal(wood().m_60978_(1.5F)));

    /**
     * The unreal tree set mirrors the shadowtree set field for field, with BlockUnrealWood,
     * BlockUnrealLeaves, BlockUnrealSapling and UnrealTreeGenerator in place of the shadow
     * classes.
     */
    public static final RegistryObject<Block> UNREALTREE_LOG = special("unrealtree_log", () -> new BlockUnrealWood(log()));
    public static final RegistryObject<Block> UNREALTREE_WOOD = special("unrealtree_wood", () -> new BlockUnrealWood(log()));
    public static final RegistryObject<Block> STRIPPED_UNREALTREE_LOG = special("stripped_unrealtree_log", () -> new RotatedPillarBlock(log()));
    public static final RegistryObject<Block> STRIPPED_UNREALTREE_WOOD = special("stripped_unrealtree_wood", () -> new RotatedPillarBlock(log()));
    public static final RegistryObject<Block> UNREALTREE_PLANKS = special("unrealtree_planks", () -> new Block(wood()));
    public static final RegistryObject<Block> UNREALTREE_LEAVES = block("unrealtree_leaves", () -> new BlockUnrealLeaves(leaves()));
    public static final RegistryObject<Block> UNREALTREE_SAPLING = special("unrealtree_sapling", () -> new BlockUnrealSapling(new UnrealTreeGenerator(), plant().m_60977_()));
    public static final RegistryObject<Block> UNREALTREE_STAIRS = special("unrealtree_stairs", () -> new StairBlock(() -> ModBlocks.UNREALTREE_PLANKS.get().m_49966_(), wood()));
    public static final RegistryObject<Block> UNREALTREE_SLAB = block("unrealtree_slab", () -> new SlabBlock(wood()));
    public static final RegistryObject<Block> UNREALTREE_FENCE = special("unrealtree_fence", () -> new FenceBlock(wood()));
    public static final RegistryObject<Block> UNREALTREE_FENCE_GATE = special("unrealtree_fence_gate", () -> new FenceGateBlock(wood(), ModWoodTypes.UNREAL_WOOD));
    public static final RegistryObject<Block> UNREALTREE_DOOR = block("unrealtree_door", () -> new DoorBlock(wood().m_60955_(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> UNREALTREE_TRAPDOOR = special("unrealtree_trapdoor", () -> new TrapDoorBlock(wood().m_60955_(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> UNREALTREE_PRESSURE_PLATE = special("unrealtree_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, plate(wood()), BlockSetType.f_271198_));
    public static final RegistryObject<Block> UNREALTREE_BUTTON = special("unrealtree_button", () -> new ButtonBlock(plate(wood()), BlockSetType.f_271198_, 30, true));

    /**
     * The frozen tree has only a log in this class: a plain RotatedPillarBlock with no stripped,
     * plank or leaf variants.
     */
    public static final RegistryObject<Block> FROZEN_TREE_LOG = special("frozen_tree_log", () -> new RotatedPillarBlock(log()));

    // -------------------------------------------------------------------------
    // BRICKS

    public static final RegistryObject<Block> SHADOW_BRICK = standard("shadow_brick", () -> new Block(brick()));
    /**
     * The shadow brick cubes all share brick() and go through standard(), so each one lands in
     * STANDARD with a BlockItem.
     */
    public static final RegistryObject<Block> SHADOW_BRICK_MOSSY = standard("shadow_brick_mossy", () -> new Block(brick()));
    public static final RegistryObject<Block> SHADOW_BRICK_CRACKED = standard("shadow_brick_cracked", () -> new Block(brick()));
    public static final RegistryObject<Block> SHADOW_BRICK_DECO = standard("shadow_brick_deco", () -> new Block(brick()));
    public static final RegistryObject<Block> SHADOW_BRICK_FORTRESS = standard("shadow_brick_fortress", () -> new Block(brick()));
    public static final RegistryObject<Block> SHADOW_BRICK_UNREAL = standard("shadow_brick_unreal", () -> new Block(brick()));
    /**
     * The brick shapes (stairs, walls, pillar, plate) use special(), while the slabs use block(),
     * so slabs stay out of both datagen lists.
     */
    public static final RegistryObject<Block> SHADOW_BRICK_STAIRS = special("shadow_brick_stairs", () -> new StairBlock(() -> ModBlocks.SHADOW_BRICK.get().m_49966_(), brick()));
    public static final RegistryObject<Block> SHADOW_BRICK_SLAB = block("shadow_brick_slab", () -> new SlabBlock(brick()));
    public static final RegistryObject<Block> SHADOW_BRICK_WALL = special("shadow_brick_wall", () -> new WallBlock(brick()));
    public static final RegistryObject<Block> SHADOW_BRICK_MOSSY_STAIRS = special("shadow_brick_mossy_stairs", () -> new StairBlock(() -> ModBlocks.SHADOW_BRICK_MOSSY.get().m_49966_(), brick()));
    public static final RegistryObject<Block> SHADOW_BRICK_MOSSY_SLAB = block("shadow_brick_mossy_slab", () -> new SlabBlock(brick()));
    public static final RegistryObject<Block> SHADOW_BRICK_MOSSY_WALL = special("shadow_brick_mossy_wall", () -> new WallBlock(brick()));
    /**
     * RotatedPillarBlock lets the pillar be placed along any axis, using the same brick() strength
     * as the cubes.
     */
    public static final RegistryObject<Block> SHADOW_BRICK_PILLAR = special("shadow_brick_pillar", () -> new RotatedPillarBlock(brick()));
    public static final RegistryObject<Block> SHADOW_BRICK_PRESSURE_PLATE = special("shadow_brick_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, plate(brick()), BlockSetType.f_271198_));
    /**
     * Bars and window share IronBarsBlock with brick() strength plus one extra builder call. They
     * differ only in name.
     */
    public static final RegistryObject<Block> SHADOW_BARS = special("shadow_bars", () -> new IronBarsBlock(brick().m_60955_()));
    public static final RegistryObject<Block> SHADOW_BARS_WINDOW = special("shadow_bars_window", () -> new IronBarsBlock(brick().m_60955_()));
    /**
     * The lambda returns 15 for every state, so this value never changes with the block's state.
     * UNREAL_LANTERN below does the same.
     */
    public static final RegistryObject<Block> MAGMA_LANTERN = standard("magma_lantern", () -> new Block(brick().m_60953_(state -> 15)));

    /**
     * Quartz blocks use stone(0.8F, 0.8F), so both hardness and resistance are 0.8. That is well
     * below brick()'s 2.0 and 6.0.
     */
    public static final RegistryObject<Block> QUARTZ_BLACK = standard("quartz_black", () -> new Block(stone(0.8F, 0.8F)));
    public static final RegistryObject<Block> QUARTZ_BLACK_DECO = standard("quartz_black_deco", () -> new Block(stone(0.8F, 0.8F)));
    public static final RegistryObject<Block> QUARTZ_BLACK_STAIRS = special("quartz_black_stairs", () -> new StairBlock(() -> ModBlocks.QUARTZ_BLACK.get().m_49966_(), stone(0.8F, 0.8F)));
    public static final RegistryObject<Block> QUARTZ_BLACK_SLAB = block("quartz_black_slab", () -> new SlabBlock(stone(0.8F, 0.8F)));
    public static final RegistryObject<Block> QUARTZ_BW = standard("quartz_bw", () -> new Block(stone(0.8F, 0.8F)));
    public static final RegistryObject<Block> QUARTZ_BW_STAIRS = special("quartz_bw_stairs", () -> new StairBlock(() -> ModBlocks.QUARTZ_BW.get().m_49966_(), stone(0.8F, 0.8F)));
    public static final RegistryObject<Block> QUARTZ_BW_SLAB = block("quartz_bw_slab", () -> new SlabBlock(stone(0.8F, 0.8F)));

    // Unreal and colored bricks drop nothing (see ModBlockLootTables).
    public static final RegistryObject<Block> UNREAL_BRICK = standard("unreal_brick", () -> new Block(brick()));
    /**
     * The unreal and colored cubes go through standard() and so enter STANDARD, like the shadow
     * brick cubes.
     */
    public static final RegistryObject<Block> UNREAL_BRICK_MOSSY = standard("unreal_brick_mossy", () -> new Block(brick()));
    public static final RegistryObject<Block> UNREAL_BRICK_DECO = standard("unreal_brick_deco", () -> new Block(brick()));
    /**
     * From here on, the unreal brick shapes use block() rather than special(). Unlike the shadow
     * brick shapes, they therefore enter neither datagen list, except the pressure plate.
     */
    public static final RegistryObject<Block> UNREAL_BRICK_STAIRS = block("unreal_brick_stairs", () -> new StairBlock(() -> ModBlocks.UNREAL_BRICK.get().m_49966_(), brick()));
    public static final RegistryObject<Block> UNREAL_BRICK_SLAB = block("unreal_brick_slab", () -> new SlabBlock(brick()));
    public static final RegistryObject<Block> UNREAL_BRICK_WALL = block("unreal_brick_wall", () -> new WallBlock(brick()));
    public static final RegistryObject<Block> UNREAL_BRICK_PILLAR = block("unreal_brick_pillar", () -> new RotatedPillarBlock(brick()));
    public static final RegistryObject<Block> UNREAL_BRICK_MOSSY_STAIRS = block("unreal_brick_mossy_stairs", () -> new StairBlock(() -> ModBlocks.UNREAL_BRICK_MOSSY.get().m_49966_(), brick()));
    public static final RegistryObject<Block> UNREAL_BRICK_MOSSY_SLAB = block("unreal_brick_mossy_slab", () -> new SlabBlock(brick()));
    public static final RegistryObject<Block> UNREAL_BRICK_MOSSY_WALL = block("unreal_brick_mossy_wall", () -> new WallBlock(brick()));
    public static final RegistryObject<Block> UNREAL_BRICK_MOSSY_PILLAR = block("unreal_brick_mossy_pillar", () -> new RotatedPillarBlock(brick()));
    /**
     * The only unreal brick shape registered through special(), so it is the only one of them in
     * SPECIAL.
     */
    public static final RegistryObject<Block> UNREAL_BRICK_PRESSURE_PLATE = special("unreal_brick_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, plate(brick()), BlockSetType.f_271198_));
    public static final RegistryObject<Block> UNREAL_LANTERN = standard("unreal_lantern", () -> new Block(brick().m_60953_(state -> 15)));
    public static final RegistryObject<Block> UNREAL_GLASS = block("unreal_glass", () -> new Block(glass()));
    /**
     * The pane reuses IronBarsBlock, the same class as the shadow bars, but with glass()
     * properties.
     */
    public static final RegistryObject<Block> UNREAL_GLASS_PANE = block("unreal_glass_pane", () -> new IronBarsBlock(glass()));
    /**
     * The colored brick family has no pillar, mossy variant or plate, and its shapes use block()
     * like the unreal ones.
     */
    public static final RegistryObject<Block> COLORED_BRICK = standard("colored_brick", () -> new Block(brick()));
    public static final RegistryObject<Block> COLORED_BRICK_DECO = standard("colored_brick_deco", () -> new Block(brick()));
    public static final RegistryObject<Block> COLORED_BRICK_STAIRS = block("colored_brick_stairs", () -> new StairBlock(() -> ModBlocks.COLORED_BRICK.get().m_49966_(), brick()));
    public static final RegistryObject<Block> COLORED_BRICK_SLAB = block("colored_brick_slab", () -> new SlabBlock(brick()));
    public static final RegistryObject<Block> COLORED_BRICK_WALL = block("colored_brick_wall", () -> new WallBlock(brick()));

    /**
     * iceBrick() is brick() with a different sound type, so ice bricks are exactly as strong as
     * shadow bricks.
     */
    public static final RegistryObject<Block> ICE_BRICK = standard("ice_brick", () -> new Block(iceBrick()));
    public static final RegistryObject<Block> ICE_BRICK_CRACKED = standard("ice_brick_cracked", () -> new Block(iceBrick()));
    public static final RegistryObject<Block> ICE_BRICK_DECO = standard("ice_brick_deco", () -> new Block(iceBrick()));
    public static final RegistryObject<Block> ICE_BRICK_STAIRS = special("ice_brick_stairs", () -> new StairBlock(() -> ModBlocks.ICE_BRICK.get().m_49966_(), iceBrick()));
    public static final RegistryObject<Block> ICE_BRICK_SLAB = block("ice_brick_slab", () -> new SlabBlock(iceBrick()));
    public static final RegistryObject<Block> ICE_BRICK_WALL = special("ice_brick_wall", () -> new WallBlock(iceBrick()));
    public static final RegistryObject<Block> ICE_BRICK_CRACKED_STAIRS = special("ice_brick_cracked_stairs", () -> new StairBlock(() -> ModBlocks.ICE_BRICK_CRACKED.get().m_49966_(), iceBrick()));
    public static final RegistryObject<Block> ICE_BRICK_CRACKED_SLAB = block("ice_brick_cracked_slab", () -> new SlabBlock(iceBrick()));
    public static final RegistryObject<Block> ICE_BRICK_CRACKED_WALL = special("ice_brick_cracked_wall", () -> new WallBlock(iceBrick()));
    public static final RegistryObject<Block> ICE_BRICK_PILLAR = special("ice_brick_pillar", () -> new RotatedPillarBlock(iceBrick()));
    public static final RegistryObject<Block> ICE_BRICK_PRESSURE_PLATE = special("ice_brick_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, plate(iceBrick()), BlockSetType.f_271198_));
    /**
     * The only non-wood door here. It takes iceBrick() plus one extra builder call, the same call
     * the wooden doors add to wood().
     */
    public static final RegistryObject<Block> ICE_BRICK_DOOR = block("ice_brick_door", () -> new DoorBlock(iceBrick().m_60955_(), BlockSetType.f_271198_));

    // -------------------------------------------------------------------------
    // WORLD BLOCKS

    public static final RegistryObject<Block> SHADOW_STONE = standard("shadow_stone", () -> new Block(stone(1.5F, 6.0F)));
    /**
     * The plain stones use stone(1.5F, 6.0F), and the dark depths variant below doubles the
     * hardness to 3.0F.
     */
    public static final RegistryObject<Block> DEPTHS_STONE = standard("depths_stone", () -> new Block(stone(1.5F, 6.0F)));
    public static final RegistryObject<Block> DEPTHS_STONE_DARK = standard("depths_stone_dark", () -> new Block(stone(3.0F, 6.0F)));
    public static final RegistryObject<Block> UNREAL_STONE = standard("unreal_stone", () -> new Block(stone(1.5F, 6.0F)));
    public static final RegistryObject<Block> SHADOW_SAND = standard("shadow_sand", () -> new Block(sand()));
    /**
     * Dirt shares sand() properties but goes through special(), so it is left out of STANDARD,
     * unlike shadow_sand just above.
     */
    public static final RegistryObject<Block> SHADOW_DIRT = special("shadow_dirt", () -> new Block(sand()));
    /**
     * Only this sand uses BlockInfestedSand. The properties are the same sand() as the plain sand.
     */
    public static final RegistryObject<Block> INFESTED_SAND = standard("infested_sand", () -> new BlockInfestedSand(sand()));
    public static final RegistryObject<Block> ROBUST_ICE = standard("robust_ice", () -> new Block(ice()));
    /**
     * Snow builds its properties inline rather than through a helper, with a single strength value
     * of 0.2F.
     */
    public static final RegistryObject<Block> ROBUST_SNOW = standard("robust_snow", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(0.2F).m_60918_(SoundType.f_56747_)));
    /**
     * Freezing ice goes through block(), so it gets an item but no datagen entry, unlike
     * robust_ice.
     */
    public static final RegistryObject<Block> FREEZING_ICE = block("freezing_ice", () -> new BlockFreezingIce(ice().m_60955_()));
    /**
     * Only the empty sponge uses BlockLavaSponge. The filled one is a plain Block with the same
     * sponge() properties.
     */
    public static final RegistryObject<Block> LAVA_SPONGE = standard("lava_sponge", () -> new BlockLavaSponge(sponge()));
    public static final RegistryObject<Block> LAVA_SPONGE_FILLED = standard("lava_sponge_filled", () -> new Block(sponge()));

    /**
     * Ore hardness follows one pattern: the deepslate and dark depths variants use 4.5F and every
     * other ore uses 3.0F, all with resistance 3.0F.
     */
    public static final RegistryObject<Block> ENERGY_ORE = standard("energy_ore", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> ENERGY_ORE_DEEPSLATE = standard("energy_ore_deepslate", () -> new Block(stone(4.5F, 3.0F)));
    public static final RegistryObject<Block> ENERGY_ORE_DEPTHS = standard("energy_ore_depths", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> ENERGY_ORE_DEPTHS_DARK = standard("energy_ore_depths_dark", () -> new Block(stone(4.5F, 3.0F)));
    public static final RegistryObject<Block> ENERGY_ORE_NETHER = standard("energy_ore_nether", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> SHADOW_ORE = standard("shadow_ore", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> SHADOW_ORE_DEEPSLATE = standard("shadow_ore_deepslate", () -> new Block(stone(4.5F, 3.0F)));
    public static final RegistryObject<Block> SHADOW_ORE_DEPTHS = standard("shadow_ore_depths", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> SHADOW_ORE_DEPTHS_DARK = standard("shadow_ore_depths_dark", () -> new Block(stone(4.5F, 3.0F)));
    public static final RegistryObject<Block> MEDIUM_SHADOW_ORE = standard("medium_shadow_ore", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> MEDIUM_SHADOW_ORE_DEEPSLATE = standard("medium_shadow_ore_deepslate", () -> new Block(stone(4.5F, 3.0F)));
    public static final RegistryObject<Block> ICE_METAL_ORE = standard("ice_metal_ore", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> ICE_METAL_ORE_DEEPSLATE = standard("ice_metal_ore_deepslate", () -> new Block(stone(4.5F, 3.0F)));
    public static final RegistryObject<Block> ICE_METAL_ORE_ROBUST_ICE = standard("ice_metal_ore_robust_ice", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> QUARTZ_ORE = standard("quartz_ore", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> QUARTZ_ORE_ROBUST_ICE = standard("quartz_ore_robust_ice", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> UNREAL_SHARD_ORE = standard("unreal_shard_ore", () -> new Block(stone(3.0F, 3.0F)));
    public static final RegistryObject<Block> UNREAL_GOLD_ORE = standard("unreal_gold_ore", () -> new Block(stone(3.0F, 3.0F)));

    /**
     * The storage blocks all use metal(), which is stone(5.0F, 6.0F) with a metal sound. They are
     * the hardest of the stone-based blocks outside the portal frames.
     */
    public static final RegistryObject<Block> ENERGY_BLOCK = standard("energy_block", () -> new Block(metal()));
    public static final RegistryObject<Block> MEDIUM_ENERGY_BLOCK = standard("medium_energy_block", () -> new Block(metal()));
    public static final RegistryObject<Block> FULL_ENERGY_BLOCK = standard("full_energy_block", () -> new Block(metal()));
    public static final RegistryObject<Block> FULL_SHADOW_BLOCK = standard("full_shadow_block", () -> new Block(metal()));
    public static final RegistryObject<Block> ORGANIC_METAL_BLOCK = standard("organic_metal_block", () -> new Block(metal()));
    public static final RegistryObject<Block> DARK_ORGANIC_METAL_BLOCK = standard("dark_organic_metal_block", () -> new Block(metal()));
    public static final RegistryObject<Block> ICE_METAL_BLOCK = standard("ice_metal_block", () -> new Block(metal()));
    public static final RegistryObject<Block> UNREAL_GOLD_BLOCK = standard("unreal_gold_block", () -> new Block(metal()));

    // -------------------------------------------------------------------------
    // PLANTS

    public static final RegistryObject<Block> SHADOW_GRASS = block("shadow_grass", () -> new BlockShadowGrass(plant().m_280170_().m_222979_(BlockBehaviour.OffsetType.XYZ)));
    /**
     * Grass, fern and frozen bush share BlockShadowGrass and the same property chain.
     * OffsetType.XYZ shifts each placed plant by a position-derived amount on all three axes.
     */
    public static final RegistryObject<Block> SHADOW_FERN = block("shadow_fern", () -> new BlockShadowGrass(plant().m_280170_().m_222979_(BlockBehaviour.OffsetType.XYZ)));
    public static final RegistryObject<Block> FROZEN_BUSH = block("frozen_bush", () -> new BlockShadowGrass(plant().m_280170_().m_222979_(BlockBehaviour.OffsetType.XYZ)));
    /**
     * Passing the constructor reference means BlockShadowSucculent supplies its own properties.
     * The same applies to the cactus, the crops and the machines.
     */
    public static final RegistryObject<Block> SHADOW_SUCCULENT = block("shadow_succulent", BlockShadowSucculent::new);
    /**
     * The mushroom receives the key of the configured feature it grows into. Its lambda returns 1
     * for every state.
     */
    public static final RegistryObject<Block> PURPLE_MUSHROOM = block("purple_mushroom", () -> new MushroomBlock(plant().m_60977_().m_60953_(state -> 1), ModConfiguredFeatureKeys.PURPLE_MUSHROOM));
    /**
     * Goes through standard(), so it is listed with the plain cubes even though it is a
     * HugeMushroomBlock.
     */
    public static final RegistryObject<Block> PURPLE_MUSHROOM_BLOCK = standard("purple_mushroom_block", () -> new HugeMushroomBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> SHADOW_CACTUS = block("shadow_cactus", BlockShadowCactus::new);
    /**
     * withoutItem registers no BlockItem, so nothing in this class lets a player hold these crop
     * blocks.
     */
    public static final RegistryObject<Block> SHADOW_CACTUS_FRUIT = withoutItem("shadow_cactus_fruit", PlantCactusFruit::new);
    public static final RegistryObject<Block> JALAPENO_PLANT = withoutItem("jalapeno_plant", PlantJalapeno::new);
    public static final RegistryObject<Block> METAL_FLOWER_PLANT = withoutItem("metal_flower_plant", PlantMetalFlower::new);
    public static final RegistryObject<Block> ENERGY_FLOWER_PLANT = withoutItem("energy_flower_plant", PlantEnergyFlower::new);
    public static final RegistryObject<Block> NIGHT_FLOWER_PLANT = withoutItem("night_flower_plant", PlantNightFlower::new);
    public static final RegistryObject<Block> SHADOW_FRUIT_PLANT = withoutItem("shadow_fruit_plant", PlantShadowFruit::new);
    /**
     * The pot receives the RegistryObject itself rather than its block, so the plant is looked up
     * later, not while this supplier runs.
     */
    public static final RegistryObject<Block> POTTED_SHADOW_GRASS = withoutItem("potted_shadow_grass", () -> new BlockFlowerPotBase(ModBlocks.SHADOW_GRASS));
    public static final RegistryObject<Block> POTTED_SHADOW_SUCCULENT = withoutItem("potted_shadow_succulent", () -> new BlockFlowerPotBase(ModBlocks.SHADOW_SUCCULENT));
    public static final RegistryObject<Block> POTTED_SHADOW_FERN = withoutItem("potted_shadow_fern", () -> new BlockFlowerPotBase(ModBlocks.SHADOW_FERN));
    public static final RegistryObject<Block> POTTED_FROZEN_BUSH = withoutItem("potted_frozen_bush", () -> new BlockFlowerPotBase(ModBlocks.FROZEN_BUSH));

    // -------------------------------------------------------------------------
    // FLUIDS

    public static final RegistryObject<Block> SHADOW_LAVA_BLOCK = withoutItem("shadow_lava_block", () -> new BlockShadowLava(ModFluids.SOURCE_SHADOW_LAVA));
    /**
     * Each fluid block takes its source fluid's RegistryObject from ModFluids, which leaves the
     * fluid lookup until it is needed.
     */
    public static final RegistryObject<Block> INFESTED_WATER_BLOCK = withoutItem("infested_water_block", () -> new BlockInfestedWater(ModFluids.SOURCE_INFESTED_WATER));

    // -------------------------------------------------------------------------
    // MACHINES AND ALTAR (the altar and GeckoLib items come from ModItems)

    public static final RegistryObject<Block> ALTAR_CENTER = withoutItem("altar_center", () -> new BlockAltarCenter(stone(3.0F, 50.0F).m_60955_()));
    /**
     * Every altar part uses stone(3.0F, 50.0F) plus one extra builder call, and none of them gets
     * an item from here.
     */
    public static final RegistryObject<Block> ALTAR_PILLAR = withoutItem("altar_pillar", () -> new BlockAltarPillar(stone(3.0F, 50.0F).m_60955_()));
    public static final RegistryObject<Block> ALTAR_SOUL_SOURCE = withoutItem("altar_soul_source", () -> new BlockAltarSoulSource(stone(3.0F, 50.0F).m_60955_()));
    public static final RegistryObject<Block> ALTAR_ENERGY_1 = withoutItem("altar_energy_1", () -> new BlockAltarEnergy(stone(3.0F, 50.0F).m_60955_(), 1));
    /**
     * The three energy altars share BlockAltarEnergy and differ only in the integer passed: 1, 2
     * or 3.
     */
    public static final RegistryObject<Block> ALTAR_ENERGY_2 = withoutItem("altar_energy_2", () -> new BlockAltarEnergy(stone(3.0F, 50.0F).m_60955_(), 2));
    public static final RegistryObject<Block> ALTAR_ENERGY_3 = withoutItem("altar_energy_3", () -> new BlockAltarEnergy(stone(3.0F, 50.0F).m_60955_(), 3));
    /**
     * Machines build their own properties through their constructors and each gets a BlockItem
     * through block(), but no datagen entry.
     */
    public static final RegistryObject<Block> POWDER_MACHINE = block("powder_machine", BlockPowderMachine::new);
    public static final RegistryObject<Block> POWDER_MACHINE_UNREAL = block("powder_machine_unreal", BlockPowderMachineUnreal::new);
    public static final RegistryObject<Block> FREEZING_MACHINE = block("freezing_machine", BlockFreezingMachine::new);
    public static final RegistryObject<Block> FREEZING_MACHINE_UNREAL = block("freezing_machine_unreal", BlockFreezingMachineUnreal::new);
    public static final RegistryObject<Block> REVERSAL_MACHINE = block("reversal_machine", BlockReversalMachine::new);
    public static final RegistryObject<Block> ESSENCE_EXTRACTOR = block("essence_extractor", BlockEssenceExtractor::new);

    // -------------------------------------------------------------------------
    // DECORATION (GeckoLib block items come from ModItems)

    public static final RegistryObject<Block> STATUE_BAT = withoutItem("statue_bat", () -> new BlockDecoModel(stone(1.5F, 6.0F).m_60955_(), ModBlockEntities.STATUE_BAT));
    /**
     * Each decoration model is paired with its own block entity type from ModBlockEntities, and
     * stone() or wood() sets only its physical properties.
     */
    public static final RegistryObject<Block> STATUE_DEPTHS_BOSS = withoutItem("statue_depths_boss", () -> new BlockDecoModel(stone(1.5F, 6.0F).m_60955_(), ModBlockEntities.STATUE_DEPTHS_BOSS));
    public static final RegistryObject<Block> STATUE_REFLECTION = withoutItem("statue_reflection", () -> new BlockDecoModel(stone(1.5F, 6.0F).m_60955_(), ModBlockEntities.STATUE_REFLECTION));
    public static final RegistryObject<Block> DECO_CHAIR = withoutItem("deco_chair", () -> new BlockDecoModel(wood().m_60955_(), ModBlockEntities.DECO_CHAIR));
    public static final RegistryObject<Block> DECO_TABLE = withoutItem("deco_table", () -> new BlockDecoModel(wood().m_60955_(), ModBlockEntities.DECO_TABLE));
    public static final RegistryObject<Block> QUARTZ_CHAIR = withoutItem("quartz_chair", () -> new BlockDecoModel(stone(0.8F, 0.8F).m_60955_(), ModBlockEntities.QUARTZ_CHAIR));
    public static final RegistryObject<Block> QUARTZ_TABLE = withoutItem("quartz_table", () -> new BlockDecoModel(stone(0.8F, 0.8F).m_60955_(), ModBlockEntities.QUARTZ_TABLE));
    public static final RegistryObject<Block> QUARTZ_PLATE = withoutItem("quartz_plate", () -> new BlockDecoModel(stone(0.8F, 0.8F).m_60955_(), ModBlockEntities.QUARTZ_PLATE));

    // -------------------------------------------------------------------------
    // STRUCTURE BLOCKS

    public static final RegistryObject<Block> ROBUST_BARREL = block("robust_barrel", () -> new BlockRobustBarrel(wood().m_60978_(2.5F)));
    /**
     * Builds its properties inline with the BASEDRUM instrument and strength 2.0F and 6.0F, like
     * stone() but without stone()'s middle builder call.
     */
    public static final RegistryObject<Block> STRUCTURE_AURA_BLOCK = standard("structure_aura_block", () -> new BlockStructureAura(
            BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60913_(2.0F, 6.0F)));
    /**
     * A plain brick-strength cube that goes through standard().
     */
    public static final RegistryObject<Block> STRUCTURE_PORTAL = standard("structure_portal", () -> new Block(brick()));
    /**
     * One BlockSpawner class serves all four spawners, each given the constructor of its own block
     * entity. unbreakable() keeps them from being mined or pushed.
     */
    public static final RegistryObject<Block> SPAWNER_REACH = block("spawner_reach", () -> new BlockSpawner(unbreakable().m_60955_().m_222994_(), SpawnerReachBlockEntity::new));
    public static final RegistryObject<Block> SPAWNER_MAGE_BOSS = block("spawner_mage_boss", () -> new BlockSpawner(unbreakable().m_60955_().m_222994_(), SpawnerMageBossBlockEntity::new));
    public static final RegistryObject<Block> SPAWNER_UNREAL_BOSS = block("spawner_unreal_boss", () -> new BlockSpawner(unbreakable().m_60955_().m_222994_(), SpawnerUnrealBossBlockEntity::new));
    public static final RegistryObject<Block> SPAWNER_REDSTONE = block("spawner_redstone", () -> new BlockSpawner(unbreakable().m_60955_().m_222994_(), SpawnerRedstoneBlockEntity::new));
    /**
     * Tower doors are listed in SPECIAL for datagen but get no BlockItem. Their open forms are
     * plain withoutItem entries, outside both lists.
     */
    public static final RegistryObject<Block> TOWER_DOOR = specialWithoutItem("tower_door", () -> new BlockTowerDoor(brick()));
    public static final RegistryObject<Block> TOWER_DOOR_OPEN = withoutItem("tower_door_open", () -> new BlockTowerDoorOpen(brick().m_60955_().m_222994_()));
    public static final RegistryObject<Block> TOWER_DOOR_TEMPORARY = specialWithoutItem("tower_door_temporary", () -> new BlockTowerDoorTemporary(brick()));
    public static final RegistryObject<Block> TOWER_DOOR_TEMPORARY_OPEN = withoutItem("tower_door_temporary_open", () -> new BlockTowerDoorTemporaryOpen(brick().m_60955_().m_222994_()));
    /**
     * Unbreakable with one extra builder call, and it has no item, so it can only be placed by
     * code.
     */
    public static final RegistryObject<Block> UBE_PLACEHOLDER = withoutItem("ube_placeholder", () -> new BlockUBEPlaceholder(unbreakable().m_60955_()));
    public static final RegistryObject<Block> UNREAL_POWER_SOURCE = withoutItem("unreal_power_source", BlockUnrealPowerSource::new);

    // -------------------------------------------------------------------------
    // PORTALS

    public static final RegistryObject<Block> PORTAL_FRAME_SHADOW = standard("portal_frame_shadow", () -> new Block(stone(5.0F, 1200.0F)));
    /**
     * Portal frames use resistance 1200.0F, the highest of any stone() call here, with a hardness
     * of 5.0F.
     */
    public static final RegistryObject<Block> PORTAL_FRAME_UNREAL = standard("portal_frame_unreal", () -> new Block(stone(5.0F, 1200.0F)));
    /**
     * The intact bridge frame has no item and a custom class, while the broken one below is a
     * standard cube with an item. Both are unbreakable.
     */
    public static final RegistryObject<Block> PORTAL_FRAME_BRIDGE = withoutItem("portal_frame_bridge", () -> new BlockPortalFrameBridge(unbreakable().m_222994_()));
    public static final RegistryObject<Block> PORTAL_FRAME_BRIDGE_BROKEN = standard("portal_frame_bridge_broken", () -> new Block(unbreakable()));
    /**
     * Portal blocks build their own properties and have no items, so they exist only where code
     * places them.
     */
    public static final RegistryObject<Block> PORTAL_SHADOW = withoutItem("portal_shadow", BlockPortalShadow::new);
    public static final RegistryObject<Block> PORTAL_UNREAL = withoutItem("portal_unreal", BlockPortalUnreality::new);
    public static final RegistryObject<Block> PORTAL_BRIDGE = withoutItem("portal_bridge", BlockPortalBridge::new);

    // -------------------------------------------------------------------------
    // Registration

    public static void init(IEventBus modEventBus) {
        // The field initializers only queue entries. Attaching both registers here lets Forge
        // build them during its registry events, so this must run before those events fire, and
        // get() on any field fails until they have.
        BLOCKS.register(modEventBus);
        // The BLOCK_ITEMS suppliers call block.get(). That works because Forge fires block
        // registration before item registration.
        BLOCK_ITEMS.register(modEventBus);
    }

    /**
     * Plain cube with item: datagen writes a cube_all model, an item model and a self-drop.
     */
    private static RegistryObject<Block> standard(String name, Supplier<? extends Block> sup) {
        // Registers the block with its item first, then records it so datagen can find it through
        // getStandardBlocks.
        RegistryObject<Block> block = block(name, sup);
        STANDARD.add(block);
        return block;
    }

    /**
     * Block with item whose models are written elsewhere; datagen gives it a self-drop.
     */
    private static RegistryObject<Block> special(String name, Supplier<? extends Block> sup) {
        // Same path as standard(), but the entry goes into SPECIAL instead.
        RegistryObject<Block> block = block(name, sup);
        SPECIAL.add(block);
        return block;
    }

    /**
     * Like special() but with no BlockItem. The two tower doors are its only callers.
     */
    private static RegistryObject<Block> specialWithoutItem(String name, Supplier<? extends Block> sup) {
        RegistryObject<Block> block = withoutItem(name, sup);
        SPECIAL.add(block);
        return block;
    }

    /**
     * Common step for standard() and special(). Every block with an item passes through here, and
     * the item uses default Item.Properties.
     */
    private static RegistryObject<Block> block(String name, Supplier<? extends Block> sup) {
        RegistryObject<Block> block = withoutItem(name, sup);
        // block.get() runs only when Forge calls this supplier, so passing the RegistryObject
        // before it has been filled is fine.
        BLOCK_ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * The only call to BLOCKS.register, which every other helper reaches. Each name must be unique
     * within BLOCKS.
     */
    private static RegistryObject<Block> withoutItem(String name, Supplier<? extends Block> sup) {
        return BLOCKS.register(name, sup);
    }

    // -------------------------------------------------------------------------
    // Properties, a fresh builder on every call

    private static BlockBehaviour.Properties stone(float hardness, float resistance) {
        // Every stone-like family ends up here. The hardness and resistance arguments feed one
        // builder call, and BASEDRUM sets the note block instrument.
        return BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(hardness, resistance);
    }

    private static BlockBehaviour.Properties brick() {
        // stone() with hardness 2.0F and resistance 6.0F. iceBrick() and metal() build on these
        // same values.
        return stone(2.0F, 6.0F);
    }

    private static BlockBehaviour.Properties iceBrick() {
        // The sound type here is the same SoundType constant that ice() and glass() use.
        return stone(2.0F, 6.0F).m_60918_(SoundType.f_56744_);
    }

    private static BlockBehaviour.Properties metal() {
        // Raises hardness to 5.0F but keeps resistance at 6.0F, then swaps in its own sound type.
        return stone(5.0F, 6.0F).m_60918_(SoundType.f_56743_);
    }

    private static BlockBehaviour.Properties wood() {
        // Used for planks, stairs, slabs, fences, doors and wooden furniture. It passes two
        // strength values, where log() passes a single one.
        return BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_);
    }

    private static BlockBehaviour.Properties log() {
        // Shared by all logs and wood blocks, stripped or not, with a single strength value of
        // 2.0F.
        return BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_);
    }

    private static BlockBehaviour.Properties leaves() {
        // The four-argument lambda returns false for any state, level, position and type.
        // PushReaction.DESTROY makes pistons break the leaves instead of moving them.
        return BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_56740_).m_60955_()
                .m_60922_((state, level, pos, type) -> false).m_278166_(PushReaction.DESTROY);
    }

    private static BlockBehaviour.Properties plant() {
        // Like leaves(), plants are destroyed rather than moved by pistons. Saplings and the
        // mushroom append one more call to this builder.
        return BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY);
    }

    private static BlockBehaviour.Properties plate(BlockBehaviour.Properties properties) {
        // Modifies and returns the builder it is given rather than starting a new one. All three
        // callers pass a freshly made wood(), brick() or iceBrick(), so no two plates share a
        // builder.
        return properties.m_60910_().m_60978_(0.5F).m_278166_(PushReaction.DESTROY);
    }

    private static BlockBehaviour.Properties sand() {
        // Shared by shadow sand, shadow dirt and infested sand, so all three break alike.
        return BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56746_);
    }

    private static BlockBehaviour.Properties ice() {
        // Shared by robust ice and freezing ice. The freezing variant appends one more call.
        return BlockBehaviour.Properties.m_284310_().m_60911_(0.98F).m_60978_(0.5F).m_60918_(SoundType.f_56744_);
    }

    private static BlockBehaviour.Properties glass() {
        // The lambda returns false for every argument, the same form used in leaves().
        return BlockBehaviour.Properties.m_284310_().m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()
                .m_60922_((state, level, pos, type) -> false);
    }

    private static BlockBehaviour.Properties sponge() {
        // Shared by both lava sponge states, so the empty and filled sponge break alike.
        return BlockBehaviour.Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.f_56740_);
    }

    private static BlockBehaviour.Properties unbreakable() {
        // A hardness of -1.0F makes the block impossible to mine, the very large resistance keeps
        // explosions from breaking it, and PushReaction.BLOCK stops pistons from moving it.
        return BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_278166_(PushReaction.BLOCK);
    }

    // -------------------------------------------------------------------------
    // Caches

    public static List<RegistryObject<Block>> getStandardBlocks() {
        // Returns the live list, not a copy, so a caller holding it will see it empty after
        // clearCaches runs.
        assertCachePresent();
        return STANDARD;
    }

    public static List<RegistryObject<Block>> getSpecialBlocks() {
        // Throws IllegalStateException once clearCaches has run, so datagen has to read this list
        // before that point.
        assertCachePresent();
        return SPECIAL;
    }

    public static List<RegistryObject<Block>> getStandardBlockItems() {
        // Returns the same STANDARD list as getStandardBlocks. standard() gives every entry a
        // BlockItem with the same name, so the list also identifies those items.
        assertCachePresent();
        return STANDARD;
    }

    /**
     * Empties the datagen lists once the game has set up, as ModItems.clearCaches does; the blocks
     * stay registered.
     */
    public static void clearCaches() {
        // Clearing only drops the lists' references. The static fields and the Forge registries
        // still hold each RegistryObject, so the blocks keep working.
        ShdLogger.debug("clearing block caches");
        STANDARD.clear();
        SPECIAL.clear();
        // Set last, so every getter throws from now on. Calling clearCaches a second time just
        // clears lists that are already empty.
        cacheCleared = true;
    }

    private static void assertCachePresent() {
        // Nothing in this class sets the flag back to false, so once the caches are cleared, every
        // later access fails.
        if (cacheCleared) {
            throw new IllegalStateException("block cache was accessed after being cleared!!!");
        }
    }
}
