/*
 * Builds the translation table that Forge data generation writes out as a language file for the
 * shadowlands namespace. Each entry pairs a lookup key with the displayed name, tooltip, chat
 * message or screen text for that key. When the provider runs, the LanguageProvider base calls
 * addTranslations, which runs one section method per kind of content. Each section passes the
 * inherited add overloads either a registered object, whose own description id becomes the key, or
 * a literal key string. Small helpers turn one display name into all the keys a group needs, such
 * as four armor pieces or four potion forms. Every entry goes into one shared map in the base
 * class, which refuses a key it already holds, so keys must be unique across all sections while
 * the same text may appear under many keys.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.advancement.ModAdvancements;
import adbreak.shadowlands.datagen.biome.ModBiomes;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageTypes;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.enchantment.ModEnchantments;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityType;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityTypes;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.potion.ModPotions;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;

/**
 * The Forge LanguageProvider base owns the key map, keeps it sorted by key and writes it out after
 * addTranslations returns. This subclass only supplies entries and keeps no state of its own.
 */
public class ModLanguageProvider extends LanguageProvider {
    /**
     * Locale code for American English. Nothing in this class reads it, so it only matters when a
     * caller passes it as the constructor's locale. All texts below are English, so a provider
     * built with another locale would still write these English strings into that locale's file.
     */
    public static final String LANG_ENGLISH = "en_us";

    /**
     * Takes the output root and the locale, and fixes the namespace to shadowlands. The literal
     * keys below spell out the same namespace by hand (item.shadowlands...,
     * enchantment.shadowlands..., the biome helper). Changing the namespace here alone would leave
     * those literal keys on the old one.
     */
    public ModLanguageProvider(PackOutput output, String locale) {
        super(output, "shadowlands", locale);
    }

    /**
     * Entry point the base class calls once per run. Sections only add to the shared map, and the
     * written file is sorted by key, so the order of the calls below does not change the output.
     * The order only decides which call reports a clash when two sections produce the same key;
     * add then throws, and data generation stops instead of silently keeping one of the texts.
     */
    @Override
    protected void addTranslations() {
        // The two block sections cover separate sets of blocks. A block placed in both would throw
        // on its second add.
        addBlockTranslations();
        addWoodTranslations();
        addItemTranslations();
        addArmorTranslations();
        addEffectTranslations();
        addPotionTranslations();
        addDamageTranslations();
        addEntityTranslations();
        // Spawn egg names come after entity names but do not read them. Each egg's text is its own
        // literal.
        addSpawnEggTranslations();
        addSubtitleTranslations();
        addCreativeTabs();
        // From here on, most sections use hand-written keys with no namespace, such as desc.* and
        // gui.*. They share the map with the registry-based keys, so a literal that happened to
        // equal some object's description id would collide with it.
        addItemDescriptions();
        addRuneDescriptions();
        addArmorAbilityDescriptions();
        addContainerTranslations();
        addShadowEnergyTranslations();
        addJeiTranslations();
        addCuriosTranslations();
        addAttributeTranslations();
        addAdvancementTranslations();
        addEnchantmentTranslations();
        addCommandTranslations();
        // Biomes come last. addBiome builds their keys from a namespace typed into the code rather
        // than from the biome key's own namespace.
        addBiomeTranslations();
    }


    /**
     * Names the two wood families. Both follow the same fifteen-piece set: log, stripped log,
     * wood, stripped wood, leaves, planks, sapling, stairs, slab, fence, fence gate, door,
     * trapdoor, pressure plate and button. The first family also names two bookshelf blocks. The
     * names players see come only from these strings, so the SHADOWTREE constants show as Midnight
     * Oak and the UNREALTREE constants as Violet Oak.
     */
    private void addWoodTranslations() {
        // add(Block, String) calls get() on the registry object and files the text under the
        // block's description id, by default block.<namespace>.<path>. get() needs the block to be
        // registered by the time data generation reaches this line.
        add(ModBlocks.SHADOWTREE_LOG.get(), "Midnight Oak Log");
        add(ModBlocks.STRIPPED_SHADOWTREE_LOG.get(), "Stripped Midnight Oak Log");
        add(ModBlocks.SHADOWTREE_WOOD.get(), "Midnight Oak Wood");
        add(ModBlocks.STRIPPED_SHADOWTREE_WOOD.get(), "Stripped Midnight Oak Wood");
        add(ModBlocks.SHADOWTREE_LEAVES.get(), "Midnight Oak Leaves");
        add(ModBlocks.SHADOWTREE_PLANKS.get(), "Midnight Oak Planks");
        add(ModBlocks.SHADOWTREE_SAPLING.get(), "Midnight Oak Sapling");
        add(ModBlocks.SHADOWTREE_STAIRS.get(), "Midnight Oak Stairs");
        add(ModBlocks.SHADOWTREE_SLAB.get(), "Midnight Oak Slab");
        add(ModBlocks.SHADOWTREE_FENCE.get(), "Midnight Oak Fence");
        add(ModBlocks.SHADOWTREE_FENCE_GATE.get(), "Midnight Oak Fence Gate");
        add(ModBlocks.SHADOWTREE_DOOR.get(), "Midnight Oak Door");
        add(ModBlocks.SHADOWTREE_TRAPDOOR.get(), "Midnight Oak Trapdoor");
        add(ModBlocks.SHADOWTREE_PRESSURE_PLATE.get(), "Midnight Oak Pressure Plate");
        add(ModBlocks.SHADOWTREE_BUTTON.get(), "Midnight Oak Button");
        add(ModBlocks.DECO_BOOKSHELF.get(), "Midnight Oak Bookshelf");
        // The empty bookshelf is a separate block with its own key, so it needs its own line next
        // to the filled one.
        add(ModBlocks.DECO_BOOKSHELF_EMPTY.get(), "Empty Midnight Oak Bookshelf");
    
        // Violet Oak repeats the Midnight Oak list piece for piece, apart from the bookshelves. A
        // new piece added to one family gets a name in the other only if it also gets a line
        // there.
        add(ModBlocks.UNREALTREE_LOG.get(), "Violet Oak Log");
        add(ModBlocks.STRIPPED_UNREALTREE_LOG.get(), "Stripped Violet Oak Log");
        add(ModBlocks.UNREALTREE_WOOD.get(), "Violet Oak Wood");
        add(ModBlocks.STRIPPED_UNREALTREE_WOOD.get(), "Stripped Violet Oak Wood");
        add(ModBlocks.UNREALTREE_LEAVES.get(), "Violet Oak Leaves");
        add(ModBlocks.UNREALTREE_PLANKS.get(), "Violet Oak Planks");
        add(ModBlocks.UNREALTREE_SAPLING.get(), "Violet Oak Sapling");
        add(ModBlocks.UNREALTREE_STAIRS.get(), "Violet Oak Stairs");
        add(ModBlocks.UNREALTREE_SLAB.get(), "Violet Oak Slab");
        add(ModBlocks.UNREALTREE_FENCE.get(), "Violet Oak Fence");
        add(ModBlocks.UNREALTREE_FENCE_GATE.get(), "Violet Oak Fence Gate");
        add(ModBlocks.UNREALTREE_DOOR.get(), "Violet Oak Door");
        add(ModBlocks.UNREALTREE_TRAPDOOR.get(), "Violet Oak Trapdoor");
        add(ModBlocks.UNREALTREE_PRESSURE_PLATE.get(), "Violet Oak Pressure Plate");
        add(ModBlocks.UNREALTREE_BUTTON.get(), "Violet Oak Button");
    }

    /**
     * Names every block that is not part of a wood family, ordered by constant name. A block item
     * shows its block's description id, so the inventory name of an item that places one of these
     * blocks comes from this same key. Such an item therefore needs no line in
     * addItemTranslations, and adding one there would collide.
     */
    private void addBlockTranslations() {
        add(ModBlocks.ALTAR_CENTER.get(), "Altar of the Shadows");
        // The three altar energy sources differ only in the level suffix. The level number is
        // typed into the text, not generated.
        add(ModBlocks.ALTAR_ENERGY_1.get(), "Altar Energy Source (Level 1)");
        add(ModBlocks.ALTAR_ENERGY_2.get(), "Altar Energy Source (Level 2)");
        add(ModBlocks.ALTAR_ENERGY_3.get(), "Altar Energy Source (Level 3)");
        add(ModBlocks.ALTAR_PILLAR.get(), "Altar Pillar");
        add(ModBlocks.ALTAR_SOUL_SOURCE.get(), "Altar Soul Source");
        // The COLORED_BRICK family, with its chiseled, slab, stairs and wall variants, is shown as
        // Painted Unreal Bricks. The constant names play no part in what players see.
        add(ModBlocks.COLORED_BRICK.get(), "Painted Unreal Bricks");
        add(ModBlocks.COLORED_BRICK_DECO.get(), "Chiseled Painted Unreal Bricks");
        add(ModBlocks.COLORED_BRICK_SLAB.get(), "Painted Unreal Bricks Slab");
        add(ModBlocks.COLORED_BRICK_STAIRS.get(), "Painted Unreal Bricks Stairs");
        add(ModBlocks.COLORED_BRICK_WALL.get(), "Painted Unreal Bricks Wall");
        add(ModBlocks.DARK_ORGANIC_METAL_BLOCK.get(), "Dark Organic Metal Block");
        add(ModBlocks.DECO_CHAIR.get(), "Midnight Oak Chair");
        add(ModBlocks.DECO_TABLE.get(), "Midnight Oak Table");
        add(ModBlocks.DEPTHS_STONE.get(), "Depths Stone");
        add(ModBlocks.DEPTHS_STONE_DARK.get(), "Burnt Depths Stone");
        add(ModBlocks.ENERGY_BLOCK.get(), "Energy Block");
        // This text is the same as the ENERGY_FLOWER item's. Repeated text is fine as long as the
        // two objects have different description ids; if they had the same id, the second add
        // would throw.
        add(ModBlocks.ENERGY_FLOWER_PLANT.get(), "Energy Flower");
        add(ModBlocks.ENERGY_ORE.get(), "Energy Fragment Ore");
        add(ModBlocks.ENERGY_ORE_DEEPSLATE.get(), "Deepslate Energy Fragment Ore");
        add(ModBlocks.ENERGY_ORE_DEPTHS.get(), "Depths Stone Energy Fragment Ore");
        add(ModBlocks.ENERGY_ORE_DEPTHS_DARK.get(), "Burnt Depths Stone Energy Fragment Ore");
        add(ModBlocks.ENERGY_ORE_NETHER.get(), "Nether Energy Fragment Ore");
        add(ModBlocks.ESSENCE_EXTRACTOR.get(), "Essence Bottle Extractor");
        add(ModBlocks.FREEZING_ICE.get(), "Freezing Ice");
        add(ModBlocks.FREEZING_MACHINE.get(), "Freezing Machine");
        add(ModBlocks.FREEZING_MACHINE_UNREAL.get(), "Unreal Freezing Machine");
        add(ModBlocks.FROZEN_BUSH.get(), "Frozen Bush");
        add(ModBlocks.FROZEN_TREE_LOG.get(), "Frozen Log");
        // The energy storage blocks come in three tiers: ENERGY_BLOCK, MEDIUM_ENERGY_BLOCK shown
        // as Charged, and FULL_ENERGY_BLOCK shown as Gold Infused. The tier wording exists only in
        // these strings.
        add(ModBlocks.FULL_ENERGY_BLOCK.get(), "Gold Infused Energy Block");
        add(ModBlocks.FULL_SHADOW_BLOCK.get(), "Pure Shadowforged Block");
        add(ModBlocks.ICE_BRICK.get(), "Frozen Bricks");
        add(ModBlocks.ICE_BRICK_CRACKED.get(), "Cracked Frozen Bricks");
        add(ModBlocks.ICE_BRICK_CRACKED_SLAB.get(), "Cracked Frozen Bricks Slab");
        add(ModBlocks.ICE_BRICK_CRACKED_STAIRS.get(), "Cracked Frozen Bricks Stairs");
        add(ModBlocks.ICE_BRICK_CRACKED_WALL.get(), "Cracked Frozen Bricks Wall");
        add(ModBlocks.ICE_BRICK_DECO.get(), "Chiseled Frozen Bricks");
        add(ModBlocks.ICE_BRICK_DOOR.get(), "Frozen Bricks Door");
        add(ModBlocks.ICE_BRICK_PILLAR.get(), "Frozen Bricks Pillar");
        add(ModBlocks.ICE_BRICK_PRESSURE_PLATE.get(), "Frozen Brick Pressure Plate");
        add(ModBlocks.ICE_BRICK_SLAB.get(), "Frozen Bricks Slab");
        add(ModBlocks.ICE_BRICK_STAIRS.get(), "Frozen Bricks Stairs");
        add(ModBlocks.ICE_BRICK_WALL.get(), "Frozen Bricks Wall");
        add(ModBlocks.ICE_METAL_BLOCK.get(), "Icy Metal Block");
        add(ModBlocks.ICE_METAL_ORE.get(), "Icy Metal Ore");
        add(ModBlocks.ICE_METAL_ORE_DEEPSLATE.get(), "Deepslate Icy Metal Ore");
        add(ModBlocks.ICE_METAL_ORE_ROBUST_ICE.get(), "Robust Ice Icy Metal Ore");
        add(ModBlocks.INFESTED_SAND.get(), "Infested Sand");
        add(ModBlocks.INFESTED_WATER_BLOCK.get(), "Infested Water");
        add(ModBlocks.JALAPENO_PLANT.get(), "Jalapeno");
        add(ModBlocks.LAVA_SPONGE.get(), "Lava Sponge");
        add(ModBlocks.LAVA_SPONGE_FILLED.get(), "Burnt Lava Sponge");
        add(ModBlocks.MAGMA_LANTERN.get(), "Magma Lantern");
        add(ModBlocks.MEDIUM_ENERGY_BLOCK.get(), "Charged Energy Block");
        add(ModBlocks.MEDIUM_SHADOW_ORE.get(), "Stable Shadow Fragment Ore");
        add(ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get(), "Deepslate Stable Shadow Fragment Ore");
        add(ModBlocks.METAL_FLOWER_PLANT.get(), "Metallic Flower");
        add(ModBlocks.NIGHT_FLOWER_PLANT.get(), "Moon Flower");
        add(ModBlocks.ORGANIC_METAL_BLOCK.get(), "Organic Metal Block");
        // Portal blocks and frames come in three families: Elementary (PORTAL_BRIDGE), Shadowlands
        // (PORTAL_SHADOW) and Unreality (PORTAL_UNREAL). Only the Elementary frame has a broken
        // variant with its own key.
        add(ModBlocks.PORTAL_BRIDGE.get(), "Elementary Portal");
        add(ModBlocks.PORTAL_FRAME_BRIDGE.get(), "Elementary Portal Frame");
        add(ModBlocks.PORTAL_FRAME_BRIDGE_BROKEN.get(), "Broken Elementary Portal Frame");
        add(ModBlocks.PORTAL_FRAME_SHADOW.get(), "Shadowlands Portal Frame");
        add(ModBlocks.PORTAL_FRAME_UNREAL.get(), "Unreality Portal Frame");
        add(ModBlocks.PORTAL_SHADOW.get(), "Shadowlands Portal");
        add(ModBlocks.PORTAL_UNREAL.get(), "Unreality Portal");
        add(ModBlocks.POWDER_MACHINE.get(), "Pulverizer");
        add(ModBlocks.POWDER_MACHINE_UNREAL.get(), "Unreal Pulverizer");
        add(ModBlocks.PURPLE_MUSHROOM.get(), "Purple Mushroom");
        add(ModBlocks.PURPLE_MUSHROOM_BLOCK.get(), "Purple Mushroom Block");
        add(ModBlocks.QUARTZ_BLACK.get(), "Black Quartz");
        add(ModBlocks.QUARTZ_BLACK_DECO.get(), "Chiseled Black Quartz");
        add(ModBlocks.QUARTZ_BLACK_SLAB.get(), "Black Quartz Slab");
        add(ModBlocks.QUARTZ_BLACK_STAIRS.get(), "Black Quartz Stairs");
        add(ModBlocks.QUARTZ_BW.get(), "Black and White Quartz");
        add(ModBlocks.QUARTZ_BW_SLAB.get(), "Black and White Quartz Slab");
        add(ModBlocks.QUARTZ_BW_STAIRS.get(), "Black and White Quartz Stairs");
        add(ModBlocks.QUARTZ_CHAIR.get(), "Quartz Chair");
        add(ModBlocks.QUARTZ_ORE.get(), "Quartz Ore");
        add(ModBlocks.QUARTZ_ORE_ROBUST_ICE.get(), "Robust Ice Quartz Ore");
        add(ModBlocks.QUARTZ_PLATE.get(), "Quartz Plate");
        add(ModBlocks.QUARTZ_TABLE.get(), "Quartz Table");
        add(ModBlocks.REVERSAL_MACHINE.get(), "Reversal Machine");
        add(ModBlocks.ROBUST_BARREL.get(), "Robust Barrel");
        add(ModBlocks.ROBUST_ICE.get(), "Robust Ice");
        add(ModBlocks.ROBUST_SNOW.get(), "Robust Snow");
        add(ModBlocks.SHADOW_BARS.get(), "Shadow Brick Bars");
        add(ModBlocks.SHADOW_BARS_WINDOW.get(), "Chiseled Shadow Brick Bars");
        add(ModBlocks.SHADOW_BRICK.get(), "Shadow Bricks");
        add(ModBlocks.SHADOW_BRICK_CRACKED.get(), "Cracked Shadow Bricks");
        add(ModBlocks.SHADOW_BRICK_DECO.get(), "Chiseled Shadow Bricks");
        add(ModBlocks.SHADOW_BRICK_FORTRESS.get(), "Energy Infused Shadow Bricks");
        add(ModBlocks.SHADOW_BRICK_MOSSY.get(), "Mossy Shadow Bricks");
        add(ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get(), "Mossy Shadow Bricks Slab");
        add(ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get(), "Mossy Shadow Bricks Stairs");
        add(ModBlocks.SHADOW_BRICK_MOSSY_WALL.get(), "Mossy Shadow Bricks Wall");
        add(ModBlocks.SHADOW_BRICK_PILLAR.get(), "Shadow Bricks Pillar");
        add(ModBlocks.SHADOW_BRICK_PRESSURE_PLATE.get(), "Shadow Brick Pressure Plate");
        add(ModBlocks.SHADOW_BRICK_SLAB.get(), "Shadow Bricks Slab");
        add(ModBlocks.SHADOW_BRICK_STAIRS.get(), "Shadow Bricks Stairs");
        add(ModBlocks.SHADOW_BRICK_UNREAL.get(), "Unreality Infused Shadow Bricks");
        add(ModBlocks.SHADOW_BRICK_WALL.get(), "Shadow Bricks Wall");
        add(ModBlocks.SHADOW_CACTUS.get(), "Infested Cactus");
        add(ModBlocks.SHADOW_CACTUS_FRUIT.get(), "Infested Energy Fruit");
        add(ModBlocks.SHADOW_DIRT.get(), "Infested Dirt");
        add(ModBlocks.SHADOW_FERN.get(), "Infested Fern");
        add(ModBlocks.SHADOW_FRUIT_PLANT.get(), "Shadow Fruit");
        add(ModBlocks.SHADOW_GRASS.get(), "Infested Grass");
        add(ModBlocks.SHADOW_LAVA_BLOCK.get(), "Shadow Lava");
        add(ModBlocks.SHADOW_ORE.get(), "Burnt Shadow Fragment Ore");
        add(ModBlocks.SHADOW_ORE_DEEPSLATE.get(), "Deepslate Burnt Shadow Fragment Ore");
        add(ModBlocks.SHADOW_ORE_DEPTHS.get(), "Depths Stone Shadow Fragment Ore");
        add(ModBlocks.SHADOW_ORE_DEPTHS_DARK.get(), "Burnt Depths Stone Shadow Fragment Ore");
        add(ModBlocks.SHADOW_SAND.get(), "Shadow Sand");
        add(ModBlocks.SHADOW_STONE.get(), "Shadow Stone");
        add(ModBlocks.SHADOW_SUCCULENT.get(), "Infested Succulent");
        // Structure spawner names carry a creature's name in parentheses as fixed text. They do
        // not read the entity names set in addEntityTranslations, so renaming an entity there
        // leaves these unchanged.
        add(ModBlocks.SPAWNER_MAGE_BOSS.get(), "Structure Spawner (Bragadonth)");
        add(ModBlocks.SPAWNER_REACH.get(), "Structure Spawner (Reach)");
        add(ModBlocks.SPAWNER_REDSTONE.get(), "Structure Spawner (Redstone)");
        add(ModBlocks.SPAWNER_UNREAL_BOSS.get(), "Structure Spawner (Myreirth)");
        add(ModBlocks.STATUE_BAT.get(), "Statue of B.A.T.");
        add(ModBlocks.STATUE_DEPTHS_BOSS.get(), "Statue of Baelzor");
        add(ModBlocks.STATUE_REFLECTION.get(), "Statue of Reflections");
        add(ModBlocks.STRUCTURE_AURA_BLOCK.get(), "Source of Paralyzing Aura");
        add(ModBlocks.STRUCTURE_PORTAL.get(), "Structure Portal");
        // The open and closed states of each door are separate blocks, each with its own key. The
        // state is spelled out in parentheses so players can tell the two apart.
        add(ModBlocks.TOWER_DOOR.get(), "Reappearing Door");
        add(ModBlocks.TOWER_DOOR_OPEN.get(), "Reappearing Door (Open)");
        add(ModBlocks.TOWER_DOOR_TEMPORARY.get(), "Disappearing Door");
        add(ModBlocks.TOWER_DOOR_TEMPORARY_OPEN.get(), "Disappearing Door (Open)");
        // UBE_PLACEHOLDER is shown as Unreal Bridge End. Like every block here, its visible name
        // comes only from this string.
        add(ModBlocks.UBE_PLACEHOLDER.get(), "Unreal Bridge End");
        add(ModBlocks.UNREAL_BRICK.get(), "Unreal Bricks");
        add(ModBlocks.UNREAL_BRICK_DECO.get(), "Chiseled Unreal Bricks");
        add(ModBlocks.UNREAL_BRICK_MOSSY.get(), "Mossy Unreal Bricks");
        add(ModBlocks.UNREAL_BRICK_MOSSY_PILLAR.get(), "Mossy Unreal Bricks Pillar");
        add(ModBlocks.UNREAL_BRICK_MOSSY_SLAB.get(), "Mossy Unreal Bricks Slab");
        add(ModBlocks.UNREAL_BRICK_MOSSY_STAIRS.get(), "Mossy Unreal Bricks Stairs");
        add(ModBlocks.UNREAL_BRICK_MOSSY_WALL.get(), "Mossy Unreal Bricks Wall");
        add(ModBlocks.UNREAL_BRICK_PILLAR.get(), "Unreal Bricks Pillar");
        add(ModBlocks.UNREAL_BRICK_PRESSURE_PLATE.get(), "Unreal Brick Pressure Plate");
        add(ModBlocks.UNREAL_BRICK_SLAB.get(), "Unreal Bricks Slab");
        add(ModBlocks.UNREAL_BRICK_STAIRS.get(), "Unreal Bricks Stairs");
        add(ModBlocks.UNREAL_BRICK_WALL.get(), "Unreal Bricks Wall");
        add(ModBlocks.UNREAL_GLASS.get(), "Unreal Glass");
        add(ModBlocks.UNREAL_GLASS_PANE.get(), "Unreal Glass Pane");
        add(ModBlocks.UNREAL_GOLD_BLOCK.get(), "Block of Unreal Gold");
        add(ModBlocks.UNREAL_GOLD_ORE.get(), "Unreal Gold Ore");
        add(ModBlocks.UNREAL_LANTERN.get(), "Unreal Bricks Lantern");
        add(ModBlocks.UNREAL_POWER_SOURCE.get(), "Elementary Power Source");
        add(ModBlocks.UNREAL_SHARD_ORE.get(), "Shard of Unreality Ore");
        add(ModBlocks.UNREAL_STONE.get(), "Unreal Stone");
    }

    /**
     * Names the plain items: everything except armor pieces and spawn eggs, which have their own
     * sections. Putting one of those items here as well would throw on the duplicate key.
     * add(Item, String) files the text under the item's description id, by default
     * item.<namespace>.<path>.
     */
    private void addItemTranslations() {
        add(ModItems.ABSORBING_SKIN.get(), "Absorbing Skin");
        add(ModItems.AMULET_LIGHT.get(), "Amulet of Light");
        add(ModItems.AMULET_THUNDER.get(), "Amulet of Thunderstrike Shielding");
        add(ModItems.AMULET_CHAINED_SOUL.get(), "Amulet of Eternal Chains");
        add(ModItems.BELT_REGENERATION.get(), "Belt of Living Energy");
        add(ModItems.BELT_SPEED.get(), "Belt of the Faded");
        add(ModItems.BLANK_CHARM.get(), "Blank Charm");
        add(ModItems.BLANK_RUNE.get(), "Blank Rune");
        add(ModItems.BLANK_TRACKER.get(), "Blank Tracker");
        add(ModItems.BLANK_UPGRADE.get(), "Blank Smithing Template");
        add(ModItems.BOOK_SEAL.get(), "Book of Sealed Souls");
        // Boss essence bottles all read Pure Essence Bottle followed by an energy type in
        // parentheses. That wording is typed separately from the ShadowEnergyType texts in
        // addShadowEnergyTranslations, so changing one does not change the other.
        add(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get(), "Pure Essence Bottle (Flowing Time Energy)");
        add(ModItems.BOSS_ESSENCE_ICE.get(), "Pure Essence Bottle (Destructive Icy Energy)");
        add(ModItems.BOSS_ESSENCE_FADED.get(), "Pure Essence Bottle (Royal Faded Shadow Energy)");
        add(ModItems.BOSS_ESSENCE_MAGE.get(), "Pure Essence Bottle (Magical Shadow Energy)");
        add(ModItems.BOSS_ESSENCE_UNREAL_GOD.get(), "Pure Essence Bottle (Unreal Infinity Shadow Energy)");
        add(ModItems.BOSS_ESSENCE_REAL_SHADOW.get(), "Pure Essence Bottle (Real Shadow Energy)");
        add(ModItems.SUSPICIOUS_COOKIE.get(), "Suspicious Cookie");
        add(ModItems.CHARGED_ENERGY_DUST.get(), "Charged Energy Dust");
        add(ModItems.CHARGED_ENERGY_INGOT.get(), "Charged Energy Shard");
        add(ModItems.CHARGED_ENERGY_NUGGET.get(), "Charged Energy Nugget");
        add(ModItems.CHARGED_UNREAL_POWDER.get(), "Charged Unreal Dust");
        add(ModItems.CHARM_ICE.get(), "Charm of Eternal Ice");
        add(ModItems.CHARM_MAGIC_PROTECTION.get(), "Charm of Magic Protection");
        add(ModItems.CHARM_REALITY_BOUND.get(), "Charm of Reality Bound");
        add(ModItems.COOKED_PURPLE_MUSHROOM.get(), "Cooked Purple Mushroom");
        add(ModItems.COOLING_TOOL.get(), "Cooling Tool");
        add(ModItems.CROSS_SHD.get(), "Cross of Vengeance");
        add(ModItems.DARK_ORGANIC_METAL_AXE.get(), "Dark Organic Metal Axe");
        add(ModItems.DARK_ORGANIC_METAL_DUST.get(), "Dark Organic Metal Dust");
        add(ModItems.DARK_ORGANIC_METAL_GREATSWORD.get(), "Dark Organic Metal Greatsword");
        add(ModItems.DARK_ORGANIC_METAL_HOE.get(), "Dark Organic Metal Hoe");
        add(ModItems.DARK_ORGANIC_METAL_INGOT.get(), "Dark Organic Metal Ingot");
        add(ModItems.DARK_ORGANIC_METAL_NUGGET.get(), "Dark Organic Metal Nugget");
        add(ModItems.DARK_ORGANIC_METAL_PICKAXE.get(), "Dark Organic Metal Pickaxe");
        add(ModItems.DARK_ORGANIC_METAL_SHOVEL.get(), "Dark Organic Metal Shovel");
        add(ModItems.DARK_ORGANIC_METAL_SWORD.get(), "Dark Organic Metal Sword");
        add(ModItems.DEPTHS_BOSS_HEART.get(), "Heart of Baelzor");
        add(ModItems.ENERGY_AXE.get(), "Energy Infused Axe");
        add(ModItems.ENERGY_DUST.get(), "Energy Dust");
        add(ModItems.ENERGY_FLOWER.get(), "Energy Flower");
        add(ModItems.ENERGY_FLOWER_SEEDS.get(), "Energy Flower Seeds");
        add(ModItems.ENERGY_GREATSWORD.get(), "Energy Infused Greatsword");
        add(ModItems.ENERGY_HOE.get(), "Energy Infused Hoe");
        add(ModItems.ENERGY_INGOT.get(), "Energy Shard");
        add(ModItems.ENERGY_MULTI_TOOL.get(), "Energy Infused Multi Tool");
        add(ModItems.ENERGY_NUGGET.get(), "Energy Nugget");
        add(ModItems.ENERGY_PICKAXE.get(), "Energy Infused Pickaxe");
        add(ModItems.ENERGY_SHIELD.get(), "Energy Infused Shield");
        add(ModItems.ENERGY_SHOVEL.get(), "Energy Infused Shovel");
        add(ModItems.ENERGY_SWORD.get(), "Energy Infused Sword");
        add(ModItems.ENRICHED_PLANT_ESSENCE.get(), "Enriched Essence Bottle (Herbal Energy)");
        add(ModItems.ENRICHED_SHADOW_ESSENCE.get(), "Enriched Essence Bottle (Shadow Energy)");
        add(ModItems.ENTITY_CONTROLLER.get(), "Entity Controller");
        add(ModItems.ESSENCE_BOTTLE.get(), "Essence Bottle");
        add(ModItems.ESSENCE_BOTTLE_BIG.get(), "Big Essence Bottle");
        add(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get(), "Empty Big Essence Bottle");
        add(ModItems.ESSENCE_BOTTLE_MAX.get(), "Huge Essence Bottle");
        add(ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get(), "Empty Huge Essence Bottle");
        add(ModItems.ESSENCE_BOTTLE_EMPTY.get(), "Empty Essence Bottle");
        add(ModItems.ESSENCE_CREATIVE.get(), "Creative Essence Bottle");
        add(ModItems.ETERNAL_EYE.get(), "Eye of Eternity");
        add(ModItems.ETERNAL_SWORD.get(), "Blade of Eternity");
        add(ModItems.EXPANSION_CORE.get(), "Core of Unreal Expansion");
        add(ModItems.EXPERIENCE_SHARD.get(), "Experience Shard");
        add(ModItems.FADED_MASK.get(), "Mask of the Faded");
        add(ModItems.FROZEN_MEAT.get(), "Frozen Meat");
        add(ModItems.FROZEN_MEAT_COOKED.get(), "Cold Meat");
        add(ModItems.FROZEN_MEAT_BURGER.get(), "Cold Burger");
        add(ModItems.FROZEN_SOUL.get(), "Frozen Soul");
        add(ModItems.FULL_ENERGY_INGOT.get(), "Gold Infused Energy Gem");
        add(ModItems.FULL_SHADOW_INGOT.get(), "Pure Shadow Gem");
        add(ModItems.GAMEMODE_CHANGER.get(), "Game-mode Changer");
        add(ModItems.GHOST_POWDER_FIRE.get(), "Fiery Ghost Powder");
        add(ModItems.GHOST_POWDER_ICE.get(), "Icy Ghost Powder");
        add(ModItems.GOLD_ENERGY_SHARD.get(), "Golden Energy Shard");
        add(ModItems.GOLDEN_HAMMER.get(), "Golden Hammer");
        // Heart Extension levels 1 to 5 carry their level in the text. HEALTH_CHARM_6 is shown as
        // Golden Heart Extension instead of a sixth level.
        add(ModItems.HEALTH_CHARM_1.get(), "Heart Extension (Level 1)");
        add(ModItems.HEALTH_CHARM_2.get(), "Heart Extension (Level 2)");
        add(ModItems.HEALTH_CHARM_3.get(), "Heart Extension (Level 3)");
        add(ModItems.HEALTH_CHARM_4.get(), "Heart Extension (Level 4)");
        add(ModItems.HEALTH_CHARM_5.get(), "Heart Extension (Level 5)");
        add(ModItems.HEALTH_CHARM_6.get(), "Golden Heart Extension");
        // This is only the template item's own name. The texts shown inside the smithing screen
        // for templates are separate literal keys in addArmorTranslations.
        add(ModItems.HEALTH_CHARM_UPGRADE.get(), "Charm Smithing Template");
        add(ModItems.HEALTH_ESSENCE.get(), "Health Essence");
        add(ModItems.ICE_BRICK_INGOT.get(), "Frozen Brick Ingot");
        add(ModItems.ICE_CREAM_COLD.get(), "Cold Ice Cream");
        add(ModItems.ICE_BOSS_AXE.get(), "Axe of Thorvald");
        add(ModItems.ICE_METAL_AXE.get(), "Stable Icy Metal Axe");
        add(ModItems.ICE_METAL_DUST.get(), "Icy Metal Dust");
        add(ModItems.ICE_METAL_GREATSWORD.get(), "Stable Icy Metal Greatsword");
        add(ModItems.ICE_METAL_HOE.get(), "Stable Icy Metal Hoe");
        add(ModItems.ICE_METAL_INGOT.get(), "Icy Metal Ingot");
        add(ModItems.ICE_METAL_NUGGET.get(), "Icy Metal Nugget");
        add(ModItems.ICE_METAL_PICKAXE.get(), "Stable Icy Metal Pickaxe");
        add(ModItems.ICE_METAL_SHOVEL.get(), "Stable Icy Metal Shovel");
        add(ModItems.ICE_METAL_SWORD.get(), "Stable Icy Metal Sword");
        add(ModItems.ICE_SPIDER_TOOTH.get(), "Mutated Spider Fangs");
        add(ModItems.INFESTED_POWDER.get(), "Infested Powder");
        add(ModItems.INFESTED_WATER_BUCKET.get(), "Infested Water Bucket");
        add(ModItems.IRON_DUST.get(), "Iron Dust");
        add(ModItems.JALAPENO.get(), "Jalapeno");
        add(ModItems.JALAPENO_CHARGED.get(), "Energy Charged Jalapeno");
        add(ModItems.JALAPENO_POWDER.get(), "Jalapeno Powder");
        add(ModItems.JALAPENO_SEEDS.get(), "Jalapeno Seeds");
        add(ModItems.KEY_CHOCOLATE.get(), "Mysterious Chocolate");
        add(ModItems.KEY_SHADOWLANDS.get(), "Key to the Shadowlands");
        add(ModItems.KEY_UNREALITY.get(), "Key to Unreality");
        add(ModItems.KEY_REVIVAL.get(), "Key of Revival");
        add(ModItems.LIGHTNING_ROD.get(), "Lightning Rod");
        add(ModItems.MAGE_EYE.get(), "Eye of Bragadonth");
        add(ModItems.MAGE_GEM.get(), "Mighty Energy Gem");
        add(ModItems.MEDIUM_SHADOW_INGOT.get(), "Stable Shadow Fragment");
        add(ModItems.METAL_BONE.get(), "Metallic Bone");
        add(ModItems.METAL_BONE_DUST.get(), "Metallic Bone Dust");
        add(ModItems.METAL_FLOWER.get(), "Metallic Flower");
        add(ModItems.METAL_FLOWER_SEEDS.get(), "Metallic Flower Seeds");
        add(ModItems.METEOR_FRAGMENT.get(), "Meteoric Fragment");
        add(ModItems.METEOR_FRAGMENT_CHARGED.get(), "Charged Meteoric Fragment");
        add(ModItems.METEOR_PROJECTILE_FIRE.get(), "Meteoric Charge (Fire)");
        add(ModItems.METEOR_PROJECTILE_GOLD.get(), "Meteoric Charge (Gold)");
        add(ModItems.METEOR_PROJECTILE_ICE.get(), "Meteoric Charge (Ice)");
        add(ModItems.METEOR_PROJECTILE_INFESTED.get(), "Meteoric Charge (Infestation)");
        add(ModItems.NIGHT_FLOWER.get(), "Moon Flower");
        add(ModItems.NIGHT_FLOWER_SEEDS.get(), "Moon Flower Seeds");
        add(ModItems.NIGHT_VISION_GLASSES.get(), "Night Vision Glasses");
        add(ModItems.ORGANIC_METAL_AXE.get(), "Organic Metal Axe");
        add(ModItems.ORGANIC_METAL_DUST.get(), "Organic Metal Dust");
        add(ModItems.ORGANIC_METAL_GIANTSWORD.get(), "Organic Metal Giantsword");
        add(ModItems.ORGANIC_METAL_HOE.get(), "Organic Metal Hoe");
        add(ModItems.ORGANIC_METAL_INGOT.get(), "Organic Metal Ingot");
        add(ModItems.ORGANIC_METAL_NUGGET.get(), "Organic Metal Nugget");
        add(ModItems.ORGANIC_METAL_PICKAXE.get(), "Organic Metal Pickaxe");
        add(ModItems.ORGANIC_METAL_SHOVEL.get(), "Organic Metal Shovel");
        add(ModItems.ORGANIC_METAL_SWORD.get(), "Organic Metal Sword");
        add(ModItems.PEAR.get(), "Pear");
        add(ModItems.PEAR_CHARGED.get(), "Energy Charged Pear");
        add(ModItems.PLANT_POWDER.get(), "Metallic Plant Powder");
        add(ModItems.PURE_ESSENCE_DEPTHS.get(), "Pure Essence Bottle (Depths Energy)");
        add(ModItems.PURE_ESSENCE_FIRE.get(), "Pure Essence Bottle (Fire Energy)");
        add(ModItems.PURE_ESSENCE_ICE.get(), "Pure Essence Bottle (Icy Energy)");
        add(ModItems.PURE_ESSENCE_LIGHT.get(), "Pure Essence Bottle (Light Energy)");
        add(ModItems.PURE_ESSENCE_PLANT.get(), "Pure Essence Bottle (Herbal Energy)");
        add(ModItems.PURE_ESSENCE_REALITY.get(), "Pure Essence Bottle (Reality Energy)");
        add(ModItems.PURE_ESSENCE_SHADOW.get(), "Pure Essence Bottle (Shadow Energy)");
        add(ModItems.PURE_ESSENCE_UNREAL.get(), "Pure Essence Bottle (Unreal Energy)");
        add(ModItems.PUSHING_EAGLE.get(), "Pushing Eagle");
        add(ModItems.PUSHING_ROD.get(), "Pushing Rod");
        add(ModItems.RAW_ENERGY_INGOT.get(), "Raw Energy Shard");
        add(ModItems.REALITY_CRYSTAL.get(), "Reality Crystal");
        add(ModItems.REALITY_SHARD.get(), "Fragment of Reality");
        add(ModItems.REFLECTIVE_CONSTANT.get(), "Reflective Constant");
        add(ModItems.REFLECTIVE_ESSENCE.get(), "Reflective Essence");
        add(ModItems.REVERSAL_CORE.get(), "Core of Reversal");
        add(ModItems.RING_LOOTING.get(), "Ring of Looting");
        add(ModItems.RING_SATURATION.get(), "Ring of Infested Chocolate");
        add(ModItems.RITUAL_STONE.get(), "Fiery Ritual Stone");
        add(ModItems.ROBUST_SCALE_FIRE.get(), "Fiery Robust Scale");
        add(ModItems.ROBUST_SCALE_ICE.get(), "Icy Robust Scale");
        add(ModItems.RUNE_CLEARANCE.get(), "Rune of Armor Abilities");
        add(ModItems.RUNE_FIRE_RESISTANCE.get(), "Rune of Extinguishing");
        add(ModItems.RUNE_FREEZE.get(), "Rune of Freezing");
        add(ModItems.RUNE_GLOW.get(), "Rune of Glowing");
        add(ModItems.RUNE_HEAL.get(), "Rune of Healing");
        add(ModItems.RUNE_INFESTED.get(), "Rune of Infestation");
        add(ModItems.RUNE_METEOR.get(), "Rune of Elementary Devastation");
        add(ModItems.RUNE_NIGHT_VISION.get(), "Rune of Night Vision");
        add(ModItems.RUNE_PLANT.get(), "Rune of Fertility");
        add(ModItems.RUNE_PUSH.get(), "Rune of Pushing");
        add(ModItems.RUNE_REFLECTION.get(), "Rune of Reflections");
        add(ModItems.RUNE_SHADOW_BLOCKS.get(), "Rune of Shadow Manifestation");
        add(ModItems.RUNE_SLOWDOWN.get(), "Rune of Slowing");
        add(ModItems.RUNE_TELEPORT.get(), "Rune of Vanishing");
        add(ModItems.RUNE_TELEPORT_PLAYER.get(), "Rune of Warping");
        add(ModItems.SCALE_INGOT.get(), "Robust Scale Ingot");
        add(ModItems.SCALE_SHIELD.get(), "Scale Shield");
        add(ModItems.SCEPTER_CLEARANCE.get(), "Scepter of Purification");
        add(ModItems.SCEPTER_CLEARANCE_UPGRADE.get(), "Scepter of Healing Purification");
        add(ModItems.SCEPTER_DESTRUCTION.get(), "Scepter of Destruction");
        add(ModItems.SCEPTER_DESTRUCTION_UPGRADE.get(), "Scepter of Chained Destruction");
        add(ModItems.SCEPTER_ELEMENTS.get(), "Scepter of Elementary Devastation");
        add(ModItems.SCEPTER_FALL.get(), "Scepter of Downfall");
        add(ModItems.SCEPTER_FIRE.get(), "Scepter of Fire");
        add(ModItems.SCEPTER_FIRE_UPGRADE.get(), "Scepter of Lava");
        add(ModItems.SCEPTER_GRAVITY_ICE.get(), "Scepter of Freezing Gravity");
        add(ModItems.SCEPTER_ICE.get(), "Scepter of Ice");
        add(ModItems.SCEPTER_ICE_BOSS.get(), "Scepter of Destructive Ice");
        add(ModItems.SCEPTER_ICE_UPGRADE.get(), "Scepter of Freezing Swiftness");
        add(ModItems.SCEPTER_INFESTED.get(), "Scepter of Infestation");
        add(ModItems.SCEPTER_INFESTED_UPGRADE.get(), "Scepter of Fatal Infestation");
        add(ModItems.SCEPTER_MAGE.get(), "Scepter of Overcharged Energy");
        add(ModItems.SCEPTER_SHADOW.get(), "Scepter of Fading");
        add(ModItems.SCEPTER_UNREAL.get(), "Scepter of Unreality");
        add(ModItems.SCEPTER_UNREAL_DEPTHS.get(), "Scepter of the Unreal Depths");
        add(ModItems.SCEPTER_UNREAL_UPGRADE.get(), "Scepter of Piercing Unreality");
        // Four different template items share one display text. This is allowed because each item
        // still has its own key; only keys must be unique.
        add(ModItems.SCEPTER_UPGRADE_ENERGY.get(), "Scepter Smithing Template");
        add(ModItems.SCEPTER_UPGRADE_ICE.get(), "Scepter Smithing Template");
        add(ModItems.SCEPTER_UPGRADE_SHADOW.get(), "Scepter Smithing Template");
        add(ModItems.SCEPTER_UPGRADE_UNREAL.get(), "Scepter Smithing Template");
        add(ModItems.SCEPTER_VANISHING.get(), "Scepter of Vanishing");
        add(ModItems.SEMI_REAL_BONE.get(), "Semi-Real Bone");
        add(ModItems.SHADOW_AXE.get(), "Shadowforged Axe");
        add(ModItems.SHADOW_BOOSTER.get(), "Shadow Booster");
        add(ModItems.SHADOW_BRICK_INGOT.get(), "Shadow Brick Ingot");
        add(ModItems.SHADOW_FRAGMENT_BURNED.get(), "Burnt Shadow Fragment");
        add(ModItems.SHADOW_FRAGMENT_COOLED.get(), "Cooled Shadow Fragment");
        add(ModItems.SHADOW_FRUIT.get(), "Shadow Fruit");
        add(ModItems.SHADOW_CACTUS_FRUIT.get(), "Infested Energy Fruit");
        add(ModItems.SHADOW_FRUIT_SEEDS.get(), "Shadow Fruit Seeds");
        add(ModItems.SHADOW_GREATSWORD.get(), "Shadowforged Greatsword");
        add(ModItems.SHADOW_HOE.get(), "Shadowforged Hoe");
        add(ModItems.SHADOW_LAVA_BUCKET.get(), "Shadow Lava Bucket");
        add(ModItems.SHADOW_PEARL.get(), "Shadow Pearl");
        add(ModItems.SHADOW_PICKAXE.get(), "Shadowforged Pickaxe");
        add(ModItems.SHADOW_POWDER.get(), "Shadow Powder");
        add(ModItems.SHADOW_SHOVEL.get(), "Shadowforged Shovel");
        add(ModItems.SHADOW_SWORD.get(), "Shadowforged Sword");
        add(ModItems.SHIELD_ESSENCE.get(), "Shield Essence");
        add(ModItems.SOLID_HANDLE.get(), "Metallic Handle");
        add(ModItems.SOUL_CONTAINER.get(), "Soul Container");
        add(ModItems.SOUL_CONTAINER_PROJECTILE.get(), "Activated Soul Cage");
        add(ModItems.SOUL_CONTAINER_UNREAL_PROJECTILE.get(), "Infinity Soul Cage");
        add(ModItems.SPELL_BOOK.get(), "Book of Runes");
        add(ModItems.STABLE_ICE_METAL_INGOT.get(), "Stable Icy Metal Ingot");
        add(ModItems.TELEPORTING_ESSENCE.get(), "Teleporting Essence");
        add(ModItems.TRACKER_DEPTHS_PORTAL.get(), "Tracker of Abandoned Portals");
        add(ModItems.TRACKER_ETERNAL_REFLECTION.get(), "Tracker of Reflections");
        add(ModItems.TRACKER_FADED.get(), "Tracker of the Faded");
        add(ModItems.TRACKER_ICE_BOSS.get(), "Tracker of Destructive Ice");
        add(ModItems.TRACKER_MAGE_BOSS.get(), "Tracker of Shadow Magic");
        add(ModItems.TRACKER_REAL_SHADOW.get(), "Tracker of Shadow Evolution");
        add(ModItems.TRACKER_UNREAL_MAGE.get(), "Tracker of Bragadonth");
        add(ModItems.TRACKER_UNREAL_VILLAGE.get(), "Tracker of Unreality");
        add(ModItems.UNREALITY_CORE.get(), "Core of Unreal Infinity");
        add(ModItems.UNREAL_AXE.get(), "Unreality Infused Axe");
        add(ModItems.WINGS_FLIGHT.get(), "Wings of the Ascended");
        add(ModItems.UNREAL_CURSE_SWORD.get(), "Curse");
        add(ModItems.UNREAL_ENERGY.get(), "Unreal Energy");
        // Three more template items share the text Unreal Smithing Template under three distinct
        // item keys.
        add(ModItems.UNREAL_ENERGY_ARMOR_UPGRADE.get(), "Unreal Smithing Template");
        add(ModItems.UNREAL_ENERGY_INGOT.get(), "Unreality Infused Energy Gem");
        add(ModItems.UNREAL_FLESH.get(), "Unreal Flesh");
        add(ModItems.UNREAL_FLESH_CHARGED.get(), "Energy Charged Unreal Flesh");
        add(ModItems.UNREAL_FRAGMENT_FIRE.get(), "Fragment of Unreal Fire");
        add(ModItems.UNREAL_FRAGMENT_GOLD.get(), "Fragment of Unreal Gold");
        add(ModItems.UNREAL_FRAGMENT_ICE.get(), "Fragment of Unreal Ice");
        add(ModItems.UNREAL_FRAGMENT_INFESTED.get(), "Fragment of Infested Shadows");
        add(ModItems.UNREAL_FRAGMENT_SHADOW.get(), "Fragment of Unreal Shadows");
        add(ModItems.UNREAL_GOLD_INGOT.get(), "Unreal Gold Ingot");
        add(ModItems.UNREAL_GREATSWORD.get(), "Unreality Infused Greatsword");
        add(ModItems.UNREAL_HOE.get(), "Unreality Infused Hoe");
        add(ModItems.UNREAL_METAL_INGOT.get(), "Unreal Metal");
        add(ModItems.UNREAL_METAL_NUGGET.get(), "Unreal Metal Nugget");
        add(ModItems.UNREAL_MULTI_TOOL.get(), "Unreality Infused Multi Tool");
        add(ModItems.UNREAL_PICKAXE.get(), "Unreality Infused Pickaxe");
        add(ModItems.UNREAL_SCALE_ARMOR_UPGRADE.get(), "Unreal Smithing Template");
        add(ModItems.UNREAL_SCALE_INGOT.get(), "Unreality Infused Scale Ingot");
        add(ModItems.UNREAL_SCALE_SHIELD.get(), "Flaming Scale Shield");
        add(ModItems.UNREAL_SHADOW_ARMOR_UPGRADE.get(), "Unreal Smithing Template");
        add(ModItems.UNREAL_SHADOW_INGOT.get(), "Unreality Infused Shadow Gem");
        add(ModItems.UNREAL_SHARD.get(), "Shard of Unreality");
        add(ModItems.UNREAL_SHARD_INGOT.get(), "Stable Shard of Unreality");
        add(ModItems.UNREAL_SHOVEL.get(), "Unreality Infused Shovel");
        add(ModItems.UNREAL_SWORD.get(), "Unreality Infused Sword");
    }

    /**
     * First names nine armor sets through addArmor, four pieces per set. Then it writes the
     * smithing-template texts for eight upgrades. Each upgrade has the same five keys: applies_to,
     * ingredients, the upgrade title, base_slot_description and additions_slot_description.
     */
    private void addArmorTranslations() {
        // Each call yields four names; this one gives Dark Organic Metal Helmet, Chestplate,
        // Leggings and Boots. The material word passed here is what players see, so the
        // UNREAL_SCALE pieces read Flaming Scale and the UNREAL_SHADOW pieces read Infested
        // Shadowforged.
        addArmor("Dark Organic Metal",
                ModItems.DARK_ORGANIC_METAL_HELMET,
                ModItems.DARK_ORGANIC_METAL_CHESTPLATE,
                ModItems.DARK_ORGANIC_METAL_LEGGINGS,
                ModItems.DARK_ORGANIC_METAL_BOOTS
        );
    
        addArmor("Scale",
                ModItems.SCALE_HELMET,
                ModItems.SCALE_CHESTPLATE,
                ModItems.SCALE_LEGGINGS,
                ModItems.SCALE_BOOTS
        );
    
        addArmor("Flaming Scale",
                ModItems.UNREAL_SCALE_HELMET,
                ModItems.UNREAL_SCALE_CHESTPLATE,
                ModItems.UNREAL_SCALE_LEGGINGS,
                ModItems.UNREAL_SCALE_BOOTS
        );
    
        addArmor("Shadowforged",
                ModItems.SHADOW_HELMET,
                ModItems.SHADOW_CHESTPLATE,
                ModItems.SHADOW_LEGGINGS,
                ModItems.SHADOW_BOOTS
        );
    
        addArmor("Infested Shadowforged",
                ModItems.UNREAL_SHADOW_HELMET,
                ModItems.UNREAL_SHADOW_CHESTPLATE,
                ModItems.UNREAL_SHADOW_LEGGINGS,
                ModItems.UNREAL_SHADOW_BOOTS
        );
    
        addArmor("Unreality Infused Energy",
                ModItems.UNREAL_ENERGY_HELMET,
                ModItems.UNREAL_ENERGY_CHESTPLATE,
                ModItems.UNREAL_ENERGY_LEGGINGS,
                ModItems.UNREAL_ENERGY_BOOTS
        );
    
        addArmor("Energy Infused",
                ModItems.ENERGY_HELMET,
                ModItems.ENERGY_CHESTPLATE,
                ModItems.ENERGY_LEGGINGS,
                ModItems.ENERGY_BOOTS
        );
    
        addArmor("Mage",
                ModItems.MAGE_HELMET,
                ModItems.MAGE_CHESTPLATE,
                ModItems.MAGE_LEGGINGS,
                ModItems.MAGE_BOOTS
        );
    
        addArmor("Stable Icy Metal",
                ModItems.ICE_METAL_HELMET,
                ModItems.ICE_METAL_CHESTPLATE,
                ModItems.ICE_METAL_LEGGINGS,
                ModItems.ICE_METAL_BOOTS
        );


        // The smithing keys are literal strings in the forms
        // item.shadowlands.smithing_template.<upgrade>.<part> and upgrade.shadowlands.<upgrade>.
        // They are not derived from any registered object, so an upgrade shows these texts only
        // where its template looks up exactly these keys. Renaming an upgrade means editing all
        // five of its lines.
        add("item.shadowlands.smithing_template.unreal_shadow_upgrade.applies_to", "Shadowforged Armor");
        add("item.shadowlands.smithing_template.unreal_shadow_upgrade.ingredients", "Unreality Infused Shadow Gem");
        add("upgrade.shadowlands.unreal_shadow_upgrade", "Infested Shadow Upgrade");
        add("item.shadowlands.smithing_template.unreal_shadow_upgrade.base_slot_description", "Add Shadowforged Armor");
        add("item.shadowlands.smithing_template.unreal_shadow_upgrade.additions_slot_description", "Add Unreality Infused Shadow Gem");
    
        add("item.shadowlands.smithing_template.unreal_energy_upgrade.applies_to", "Energy Infused Armor");
        add("item.shadowlands.smithing_template.unreal_energy_upgrade.ingredients", "Unreality Infused Energy Gem");
        add("upgrade.shadowlands.unreal_energy_upgrade", "Unreality Infused Energy Upgrade");
        add("item.shadowlands.smithing_template.unreal_energy_upgrade.base_slot_description", "Add Energy Infused Armor");
        add("item.shadowlands.smithing_template.unreal_energy_upgrade.additions_slot_description", "Add Unreality Infused Energy Gem");
    
        add("item.shadowlands.smithing_template.unreal_scale_upgrade.applies_to", "Scale Armor");
        add("item.shadowlands.smithing_template.unreal_scale_upgrade.ingredients", "Unreality Infused Scale Ingot");
        add("upgrade.shadowlands.unreal_scale_upgrade", "Flaming Scale Upgrade");
        // The base slot text for the Flaming Scale template mentions a shield as well as armor,
        // while the other armor upgrades mention armor only.
        add("item.shadowlands.smithing_template.unreal_scale_upgrade.base_slot_description", "Add Scale Armor or Shield");
        add("item.shadowlands.smithing_template.unreal_scale_upgrade.additions_slot_description", "Add Unreality Infused Scale Ingot");
    
        // This is display text only. Writing Heart Extension (Level 3) here does not restrict
        // which items the template accepts.
        add("item.shadowlands.smithing_template.health_charm_upgrade.applies_to", "Heart Extension (Level 3)");
        add("item.shadowlands.smithing_template.health_charm_upgrade.ingredients", "Health Essence");
        add("upgrade.shadowlands.health_charm_upgrade", "Health Charm Upgrade");
        add("item.shadowlands.smithing_template.health_charm_upgrade.base_slot_description", "Add Heart Extension");
        add("item.shadowlands.smithing_template.health_charm_upgrade.additions_slot_description", "Add Health Essence");
    
        // The four scepter upgrades all use Add Scepter as their base slot text. They differ in
        // applies_to, ingredient and title.
        add("item.shadowlands.smithing_template.energy_scepter_upgrade.applies_to", "Scepters of Destruction or Clearance");
        add("item.shadowlands.smithing_template.energy_scepter_upgrade.ingredients", "Gold Infused Energy Gem");
        add("upgrade.shadowlands.energy_scepter_upgrade", "Energy Scepter Upgrade");
        add("item.shadowlands.smithing_template.energy_scepter_upgrade.base_slot_description", "Add Scepter");
        add("item.shadowlands.smithing_template.energy_scepter_upgrade.additions_slot_description", "Add Gold Infused Energy Gem");

        add("item.shadowlands.smithing_template.shadow_scepter_upgrade.applies_to", "Scepters of Infestation or Fire");
        add("item.shadowlands.smithing_template.shadow_scepter_upgrade.ingredients", "Pure Shadow Gem");
        add("upgrade.shadowlands.shadow_scepter_upgrade", "Shadow Scepter Upgrade");
        add("item.shadowlands.smithing_template.shadow_scepter_upgrade.base_slot_description", "Add Scepter");
        add("item.shadowlands.smithing_template.shadow_scepter_upgrade.additions_slot_description", "Add Pure Shadow Gem");
    
        add("item.shadowlands.smithing_template.ice_scepter_upgrade.applies_to", "Scepters of Ice");
        add("item.shadowlands.smithing_template.ice_scepter_upgrade.ingredients", "Stable Icy Metal");
        add("upgrade.shadowlands.ice_scepter_upgrade", "Icy Scepter Upgrade");
        add("item.shadowlands.smithing_template.ice_scepter_upgrade.base_slot_description", "Add Scepter");
        add("item.shadowlands.smithing_template.ice_scepter_upgrade.additions_slot_description", "Add Stable Icy Metal");
    
        add("item.shadowlands.smithing_template.unreal_scepter_upgrade.applies_to", "Scepters of Unreality");
        add("item.shadowlands.smithing_template.unreal_scepter_upgrade.ingredients", "Charged Unreal Dust");
        add("upgrade.shadowlands.unreal_scepter_upgrade", "Unreal Scepter Upgrade");
        add("item.shadowlands.smithing_template.unreal_scepter_upgrade.base_slot_description", "Add Scepter");
        add("item.shadowlands.smithing_template.unreal_scepter_upgrade.additions_slot_description", "Add Charged Unreal Dust");
    }

    /**
     * Builds the four piece names by appending a fixed English word to the material name, with one
     * space between them. All four parameters have the same type, so passing the pieces in the
     * wrong order still compiles and simply labels, say, the boots as a helmet. Callers must keep
     * the order helmet, chestplate, leggings, boots.
     */
    private void addArmor(
            String name,
            RegistryObject<Item> helmet,
            RegistryObject<Item> chestplate,
            RegistryObject<Item> leggings,
            RegistryObject<Item> boots
    ) {
        // Each get() resolves its piece at this point. For example, the name Stable Icy Metal
        // files Stable Icy Metal Helmet under the helmet's description id.
        add(helmet.get(), name + " Helmet");
        add(chestplate.get(), name + " Chestplate");
        add(leggings.get(), name + " Leggings");
        add(boots.get(), name + " Boots");
    }

    /**
     * Names status effects through the base class's addEffect. It takes the effect's supplier,
     * calls get() and files the text under the effect's description id, by default
     * effect.<namespace>.<path>. These are the names the effect list and tooltips show; the potion
     * names in addPotionTranslations are separate literals.
     */
    private void addEffectTranslations() {
        addEffect(ModEffects.MIND_CONFUSION, "Mind Confusion");
        addEffect(ModEffects.SHADOW_VIRUS, "Shadow Virus");
        addEffect(ModEffects.SHADOW_PROTECTION, "Bane of Shadows");
        addEffect(ModEffects.SHADOW_VIRUS_SPREAD, "Fatal Shadow Virus");
        addEffect(ModEffects.STRUCTURE_AURA, "Paralyzing Aura");
        addEffect(ModEffects.ETERNAL_FLAME, "Eternal Flame");
        addEffect(ModEffects.DEPTHS_FLAME, "Unreal Depths Flame");
        // ANTI_KNOCKBACK is shown as Knockback Resistance and SHADOW_PROTECTION as Bane of
        // Shadows. The constant names are not used for display.
        addEffect(ModEffects.ANTI_KNOCKBACK, "Knockback Resistance");
        addEffect(ModEffects.REALITY_BOUND, "Reality Bound");
        addEffect(ModEffects.FREEZING_DAMAGE, "Freezing Annihilation");
        // This effect's text and the text given to the UNREAL_DAMAGE potions below are independent
        // strings. The effect reads Touch of Unreality; the potions read Unreality's Touch.
        addEffect(ModEffects.UNREAL_DAMAGE, "Touch of Unreality");
    }

    /**
     * Each potion variant is its own registered Potion with its own id. Every short, long or
     * strong form therefore needs its own addPotion call, even when the name is the same. The
     * twenty-three calls below each write four keys, ninety-two in all.
     */
    private void addPotionTranslations() {
        addPotion(ModPotions.MIND_CONFUSION_SHORT, "Mind Confusion");
        addPotion(ModPotions.MIND_CONFUSION_LONG, "Mind Confusion");
        addPotion(ModPotions.MIND_CONFUSION_STRONG, "Mind Confusion");

        addPotion(ModPotions.SHADOW_VIRUS_SHORT, "Shadow Virus");
        addPotion(ModPotions.SHADOW_VIRUS_LONG, "Shadow Virus");
        addPotion(ModPotions.SHADOW_VIRUS_STRONG, "Shadow Virus");

        addPotion(ModPotions.SHADOW_VIRUS_SPREAD_SHORT, "Fatal Shadow Virus");
        addPotion(ModPotions.SHADOW_VIRUS_SPREAD_LONG, "Fatal Shadow Virus");
        addPotion(ModPotions.SHADOW_VIRUS_SPREAD_STRONG, "Fatal Shadow Virus");

        addPotion(ModPotions.ANTI_KNOCKBACK_SHORT, "Knockback Resistance");
        addPotion(ModPotions.ANTI_KNOCKBACK_LONG, "Knockback Resistance");
        addPotion(ModPotions.ANTI_KNOCKBACK_STRONG, "Knockback Resistance");

        addPotion(ModPotions.REALITY_BOUND_SHORT, "Reality Bound");
        addPotion(ModPotions.REALITY_BOUND_LONG, "Reality Bound");

        addPotion(ModPotions.UNREAL_DAMAGE_SHORT, "Unreality's Touch");
        addPotion(ModPotions.UNREAL_DAMAGE_STRONG, "Unreality's Touch");
        addPotion(ModPotions.ICE_DAMAGE_SHORT, "Freezing Annihilation");
        addPotion(ModPotions.ICE_DAMAGE_LONG, "Freezing Annihilation");
        addPotion(ModPotions.ICE_DAMAGE_STRONG, "Freezing Annihilation");

        // These two Blindness entries are potions registered in ModPotions. Their keys come from
        // those potions' own ids; only the visible word matches the vanilla effect.
        addPotion(ModPotions.BLINDNESS_SHORT, "Blindness");
        addPotion(ModPotions.BLINDNESS_LONG, "Blindness");

        addPotion(ModPotions.SHADOW_PROTECTION_SHORT, "Bane of Shadows");
        addPotion(ModPotions.SHADOW_PROTECTION_LONG, "Bane of Shadows");
    }

    /**
     * Writes the death message texts. In the default DamageSource wording, the plain key gets the
     * victim's name as %1$s and, when the damage has a source entity, that entity's name as %2$s.
     * The .player key is used when there is no source entity but some entity is credited with the
     * kill; its %2$s is that credited entity.
     */
    private void addDamageTranslations(){
        // death messages
        addDeathMessage(ModDamageTypes.SHADOW_DAMAGE, "%1$s was pulled into the darkness");
        // Both forms of SHADOW_DAMAGE show the same text. In the .player form the credited
        // entity's name is passed as %2$s but not shown.
        addDeathMessagePlayer(ModDamageTypes.SHADOW_DAMAGE, "%1$s was pulled into the darkness");
        addDeathMessage(ModDamageTypes.SHADOW_MAGIC_DAMAGE, "%1$s was pulled into the darkness");
        addDeathMessagePlayer(ModDamageTypes.SHADOW_MAGIC_DAMAGE, "%1$s was pulled into the darkness");
        addDeathMessage(ModDamageTypes.SHADOW_PROJECTILE_DAMAGE, "%1$s was pulled into the darkness");
        // For projectile shadow damage, only the .player form shows the credited entity, through
        // %2$s.
        addDeathMessagePlayer(ModDamageTypes.SHADOW_PROJECTILE_DAMAGE, "%1$s was pulled into the darkness by %2$s");
        // Types given only a plain line, such as CRUSHED, get no .player entry. In that plain
        // line, %2$s is filled from the damage's source entity.
        addDeathMessage(ModDamageTypes.CRUSHED, "%1$s was crushed by %2$s");
        addDeathMessage(ModDamageTypes.SWAP_DAMAGE, "%1$s was defeated by the teleportation powers of %2$s");
        addDeathMessage(ModDamageTypes.ETERNAL_CHAINS_SEAL_DAMAGE, "%1$s was sealed by the Eternal Chains");
        addDeathMessagePlayer(ModDamageTypes.ETERNAL_CHAINS_SEAL_DAMAGE, "%1$s was sealed by the Eternal Chains of %2$s");
        addDeathMessage(ModDamageTypes.ETERNAL_FLAME_DAMAGE, "%1$s was burnt by the Eternal Flame");
        addDeathMessagePlayer(ModDamageTypes.ETERNAL_FLAME_DAMAGE, "%1$s was burnt by the Eternal Flame of %2$s");
        addDeathMessage(ModDamageTypes.DEPTHS_FLAME_DAMAGE, "%1$s was burnt by the Unreal Depths Flame");
        addDeathMessagePlayer(ModDamageTypes.DEPTHS_FLAME_DAMAGE, "%1$s was burnt by the Unreal Depths Flame of %2$s");
        addDeathMessage(ModDamageTypes.SCEPTER_DAMAGE, "%1$s was shot by %2$s");
        addDeathMessage(ModDamageTypes.ICE_PROJECTILE_DAMAGE, "%1$s was frozen");
        addDeathMessagePlayer(ModDamageTypes.ICE_PROJECTILE_DAMAGE, "%1$s was frozen by %2$s");
        addDeathMessage(ModDamageTypes.ICE_BOSS_PROJECTILE_DAMAGE, "%1$s was frozen");
        addDeathMessagePlayer(ModDamageTypes.ICE_BOSS_PROJECTILE_DAMAGE, "%1$s was frozen by %2$s");
        addDeathMessage(ModDamageTypes.UNREAL_DAMAGE, "%1$s was removed from Reality");
        addDeathMessagePlayer(ModDamageTypes.UNREAL_DAMAGE, "%1$s was removed from Reality by %2$s");
        addDeathMessage(ModDamageTypes.UNREAL_LIGHTNING_DAMAGE, "%1$s was destroyed by an Unreal Lightning");
        addDeathMessagePlayer(ModDamageTypes.UNREAL_LIGHTNING_DAMAGE, "%1$s was destroyed by the Unreal Lightning of %2$s");
        addDeathMessage(ModDamageTypes.UNREAL_WEAPON_DAMAGE, "%1$s was removed from Reality by %2$s");
        addDeathMessage(ModDamageTypes.UNREAL_PROJECTILE_DAMAGE, "%1$s was removed from Reality");
        addDeathMessagePlayer(ModDamageTypes.UNREAL_PROJECTILE_DAMAGE, "%1$s was removed from Reality by %2$s");
        addDeathMessage(ModDamageTypes.UNREAL_SCEPTER_PROJECTILE_DAMAGE, "%1$s was removed from Reality");
        addDeathMessagePlayer(ModDamageTypes.UNREAL_SCEPTER_PROJECTILE_DAMAGE, "%1$s was removed from Reality by %2$s");
        addDeathMessage(ModDamageTypes.UNREAL_METEOR_PROJECTILE_DAMAGE, "%1$s was destroyed by Meteoric Energy");
        addDeathMessagePlayer(ModDamageTypes.UNREAL_METEOR_PROJECTILE_DAMAGE, "%1$s was destroyed by the Meteoric Energy of %2$s");
        addDeathMessage(ModDamageTypes.ENERGY_PROJECTILE_DAMAGE, "%1$s was defeated by Shadow Energy");
        addDeathMessagePlayer(ModDamageTypes.ENERGY_PROJECTILE_DAMAGE, "%1$s was defeated by the Shadow Energy of %2$s");
        addDeathMessage(ModDamageTypes.EXPLOSIVE_PROJECTILE_DAMAGE, "%1$s blew up");
        addDeathMessagePlayer(ModDamageTypes.EXPLOSIVE_PROJECTILE_DAMAGE, "%1$s was blown up by %2$s");
        addDeathMessage(ModDamageTypes.ICE_WEAPON_DAMAGE, "%1$s was Frozen by %2$s");
        addDeathMessage(ModDamageTypes.CURSE_WEAPON_DAMAGE, "%1$s was removed from Reality by a Curse");
        addDeathMessagePlayer(ModDamageTypes.CURSE_WEAPON_DAMAGE, "%1$s was removed from Reality by the Curse of %2$s");
        addDeathMessage(ModDamageTypes.UNREAL_FREEZING_DAMAGE, "%1$s was frozen to death");
        addDeathMessagePlayer(ModDamageTypes.UNREAL_FREEZING_DAMAGE, "%1$s was frozen to death by %2$s");
        addDeathMessage(ModDamageTypes.UNREAL_MAGIC_DAMAGE, "%1$s was removed from Reality");
        addDeathMessagePlayer(ModDamageTypes.UNREAL_MAGIC_DAMAGE, "%1$s was removed from Reality by %2$s");
    }

    /**
     * Forms death.attack.<s>, where s is the string from damageType.m_135782_().m_135815_(). For a
     * key whose string were crushed, the entry is death.attack.crushed. The game builds its lookup
     * from the damage type's message id, so this entry is found only when that id is the same
     * string.
     */
    private void addDeathMessage(ResourceKey<DamageType> damageType, String message) {
        add("death.attack." + damageType.m_135782_().m_135815_(), message);
    }

    /**
     * Forms the same key as addDeathMessage with .player appended, for example
     * death.attack.crushed.player. A plain line and a .player line pair up only when both helpers
     * get the same ResourceKey.
     */
    private void addDeathMessagePlayer(ResourceKey<DamageType> damageType, String message) {
        add("death.attack." + damageType.m_135782_().m_135815_() + ".player", message);
    }

    /**
     * Vanilla names a potion item by appending .effect. and the potion's name to the item's key.
     * It does this separately for the drinkable, splash and lingering bottles and for the tipped
     * arrow. This helper writes all four for one potion, worded as X Potion, Splash Potion of X,
     * Lingering Potion of X and Arrow of X.
     */
    private void addPotion(RegistryObject<Potion> potion, String potionName) {
        // id is the string from potion.getId().m_135815_(). getId() reads the id the registry
        // object was created with, so unlike the get() calls elsewhere it does not have to look up
        // the registered potion.
        String id = potion.getId().m_135815_();
        // Worked example: an id string mind_confusion_long with the name Mind Confusion gives
        // item.minecraft.potion.effect.mind_confusion_long = Mind Confusion Potion. The other
        // three prefixes give Splash Potion of Mind Confusion, Lingering Potion of Mind Confusion
        // and Arrow of Mind Confusion. All four keys sit in the minecraft namespace, so two
        // potions with the same id string would write the same keys and the second would throw.
        add("item.minecraft.potion.effect." + id, potionName + " Potion");
        add("item.minecraft.splash_potion.effect." + id, "Splash Potion of " + potionName);
        add("item.minecraft.lingering_potion.effect." + id, "Lingering Potion of " + potionName);
        add("item.minecraft.tipped_arrow.effect." + id, "Arrow of " + potionName);
    }

    /**
     * Names entity types through add(EntityType, String), filed under each type's description id,
     * by default entity.<namespace>.<path>. This is the name used for a creature that has no
     * custom name, for example as %1$s or %2$s in the death messages above.
     */
    private void addEntityTranslations() {
        add(ModEntities.ARM_DEPTHS_BOSS.get(), "Arm of Baelzor");
        add(ModEntities.DEPTHS_BOSS.get(), "Baelzor, Gatekeeper of the Shadowlands");
        add(ModEntities.DEPTHS_GHOST.get(), "Depths Ghost");
        add(ModEntities.DEPTHS_GOLEM.get(), "Depths Golem");
        add(ModEntities.DEPTHS_SKELETON.get(), "Depths Skeleton");
        add(ModEntities.DEPTHS_TITAN.get(), "Depths Titan");
        add(ModEntities.ETERNAL_REFLECTION.get(), "Eternal Shadow Reflection");
        add(ModEntities.ETERNAL_FLAME.get(), "Eternal Flame");
        add(ModEntities.FADED_KING.get(), "Faded Shadow King");
        add(ModEntities.FADED_QUEEN.get(), "Faded Shadow Queen");
        add(ModEntities.FADING_SHADOW.get(), "Fading Shadow");
        add(ModEntities.ICE_BOSS.get(), "Thorvald");
        add(ModEntities.ICE_GHOST.get(), "Icy Ghost");
        add(ModEntities.ICE_PIG.get(), "Frozen Pig");
        add(ModEntities.ICE_VILLAGER.get(), "Frozen Villager");
        add(ModEntities.ICE_SCORPION.get(), "Mutated Scorpion");
        add(ModEntities.ICE_SOUL.get(), "Frozen Soul");
        add(ModEntities.ICE_SPIDER.get(), "Mutated Spider");
        add(ModEntities.ICE_TITAN.get(), "Ice Titan");
        add(ModEntities.INFESTED_SHADOW.get(), "Infested Shadow");
        add(ModEntities.LESSER_SHADOW.get(), "Lesser Shadow");
        add(ModEntities.MAGE_BOSS.get(), "Bragadonth, Mage of the Shadowlands");
        // MAGE_BOSS_TRUE_FORM and UNREAL_MAGE_BOSS below both read Bragadonth. Different entity
        // types may share a text because only keys must be unique.
        add(ModEntities.MAGE_BOSS_TRUE_FORM.get(), "Bragadonth");
        add(ModEntities.MAGE_GUARD.get(), "B.A.T.");
        add(ModEntities.MAGE_GUARD_TAMED.get(), "B.A.T. P.M.A.P.");
        add(ModEntities.REAL_SHADOW.get(), "Real Shadow");
        add(ModEntities.REALITY_CRYSTAL.get(), "Reality Crystal");
        add(ModEntities.SHADOW_EXECUTOR.get(), "Shadow Executor");
        add(ModEntities.SHADOW_REFLECTION.get(), "Shadow Reflection");
        add(ModEntities.SHADOW_SKELETON.get(), "Shadow Skeleton");
        add(ModEntities.SHD_ENERGY_ORB.get(), "Shadow Energy Orb");
        add(ModEntities.UNREAL_DEPTHS_BOSS.get(), "Ash of Baelzor");
        add(ModEntities.UNREAL_ICE_BOSS.get(), "Frostforged Thorvald");
        add(ModEntities.GOLDEN_GOLEM.get(), "Golden Unreal Golem");
        add(ModEntities.UNREAL_DEPTHS_FLAME.get(), "Flame of the Depths");
        // UNREAL_GOD and UNREAL_GOD_GOLEM are both shown as Myreirth; only the spawn egg texts add
        // Phase 1 and Phase 2 to tell them apart.
        add(ModEntities.UNREAL_GOD.get(), "Myreirth, God of Unreality");
        add(ModEntities.UNREAL_GOD_GOLEM.get(), "Myreirth");
        add(ModEntities.CURSED_SOUL.get(), "Cursed Unreal Soul");
        add(ModEntities.UNREAL_GOLEM.get(), "Unreal Golem");
        add(ModEntities.UNREAL_MAGE_BOSS.get(), "Bragadonth");
        add(ModEntities.UNREAL_MAGE_GUARD.get(), "I.A.T.");
        add(ModEntities.UNREAL_PRIEST.get(), "Unreal Priest");
        add(ModEntities.UNREAL_SHADOW.get(), "Unreal Shadow");
        add(ModEntities.UNREAL_TITAN.get(), "Meteoric Titan");
    }

    /**
     * Spawn egg names are full literals, not the entity name plus a suffix, so they do not follow
     * renames in addEntityTranslations. The eggs are items, so their keys are item description ids
     * and, by default, do not clash with the entity keys above.
     */
    private void addSpawnEggTranslations() {
        add(ModItems.SPAWN_DEPTHS_BOSS.get(), "Baelzor, Gatekeeper of the Shadowlands Spawn Egg");
        add(ModItems.SPAWN_DEPTHS_BOSS_ARM.get(), "Arm of Baelzor Spawn Egg");
        add(ModItems.SPAWN_DEPTHS_GHOST.get(), "Depths Ghost Spawn Egg");
        add(ModItems.SPAWN_DEPTHS_GOLEM.get(), "Depths Golem Spawn Egg");
        add(ModItems.SPAWN_DEPTHS_SKELETON.get(), "Depths Skeleton Spawn Egg");
        add(ModItems.SPAWN_DEPTHS_TITAN.get(), "Depths Titan Spawn Egg");
        add(ModItems.SPAWN_ETERNAL_REFLECTION.get(), "Eternal Shadow Reflection Spawn Egg");
        add(ModItems.SPAWN_FADED_KING.get(), "Faded Shadow King Spawn Egg");
        add(ModItems.SPAWN_FADED_QUEEN.get(), "Faded Shadow Queen Spawn Egg");
        add(ModItems.SPAWN_FADING_SHADOW.get(), "Fading Shadow Spawn Egg");
        add(ModItems.SPAWN_ICE_BOSS.get(), "Thorvald Spawn Egg");
        add(ModItems.SPAWN_ICE_GHOST.get(), "Icy Ghost Spawn Egg");
        add(ModItems.SPAWN_ICE_PIG.get(), "Frozen Pig Spawn Egg");
        add(ModItems.SPAWN_ICE_VILLAGER.get(), "Frozen Villager Spawn Egg");
        add(ModItems.SPAWN_ICE_SCORPION.get(), "Mutated Scorpion Spawn Egg");
        add(ModItems.SPAWN_ICE_SOUL.get(), "Frozen Soul Spawn Egg");
        add(ModItems.SPAWN_ICE_SPIDER.get(), "Mutated Spider Spawn Egg");
        add(ModItems.SPAWN_ICE_TITAN.get(), "Ice Titan Spawn Egg");
        add(ModItems.SPAWN_INFESTED_SHADOW.get(), "Infested Shadow Spawn Egg");
        add(ModItems.SPAWN_LESSER_SHADOW.get(), "Lesser Shadow Spawn Egg");
        // Where two entities share a name, the egg text adds a qualifier in parentheses. The two
        // Bragadonth eggs, for example, read (Shadowlands) and (Unreality).
        add(ModItems.SPAWN_MAGE_BOSS.get(), "Bragadonth (Shadowlands) Spawn Egg");
        add(ModItems.SPAWN_MAGE_GUARD.get(), "B.A.T. Spawn Egg");
        add(ModItems.SPAWN_MAGE_GUARD_TAMED.get(), "B.A.T. P.M.A.P. Spawn Egg");
        add(ModItems.SPAWN_REAL_SHADOW.get(), "Real Shadow Spawn Egg");
        add(ModItems.SPAWN_SHADOW_EXECUTOR.get(), "Shadow Executor Spawn Egg");
        add(ModItems.SPAWN_SHADOW_REFLECTION.get(), "Shadow Reflection Spawn Egg");
        add(ModItems.SPAWN_SHADOW_SKELETON.get(), "Shadow Skeleton Spawn Egg");
        add(ModItems.SPAWN_UNREAL_DEPTHS_BOSS.get(), "Ash of Baelzor Spawn Egg");
        add(ModItems.SPAWN_UNREAL_ICE_BOSS.get(), "Frostforged Thorvald Spawn Egg");
        add(ModItems.SPAWN_GOLDEN_GOLEM.get(), "Golden Unreal Golem Spawn Egg");
        add(ModItems.SPAWN_UNREAL_GOLEM.get(), "Unreal Golem Spawn Egg");
        add(ModItems.SPAWN_UNREAL_MAGE_BOSS.get(), "Bragadonth (Unreality) Spawn Egg");
        add(ModItems.SPAWN_UNREAL_MAGE_GUARD.get(), "I.A.T. Spawn Egg");
        add(ModItems.SPAWN_UNREAL_PRIEST.get(), "Unreal Priest Spawn Egg");
        add(ModItems.SPAWN_UNREAL_SHADOW.get(), "Unreal Shadow Spawn Egg");
        add(ModItems.SPAWN_UNREAL_TITAN.get(), "Meteoric Titan Spawn Egg");
        add(ModItems.SPAWN_UNREAL_GOD.get(), "Myreirth (Phase 1) Spawn Egg");
        add(ModItems.SPAWN_UNREAL_GOD_GOLEM.get(), "Myreirth (Phase 2) Spawn Egg");
        add(ModItems.SPAWN_CURSED_SOUL.get(), "Cursed Soul Spawn Egg");
    }

    /**
     * Writes one subtitle text per sound event through addSubtitle. A subtitle appears only for a
     * sound whose sound definition names a subtitle key, and that key has to equal the one written
     * here.
     */
    private void addSubtitleTranslations() {
        addSubtitle(ModSounds.LESSER_SHADOW_AMBIENT, "Lesser Shadow breathes");
        addSubtitle(ModSounds.LESSER_SHADOW_HURT, "Lesser Shadow hurts");
        addSubtitle(ModSounds.DEPTHS_GOLEM_AMBIENT, "Depths Golem crumbles");
        addSubtitle(ModSounds.DEPTHS_GOLEM_HURT, "Depths Golem hurts");
        addSubtitle(ModSounds.DEPTHS_GOLEM_DEATH, "Depths Golem dies");
        addSubtitle(ModSounds.DEPTHS_TITAN_AMBIENT, "Depths Titan crumbles");
        addSubtitle(ModSounds.DEPTHS_TITAN_HURT, "Depths Titan hurts");
        addSubtitle(ModSounds.DEPTHS_TITAN_DEATH, "Depths Titan dies");
        addSubtitle(ModSounds.ICE_TITAN_AMBIENT, "Ice Titan crumbles");
        addSubtitle(ModSounds.ICE_TITAN_HURT, "Ice Titan hurts");
        addSubtitle(ModSounds.ICE_TITAN_DEATH, "Ice Titan dies");
        addSubtitle(ModSounds.GHOST_HURT, "Ghost hurts");
        addSubtitle(ModSounds.GHOST_MOVE, "Ghost moves");
        addSubtitle(ModSounds.SCEPTER_SHOOT, "Scepter shoots");
        addSubtitle(ModSounds.SCEPTER_FAIL, "Scepter fails to shoot");
        addSubtitle(ModSounds.TELEPORT_FAIL, "Teleport failed");
        addSubtitle(ModSounds.RUNE_FAIL, "Failed to use Rune");
        addSubtitle(ModSounds.RUNE_HEAL, "Healing Rune is used");
        addSubtitle(ModSounds.PUSHING_EAGLE_FAIL, "Failed to use Pushing Eagle");
        addSubtitle(ModSounds.FADING_SHADOW_AMBIENT, "Fading Shadow heals");
        addSubtitle(ModSounds.FADING_SHADOW_HURT, "Fading Shadow hurts");
        addSubtitle(ModSounds.FADING_SHADOW_DEATH, "Fading Shadow dies");
        addSubtitle(ModSounds.SHADOW_EXECUTOR_AMBIENT, "Shadow Executor releases Energy");
        addSubtitle(ModSounds.SHADOW_EXECUTOR_HURT, "Shadow Executor hurts");
        addSubtitle(ModSounds.SHADOW_EXECUTOR_DEATH, "Shadow Executor dies");
        addSubtitle(ModSounds.TELEPORT_STEP, "Entity teleports");
        addSubtitle(ModSounds.TELEPORT_DESTINATION_SET, "Teleport destination was set");
        addSubtitle(ModSounds.UNREAL_PRIEST_HURT, "Unreal Priest hurts");
        addSubtitle(ModSounds.REAL_SHADOW_AMBIENT, "Real Shadow releases Energy");
        addSubtitle(ModSounds.REAL_SHADOW_HURT, "Real Shadow hurts");
        addSubtitle(ModSounds.REAL_SHADOW_DEATH, "Real Shadow dies");
        addSubtitle(ModSounds.ETERNAL_FIRE_START, "Eternal Flames rise");
        addSubtitle(ModSounds.ETERNAL_FIRE_SPREAD, "Eternal Flames spreads");
        addSubtitle(ModSounds.ETERNAL_REVERSE_TIME, "Eternal Shadow reverts Time");
        addSubtitle(ModSounds.EYE_ABILITY_FAIL, "Eye Abiltiy failed");
        addSubtitle(ModSounds.UNREAL_GOLEM_AMBIENT, "Unreal Golem releases Energy");
        addSubtitle(ModSounds.UNREAL_GOLEM_HURT, "Unreal Golem hurts");
        addSubtitle(ModSounds.UNREAL_GOLEM_DEATH, "Unreal Golem dies");
        addSubtitle(ModSounds.GOLDEN_GOLEM_AMBIENT, "Golden Unreal Golem releases Energy");
        addSubtitle(ModSounds.GOLDEN_GOLEM_HURT, "Golden Unreal Golem hurts");
        addSubtitle(ModSounds.GOLDEN_GOLEM_DEATH, "Golden Unreal Golem dies");
        addSubtitle(ModSounds.UNREAL_TITAN_AMBIENT, "Meteoric Titan releases Energy");
        addSubtitle(ModSounds.UNREAL_TITAN_HURT, "Meteoric Titan hurts");
        addSubtitle(ModSounds.UNREAL_TITAN_DEATH, "Meteoric Titan breaks");
        addSubtitle(ModSounds.MAGE_BOSS_AMBIENT, "Bragadonth steps");
        addSubtitle(ModSounds.MAGE_BOSS_HURT, "Bragadonth Hurts");
        addSubtitle(ModSounds.MAGE_BOSS_DEATH, "Bragadonth dies");
        addSubtitle(ModSounds.MAGE_SHIELD_RELEASE, "Bragadonth releases Shield");
        addSubtitle(ModSounds.MAGE_SHIELD_ACTIVATE, "Bragadonth activates Shield");
        addSubtitle(ModSounds.MAGE_ATTACK_NEARBY, "Bragadonth attacks nearby entities");
        addSubtitle(ModSounds.MAGE_CONSUMES_POTION, "Bragadonth controls Potion Effects");
        addSubtitle(ModSounds.MAGE_SPREADS_POTION, "Bragadonth spreads the Shadow Virus");
        addSubtitle(ModSounds.PLAYER_SHIELD_RELEASE, "Player releases Shield");
        addSubtitle(ModSounds.PLAYER_SHIELD_ACTIVATE, "Player activates Shield");
        addSubtitle(ModSounds.CLEARANCE_USED, "Player uses Purification");
        addSubtitle(ModSounds.INFESTED_SHADOW_HURT, "Infested Shadow hurts");
        addSubtitle(ModSounds.INFESTED_RUNE_USED, "Infestation Rune is used");
        addSubtitle(ModSounds.SHADOW_BLOCKS_RUNE_USED, "Shadow Manifestation Rune is used");
        addSubtitle(ModSounds.METEOR_SHOOT, "Meteor falls");
        addSubtitle(ModSounds.METEOR_RAIN, "Meteors are Raining from the Sky");
        addSubtitle(ModSounds.UNREAL_MAGE_PUNCH, "Bragadonth summons Infested Shadows");
        addSubtitle(ModSounds.ICE_BOSS_AMBIENT, "Thorvald crumbles");
        addSubtitle(ModSounds.ICE_BOSS_HURT, "Thorvald hurts");
        addSubtitle(ModSounds.ICE_BOSS_DEATH, "Thorvald dies");
        addSubtitle(ModSounds.UNREAL_ICE_BOSS_AMBIENT, "Frostforged Thorvald crumbles");
        addSubtitle(ModSounds.UNREAL_ICE_BOSS_HURT, "Frostforged Thorvald hurts");
        addSubtitle(ModSounds.UNREAL_ICE_BOSS_DEATH, "Frostforged Thorvald dies");
        addSubtitle(ModSounds.UNREAL_DEPTHS_BOSS_AMBIENT, "Ash of Bealzor crumbles");
        addSubtitle(ModSounds.UNREAL_DEPTHS_BOSS_HURT, "Ash of Bealzor hurts");
        addSubtitle(ModSounds.UNREAL_DEPTHS_BOSS_DEATH, "Ash of Bealzor dies");
        addSubtitle(ModSounds.UNREAL_CURSE_APPLY, "Curse of Unreality is applied");
        addSubtitle(ModSounds.UNREAL_GOD_AMBIENT, "Myreirth releases Energy");
        addSubtitle(ModSounds.UNREAL_GOD_HURT, "Myreirth hurts");
        addSubtitle(ModSounds.UNREAL_GOD_DEATH, "Myreirth dies");
        addSubtitle(ModSounds.REALITY_BOUND_SPELL_APPLY, "Reality Bound Spell is used");
        addSubtitle(ModSounds.CURSE_SPELL_APPLY, "Curse Spell is used");
        addSubtitle(ModSounds.CURSE_SUMMON, "Cursed Souls are summoned");
        addSubtitle(ModSounds.TITAN_SUMMON, "Titans are summoned");
        addSubtitle(ModSounds.HEAL_EVENT, "Boss Heals by consuming Lesser Unreal Creatures");
        addSubtitle(ModSounds.POWER_SOURCE_FRAGMENT_COLLECTED, "Fragment is added to Elementary Power Source");
        addSubtitle(ModSounds.ICE_STAR_SHOOT, "Frozen Star appears");
        addSubtitle(ModSounds.ELEMENTARY_SHIELD_RELEASE, "Elementary Shield is broken");
        addSubtitle(ModSounds.ELEMENTARY_SHIELD_ACTIVATE, "Elementary Shield is activated");
        addSubtitle(ModSounds.REALITY_CRYSTAL_USED, "Reality Crystals are targeted");
        addSubtitle(ModSounds.GRAVITY_SCEPTER_SHOOT, "Gravity Scepter is used");
        addSubtitle(ModSounds.FREEZING_RUNE_USED, "Freezing Rune is used");
        addSubtitle(ModSounds.REFLECTION_RUNE_USED, "Reflection Rune is used");
        addSubtitle(ModSounds.DROP_PREVENTED, "Item drop was prevented");
    }

    /**
     * Files the text under the bare string from soundEvent.get().m_11660_().m_135815_(), with no
     * prefix added. A sound whose string were lesser_shadow.ambient would be stored under exactly
     * lesser_shadow.ambient. Two sounds giving the same string would collide and stop generation.
     * Unlike addPotion, this calls get(), so the sound must already be registered.
     */
    private void addSubtitle(RegistryObject<SoundEvent> soundEvent, String translation) {
        add(soundEvent.get().m_11660_().m_135815_(), translation);
    }

    /**
     * Creative tab titles under literal itemGroup.* keys. A tab shows one of these only if its
     * title uses the same key.
     */
    private void addCreativeTabs() {
        add("itemGroup.shadowlandsCombat", "Shadowlands Combat");
        add("itemGroup.shadowlandsBlocks", "Shadowlands Blocks");
        add("itemGroup.shadowlandsResources", "Shadowlands Resources");
    }

    /**
     * Tooltip and message texts under hand-written keys, mostly desc.*. Keys containing %d or %s
     * are templates whose arguments are filled in order. For example,
     * desc.shadow_energy_content_mutable with 40 and 100 reads Shadow Energy: 40 / 100.
     */
    private void addItemDescriptions() {
        add("filled_map.eternal_dungeon", "Eternal Dungeon Map");
        add("filled_map.unreal_village", "Unreal Village Map");
        add("desc.projectile", "Throwable Projectile");
        add("desc.applies_melee", "Applies");
        add("desc.shadow_energy_content", "Shadow Energy: %d");
        add("desc.shadow_energy_content_mutable", "Shadow Energy: %d / %d");
        // Takes a number and then a text, so 25 followed by a text x reads Shadow Energy: 25 (x).
        // Callers must pass the number first.
        add("desc.shadow_energy_content_change", "Shadow Energy: %d (%s)");
        add("desc.scale_armor_boots", "Helpful for escaping Lava");
        add("desc.seeds_grow_at_night", "Only Grows in the Darkness");
        add("desc.shadow_fruit", "May cause unexpected Teleportation");
        add("desc.shadow_cactus_fruit", "Grown by an Infested Cactus that collected Shadow Energy");
        // Set bonus texts for four armor sets sit under desc.set_bonus.<set>, while desc.set_bonus
        // itself is the prefix Set Bonus: . Its trailing space is part of the value, so text
        // placed after it stays one space apart.
        add("desc.set_bonus.shadow_armor", "Resistance on low Health");
        add("desc.set_bonus.unreal_shadow_armor", "Ability activation by Vengeance");
        add("desc.set_bonus.unreal_energy_armor", "Regeneration when collecting Shadow Energy");
        add("desc.set_bonus.unreal_scale_armor", "Increased Power around Fire and Water");
        add("desc.set_bonus", "Set Bonus: ");
        add("desc.teleporting_essence", "Used for teleportation to Structure Portals");
        add("desc.tracker_depths_portal", "Finds Abandoned Shadowlands Portals in the Nether");
        add("desc.tracker_faded", "Follows a Sense of Teleportation");
        add("desc.tracker_real_shadow", "Senses the Force of Real Shadows");
        add("desc.tracker_ice_boss", "Senses destructive Energy within the Frozen lands");
        add("desc.tracker_mage_boss", "Senses powerful Shadow Magic");
        add("desc.tracker_unreal_village", "Follows the Energy of Unreal Creatures");
        add("desc.tracker_eternal_reflection", "Follows the Path of Shadow Reflections");
        add("desc.tracker_unreal_mage", "Allows you to find Bragadonth in The Unreality");
        add("desc.reflective_constant", "Prevents Reflections from changing their target");
        add("desc.faded_mask", "Wearing this mask, teleportations would rather heal you than do any harm");
        add("desc.reality_shard", "A fragment connecting the Unreal to this World");
        add("desc.health_essence", "Temporarily increases your maximum health");
        add("desc.shield_essence", "Temporarily enables a Shield");
        add("desc.eternal_sword", "Crouch and right-click to shoot Eternal Flame Projectiles");
        add("desc.eternal_eye", "Allows you to revert Time to a pre-defined timestamp");
        add("desc.eternal_eye.usage_save", "to save a timestamp");
        add("desc.eternal_eye.usage_execute", "to revert time");
        add("desc.eternal_eye.saved", "Timestamp was defined");
        add("desc.belt_regeneration", "Slowly heals you at the cost of Shadow Energy");
        add("desc.charm_ice", "Bane of Shadow Virus and Fire");
        add("desc.cross_shd", "Increases Vengeance of Infested Shadowforged Armor");
        add("desc.charm_reality_bound", "Weakens nearby Unreal Creatures");
        // The numbered keys .0 and .1 give this amulet two tooltip lines. Only these two suffixes
        // have entries.
        add("desc.amulet_chained_soul.0", "Allows you to seal hostile Entities using the Book of Sealed Souls");
        add("desc.amulet_chained_soul.1", "Prevents dropping your held tool");
        add("desc.charm_magic_protection", "Clears negative Potion Effects");
        add("desc.amulet_light", "Bane of Shadow Reflections");
        add("desc.amulet_thunder", "Protects from Lightnings");
        add("desc.entity_controller", "Left-click 2 entities to make them attack each other");
        add("desc.entity_controller.attacker_set", "Attacker set to");
        add("desc.entity_controller.attacker_failed", "Failed to set attacker");
        add("desc.entity_controller.target_set", "Target set to");
        add("desc.entity_controller.target_failed", "Failed to set target");
        add("desc.entity_controller.content", "Saved attacker");
        add("desc.enchant_power_energy_block", "+15 Enchantment Table Power");
        add("desc.mage_eye", "Capable of Instant Teleportation");
        add("desc.mage_eye.usage", "to teleport");
        // The gamerule name in this text is plain text. Nothing here reads or checks the rule.
        add("desc.structure_spawner", "Can be defined using Spawn Egg while disabled via gamerule shdStructureSpawnersEnabled");
        add("desc.structure_portal", "Teleport using 5 Shadow Energy or Teleporting Essence");
        add("desc.structure_portal.direction", "Default is upwards, crouch to go downwards");
        add("desc.unreal_shadow_armor_revenge", "Vengeance: %s");
        add("desc.soul_container_throwable", "Throwable Cage");
        add("desc.soul_container.transfer", "Souls can be transferred from the Book of Sealed Souls");
        // The 60 HP limit here is only tooltip text. Changing it does not change what the cage can
        // seal.
        add("desc.soul_container_throwable.limit", "Seal mobs with up to 60 HP");
        add("desc.soul_container_throwable.unreal", "Unblockable Seal for any Entity");
        add("desc.scepter_clearance.effects", "Clears negative effects");
        add("desc.scepter_clearance.fire", "Extinguishes fire");
        add("desc.scepter_clearance.heal", "Heals 3 hearts");
        add("desc.unreal_fragment", "1 of 4 Fragments used to Seal a God");
        add("desc.unreal_fragment.infested", "An Infested Fragment, once used to Seal a God");
        add("desc.experience_shard", "Click to convert to XP");
        add("desc.cooling_tool", "Freezes Infested Sand");
        add("desc.wings_flight", "Allow creative-like Flight");
        add("desc.boots_block_infested_sand", "Protect from Infested Sand");
        add("desc.boots_block_freezing_ice", "Protect from Freezing Ice");
        // %d is the number of hits; 5 reads Uses 5 hits to Curse an Entity and remove it from
        // Reality.
        add("desc.curse_sword", "Uses %d hits to Curse an Entity and remove it from Reality");
        add("desc.curse_sword.target", "Curse Target");
        add("desc.curse_sword.percentage", "Curse Progress");
        add("desc.key_revival", "Can be used to revive a Boss at an Elementary Portal");
        add("desc.lightning_rod", "Rare drop of Lightning Unreal Golems that were hit by their own power");
        // The destination and its dimension fill the two %s in order. The two unset variants take
        // no arguments.
        add("desc.teleport_destination.with_dimension", "Destination: %s (%s)");
        add("desc.teleport_destination.unset", "Destination was not defined");
        add("desc.teleport_destination.with_player", "Destination Player: %s");
        add("desc.teleport_destination.unset_player", "Destination was not defined, set your position and give this Rune to another Player");
        add("desc.freezing_rune", "Freezes Water, Lava and Fire");
        add("desc.reflection_rune", "Replaces nearby Entities with Shadow Reflections");
        add("desc.meteor_rune", "Throws Meteors at entities");
        add("desc.glowing_rune", "Makes nearby Entities Glow");
        add("desc.clearance_rune", "Removes Armor Ability cooldowns");
        add("desc.plant_rune", "Grows nearby plants");
        add("desc.fire_resistance_rune", "Grants Fire Resistance");
        add("desc.unreal_scale_shield", "Burns Attackers when combined with Flaming Scale Armor");
        add("desc.ranged_rune", "Ranged Effect");
        add("desc.slowdown_rune", "Slows down targets");
        add("desc.infested_rune", "Applies Shadow Virus to targets");
        add("desc.shadow_blocks_rune", "Turns an area into the Shadowlands");
    }

    /**
     * Short rune names under runes.<name>. They are separate from the Rune of ... item names in
     * addItemTranslations, so the two can be reworded independently. The runes.selection.* and
     * later keys form the messages around picking runes from the book.
     */
    private void addRuneDescriptions() {
        add("runes.clearance", "Armor Abilities");
        add("runes.teleport", "Vanishing");
        add("runes.teleport_player", "Player Warping");
        add("runes.glow", "Glowing");
        add("runes.heal", "Healing");
        add("runes.meteor", "Elementary Devastation");
        add("runes.plant", "Fertility");
        add("runes.shadow_blocks", "Shadow Manifestation");
        add("runes.push", "Pushing");
        add("runes.freeze", "Freezing");
        add("runes.reflection", "Reflection");
        add("runes.fire_resistance", "Extinguishing");
        add("runes.night_vision", "Night Vision");
        add("runes.slowdown", "Slowing");
        add("runes.infested", "Infestation");
        // Texts for rune selection. Here none, selected and changed are the message variants;
        // count is a template.
        add("runes.selection.none", "No Rune was selected");
        add("runes.selection.selected", "Selected Rune");
        // %d is a count; 3 reads Stored Runes: 3.
        add("runes.selection.available_count", "Stored Runes: %d");
        // The two %s fill in order: the first before the parentheses, the second inside them.
        add("runes.selection.changed", "Selected Rune %s (%s)");
        add("runes.switch_keybinding", "to switch between Runes");
        add("runes.add_from_inventory", "Crouch and right-click to add Runes from Inventory");
    }

    /**
     * Writes the messages around triggering armor abilities, then one name per ability type
     * through addAbility. desc.armor_ability ends with a space so that text placed after it stays
     * separated.
     */
    private void addArmorAbilityDescriptions() {
        add("desc.executing_armor_ability.prefix", "Executing");
        add("desc.executing_armor_ability.level", "(Level %d)");
        add("desc.executing_armor_ability.not_found", "No Armor with Ability found");
        add("desc.executing_armor_ability.not_charged", "Armor with Ability does not have enough Shadow Energy");
        // %d is a whole number of seconds; 12 reads Armor Ability is on cooldown for 12 seconds.
        add("desc.executing_armor_ability.cooldown", "Armor Ability is on cooldown for %d seconds");
        add("desc.executing_armor_ability.failed", "Failed to execute Armor Ability");
        add("desc.armor_ability", "Armor Ability: ");
        add("desc.armor_ability.activate", "to use Armor Ability");
        // Only the four ability types listed here get names. Another type added to
        // ArmorAbilityTypes needs its own line.
        addAbility(ArmorAbilityTypes.MAGE, "Mage Shield");
        addAbility(ArmorAbilityTypes.UNREAL_ENERGY, "Health Drainage");
        addAbility(ArmorAbilityTypes.UNREAL_SHADOW, "Infestation");
        addAbility(ArmorAbilityTypes.UNREAL_SCALE, "Fire Storm");
    }

    /**
     * The key is desc.armor_ability. plus the type's own description key, so a type whose
     * description key were mage gives desc.armor_ability.mage. This prefix is shared with the
     * literal keys above. A type whose description key were activate would therefore write
     * desc.armor_ability.activate a second time and stop generation.
     */
    private void addAbility(ArmorAbilityType type, String name) {
        add("desc.armor_ability." + type.getDescriptionKey(), name);
    }

    /**
     * Screen, chat and key-binding texts under literal keys. They cover container titles,
     * reflection name prefixes, altar status, knowledge messages, seal and soul container texts,
     * boss dialogue, key bindings and merchant professions.
     */
    private void addContainerTranslations() {
        // The container.* titles repeat block names from addBlockTranslations by hand. They are
        // separate keys, so renaming a block does not rename its screen title.
        add("container.powder_machine", "Pulverizer");
        add("container.powder_machine_unreal", "Unreal Pulverizer");
        add("container.reversal_machine", "Reversal Machine");
        add("container.freezing_machine", "Freezing Machine");
        add("container.freezing_machine_unreal", "Unreal Freezing Machine");
        add("container.altar_center", "Altar of the Shadows");
        add("container.altar_soul_source", "Altar Soul Source");
        add("container.robust_barrel", "Robust Barrel");
        add("container.essence_extractor", "Essence Bottle Extractor");

        // Reflection prefixes are numbered 0 to 2, and only these three indices have text. Each
        // ends with a space so that a name can follow.
        add("reflection.display_name.0", "Gamma Reflection of ");
        add("reflection.display_name.1", "Beta Reflection of ");
        add("reflection.display_name.2", "Alpha Reflection of ");

        // Altar texts. The level takes a number (2 reads Level: 2), and each recipe flag takes one
        // string.
        add("gui.altar_level", "Level: %d");
        add("gui.altar_recipe_flag.level_too_high", "Required level: %s");
        add("gui.altar_recipe_flag.souls_absent", "Required Soul: %s");
        add("gui.altar_recipe_flag.charging", "Shadow Energy: %s");
        add("gui.altar_recipe_flag.combine_essence", "Combining Essence: %s");

        // Several knowledge texts end in a space so that the text placed after them stays
        // separated. That trailing space is part of each value.
        add("gui.knowledge.missing", "You lack knowledge of ");
        add("gui.knowledge.missing_portal", "This portal will only open to those with knowledge of ");
        // Starts with %s and still ends with a space, so one argument goes in front and more text
        // follows after it.
        add("gui.knowledge.unlocked", "%s unlocked knowledge of ");
        add("gui.knowledge.unlocks", "Unlocks knowledge of ");
        add("gui.knowledge.print_prefix", "Knowledge of ");
        add("gui.knowledge.granted_all_for", "Granted all Knowledge to ");
        // The id forms take the knowledge id as %d; 4 reads Granted Knowledge Id 4 to , followed
        // by whatever is placed after it.
        add("gui.knowledge.granted_id_for", "Granted Knowledge Id %d to ");
        add("gui.knowledge.revoked_all_for", "Revoked all Knowledge from ");
        add("gui.knowledge.revoked_id_for", "Revoked Knowledge Id %d from ");
        add("gui.knowledge.creative_all", "All (creative player)");
        add("gui.knowledge.shadow_energy", "Shadow Energy");
        add("gui.knowledge.collect_player_shd_energy", "Collecting Shadow Energy");
        add("gui.knowledge.use_structure_portals", "Using Structure Portals");
        add("gui.knowledge.open_tower_doors", "Opening Reappearing Doors");
        add("gui.knowledge.travel_realities", "Travelling between Realities");
        add("gui.knowledge.reverse_time", "Altering the Flow of Time");
        add("gui.knowledge.reality", "The Definition of Reality");
        add("gui.knowledge.unreality", "The Unreality");
        add("gui.knowledge.infinite_energy", "Infinite Shadow Energy");

        add("gui.entity_seal.sealed", "Sealed Entity");
        add("gui.entity_seal.seal_failed", "Failed to Seal Entity");
        add("gui.entity_seal.impossible", "Can not Seal Entity");
        add("gui.entity_seal.released", "Released Entity");
        add("gui.entity_seal.release_failed", "Failed to Release Entity");
        add("gui.entity_seal.content", "Contains Sealed Entity");

        add("gui.soul_container.content", "Contains Entity Soul");
        add("gui.soul_container.unknown", "UNKNOWN ENTITY");
        add("gui.soul_container.required", "Required Soul:");
        add("gui.soul_container.usages", "Remaining Usages:");

        add("gui.soul_container_projectile.can_not_throw", "Filled Soul Container can not be thrown");

        add("gui.spawner_block.set", "Set Entity to");
        add("gui.spawner_block.set_failed", "Failed to set Entity, spawner was already set");

        add("gui.structure_aura_teleport", "A powerful Paralyzing Aura prevented your teleport");

        add("gui.shadow_energy.required", "Required Shadow Energy: %d");
        add("gui.eternal_eye.saved", "Eternal Eye saved a timestamp for %d entities");
        add("gui.eternal_eye.reset", "Eternal Eye reset the time");

        add("gui.mage_eye.failed", "Invalid Teleport Destination");
        // Long dialogue lines are stored as single values. A language entry has no line breaks
        // unless they are written into the string.
        add("gui.mage_boss.move_dimension", "This body has reached its limit, I will now leave your Reality. If you intend to follow me be aware that only those with strong Bound to Reality are capable of ever leaving the Unreality.");

        // Key binding texts: the category and the three key.shadowlands.* names. They appear in
        // the controls menu only for bindings registered under these exact names.
        add("key.category.shadowlands.key", "Shadowlands abilities");
        add("key.shadowlands.eye_ability", "Use Eye Ability");
        add("key.shadowlands.armor_ability", "Use Armor Ability");
        add("key.shadowlands.switch_spell", "Use next Rune of Book");

        add("gui.unreal_merchant_profession.armor", "Armor Smith");
        add("gui.unreal_merchant_profession.blocks", "Builder");
        add("gui.unreal_merchant_profession.resources", "Ingot Smith");
        add("gui.unreal_merchant_profession.tools", "Tool Smith");

        add("gui.clearance_failed", "Purification did not clear anything");

        add("gui.unreal_boss.player_enters_dimension", "I'm impressed by your ability to exist in this Dimension. Unfortunately, I cannot allow you to follow Bragadonth any further.");
        add("gui.unreal_boss.death_cancelled", "You are not capable of removing me from this Reality");
        add("gui.unreal_boss.start_next_phase", "It seems you live under the assumption that defeating my loyal servants grants you victory. You shall now see that what you have brought me are in fact only fragments of my own power, which I have given away to exist in this mere human form.");
        add("gui.unreal_boss.defeated", "As you can see, this Reality has not yet collapsed. It might be obvious, but Unreality is whatever I define it to be. As a reward for completing my challenge I will bring your existence closer to Infinity.");

        add("gui.teleport_destination.player_not_found", "Destination Player not found");
        add("gui.teleport_destination.dimension_not_found", "Destination Dimension not found");

        add("gui.key_prefix", "Press");
        add("gui.tamed_animal.sitting", "is staying");
        add("gui.tamed_animal.following", "is following");
    }

    /**
     * Names each shadow energy type under the key its getCompoundKey() returns. Fifteen constants
     * are listed, and only these get an entry. Two constants returning the same key would stop
     * generation.
     */
    private void addShadowEnergyTranslations() {
        add(ShadowEnergyType.UNDEFINED.getCompoundKey(), "Other Energy");
        add(ShadowEnergyType.PLANT.getCompoundKey(), "Herbal Energy");
        add(ShadowEnergyType.DEPTHS.getCompoundKey(), "Depths Energy");
        add(ShadowEnergyType.SHADOW.getCompoundKey(), "Shadow Energy");
        add(ShadowEnergyType.ICE.getCompoundKey(), "Icy Energy");
        add(ShadowEnergyType.UNREAL.getCompoundKey(), "Unreal Energy");
        add(ShadowEnergyType.REALITY.getCompoundKey(), "Reality Energy");
        add(ShadowEnergyType.LIGHT.getCompoundKey(), "Light Energy");
        add(ShadowEnergyType.FIRE.getCompoundKey(), "Fire Energy");
        add(ShadowEnergyType.BOSS_ICE.getCompoundKey(), "Destructive Icy Energy");
        add(ShadowEnergyType.BOSS_FADED.getCompoundKey(), "Royal Faded Shadow Energy");
        add(ShadowEnergyType.BOSS_REAL_SHADOW.getCompoundKey(), "Real Shadow Energy");
        add(ShadowEnergyType.BOSS_ETERNAL_REFLECTION.getCompoundKey(), "Flowing Time Energy");
        add(ShadowEnergyType.BOSS_MAGE.getCompoundKey(), "Magical Shadow Energy");
        add(ShadowEnergyType.BOSS_UNREAL_GOD.getCompoundKey(), "Unreal Infinity Energy");

        // The value Pure carries a trailing space, so an energy name placed after it reads, for
        // example, Pure Shadow Energy.
        add("desc.pure_shadow_energy_type", "Pure ");
    }

    /**
     * Recipe viewer category titles and altar explanations under literal keys. The category titles
     * repeat machine names by hand rather than reading the block names.
     */
    private void addJeiTranslations() {
        add("recipe_category.powder_machine", "Pulverizer");
        add("recipe_category.powder_machine_unreal", "Unreal Pulverizer");
        add("recipe_category.freezing_machine", "Freezing Machine");
        add("recipe_category.freezing_machine_unreal", "Unreal Freezing Machine");
        add("recipe_category.reversal_machine", "Reversal Machine");
        add("recipe_category.altar_center", "Altar of the Shadows");
        add("recipe_category.unreal_merchant_trade", "Unreal Priest Trading");
        add("recipe_category.ice_merchant_trade", "Frozen Villager Trading");
        add("recipe_category.essence_extractor", "Essence Bottle Extractor");

        // The altar_recipe_handler.* keys describe general altar actions; the two
        // altar_recipe_event.* keys describe the summoning recipes.
        add("altar_recipe_handler.charging", "Charge items with Shadow Energy");
        add("altar_recipe_handler.combine_essence", "Combine Essence Bottles of same type");
        add("altar_recipe_handler.soul_container", "Capture entity Souls for Recipe Usage");
        add("altar_recipe_handler.seal_book", "Move captured soul for summoning");
        add("altar_recipe_handler.plant_powder", "Create Crops from Seeds");
        add("altar_recipe_handler.enchanted_book", "Destroy item for Enchanted Book");
        add("altar_recipe_handler.enchant_randomly", "Randomly enchant an item");
        add("altar_recipe_handler.disenchant.first", "Remove first enchantment(s)");
        add("altar_recipe_handler.disenchant.last", "Remove last enchantment(s)");
        add("altar_recipe_event.summon_dp_boss", "Summon Baelzor, Gatekeeper of the Shadowlands");
        add("altar_recipe_event.summon_mage_guard_tamed", "Summon tamable B.A.T.");

        // Long help paragraphs stored as single values. The numbers in them (1 to 8 sources, a
        // range of 3, 100 Shadow Energy) are only text and are not read by any logic.
        add("altar_description.general_info", "An Altar is built by surrounding the Altar of the Shadows with 1 to 8 Energy Sources in a range of 3 blocks. Each of those Energy Sources must be placed on an Altar Pillar. Recipes are processed using Shadow Energy. The Energy consume reduces with more Energy Sources. The Level of an Altar is defined by the lowest Level of Energy Sources it is surrounded with.");
        add("altar_description.soul_sources", "For some Altar Recipes you need to capture the souls of Entities in a Soul Container. Non-passive entities can be captured using Activated Soul Cages. Souls are provided using Altar Soul Source which has to be placed close to the Altar Center on an Altar Pillar.");
        add("essence_description.collecting", "Shadow Energy is collected using Essence Bottles. There are various types of Shadow Energy which are most useful in their Pure form.");
        add("essence_description.pure_bottles", "Pure Essence Bottles are obtained by collecting 100 Shadow Energy of the same type in an Essence Bottle. An Essence Bottle Extractor may be used to separate types of Shadow Energy into different bottles.");
    }

    /**
     * Texts for the Curios slots heart, eye and essence_bottle, in the curios.identifier.<slot>
     * form. It also writes a header for modifiers in the heart slot and a warning line under
     * curios.missing_mod.
     */
    private void addCuriosTranslations() {
        add("curios.missing_mod", "Curios not loaded - this item will not work!!!");
        add("curios.identifier.essence_bottle", "Essence Bottle");
        add("curios.identifier.heart", "Heart");
        add("curios.modifiers.heart", "When attached to Heart");
        add("curios.identifier.eye", "Eye");
    }

    /**
     * Attribute names under literal attribute.* keys. An attribute shows one of these only if its
     * description id is exactly that key.
     */
    private void addAttributeTranslations() {
        add("attribute.projectile_damage", "Projectile damage");
        add("attribute.shadow_energy_consume", "Shadow Energy Consume");
        add("attribute.ability_shadow_energy_consume", "Ability Shadow Energy Consume");
        add("attribute.efficiency_bonus", "Bonus Efficiency");
        add("attribute.damage_bonus", "Bonus Damage");
        add("attribute.saturation_bonus", "Saturation");
        add("attribute.looting_bonus", "Looting");
        add("attribute.energy_drop_bonus", "Bonus Shadow Energy Drop");
        add("attribute.shadow_damage_resistance", "Shadow Virus Resistance");
        add("attribute.fall_damage_protection", "Fall Damage Protection");
        add("attribute.magic_damage_protection", "Magic Damage Protection");
        add("attribute.unreal_damage_protection", "Unreal Damage Protection");
        add("attribute.fire_damage_protection", "Fire Damage Protection");
        add("attribute.lightning_damage_protection", "Lightning Damage Protection");
        add("attribute.extra_shadow_damage", "Shadow Damage");
        add("attribute.extra_unreal_damage", "Unreal Damage");
        add("attribute.extra_ice_damage", "Icy Damage");
        add("attribute.eagle_distance", "Pushing Eagle Distance");
        add("attribute.mage_eye_distance", "Mage Eye Distance");
        add("attribute.extra_chained_souls", "Seal Power");
    }

    /**
     * Titles and descriptions for fifty-six advancements, two keys each, built by addAdvancement
     * from the ids in ModAdvancements.
     */
    private void addAdvancementTranslations() {
        addAdvancement(ModAdvancements.ID_TRACES_OF_THE_SHADOWS, "Traces of the Shadows", "Defeat a Lesser Shadow in the Nether");
        addAdvancement(ModAdvancements.ID_ORGANIC_METAL, "Organic Metal", "Harvest a Metallic Flower");
        addAdvancement(ModAdvancements.ID_ENRICHED_PLANT_ESSENCE, "Herbal Energy", "Enrich a Pure Essence Bottle of Herbal Shadow Energy");
        addAdvancement(ModAdvancements.ID_ENERGY_GEM, "Gems of Energy", "Obtain a Gold Infused Energy Gem");
        addAdvancement(ModAdvancements.ID_ENERGY_EQUIPMENT, "Better when Charged", "Create Gold Infused Energy Tools or Armor which improve their Stats when Charged");
        addAdvancement(ModAdvancements.ID_GIANTSWORD, "I like Flowers", "Create a Giant Sword from Organic Metal");
        addAdvancement(ModAdvancements.ID_FILLED_ESSENCE, "Shadow Energy", "Collect a Shadow's Energy in an Essence Bottle");
        addAdvancement(ModAdvancements.ID_FILLED_BOSS_ESSENCE, "Supreme Shadow Energy", "Collect the Shadow Energy of a boss in an Essence Bottle");
        addAdvancement(ModAdvancements.ID_ESSENCE_BOTTLE_MAX, "Serious Collector", "Obtain a Huge Essence Bottle");
        addAdvancement(ModAdvancements.ID_FIND_DEPTHS_PORTAL, "The abandoned Portal", "Find an Abandoned Portal to the Shadowlands in the Nether");
        addAdvancement(ModAdvancements.ID_USED_ALTAR, "Rituals of the Shadowlands", "Use the Altar of the Shadows");
        addAdvancement(ModAdvancements.ID_DEFEAT_DEPTHS_BOSS, "Lord of the Depths", "Defeat Baelzor, Gatekeeper of the Shadowlands");
        addAdvancement(ModAdvancements.ID_PATH_OF_LIFE, "Path of Life", "Extend your Heart to increase your Maximum Health");
        addAdvancement(ModAdvancements.ID_PATH_OF_LIFE_FINISHED, "Path of Immortality", "Create a Golden Heart Extension");
        addAdvancement(ModAdvancements.ID_ENTER_SHADOWLANDS, "Closer to the Darkness", "Enter the Shadowlands");
        addAdvancement(ModAdvancements.ID_SHADOW_POWDER, "Gardener of Darkness", "Mix Shadow Powder from various Plants of the Shadowlands");
        addAdvancement(ModAdvancements.ID_CACTUS_FRUIT, "Shadow Virus countermeasures", "Obtain an Infested Energy Fruit by sacrificing Shadows next to an Infested Cactus");
        addAdvancement(ModAdvancements.ID_DEFEAT_REFLECTION, "Reflection of your Power", "Defeat a Shadow Reflection");
        addAdvancement(ModAdvancements.ID_SEAL_ENTITIES, "Effective Transportation", "Create a Book of Sealed Souls");
        addAdvancement(ModAdvancements.ID_ADVANCED_SEAL, "Effective Seals", "Create an Activated Soul Cage to capture Souls");
        addAdvancement(ModAdvancements.ID_SEAL_SOURCE, "Souls for Recipes", "Create an Altar Soul Source to store previously captured Entities for recipe usage");
        addAdvancement(ModAdvancements.ID_SHADOW_EQUIPMENT, "Infested Weapons", "Create Shadowforged Tools or Armor");
        addAdvancement(ModAdvancements.ID_SHADOW_GEMS, "Shadowforged Metal", "Create Pure Shadow Gems");
        addAdvancement(ModAdvancements.ID_SPELL_BOOK, "Master of Runes", "Create Book of Runes to execute various Spells");
        addAdvancement(ModAdvancements.ID_SUMMON_DEPTHS_BOSS, "Awakening of the Fiery Depths", "Summon Baelzor, Gatekeeper of the Shadowlands");
        addAdvancement(ModAdvancements.ID_JUMPING_HIGHER, "Jumping Higher", "Watch out for the fall damage");
        addAdvancement(ModAdvancements.ID_DEFEAT_ICE_SOUL, "Splitting Souls", "Defeat a Frozen Soul");
        addAdvancement(ModAdvancements.ID_FIND_ICE_BOSS, "Where Shadows are slaughtered", "Find the Hall of Thorvald");
        addAdvancement(ModAdvancements.ID_DEFEAT_ICE_BOSS, "Destructive Energy", "Defeat Thorvald");
        addAdvancement(ModAdvancements.ID_UPGRADE_SCEPTER, "The Best Scepters", "Obtain an upgraded Scepter by Trading Destructive Energy with Frozen Villagers");
        addAdvancement(ModAdvancements.ID_UNLOCK_PRIEST_TRADE, "Familiar of the Unreal", "Unlock enough Knowledge to trade with Unreal Priests");
        addAdvancement(ModAdvancements.ID_FIND_FADED_CASTLE, "Sense of Teleportation", "Find a Castle of the Faded Shadows");
        addAdvancement(ModAdvancements.ID_ROYAL_ENERGY, "Royal Blood", "Consume Royal Shadow Energy");
        addAdvancement(ModAdvancements.ID_RUNE, "Runes of Magic Spells", "Obtain a Rune");
        addAdvancement(ModAdvancements.ID_FIND_REAL_SHADOW_CASTLE, "Evolution of the Shadows", "Find the Castle of a Real Shadow");
        addAdvancement(ModAdvancements.ID_DEFEAT_REAL_SHADOW, "Touch of Unreality", "Defeat a Real Shadow after finding a way to teleport into its castle to summon it.");
        addAdvancement(ModAdvancements.ID_FIND_ETERNAL_REFLECTION, "Where Reflections are Born", "Find the Dungeon of an Eternal Reflection");
        addAdvancement(ModAdvancements.ID_ETERNAL_EYE_EXPERIENCED, "Change of the Timeline", "Experience the Flow of Time being altered");
        addAdvancement(ModAdvancements.ID_DEFEAT_ETERNAL_REFLECTION, "The End of Eternity", "Defeat an Eternal Reflection");
        addAdvancement(ModAdvancements.ID_ETERNAL_EYE_USED, "Control of Time", "Use the Eternal Eye to reset Time");
        addAdvancement(ModAdvancements.ID_FIND_UNREAL_VILLAGE, "Transcendentals of Unreality", "Find a Village of Unreal Creatures in the Shadowlands");
        addAdvancement(ModAdvancements.ID_LIGHTNING_ROD, "Master of Lightning", "Obtain a Lightning Rod from an Unreal Lightning Golem that was struck by a Lightning");
        addAdvancement(ModAdvancements.ID_REALITY_ENERGY, "What Realities are made of", "Consume a Pure Essence Bottle of Reality Energy");
        addAdvancement(ModAdvancements.ID_UPGRADE_ARMOR, "Infused by Unreality", "Upgrade your Armor with Smithing Templates from Unreal Priests");
        addAdvancement(ModAdvancements.ID_UNREAL_METAL, "Ahead of our Knowledge", "Obtain Unreal Metal");
        addAdvancement(ModAdvancements.ID_UNREAL_HOE, "Reasonable Tools", "Why did you craft this Hoe?");
        addAdvancement(ModAdvancements.ID_FIND_MAGE_BOSS, "Shadow Magic", "Find the Tower of Bragadonth");
        addAdvancement(ModAdvancements.ID_DEFEAT_MAGE_BOSS, "Traveller of Realities", "Defeat Bragadonth to reveal his true form");
        addAdvancement(ModAdvancements.ID_TAME_MAGE_GUARD, "Mutated Bats", "Summon a B.A.T. P.M.A.P. and tame it using the Eye of Bragadonth");
        addAdvancement(ModAdvancements.ID_ENTER_UNREALITY, "Leaving Reality", "Enter the Unreality");
        addAdvancement(ModAdvancements.ID_CURSE_EXPERIENCED, "A Curse's best end", "Witness the Power of an Unreal Curse");
        addAdvancement(ModAdvancements.ID_UNREAL_MAGE_TOWER, "Sanctuary of Bragadonth", "Find the Tower of Bragadonth in The Unreality");
        addAdvancement(ModAdvancements.ID_COLLECT_UNREAL_FRAGMENTS, "Elements of Unreality", "Collect all 4 Unreal Fragments");
        addAdvancement(ModAdvancements.ID_COMPLETE_POWER_SOURCE, "The End of Reality?", "Try to Seal Myreirth using the Elementary Power Source");
        addAdvancement(ModAdvancements.ID_CONSUME_INFINITE_ENERGY, "Those who reached Infinity", "Consume Unreal Infinity Shadow Energy");
        addAdvancement(ModAdvancements.ID_WINGS, "Beyond Unreality", "Obtain Wings of the Ascended");
    }

    /**
     * Writes advancement.<s> for the title and advancement.description.<s> for the description,
     * where s is the string from resourceLocation.m_135815_(). An id whose string were
     * enter_shadowlands gives advancement.enter_shadowlands and
     * advancement.description.enter_shadowlands. The advancement definitions must refer to these
     * same keys for the texts to show.
     */
    private void addAdvancement(ResourceLocation resourceLocation, String name, String description) {
        String id = resourceLocation.m_135815_();
        add("advancement." + id, name);
        add("advancement.description." + id, description);
    }

    /**
     * Names three enchantments under their description ids, by default
     * enchantment.<namespace>.<path>. It also adds a .desc line for each under a hand-written key.
     * That .desc key does not follow the enchantment if it is registered under another name.
     */
    private void addEnchantmentTranslations() {
        add(ModEnchantments.SHADOW_ENERGY_INFUSION.get(), "Shadow Energy Infusion");
        // This description is a plain string under a literal key. Nothing here ties it to the
        // enchantment's behavior.
        add("enchantment.shadowlands.shadow_energy_infusion.desc", "Increases Shadow Energy obtained from entities and makes all entities drop Shadow Energy");

        add(ModEnchantments.REALITY_INFUSION.get(), "Reality Infusion");
        add("enchantment.shadowlands.reality_infusion.desc", "Randomly applies Reality Bound to targets");

        add(ModEnchantments.SHADOW_ENERGY_STORAGE.get(), "Shadow Energy Storage");
        add("enchantment.shadowlands.shadow_energy_storage.desc", "Reduces Shadow Energy consumed by items");
    }

    /**
     * Result messages for the shd_place and shd_save commands. The place message takes a name and
     * three whole numbers; tower, 10, 64 and -3 read Successfully placed tower at 10 64 -3.
     */
    private void addCommandTranslations() {
        add("commands.shd_place.failed", "Failed to place structure");
        add("commands.shd_place.success", "Successfully placed %s at %d %d %d");

        add("commands.shd_save.failed", "Failed to save structure");
        add("commands.shd_save.success", "Successfully saved structure %s");
    }

    /**
     * Names eight biomes. The keys follow the biome.<namespace>.<path> form the game uses to look
     * up biome names.
     */
    private void addBiomeTranslations() {
        addBiome(ModBiomes.SHADOW_FOREST, "Shadow Forest");
        addBiome(ModBiomes.SHADOW_WASTELAND, "Shadow Wasteland");
        addBiome(ModBiomes.SHADOW_HIGHLANDS, "Shadow Highlands");
        addBiome(ModBiomes.INFESTED_FIELDS, "Infested Fields");
        addBiome(ModBiomes.ICE_PEAKS, "Frozen Peaks");
        addBiome(ModBiomes.ICE_PLAINS, "Frozen Wasteland");
        addBiome(ModBiomes.DEPTHS_CAVES, "Cave Depths");
        addBiome(ModBiomes.UNREALITY, "Unreality");
    }

    /**
     * Fills biome.%s.%s with the fixed namespace shadowlands and the string from
     * biome.m_135782_().m_135815_(). A key whose string were shadow_forest gives
     * biome.shadowlands.shadow_forest. The namespace is typed here rather than taken from the key,
     * so it must match the namespace the biomes are registered under.
     */
    private void addBiome(ResourceKey<Biome> biome, String name) {
        add("biome.%s.%s".formatted("shadowlands", biome.m_135782_().m_135815_()), name);
    }
}
