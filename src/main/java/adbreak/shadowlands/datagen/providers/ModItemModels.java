/*
 * Generates item model JSON for the mod's items and block items during data generation.
 * registerModels is the single entry point: it first walks the lists supplied by ModItems and
 * ModBlocks, then calls grouped register methods that pass individual registry entries to a small
 * set of helpers. The helpers differ mainly in parent model and texture slots: flat generated
 * sprites, handheld tools, vanilla inventory templates for fences, buttons and walls, or direct
 * inheritance of a block model. Scepters also get a second "_full" model that is chosen through
 * predicate overrides.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.item.ModItemProperties;
import adbreak.shadowlands.item.ModItems;

import java.util.Objects;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModels extends ItemModelProvider
{

	public ModItemModels(PackOutput output, ExistingFileHelper existingFileHelper)
	{
		// modLoc resolves against the "shadowlands" namespace given here, while several helpers
		// below build locations with ShadowlandsMod.id instead.
		super(output, "shadowlands", existingFileHelper);
	}

	@Override
	protected void registerModels()
	{
		// Each list picks one parent style: a flat generated sprite, the handheld pose, or the
		// vanilla spawn egg template.
		ModItems.getStandardItems().forEach(item -> basicItem(item.get()));
		ModItems.getHandheldItems().forEach(item -> handHeldItem(item.get()));
		ModItems.getSpawnEggs().forEach(item -> spawnEgg(item.get()));
		// Has the same effect as withDefaultParent: the item model named by the value m_135815_
		// returns for the id inherits block/ plus that same value under modLoc.
		ModBlocks.getStandardBlockItems().forEach(block -> withExistingParent(block.getId().m_135815_(), modLoc("block/" + block.getId().m_135815_())));

		registerWoodModels();
		registerBrickModels();
		registerMachineModels();
		registerScepterModels();
		registerPlantModels();
		registerEssenceModels();
	}

	private void spawnEgg(Item item)
	{
		// No texture is set because the vanilla template_spawn_egg parent supplies the look;
		// UncheckedModelFile skips the existence check that withExistingParent performs.
		getBuilder(item.toString())
				.parent(new ModelFile.UncheckedModelFile("item/template_spawn_egg"));
	}

	private void registerWoodModels()
	{
		saplingItem(ModBlocks.SHADOWTREE_SAPLING);
		fenceItem(ModBlocks.SHADOWTREE_FENCE, ModBlocks.SHADOWTREE_PLANKS);
		// Doors use a flat sprite. basicItem is given the door block's item from m_5456_, so its
		// texture is looked up under item/ rather than block/.
		basicItem(ModBlocks.SHADOWTREE_DOOR.get().m_5456_());
		buttonItem(ModBlocks.SHADOWTREE_BUTTON, ModBlocks.SHADOWTREE_PLANKS);
		withDefaultParent(ModBlocks.DECO_BOOKSHELF);
		withDefaultParent(ModBlocks.DECO_BOOKSHELF_EMPTY);

		saplingItem(ModBlocks.UNREALTREE_SAPLING);
		fenceItem(ModBlocks.UNREALTREE_FENCE, ModBlocks.UNREALTREE_PLANKS);
		basicItem(ModBlocks.UNREALTREE_DOOR.get().m_5456_());
		buttonItem(ModBlocks.UNREALTREE_BUTTON, ModBlocks.UNREALTREE_PLANKS);
	}

	private void registerBrickModels()
	{
		wallItem(ModBlocks.SHADOW_BRICK_WALL, ModBlocks.SHADOW_BRICK);

		wallItem(ModBlocks.UNREAL_BRICK_WALL, ModBlocks.UNREAL_BRICK);
		wallItem(ModBlocks.UNREAL_BRICK_MOSSY_WALL, ModBlocks.UNREAL_BRICK_MOSSY);

		wallItem(ModBlocks.COLORED_BRICK_WALL, ModBlocks.COLORED_BRICK);

		wallItem(ModBlocks.SHADOW_BRICK_MOSSY_WALL, ModBlocks.SHADOW_BRICK_MOSSY);
		// Bars and panes render as flat sprites taken from a block texture, and the glass pane
		// borrows UNREAL_GLASS's texture through the two-argument overload.
		itemWithBlockTexture(ModBlocks.SHADOW_BARS);
		itemWithBlockTexture(ModBlocks.SHADOW_BARS_WINDOW);
		itemWithBlockTexture(ModBlocks.UNREAL_GLASS_PANE, ModBlocks.UNREAL_GLASS);
		withDefaultParent(ModBlocks.UNREAL_GLASS);

		wallItem(ModBlocks.ICE_BRICK_WALL, ModBlocks.ICE_BRICK);
		wallItem(ModBlocks.ICE_BRICK_CRACKED_WALL, ModBlocks.ICE_BRICK_CRACKED);
		basicItem(ModBlocks.ICE_BRICK_DOOR.get().m_5456_());
	}

	private void registerMachineModels()
	{
		withDefaultParent(ModBlocks.POWDER_MACHINE);
		withDefaultParent(ModBlocks.POWDER_MACHINE_UNREAL);
		withDefaultParent(ModBlocks.FREEZING_ICE);
		withDefaultParent(ModBlocks.FREEZING_MACHINE);
		withDefaultParent(ModBlocks.FREEZING_MACHINE_UNREAL);
		withDefaultParent(ModBlocks.REVERSAL_MACHINE);
		withDefaultParent(ModBlocks.SPAWNER_REACH);
		// These three spawners have no block model of their own and reuse SPAWNER_REACH's, so
		// changing that block model changes all four items.
		withOtherParent(ModBlocks.SPAWNER_MAGE_BOSS, ModBlocks.SPAWNER_REACH);
		withOtherParent(ModBlocks.SPAWNER_UNREAL_BOSS, ModBlocks.SPAWNER_REACH);
		withOtherParent(ModBlocks.SPAWNER_REDSTONE, ModBlocks.SPAWNER_REACH);
		withDefaultParent(ModBlocks.TOWER_DOOR);
		withDefaultParent(ModBlocks.TOWER_DOOR_TEMPORARY);
		withDefaultParent(ModBlocks.ROBUST_BARREL);
		withDefaultParent(ModBlocks.PORTAL_FRAME_BRIDGE);
		withDefaultParent(ModBlocks.UNREAL_POWER_SOURCE);
		withDefaultParent(ModBlocks.ESSENCE_EXTRACTOR);
	}

	private void withDefaultParent(RegistryObject<Block> block)
	{
		// The item model and its parent share one id path, so block/<path> must already be known
		// to the ExistingFileHelper, or withExistingParent fails the run.
		withExistingParent(block.getId().m_135815_(), modLoc("block/" + block.getId().m_135815_()));
	}

	private void withOtherParent(RegistryObject<Block> block, RegistryObject<Block> textureBlock)
	{
		// The item keeps its own name but inherits textureBlock's block model.
		withExistingParent(block.getId().m_135815_(), modLoc("block/" + textureBlock.getId().m_135815_()));
	}

	// item with 2d image as inventory model
	private ItemModelBuilder saplingItem(RegistryObject<Block> item)
	{
		// The parent is vanilla item/generated and layer0 points at the block texture, so a
		// sapling with path p is drawn flat in the inventory using block/p.
		return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
				.texture("layer0", ShadowlandsMod.id("block/" + item.getId().m_135815_()));
	}

	public void fenceItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock)
	{
		// The vanilla fence_inventory template reads a single "texture" variable; filling it with
		// the base block's texture makes the inventory fence match its planks.
		withExistingParent(ModBlockStates.getBlockRegistryPath(block), mcLoc("block/fence_inventory"))
				.texture("texture", ShadowlandsMod.id("block/" + ModBlockStates.getBlockRegistryPath(baseBlock)));
	}

	private void buttonItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock)
	{
		// Follows the same pattern as fenceItem, using the vanilla button_inventory template.
		withExistingParent(ModBlockStates.getBlockRegistryPath(block), mcLoc("block/button_inventory"))
				.texture("texture", ShadowlandsMod.id("block/" + ModBlockStates.getBlockRegistryPath(baseBlock)));
	}

	private void handHeldItem(Item item)
	{
		// requireNonNull stops generation with a NullPointerException instead of writing a model
		// for an item that has no registry key.
		ResourceLocation resourceLocation = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item));

		// The texture keeps the key's m_135827_ part and sits under item/; the handheld parent
		// gives the tool-style hand pose.
		getBuilder(item.toString())
				.parent(new ModelFile.UncheckedModelFile("item/handheld"))
				.texture("layer0", new ResourceLocation(resourceLocation.m_135827_(), "item/" + resourceLocation.m_135815_()));
	}

	// wall tied to block wall
	private void wallItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock)
	{
		// The vanilla wall_inventory template reads a "wall" variable rather than "texture", so
		// the key name differs from the fence and button helpers.
		withExistingParent(ModBlockStates.getBlockRegistryPath(block), mcLoc("block/wall_inventory"))
				.texture("wall", ShadowlandsMod.id("block/" + ModBlockStates.getBlockRegistryPath(baseBlock)));
	}

	private void registerScepterModels()
	{
		scepterModel(ModItems.SCEPTER_FIRE);
		scepterModel(ModItems.SCEPTER_FIRE_UPGRADE);
		scepterModel(ModItems.SCEPTER_SHADOW);
		scepterModel(ModItems.SCEPTER_ICE);
		scepterModel(ModItems.SCEPTER_ICE_BOSS);
		scepterModel(ModItems.SCEPTER_ICE_UPGRADE);
		scepterModel(ModItems.SCEPTER_MAGE);
		scepterModel(ModItems.SCEPTER_DESTRUCTION);
		scepterModel(ModItems.SCEPTER_DESTRUCTION_UPGRADE);
		scepterModel(ModItems.SCEPTER_INFESTED);
		scepterModel(ModItems.SCEPTER_INFESTED_UPGRADE);
		scepterModel(ModItems.SCEPTER_UNREAL);
		scepterModel(ModItems.SCEPTER_UNREAL_DEPTHS);
		scepterModel(ModItems.SCEPTER_UNREAL_UPGRADE);
		scepterModel(ModItems.SCEPTER_CLEARANCE);
		scepterModel(ModItems.SCEPTER_CLEARANCE_UPGRADE);
		scepterModel(ModItems.SCEPTER_VANISHING);
		scepterModel(ModItems.SCEPTER_FALL);
		scepterModel(ModItems.SCEPTER_ELEMENTS);
		scepterModel(ModItems.SCEPTER_GRAVITY_ICE);
	}

	private void scepterModel(RegistryObject<Item> scepterItem)
	{
		String path = scepterItem.getId().m_135815_();
		String pathFull = path + "_full";

		// The full model inherits the base scepter model and swaps only layer0. For path p it is
		// named p_full and uses the sprite item/p_full. Its parent is unchecked because item/p is
		// built by the next statement rather than read from existing files.
		getBuilder(pathFull)
				.parent(new ModelFile.UncheckedModelFile(ShadowlandsMod.id("item/" + path)))
				.texture("layer0", ShadowlandsMod.id("item/" + pathFull));

		// The base model carries one override, and the game selects an override only when every
		// listed property is at or above its threshold. With SCEPTER_PULLING at 1 and SCEPTER_PULL
		// at 0.95 the full model shows; with SCEPTER_PULL at 0.5 the base model stays.
		withExistingParent(path, new ResourceLocation("item/handheld"))
				.texture("layer0", ShadowlandsMod.id("item/" + path))
				.override()
				.predicate(ModItemProperties.SCEPTER_PULLING, 1.0f)
				.predicate(ModItemProperties.SCEPTER_PULL, 0.9f)
				.model(new ModelFile.UncheckedModelFile(ShadowlandsMod.id("item/" + pathFull)));
	}

	private void registerPlantModels()
	{
		itemWithBlockTexture(ModBlocks.PURPLE_MUSHROOM);
		itemWithBlockTexture(ModBlocks.SHADOW_GRASS);
		itemWithBlockTexture(ModBlocks.SHADOW_SUCCULENT);
		itemWithBlockTexture(ModBlocks.SHADOW_FERN);
		itemWithBlockTexture(ModBlocks.FROZEN_BUSH);
		// The cactus is the only plant here that inherits its block model rather than using a flat
		// sprite.
		withDefaultParent(ModBlocks.SHADOW_CACTUS);
	}

	private void registerEssenceModels()
	{
		essenceBottle(ModItems.ESSENCE_BOTTLE);
		bigEssenceBottle(ModItems.ESSENCE_BOTTLE_BIG);
		maxEssenceBottle(ModItems.ESSENCE_BOTTLE_MAX);

		essenceBottle(ModItems.PURE_ESSENCE_PLANT);
		essenceBottle(ModItems.PURE_ESSENCE_DEPTHS);
		essenceBottle(ModItems.PURE_ESSENCE_SHADOW);
		essenceBottle(ModItems.PURE_ESSENCE_ICE);
		essenceBottle(ModItems.PURE_ESSENCE_UNREAL);
		essenceBottle(ModItems.BOSS_ESSENCE_ICE);
		essenceBottle(ModItems.BOSS_ESSENCE_FADED);
		essenceBottle(ModItems.BOSS_ESSENCE_REAL_SHADOW);
		essenceBottle(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION);
		essenceBottle(ModItems.BOSS_ESSENCE_MAGE);
		infiniteEssenceBottle(ModItems.BOSS_ESSENCE_UNREAL_GOD);
		reversedEssenceBottle(ModItems.PURE_ESSENCE_REALITY);
		reversedEssenceBottle(ModItems.PURE_ESSENCE_LIGHT);
		reversedEssenceBottle(ModItems.PURE_ESSENCE_FIRE);
		enrichedEssenceBottle(ModItems.ENRICHED_SHADOW_ESSENCE);
		enrichedEssenceBottle(ModItems.ENRICHED_PLANT_ESSENCE);
		enrichedEssenceBottle(ModItems.HEALTH_ESSENCE);
		enrichedEssenceBottle(ModItems.SHIELD_ESSENCE);
	}

	private void essenceBottle(RegistryObject<Item> item)
	{
		// Every plain essence uses the same two shared sprites, so the models for these items are
		// identical apart from their names.
		getBuilder(item.get().toString())
				.parent(new ModelFile.UncheckedModelFile("item/generated"))
				.texture("layer0", ShadowlandsMod.id("item/essence_bottle_base"))
				.texture("layer1", ShadowlandsMod.id("item/essence_bottle_fill"));
	}

	private void infiniteEssenceBottle(RegistryObject<Item> item)
	{
		// Differs from essenceBottle only in the layer0 base sprite.
		getBuilder(item.get().toString())
				.parent(new ModelFile.UncheckedModelFile("item/generated"))
				.texture("layer0", ShadowlandsMod.id("item/essence_bottle_base_infinite"))
				.texture("layer1", ShadowlandsMod.id("item/essence_bottle_fill"));
	}

	private void reversedEssenceBottle(RegistryObject<Item> item)
	{
		// Differs from essenceBottle only in the layer0 base sprite.
		getBuilder(item.get().toString())
				.parent(new ModelFile.UncheckedModelFile("item/generated"))
				.texture("layer0", ShadowlandsMod.id("item/essence_bottle_base_reversed"))
				.texture("layer1", ShadowlandsMod.id("item/essence_bottle_fill"));
	}

	private void enrichedEssenceBottle(RegistryObject<Item> item)
	{
		// Uses three layers: the plain base plus separate primary and secondary fill sprites.
		getBuilder(item.get().toString())
				.parent(new ModelFile.UncheckedModelFile("item/generated"))
				.texture("layer0", ShadowlandsMod.id("item/essence_bottle_base"))
				.texture("layer1", ShadowlandsMod.id("item/essence_bottle_fill_primary"))
				.texture("layer2", ShadowlandsMod.id("item/essence_bottle_fill_secondary"));
	}

	private void bigEssenceBottle(RegistryObject<Item> item)
	{
		// Swaps both layers for the big bottle sprites.
		getBuilder(item.get().toString())
				.parent(new ModelFile.UncheckedModelFile("item/generated"))
				.texture("layer0", ShadowlandsMod.id("item/essence_bottle_big_base"))
				.texture("layer1", ShadowlandsMod.id("item/essence_bottle_big_fill"));
	}

	private void maxEssenceBottle(RegistryObject<Item> item)
	{
		// Swaps both layers for the max bottle sprites.
		getBuilder(item.get().toString())
				.parent(new ModelFile.UncheckedModelFile("item/generated"))
				.texture("layer0", ShadowlandsMod.id("item/essence_bottle_max_base"))
				.texture("layer1", ShadowlandsMod.id("item/essence_bottle_max_fill"));
	}

	// flat 2d item using the block's own texture
	private void itemWithBlockTexture(RegistryObject<Block> block)
	{
		// The model name and the texture both come from the block's own id.
		getBuilder(block.getId().m_135815_())
				.parent(new ModelFile.UncheckedModelFile("item/generated"))
				.texture("layer0", ShadowlandsMod.id("block/" + block.getId().m_135815_()));
	}

	// item with image taken from a different block
	private void itemWithBlockTexture(RegistryObject<Block> itemBlock, RegistryObject<Block> block)
	{
		// The name comes from itemBlock and the texture from block, so UNREAL_GLASS_PANE's item
		// shows the UNREAL_GLASS block texture.
		getBuilder(itemBlock.getId().m_135815_())
				.parent(new ModelFile.UncheckedModelFile("item/generated"))
				.texture("layer0", ShadowlandsMod.id("block/" + block.getId().m_135815_()));
	}
}
