/*
 * Generates the blockstate files, block models and item models for the mod's blocks during data
 * generation. The Forge provider calls registerStatesAndModels, which first gives every standard
 * block a plain cube and then runs one method per group: wood, bricks, plants, machines, world
 * blocks and fluids. Those group methods call small helpers that wrap the Forge builders. Most
 * helpers name each model after the block's registry path, which they get through
 * getBlockKeyOrThrow. Every model is collected in the shared models() set, so an item model that
 * references a block model by name relies on that model also being built here under the same path.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.fluids.InfestedWaterFluidType;
import adbreak.shadowlands.block.fluids.ShadowLavaFluidType;
import adbreak.shadowlands.block.plant.ModCropBlock;
import adbreak.shadowlands.block.plant.PlantCactusFruit;
import adbreak.shadowlands.block.plant.PlantEnergyFlower;
import adbreak.shadowlands.block.plant.PlantJalapeno;
import adbreak.shadowlands.block.plant.PlantMetalFlower;
import adbreak.shadowlands.block.plant.PlantNightFlower;
import adbreak.shadowlands.block.plant.PlantShadowFruit;

import java.util.function.Function;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no state of its own and relies on the builders kept by BlockStateProvider, so the order of
 * calls below only matters where one model refers to another by name.
 */
public class ModBlockStates extends BlockStateProvider {

    /**
     * The "shadowlands" namespace passed here is the one modLoc resolves against, so
     * modLoc("block/x") becomes shadowlands:block/x.
     */
    public ModBlockStates(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "shadowlands", exFileHelper);
    }

    /**
     * Entry point that the Forge provider calls. Standard blocks are handled before the grouped
     * ones, and each group method then covers only the blocks that need a special shape, texture
     * or render type.
     */
    protected void registerStatesAndModels() {

        // Each standard block gets a cube-all model whose texture has the same name as the block.
        // No item model is made here.
        ModBlocks.getStandardBlocks().forEach((block) -> simpleBlock(block.get()));

        registerWood();
        registerBricks();
        registerPlants();
        registerMachines();
        registerWorldBlocks();
        registerFluids();
    }

    /**
     * Builds both wood families (shadowtree, then unrealtree) step for step, with the decorative
     * bookshelves placed between them.
     */
    private void registerWood() {

        // logBlock takes the side texture from the block's own name and the end texture from that
        // name with _top appended.
        logBlock(((RotatedPillarBlock) ModBlocks.SHADOWTREE_LOG.get()));

        // Wood uses the log's side texture for both the side and the end, so bark shows on every
        // face.
        axisBlock(((RotatedPillarBlock) ModBlocks.SHADOWTREE_WOOD.get()),
                blockTexture(ModBlocks.SHADOWTREE_LOG.get()),
                blockTexture(ModBlocks.SHADOWTREE_LOG.get()));

        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_SHADOWTREE_LOG.get()),
                modLoc("block/stripped_shadowtree_log"),
                modLoc("block/stripped_shadowtree_log_top"));

        // Stripped wood repeats the stripped log side texture on both arguments, which gives it no
        // distinct end face.
        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_SHADOWTREE_WOOD.get()),
                modLoc("block/stripped_shadowtree_log"),
                modLoc("block/stripped_shadowtree_log"));

        // axisBlock and logBlock write no item models, so these point each item at the block model
        // of the same path, for example shadowlands:block/shadowtree_log.
        blockItem(ModBlocks.SHADOWTREE_LOG);
        blockItem(ModBlocks.SHADOWTREE_WOOD);
        blockItem(ModBlocks.STRIPPED_SHADOWTREE_LOG);
        blockItem(ModBlocks.STRIPPED_SHADOWTREE_WOOD);

        // Produces the planks cube model at shadowlands:block/shadowtree_planks. The slab call
        // below reuses that same path as its double-slab model.
        blockWithItem(ModBlocks.SHADOWTREE_PLANKS);
        leavesBlock(ModBlocks.SHADOWTREE_LEAVES);
        saplingBlock(ModBlocks.SHADOWTREE_SAPLING);

        stairsBlock((StairBlock) ModBlocks.SHADOWTREE_STAIRS.get(), blockTexture(ModBlocks.SHADOWTREE_PLANKS.get()));
        blockItem(ModBlocks.SHADOWTREE_STAIRS);
        // The first ResourceLocation is the model used for the full double-slab state. Passing the
        // planks texture location works because it is the same path as the planks block model.
        slabBlock((SlabBlock) ModBlocks.SHADOWTREE_SLAB.get(), blockTexture(ModBlocks.SHADOWTREE_PLANKS.get()), blockTexture(ModBlocks.SHADOWTREE_PLANKS.get()));
        blockItem(ModBlocks.SHADOWTREE_SLAB);

        // Shares the plank texture between the fence blockstate and its separate inventory model.
        fenceWithInventoryModel(ModBlocks.SHADOWTREE_FENCE, ModBlocks.SHADOWTREE_PLANKS);

        fenceGateBlock(((FenceGateBlock) ModBlocks.SHADOWTREE_FENCE_GATE.get()), blockTexture(ModBlocks.SHADOWTREE_PLANKS.get()));
        blockItem(ModBlocks.SHADOWTREE_FENCE_GATE);

        // The two textures are split between the lower and upper door halves, and "cutout" lets
        // transparent pixels in the door texture render as holes.
        doorBlockWithRenderType(((DoorBlock) ModBlocks.SHADOWTREE_DOOR.get()), modLoc("block/shadowtree_door_bottom"), modLoc("block/shadowtree_door_top"), "cutout");

        // The true flag builds the orientable trapdoor variant set, with the same single texture
        // on every state.
        trapdoorBlockWithRenderType(((TrapDoorBlock) ModBlocks.SHADOWTREE_TRAPDOOR.get()), modLoc("block/shadowtree_trapdoor"), true, "cutout");
        // The trapdoor generator names its models with suffixes, so the item points at the bottom
        // one, for example shadowlands:block/shadowtree_trapdoor_bottom.
        blockItem(ModBlocks.SHADOWTREE_TRAPDOOR, "_bottom");

        pressurePlateBlock(((PressurePlateBlock) ModBlocks.SHADOWTREE_PRESSURE_PLATE.get()), blockTexture(ModBlocks.SHADOWTREE_PLANKS.get()));
        blockItem(ModBlocks.SHADOWTREE_PRESSURE_PLATE);

        buttonBlock(((ButtonBlock) ModBlocks.SHADOWTREE_BUTTON.get()), blockTexture(ModBlocks.SHADOWTREE_PLANKS.get()));

        // Arguments are side, front and top, so the front reuses the side texture and only the top
        // differs.
        horizontalBlock(ModBlocks.DECO_BOOKSHELF.get(), modLoc("block/deco_bookshelf"), modLoc("block/deco_bookshelf"), modLoc("block/deco_bookshelf_top"));
        horizontalBlock(ModBlocks.DECO_BOOKSHELF_EMPTY.get(), modLoc("block/deco_bookshelf_empty"), modLoc("block/deco_bookshelf_empty"), modLoc("block/deco_bookshelf_top"));

        // Mirrors the shadowtree sequence exactly with unrealtree blocks and textures.
        logBlock(((RotatedPillarBlock) ModBlocks.UNREALTREE_LOG.get()));

        axisBlock(((RotatedPillarBlock) ModBlocks.UNREALTREE_WOOD.get()),
                blockTexture(ModBlocks.UNREALTREE_LOG.get()),
                blockTexture(ModBlocks.UNREALTREE_LOG.get()));

        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_UNREALTREE_LOG.get()),
                modLoc("block/stripped_unrealtree_log"),
                modLoc("block/stripped_unrealtree_log_top"));

        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_UNREALTREE_WOOD.get()),
                modLoc("block/stripped_unrealtree_log"),
                modLoc("block/stripped_unrealtree_log"));

        blockItem(ModBlocks.UNREALTREE_LOG);
        blockItem(ModBlocks.UNREALTREE_WOOD);
        blockItem(ModBlocks.STRIPPED_UNREALTREE_LOG);
        blockItem(ModBlocks.STRIPPED_UNREALTREE_WOOD);

        blockWithItem(ModBlocks.UNREALTREE_PLANKS);
        leavesBlock(ModBlocks.UNREALTREE_LEAVES);
        saplingBlock(ModBlocks.UNREALTREE_SAPLING);

        stairsBlock((StairBlock) ModBlocks.UNREALTREE_STAIRS.get(), blockTexture(ModBlocks.UNREALTREE_PLANKS.get()));
        blockItem(ModBlocks.UNREALTREE_STAIRS);
        slabBlock((SlabBlock) ModBlocks.UNREALTREE_SLAB.get(), blockTexture(ModBlocks.UNREALTREE_PLANKS.get()), blockTexture(ModBlocks.UNREALTREE_PLANKS.get()));
        blockItem(ModBlocks.UNREALTREE_SLAB);

        fenceWithInventoryModel(ModBlocks.UNREALTREE_FENCE, ModBlocks.UNREALTREE_PLANKS);

        fenceGateBlock(((FenceGateBlock) ModBlocks.UNREALTREE_FENCE_GATE.get()), blockTexture(ModBlocks.UNREALTREE_PLANKS.get()));
        blockItem(ModBlocks.UNREALTREE_FENCE_GATE);

        doorBlockWithRenderType(((DoorBlock) ModBlocks.UNREALTREE_DOOR.get()), modLoc("block/unrealtree_door_bottom"), modLoc("block/unrealtree_door_top"), "cutout");

        trapdoorBlockWithRenderType(((TrapDoorBlock) ModBlocks.UNREALTREE_TRAPDOOR.get()), modLoc("block/unrealtree_trapdoor"), true, "cutout");
        blockItem(ModBlocks.UNREALTREE_TRAPDOOR, "_bottom");

        pressurePlateBlock(((PressurePlateBlock) ModBlocks.UNREALTREE_PRESSURE_PLATE.get()), blockTexture(ModBlocks.UNREALTREE_PLANKS.get()));
        blockItem(ModBlocks.UNREALTREE_PRESSURE_PLATE);

        buttonBlock(((ButtonBlock) ModBlocks.UNREALTREE_BUTTON.get()), blockTexture(ModBlocks.UNREALTREE_PLANKS.get()));

    }

    /**
     * Writes the fence blockstate and, separately, a model named after the fence path with the
     * vanilla fence_inventory parent. With planks path shadowtree_planks, that model's "texture"
     * is shadowlands:block/shadowtree_planks.
     */
    private void fenceWithInventoryModel(RegistryObject<Block> fence, RegistryObject<Block> planks) {
        fenceBlock(((FenceBlock) fence.get()), blockTexture(planks.get()));

        String fencePath = getBlockRegistryPath(fence);
        String planksPath = getBlockRegistryPath(planks);
        // mcLoc resolves in the minecraft namespace, so the parent is the vanilla inventory fence
        // shape, while the texture stays in the mod namespace.
        models().withExistingParent(fencePath, mcLoc("block/fence_inventory"))
                .texture("texture", modLoc("block/" + planksPath));
    }

    /**
     * Derives stairs, slabs, walls and pressure plates from each base brick's texture. The
     * double-slab model path is again the base block's own path, for example
     * shadowlands:block/shadow_brick.
     */
    private void registerBricks() {
        stairsBlock(((StairBlock) ModBlocks.SHADOW_BRICK_STAIRS.get()), blockTexture(ModBlocks.SHADOW_BRICK.get()));
        blockItem(ModBlocks.SHADOW_BRICK_STAIRS);
        slabBlock((SlabBlock) ModBlocks.SHADOW_BRICK_SLAB.get(), blockTexture(ModBlocks.SHADOW_BRICK.get()), blockTexture(ModBlocks.SHADOW_BRICK.get()));
        blockItem(ModBlocks.SHADOW_BRICK_SLAB);
        wallBlock((WallBlock) ModBlocks.SHADOW_BRICK_WALL.get(), blockTexture(ModBlocks.SHADOW_BRICK.get()));

        stairsBlock(((StairBlock) ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get()), blockTexture(ModBlocks.SHADOW_BRICK_MOSSY.get()));
        blockItem(ModBlocks.SHADOW_BRICK_MOSSY_STAIRS);
        slabBlock((SlabBlock) ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get(), blockTexture(ModBlocks.SHADOW_BRICK_MOSSY.get()), blockTexture(ModBlocks.SHADOW_BRICK_MOSSY.get()));
        blockItem(ModBlocks.SHADOW_BRICK_MOSSY_SLAB);
        wallBlock((WallBlock) ModBlocks.SHADOW_BRICK_MOSSY_WALL.get(), blockTexture(ModBlocks.SHADOW_BRICK_MOSSY.get()));

        // Pillars reuse logBlock, so they need a side texture named after the block and a matching
        // _top texture.
        logBlock(((RotatedPillarBlock) ModBlocks.SHADOW_BRICK_PILLAR.get()));
        blockItem(ModBlocks.SHADOW_BRICK_PILLAR);

        pressurePlateBlock(((PressurePlateBlock) ModBlocks.SHADOW_BRICK_PRESSURE_PLATE.get()), blockTexture(ModBlocks.SHADOW_BRICK.get()));
        blockItem(ModBlocks.SHADOW_BRICK_PRESSURE_PLATE);

        // A log registered among the bricks and handled like a pillar: axis-rotated, with its item
        // pointing at the block model.
        logBlock(((RotatedPillarBlock) ModBlocks.FROZEN_TREE_LOG.get()));
        blockItem(ModBlocks.FROZEN_TREE_LOG);

        // quartz

        stairsBlock(((StairBlock) ModBlocks.QUARTZ_BLACK_STAIRS.get()), blockTexture(ModBlocks.QUARTZ_BLACK.get()));
        blockItem(ModBlocks.QUARTZ_BLACK_STAIRS);
        slabBlock((SlabBlock) ModBlocks.QUARTZ_BLACK_SLAB.get(), blockTexture(ModBlocks.QUARTZ_BLACK.get()), blockTexture(ModBlocks.QUARTZ_BLACK.get()));
        blockItem(ModBlocks.QUARTZ_BLACK_SLAB);

        stairsBlock(((StairBlock) ModBlocks.QUARTZ_BW_STAIRS.get()), blockTexture(ModBlocks.QUARTZ_BW.get()));
        blockItem(ModBlocks.QUARTZ_BW_STAIRS);
        slabBlock((SlabBlock) ModBlocks.QUARTZ_BW_SLAB.get(), blockTexture(ModBlocks.QUARTZ_BW.get()), blockTexture(ModBlocks.QUARTZ_BW.get()));
        blockItem(ModBlocks.QUARTZ_BW_SLAB);

        stairsBlock(((StairBlock) ModBlocks.UNREAL_BRICK_STAIRS.get()), blockTexture(ModBlocks.UNREAL_BRICK.get()));
        blockItem(ModBlocks.UNREAL_BRICK_STAIRS);
        slabBlock((SlabBlock) ModBlocks.UNREAL_BRICK_SLAB.get(), blockTexture(ModBlocks.UNREAL_BRICK.get()), blockTexture(ModBlocks.UNREAL_BRICK.get()));
        blockItem(ModBlocks.UNREAL_BRICK_SLAB);
        wallBlock((WallBlock) ModBlocks.UNREAL_BRICK_WALL.get(), blockTexture(ModBlocks.UNREAL_BRICK.get()));

        logBlock(((RotatedPillarBlock) ModBlocks.UNREAL_BRICK_PILLAR.get()));
        blockItem(ModBlocks.UNREAL_BRICK_PILLAR);

        logBlock(((RotatedPillarBlock) ModBlocks.UNREAL_BRICK_MOSSY_PILLAR.get()));
        blockItem(ModBlocks.UNREAL_BRICK_MOSSY_PILLAR);

        // Glass gets a translucent cube so that partially transparent pixels blend instead of
        // being cut out.
        transparentCube(ModBlocks.UNREAL_GLASS);

        stairsBlock(((StairBlock) ModBlocks.UNREAL_BRICK_MOSSY_STAIRS.get()), blockTexture(ModBlocks.UNREAL_BRICK_MOSSY.get()));
        blockItem(ModBlocks.UNREAL_BRICK_MOSSY_STAIRS);
        slabBlock((SlabBlock) ModBlocks.UNREAL_BRICK_MOSSY_SLAB.get(), blockTexture(ModBlocks.UNREAL_BRICK_MOSSY.get()), blockTexture(ModBlocks.UNREAL_BRICK_MOSSY.get()));
        blockItem(ModBlocks.UNREAL_BRICK_MOSSY_SLAB);
        wallBlock((WallBlock) ModBlocks.UNREAL_BRICK_MOSSY_WALL.get(), blockTexture(ModBlocks.UNREAL_BRICK_MOSSY.get()));

        pressurePlateBlock(((PressurePlateBlock) ModBlocks.UNREAL_BRICK_PRESSURE_PLATE.get()), blockTexture(ModBlocks.UNREAL_BRICK.get()));
        blockItem(ModBlocks.UNREAL_BRICK_PRESSURE_PLATE);

        stairsBlock(((StairBlock) ModBlocks.COLORED_BRICK_STAIRS.get()), blockTexture(ModBlocks.COLORED_BRICK.get()));
        blockItem(ModBlocks.COLORED_BRICK_STAIRS);
        slabBlock((SlabBlock) ModBlocks.COLORED_BRICK_SLAB.get(), blockTexture(ModBlocks.COLORED_BRICK.get()), blockTexture(ModBlocks.COLORED_BRICK.get()));
        blockItem(ModBlocks.COLORED_BRICK_SLAB);
        wallBlock((WallBlock) ModBlocks.COLORED_BRICK_WALL.get(), blockTexture(ModBlocks.COLORED_BRICK.get()));

        stairsBlock(((StairBlock) ModBlocks.ICE_BRICK_STAIRS.get()), blockTexture(ModBlocks.ICE_BRICK.get()));
        blockItem(ModBlocks.ICE_BRICK_STAIRS);
        slabBlock((SlabBlock) ModBlocks.ICE_BRICK_SLAB.get(), blockTexture(ModBlocks.ICE_BRICK.get()), blockTexture(ModBlocks.ICE_BRICK.get()));
        blockItem(ModBlocks.ICE_BRICK_SLAB);
        wallBlock((WallBlock) ModBlocks.ICE_BRICK_WALL.get(), blockTexture(ModBlocks.ICE_BRICK.get()));

        stairsBlock(((StairBlock) ModBlocks.ICE_BRICK_CRACKED_STAIRS.get()), blockTexture(ModBlocks.ICE_BRICK_CRACKED.get()));
        blockItem(ModBlocks.ICE_BRICK_CRACKED_STAIRS);
        slabBlock((SlabBlock) ModBlocks.ICE_BRICK_CRACKED_SLAB.get(), blockTexture(ModBlocks.ICE_BRICK_CRACKED.get()), blockTexture(ModBlocks.ICE_BRICK_CRACKED.get()));
        blockItem(ModBlocks.ICE_BRICK_CRACKED_SLAB);
        wallBlock((WallBlock) ModBlocks.ICE_BRICK_CRACKED_WALL.get(), blockTexture(ModBlocks.ICE_BRICK_CRACKED.get()));

        logBlock(((RotatedPillarBlock) ModBlocks.ICE_BRICK_PILLAR.get()));
        blockItem(ModBlocks.ICE_BRICK_PILLAR);

        pressurePlateBlock(((PressurePlateBlock) ModBlocks.ICE_BRICK_PRESSURE_PLATE.get()), blockTexture(ModBlocks.ICE_BRICK.get()));
        blockItem(ModBlocks.ICE_BRICK_PRESSURE_PLATE);

        // Like the wooden doors, this door gets cutout bottom and top halves.
        doorBlockWithRenderType(((DoorBlock) ModBlocks.ICE_BRICK_DOOR.get()), modLoc("block/ice_brick_door_bottom"), modLoc("block/ice_brick_door_top"), "cutout");

    }

    /**
     * Crops get one model per growth stage. Simple plants get cross models with cutout, and potted
     * plants get vanilla pot-based models.
     */
    private void registerPlants() {

        makeCrop(((PlantMetalFlower) ModBlocks.METAL_FLOWER_PLANT.get()), "metal_flower_stage", "metal_flower_stage_");
        makeCrop(((PlantJalapeno) ModBlocks.JALAPENO_PLANT.get()), "jalapeno_stage", "jalapeno_stage_");
        makeCrop(((PlantEnergyFlower) ModBlocks.ENERGY_FLOWER_PLANT.get()), "energy_flower_stage", "energy_flower_stage_");
        makeCrop(((PlantNightFlower) ModBlocks.NIGHT_FLOWER_PLANT.get()), "night_flower_stage", "night_flower_stage_");
        makeCrop(((PlantShadowFruit) ModBlocks.SHADOW_FRUIT_PLANT.get()), "shadow_fruit_stage", "shadow_fruit_stage_");
        makeCrop(((PlantCactusFruit) ModBlocks.SHADOW_CACTUS_FRUIT.get()), "shadow_cactus_fruit_stage", "shadow_cactus_fruit_stage_");

        // A cross model draws the texture on two crossing planes, and cutout keeps the transparent
        // background invisible.
        simpleBlock(ModBlocks.PURPLE_MUSHROOM.get(), new ConfiguredModel(models().cross("purple_mushroom", modLoc("block/purple_mushroom")).renderType("cutout")));

        simpleBlock(ModBlocks.SHADOW_GRASS.get(), new ConfiguredModel(models().cross("shadow_grass", modLoc("block/shadow_grass")).renderType("cutout")));

        simpleBlock(ModBlocks.SHADOW_SUCCULENT.get(), new ConfiguredModel(models().cross("shadow_succulent", modLoc("block/shadow_succulent")).renderType("cutout")));

        simpleBlock(ModBlocks.SHADOW_FERN.get(), new ConfiguredModel(models().cross("shadow_fern", modLoc("block/shadow_fern")).renderType("cutout")));

        simpleBlock(ModBlocks.FROZEN_BUSH.get(), new ConfiguredModel(models().cross("frozen_bush", modLoc("block/frozen_bush")).renderType("cutout")));

        // Potted shadow grass uses a dedicated potted texture, while the other potted plants reuse
        // the texture of their planted form.
        registerPottedPlant(ModBlocks.POTTED_SHADOW_GRASS, modLoc("block/potted_shadow_grass"));
        registerPottedPlant(ModBlocks.POTTED_SHADOW_SUCCULENT, modLoc("block/shadow_succulent"));
        registerPottedPlant(ModBlocks.POTTED_SHADOW_FERN, modLoc("block/shadow_fern"));
        registerPottedPlant(ModBlocks.POTTED_FROZEN_BUSH, modLoc("block/frozen_bush"));
    }

    /**
     * Several machine blocks borrow the spawner_reach texture, and the open tower doors are
     * translucent while the closed ones are plain cubes.
     */
    private void registerMachines() {
        transparentCube(ModBlocks.SPAWNER_REACH);
        // The model is named after the texture block, so these blockstates point at the
        // spawner_reach model rather than each getting a model of its own.
        transparentFromOtherBlock(ModBlocks.SPAWNER_MAGE_BOSS, ModBlocks.SPAWNER_REACH);
        transparentFromOtherBlock(ModBlocks.SPAWNER_UNREAL_BOSS, ModBlocks.SPAWNER_REACH);
        transparentFromOtherBlock(ModBlocks.SPAWNER_REDSTONE, ModBlocks.SPAWNER_REACH);

        simpleBlock(ModBlocks.TOWER_DOOR.get());
        transparentCube(ModBlocks.TOWER_DOOR_OPEN);

        simpleBlock(ModBlocks.TOWER_DOOR_TEMPORARY.get());
        transparentCube(ModBlocks.TOWER_DOOR_TEMPORARY_OPEN);

        transparentFromOtherBlock(ModBlocks.UBE_PLACEHOLDER, ModBlocks.SPAWNER_REACH);

        simpleBlock(ModBlocks.PORTAL_FRAME_BRIDGE.get());
    }

    /**
     * Unlike transparentCube, both the model name and the texture come from textureBlock. Only the
     * blockstate belongs to block.
     */
    private void transparentFromOtherBlock(RegistryObject<Block> block, RegistryObject<Block> textureBlock) {
        getVariantBuilder(block.get())
                .partialState().setModels(new ConfiguredModel(models().cubeAll(getBlockRegistryPath(textureBlock), blockTexture(textureBlock.get())).renderType("translucent")));
    }

    /**
     * cubeTop builds a model with separate side and top textures, and the item is then pointed at
     * that same shadow_dirt model.
     */
    private void registerWorldBlocks() {
        simpleBlock(ModBlocks.SHADOW_DIRT.get(),
                models().cubeTop(getBlockRegistryPath(ModBlocks.SHADOW_DIRT), modLoc("block/shadow_dirt_side"), modLoc("block/shadow_dirt_top")));
        blockItem(ModBlocks.SHADOW_DIRT);
    }

    private void registerFluids() {
        fluidParticles(ModBlocks.INFESTED_WATER_BLOCK, InfestedWaterFluidType.STILL);
        fluidParticles(ModBlocks.SHADOW_LAVA_BLOCK, ShadowLavaFluidType.STILL);
    }

    /**
     * The model is named after the block path and has no parent, so only the still texture passed
     * in is attached to it.
     */
    private void fluidParticles(RegistryObject<Block> block, ResourceLocation stillTexture) {

        simpleBlock(block.get(),
                models().getBuilder(getBlockRegistryPath(block))
                        .texture("particle", stillTexture)); // model only carries a particle texture
    }

    /**
     * Model name and texture both come from the block's own path. The translucent render type lets
     * semi-transparent pixels blend.
     */
    private void transparentCube(RegistryObject<Block> block) {
        getVariantBuilder(block.get())
                .partialState().setModels(new ConfiguredModel(models().cubeAll(getBlockRegistryPath(block), blockTexture(block.get())).renderType("translucent")));
    }

    /**
     * The blockstate points at shadowlands:block/<path> through a builder made directly. The real
     * model of that name is then created with the given template as parent, and the block's own
     * texture is bound under textureKey.
     */
    private void registerModelWithBase(RegistryObject<Block> block, String templateFileName, String textureKey) {
        String path = getBlockRegistryPath(block);
        simpleBlock(block.get(), new BlockModelBuilder(modLoc("block/" + path), models().existingFileHelper));
        models().withExistingParent(path, modLoc("block/" + templateFileName))
                .texture(textureKey, modLoc("block/" + path));
    }

    /**
     * Same two-step pattern as registerModelWithBase. The blockstate refers to the model by path,
     * and the model of that path gets the flower pot cross parent, the given plant texture and
     * cutout.
     */
    private void registerPottedPlant(RegistryObject<Block> block, ResourceLocation blockTexture) {
        String path = getBlockRegistryPath(block);
        simpleBlock(block.get(), new BlockModelBuilder(modLoc("block/" + path), models().existingFileHelper));
        // A ResourceLocation with no namespace resolves to minecraft, so the parent is the vanilla
        // block/flower_pot_cross model.
        models().withExistingParent(path, new ResourceLocation("block/flower_pot_cross"))
                .texture("plant", blockTexture).renderType("cutout");
    }

    // one cross model per growth stage
    public void makeCrop(ModCropBlock block, String modelName, String textureName) {
        // forAllStates calls this once for every state of the block, so each value of the block's
        // stage property maps to its own model.
        Function<BlockState, ConfiguredModel[]> function = state -> cropStatesCross(state, block, modelName, textureName);

        getVariantBuilder(block).forAllStates(function);
    }

    /**
     * Builds a single-element array holding a cutout cross model. It uses the value m_61143_
     * returns for the property from m_7959_. With modelName "jalapeno_stage", textureName
     * "jalapeno_stage_" and value 3, this gives model jalapeno_stage3 with texture
     * shadowlands:block/jalapeno_stage_3.
     */
    private ConfiguredModel[] cropStatesCross(BlockState state, ModCropBlock block, String modelName, String textureName) {
        return new ConfiguredModel[]{new ConfiguredModel(models().cross(modelName + state.m_61143_(block.m_7959_()), modLoc("block/" + textureName + state.m_61143_(block.m_7959_()))).renderType("cutout"))};
    }

    /**
     * The unchecked model file skips the existence check. The target, shadowlands:block/<path>,
     * must be produced elsewhere in this provider or already exist.
     */
    private void blockItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("shadowlands:block/" + getBlockKeyOrThrow(blockRegistryObject).m_135815_()));
    }

    /**
     * Appends the suffix to the path, so SHADOWTREE_TRAPDOOR with "_bottom" yields
     * shadowlands:block/shadowtree_trapdoor_bottom.
     */
    private void blockItem(RegistryObject<Block> blockRegistryObject, String appendix) {
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("shadowlands:block/" + getBlockKeyOrThrow(blockRegistryObject).m_135815_() + appendix));
    }

    /**
     * Creates a cube-all model named and textured after the block, and reuses it as the item
     * model.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

    /**
     * Uses the vanilla leaves parent with the block's texture under the "all" key, cutout
     * rendering, and an item model that shares this model.
     */
    private void leavesBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(),
                models()
                        .singleTexture(getBlockKeyOrThrow(blockRegistryObject).m_135815_(), new ResourceLocation("minecraft:block/leaves"), "all", blockTexture(blockRegistryObject.get()))
                        .renderType("cutout")
        );
    }

    /**
     * Saplings get a cutout cross model named after the block. No item model is written here.
     */
    private void saplingBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlock(blockRegistryObject.get(),
                models().cross(getBlockKeyOrThrow(blockRegistryObject).m_135815_(), blockTexture(blockRegistryObject.get()))
                        .renderType("cutout"));
    }

    /**
     * Resolves the block's registry name through the Forge block registry. It throws
     * IllegalStateException, with no message, when the registry has no key for the block.
     */
    public static ResourceLocation getBlockKeyOrThrow(RegistryObject<Block> blockRegistryObject) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get());
        if (key == null) {
            throw new IllegalStateException();
        }
        return key;
    }

    /**
     * Returns the m_135815_ value of the key. Several helpers above use it as the model name and
     * texture path.
     */
    public static String getBlockRegistryPath(RegistryObject<Block> block) {
        return getBlockKeyOrThrow(block).m_135815_();
    }
}
