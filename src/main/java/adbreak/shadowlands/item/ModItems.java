/*
 * Declares every item of the mod and queues each on a single Forge DeferredRegister, sorting the
 * entries into tracking lists as it goes. All item and spawn-egg fields are static and are built
 * during class initialization in textual order. Each one calls one of four helpers (standard,
 * handheld, without model, spawn egg), and three of those helpers also append the new
 * RegistryObject to a matching list. The registry only turns these queued suppliers into real
 * items after init has bound ITEMS to the mod event bus and Forge fires its registration event.
 * The lists are read through getters and can be emptied once by clearCaches. From then on every
 * getter throws, so all reads of the lists must happen before the clear.
 */
package adbreak.shadowlands.item;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.fluids.ModFluids;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.items.ItemBookSeal;
import adbreak.shadowlands.item.items.ItemCoolingTool;
import adbreak.shadowlands.item.items.ItemEnergyIngot;
import adbreak.shadowlands.item.items.ItemEntityController;
import adbreak.shadowlands.item.items.ItemExperienceShard;
import adbreak.shadowlands.item.items.ItemGamemodeChanger;
import adbreak.shadowlands.item.items.ItemKnowledgeDescription;
import adbreak.shadowlands.item.items.ItemLightningRod;
import adbreak.shadowlands.item.items.ItemPushingEagle;
import adbreak.shadowlands.item.items.ItemRealityCrystal;
import adbreak.shadowlands.item.items.ItemSeedsNightly;
import adbreak.shadowlands.item.items.ItemStaticEnergy;
import adbreak.shadowlands.item.items.ItemTeleportingEssence;
import adbreak.shadowlands.item.items.ItemUnrealFragment;
import adbreak.shadowlands.item.items.armor.ItemArmorEnergy;
import adbreak.shadowlands.item.items.armor.ItemArmorIceMetal;
import adbreak.shadowlands.item.items.armor.ItemArmorMage;
import adbreak.shadowlands.item.items.armor.ItemArmorOrganicMetal;
import adbreak.shadowlands.item.items.armor.ItemArmorScale;
import adbreak.shadowlands.item.items.armor.ItemArmorShadow;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealEnergy;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealScale;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealShadow;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealShadowMain;
import adbreak.shadowlands.item.items.blockitem.ItemAltarCenter;
import adbreak.shadowlands.item.items.blockitem.ItemAltarEnergy;
import adbreak.shadowlands.item.items.blockitem.ItemAltarPillar;
import adbreak.shadowlands.item.items.blockitem.ItemAltarSoulSource;
import adbreak.shadowlands.item.items.blockitem.ItemDecoChair;
import adbreak.shadowlands.item.items.blockitem.ItemDecoTable;
import adbreak.shadowlands.item.items.blockitem.ItemQuartzChair;
import adbreak.shadowlands.item.items.blockitem.ItemQuartzPlate;
import adbreak.shadowlands.item.items.blockitem.ItemQuartzTable;
import adbreak.shadowlands.item.items.blockitem.ItemStatueBat;
import adbreak.shadowlands.item.items.blockitem.ItemStatueDepthsBoss;
import adbreak.shadowlands.item.items.blockitem.ItemStatueReflection;
import adbreak.shadowlands.item.items.curio.ItemChainedSoulAmulet;
import adbreak.shadowlands.item.items.curio.ItemEternalEye;
import adbreak.shadowlands.item.items.curio.ItemFadedMask;
import adbreak.shadowlands.item.items.curio.ItemFlightWings;
import adbreak.shadowlands.item.items.curio.ItemHealthCharm;
import adbreak.shadowlands.item.items.curio.ItemIceCharm;
import adbreak.shadowlands.item.items.curio.ItemLightAmulet;
import adbreak.shadowlands.item.items.curio.ItemLootingRing;
import adbreak.shadowlands.item.items.curio.ItemMageEye;
import adbreak.shadowlands.item.items.curio.ItemMagicProtectionCharm;
import adbreak.shadowlands.item.items.curio.ItemNightVisionGlasses;
import adbreak.shadowlands.item.items.curio.ItemRealityBoundCharm;
import adbreak.shadowlands.item.items.curio.ItemRegenerationBelt;
import adbreak.shadowlands.item.items.curio.ItemSaturationRing;
import adbreak.shadowlands.item.items.curio.ItemSpeedBelt;
import adbreak.shadowlands.item.items.curio.ItemThunderAmulet;
import adbreak.shadowlands.item.items.essence.ItemEnrichedEssence;
import adbreak.shadowlands.item.items.essence.ItemEssenceBottle;
import adbreak.shadowlands.item.items.essence.ItemEssenceBottleBig;
import adbreak.shadowlands.item.items.essence.ItemEssenceBottleBigEmpty;
import adbreak.shadowlands.item.items.essence.ItemEssenceBottleEmpty;
import adbreak.shadowlands.item.items.essence.ItemEssenceBottleMax;
import adbreak.shadowlands.item.items.essence.ItemEssenceBottleMaxEmpty;
import adbreak.shadowlands.item.items.essence.ItemEssenceCreative;
import adbreak.shadowlands.item.items.essence.ItemHealthEssence;
import adbreak.shadowlands.item.items.essence.ItemPureEssence;
import adbreak.shadowlands.item.items.essence.ItemShieldEssence;
import adbreak.shadowlands.item.items.essence.ItemSoulContainer;
import adbreak.shadowlands.item.items.essence.ItemSoulContainerProjectile;
import adbreak.shadowlands.item.items.essence.ItemSoulContainerUnrealProjectile;
import adbreak.shadowlands.item.items.food.ItemCactusFruit;
import adbreak.shadowlands.item.items.food.ItemEnergyFood;
import adbreak.shadowlands.item.items.food.ItemJalapeno;
import adbreak.shadowlands.item.items.food.ItemShadowFruit;
import adbreak.shadowlands.item.items.food.ModFoods;
import adbreak.shadowlands.item.items.food.StickFoodItem;
import adbreak.shadowlands.item.items.key.ItemKeyRevival;
import adbreak.shadowlands.item.items.key.ItemKeyShadowlands;
import adbreak.shadowlands.item.items.key.ItemKeyUnreality;
import adbreak.shadowlands.item.items.projectile.ItemFireMeteorProjectile;
import adbreak.shadowlands.item.items.projectile.ItemGoldMeteorProjectile;
import adbreak.shadowlands.item.items.projectile.ItemIceMeteorProjectile;
import adbreak.shadowlands.item.items.projectile.ItemInfestedMeteorProjectile;
import adbreak.shadowlands.item.items.projectile.ItemRealityShard;
import adbreak.shadowlands.item.items.projectile.ItemReflectiveConstant;
import adbreak.shadowlands.item.items.rune.ItemSpellBook;
import adbreak.shadowlands.item.items.rune.runes.ItemAbilitiesRune;
import adbreak.shadowlands.item.items.rune.runes.ItemFireResistanceRune;
import adbreak.shadowlands.item.items.rune.runes.ItemFreezingRune;
import adbreak.shadowlands.item.items.rune.runes.ItemGlowingRune;
import adbreak.shadowlands.item.items.rune.runes.ItemHealingRune;
import adbreak.shadowlands.item.items.rune.runes.ItemInfestedRune;
import adbreak.shadowlands.item.items.rune.runes.ItemMeteorRune;
import adbreak.shadowlands.item.items.rune.runes.ItemNightVisionRune;
import adbreak.shadowlands.item.items.rune.runes.ItemPlantRune;
import adbreak.shadowlands.item.items.rune.runes.ItemPushingRune;
import adbreak.shadowlands.item.items.rune.runes.ItemReflectionRune;
import adbreak.shadowlands.item.items.rune.runes.ItemShadowBlocksRune;
import adbreak.shadowlands.item.items.rune.runes.ItemSlowDownRune;
import adbreak.shadowlands.item.items.rune.runes.ItemTeleportingRune;
import adbreak.shadowlands.item.items.rune.runes.ItemTeleportingRunePlayer;
import adbreak.shadowlands.item.items.scepters.ItemScepterClearance;
import adbreak.shadowlands.item.items.scepters.ItemScepterDestruction;
import adbreak.shadowlands.item.items.scepters.ItemScepterElements;
import adbreak.shadowlands.item.items.scepters.ItemScepterFalling;
import adbreak.shadowlands.item.items.scepters.ItemScepterFire;
import adbreak.shadowlands.item.items.scepters.ItemScepterGravityIce;
import adbreak.shadowlands.item.items.scepters.ItemScepterIce;
import adbreak.shadowlands.item.items.scepters.ItemScepterIceBoss;
import adbreak.shadowlands.item.items.scepters.ItemScepterInfested;
import adbreak.shadowlands.item.items.scepters.ItemScepterMage;
import adbreak.shadowlands.item.items.scepters.ItemScepterShadow;
import adbreak.shadowlands.item.items.scepters.ItemScepterUnreal;
import adbreak.shadowlands.item.items.scepters.ItemScepterUnrealDepths;
import adbreak.shadowlands.item.items.scepters.ItemScepterVanishing;
import adbreak.shadowlands.item.items.scepters.upgrade.ItemScepterClearanceUpgrade;
import adbreak.shadowlands.item.items.scepters.upgrade.ItemScepterDestructionUpgrade;
import adbreak.shadowlands.item.items.scepters.upgrade.ItemScepterFireUpgrade;
import adbreak.shadowlands.item.items.scepters.upgrade.ItemScepterIceUpgrade;
import adbreak.shadowlands.item.items.scepters.upgrade.ItemScepterInfestedUpgrade;
import adbreak.shadowlands.item.items.scepters.upgrade.ItemScepterUnrealUpgrade;
import adbreak.shadowlands.item.items.smithing.ItemEnergyScepterSmithingTemplate;
import adbreak.shadowlands.item.items.smithing.ItemHealthCharmSmithingTemplate;
import adbreak.shadowlands.item.items.smithing.ItemIceScepterSmithingTemplate;
import adbreak.shadowlands.item.items.smithing.ItemShadowScepterSmithingTemplate;
import adbreak.shadowlands.item.items.smithing.ItemUnrealEnergySmithingTemplate;
import adbreak.shadowlands.item.items.smithing.ItemUnrealScaleSmithingTemplate;
import adbreak.shadowlands.item.items.smithing.ItemUnrealScepterSmithingTemplate;
import adbreak.shadowlands.item.items.smithing.ItemUnrealShadowSmithingTemplate;
import adbreak.shadowlands.item.items.swords.ItemEnergyGreatsword;
import adbreak.shadowlands.item.items.swords.ItemEnergySword;
import adbreak.shadowlands.item.items.swords.ItemEternalSword;
import adbreak.shadowlands.item.items.swords.ItemGoldenHammer;
import adbreak.shadowlands.item.items.swords.ItemGreatsword;
import adbreak.shadowlands.item.items.swords.ItemIceGreatsword;
import adbreak.shadowlands.item.items.swords.ItemIceSpiderFang;
import adbreak.shadowlands.item.items.swords.ItemIceSword;
import adbreak.shadowlands.item.items.swords.ItemOrganicMetalGiantsword;
import adbreak.shadowlands.item.items.swords.ItemPushingRod;
import adbreak.shadowlands.item.items.swords.ItemShadowCross;
import adbreak.shadowlands.item.items.swords.ItemShadowGreatsword;
import adbreak.shadowlands.item.items.swords.ItemShadowSword;
import adbreak.shadowlands.item.items.swords.ItemUnrealCurseSword;
import adbreak.shadowlands.item.items.swords.ItemUnrealGreatsword;
import adbreak.shadowlands.item.items.swords.ItemUnrealSword;
import adbreak.shadowlands.item.items.tools.ItemCustomShield;
import adbreak.shadowlands.item.items.tools.ItemEnergyAxe;
import adbreak.shadowlands.item.items.tools.ItemEnergyMultiTool;
import adbreak.shadowlands.item.items.tools.ItemEnergyPickaxe;
import adbreak.shadowlands.item.items.tools.ItemEnergyShovel;
import adbreak.shadowlands.item.items.tools.ItemIceAxe;
import adbreak.shadowlands.item.items.tools.ItemIceBossAxe;
import adbreak.shadowlands.item.items.tools.ItemIcePickaxe;
import adbreak.shadowlands.item.items.tools.ItemIceShovel;
import adbreak.shadowlands.item.items.tools.ItemShadowAxe;
import adbreak.shadowlands.item.items.tools.ItemShadowHoe;
import adbreak.shadowlands.item.items.tools.ItemShadowPickaxe;
import adbreak.shadowlands.item.items.tools.ItemShadowShovel;
import adbreak.shadowlands.item.items.tools.ItemUnrealAxe;
import adbreak.shadowlands.item.items.tools.ItemUnrealMultiTool;
import adbreak.shadowlands.item.items.tools.ItemUnrealPickaxe;
import adbreak.shadowlands.item.items.tools.ItemUnrealScaleShield;
import adbreak.shadowlands.item.items.tools.ItemUnrealShovel;
import adbreak.shadowlands.item.items.tracker.ItemTrackerDepthsPortal;
import adbreak.shadowlands.item.items.tracker.ItemTrackerEternalReflection;
import adbreak.shadowlands.item.items.tracker.ItemTrackerFaded;
import adbreak.shadowlands.item.items.tracker.ItemTrackerIceBoss;
import adbreak.shadowlands.item.items.tracker.ItemTrackerMageBoss;
import adbreak.shadowlands.item.items.tracker.ItemTrackerRealShadow;
import adbreak.shadowlands.item.items.tracker.ItemTrackerUnrealMage;
import adbreak.shadowlands.item.items.tracker.ItemTrackerUnrealVillage;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Touching any static member, including init, runs the whole static initializer first. Every
 * registerX call below has therefore already queued its entry before ITEMS is attached to the bus,
 * and no entry can be added later through these fields.
 */
public class ModItems {

	/**
	 * Every entry gets an id in the "shadowlands" namespace, so "absorbing_skin" becomes
	 * shadowlands:absorbing_skin. Names must be unique lowercase resource paths: Forge rejects a
	 * duplicate name passed to register, and ResourceLocation rejects illegal characters. Both
	 * failures surface as exceptions during class initialization.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
			"shadowlands");

	/**
	 * The flag starts false and is set to true only by clearCaches. No method sets it back, so
	 * once the lists are cleared the getters throw for the rest of the run.
	 */
	private static boolean cacheCleared = false;

	// -------------------------------------------------------------------------
	// Item caches

	private static final List<RegistryObject<Item>> STANDARD = new ArrayList<>();
	/**
	 * The three lists are declared above every item field on purpose. Static fields initialize top
	 * to bottom, and the register helpers append to these lists while the item fields below are
	 * being built. If a list were moved beneath the first item that uses it, the helper would see
	 * null and class initialization would fail with a NullPointerException.
	 */
	private static final List<RegistryObject<Item>> HANDHELD = new ArrayList<>();
	/**
	 * This list keeps the ForgeSpawnEggItem type parameter, so readers can use egg-specific
	 * methods without casting. Only registerSpawnEgg adds to it.
	 */
	private static final List<RegistryObject<ForgeSpawnEggItem>> SPAWN_EGGS = new ArrayList<>();

	// -------------------------------------------------------------------------
	// SPAWN EGGS

	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_DEPTHS_BOSS = registerSpawnEgg("spawn_depths_boss",
			ModEntities.DEPTHS_BOSS, 0x284140, 0xCB4448);
	/**
	 * Both colour ints are packed as 0xRRGGBB. For example, 0x284342 gives red 0x28, green 0x43
	 * and blue 0x42. The first value is the background and the second the highlight, in the order
	 * registerSpawnEgg passes them on to ForgeSpawnEggItem.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_DEPTHS_BOSS_ARM = registerSpawnEgg(
			"spawn_depths_boss_arm", ModEntities.ARM_DEPTHS_BOSS, 0x284342, 0x3F3C3B);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_DEPTHS_GHOST = registerSpawnEgg("spawn_depths_ghost",
			ModEntities.DEPTHS_GHOST, 0x5F4545, 0xB0411E);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_DEPTHS_GOLEM = registerSpawnEgg("spawn_depths_golem",
			ModEntities.DEPTHS_GOLEM, 0x263F37, 0x87918B);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_DEPTHS_SKELETON = registerSpawnEgg(
			"spawn_depths_skeleton", ModEntities.DEPTHS_SKELETON, 0x307A75, 0x224652);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_DEPTHS_TITAN = registerSpawnEgg("spawn_depths_titan",
			ModEntities.DEPTHS_TITAN, 0xA54019, 0x87918B);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_ETERNAL_REFLECTION = registerSpawnEgg(
			"spawn_eternal_reflection", ModEntities.ETERNAL_REFLECTION, 0x201020, 0x2B45A5);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_FADED_KING = registerSpawnEgg("spawn_faded_king",
			ModEntities.FADED_KING, 0x585252, 0xCECB35);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_FADED_QUEEN = registerSpawnEgg("spawn_faded_queen",
			ModEntities.FADED_QUEEN, 0x585252, 0x658791);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_FADING_SHADOW = registerSpawnEgg("spawn_fading_shadow",
			ModEntities.FADING_SHADOW, 0x3E0200, 0xC9C5C5);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_ICE_BOSS = registerSpawnEgg("spawn_ice_boss",
			ModEntities.ICE_BOSS, 0x515977, 0x6F89E8);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_ICE_GHOST = registerSpawnEgg("spawn_ice_ghost",
			ModEntities.ICE_GHOST, 0xB8C7D1, 0x68737A);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_ICE_PIG = registerSpawnEgg("spawn_ice_pig",
			ModEntities.ICE_PIG, 0x404454, 0x959AAD);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_ICE_VILLAGER = registerSpawnEgg("spawn_ice_villager",
			ModEntities.ICE_VILLAGER, 0x3C4B63, 0x757987);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_ICE_SCORPION = registerSpawnEgg("spawn_ice_scorpion",
			ModEntities.ICE_SCORPION, 0x4A3627, 0x224149);
	/**
	 * The highlight 0xA4AB has only four hex digits, so its red byte is zero: the int is 0x00A4AB,
	 * meaning red 0x00, green 0xA4 and blue 0xAB. Leading zeros do not change the value.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_ICE_SOUL = registerSpawnEgg("spawn_ice_soul",
			ModEntities.ICE_SOUL, 0x819AC1, 0xA4AB);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_ICE_SPIDER = registerSpawnEgg("spawn_ice_spider",
			ModEntities.ICE_SPIDER, 0x4A3627, 0x364043);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_ICE_TITAN = registerSpawnEgg("spawn_ice_titan",
			ModEntities.ICE_TITAN, 0x30382D, 0x57503F);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_INFESTED_SHADOW = registerSpawnEgg(
			"spawn_infested_shadow", ModEntities.INFESTED_SHADOW, 0x4F4F4F, 0x787056);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_LESSER_SHADOW = registerSpawnEgg("spawn_lesser_shadow",
			ModEntities.LESSER_SHADOW, 0xBFBFBF, 0x282828);

	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_MAGE_BOSS = registerSpawnEgg("spawn_mage_boss",
			ModEntities.MAGE_BOSS, 0x444444, 0x671B1E);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_MAGE_GUARD = registerSpawnEgg("spawn_mage_guard",
			ModEntities.MAGE_GUARD, 0xB1C7A1, 0x68737A);
	/**
	 * The tamed guard has its own entity type, so it needs its own egg. It shares only the
	 * highlight colour 0x68737A with the untamed guard egg above.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_MAGE_GUARD_TAMED = registerSpawnEgg(
			"spawn_mage_guard_tamed", ModEntities.MAGE_GUARD_TAMED, 0x716D80, 0x68737A);

	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_REAL_SHADOW = registerSpawnEgg("spawn_real_shadow",
			ModEntities.REAL_SHADOW, 0x666666, 0x4F1818);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_SHADOW_EXECUTOR = registerSpawnEgg(
			"spawn_shadow_executor", ModEntities.SHADOW_EXECUTOR, 0x7A7167, 0x7C1603);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_SHADOW_REFLECTION = registerSpawnEgg(
			"spawn_shadow_reflection", ModEntities.SHADOW_REFLECTION, 0x201020, 0xA9A19E);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_SHADOW_SKELETON = registerSpawnEgg(
			"spawn_shadow_skeleton", ModEntities.SHADOW_SKELETON, 0x585252, 0xCC7E7E);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_UNREAL_DEPTHS_BOSS = registerSpawnEgg(
			"spawn_unreal_depths_boss", ModEntities.UNREAL_DEPTHS_BOSS, 0x3E2528, 0xB84E3F);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_UNREAL_ICE_BOSS = registerSpawnEgg(
			"spawn_unreal_ice_boss", ModEntities.UNREAL_ICE_BOSS, 0x43747F, 0x453B91);

	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_GOLDEN_GOLEM = registerSpawnEgg("spawn_golden_golem",
			ModEntities.GOLDEN_GOLEM, 0x4C3341, 0xD6AB00);

	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_UNREAL_GOLEM = registerSpawnEgg("spawn_unreal_golem",
			ModEntities.UNREAL_GOLEM, 0xAF9DBC, 0x7D6957);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_UNREAL_MAGE_BOSS = registerSpawnEgg(
			"spawn_unreal_mage_boss", ModEntities.UNREAL_MAGE_BOSS, 0x444444, 0x432840);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_UNREAL_MAGE_GUARD = registerSpawnEgg(
			"spawn_unreal_mage_guard", ModEntities.UNREAL_MAGE_GUARD, 0xB1C7A1, 0x5C3F66);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_UNREAL_PRIEST = registerSpawnEgg("spawn_unreal_priest",
			ModEntities.UNREAL_PRIEST, 0x430027, 0xC0B3A6);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_UNREAL_SHADOW = registerSpawnEgg("spawn_unreal_shadow",
			ModEntities.UNREAL_SHADOW, 0x767771, 0x232121);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_UNREAL_TITAN = registerSpawnEgg("spawn_unreal_titan",
			ModEntities.UNREAL_TITAN, 0x6C5646, 0x897DC6);

	/**
	 * This egg and the golem egg below share the background 0x667068 and differ only in highlight,
	 * 0x783034 against 0x9B3034. The cursed soul egg reuses 0x783034 as its highlight.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_UNREAL_GOD = registerSpawnEgg("spawn_unreal_god",
			ModEntities.UNREAL_GOD, 0x667068, 0x783034);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_UNREAL_GOD_GOLEM = registerSpawnEgg(
			"spawn_unreal_god_golem", ModEntities.UNREAL_GOD_GOLEM, 0x667068, 0x9B3034);
	public static final RegistryObject<ForgeSpawnEggItem> SPAWN_CURSED_SOUL = registerSpawnEgg("spawn_cursed_soul",
			ModEntities.CURSED_SOUL, 0x75828E, 0x783034);

	// -------------------------------------------------------------------------
	// ITEMS

	public static final RegistryObject<Item> ABSORBING_SKIN = registerStandardItem("absorbing_skin",
			ModItems::plainItem);

	/**
	 * The block is looked up inside the lambda, so ModBlocks.ALTAR_CENTER.get() runs only when
	 * Forge calls the supplier during item registration. Forge registers blocks before items,
	 * which is why this works. Calling get() at field-initialization time would throw, because the
	 * block would not exist yet. This entry goes to no tracking list.
	 */
	public static final RegistryObject<Item> ALTAR_CENTER_ITEM = registerWithoutModel("altar_center_item",
			() -> new ItemAltarCenter(ModBlocks.ALTAR_CENTER.get()));

	/**
	 * The three altar energy items share one class and differ only in their block and the trailing
	 * int: 1, 2 or 3. Adding a fourth level needs a new block field plus a matching entry here.
	 */
	public static final RegistryObject<Item> ALTAR_ENERGY_1_ITEM = registerWithoutModel("altar_energy_1_item",
			() -> new ItemAltarEnergy(ModBlocks.ALTAR_ENERGY_1.get(), 1));
	public static final RegistryObject<Item> ALTAR_ENERGY_2_ITEM = registerWithoutModel("altar_energy_2_item",
			() -> new ItemAltarEnergy(ModBlocks.ALTAR_ENERGY_2.get(), 2));
	public static final RegistryObject<Item> ALTAR_ENERGY_3_ITEM = registerWithoutModel("altar_energy_3_item",
			() -> new ItemAltarEnergy(ModBlocks.ALTAR_ENERGY_3.get(), 3));

	public static final RegistryObject<Item> ALTAR_PILLAR_ITEM = registerWithoutModel("altar_pillar_item",
			() -> new ItemAltarPillar(ModBlocks.ALTAR_PILLAR.get()));

	public static final RegistryObject<Item> ALTAR_SOUL_SOURCE_ITEM = registerWithoutModel("altar_soul_source_item",
			() -> new ItemAltarSoulSource(ModBlocks.ALTAR_SOUL_SOURCE.get()));

	/**
	 * Curio-style items such as amulets, belts, charms and rings are built from no-arg
	 * constructors and go into STANDARD, the same list the crafting materials use.
	 */
	public static final RegistryObject<Item> AMULET_CHAINED_SOUL = registerStandardItem("amulet_chained_soul",
			ItemChainedSoulAmulet::new);
	public static final RegistryObject<Item> AMULET_LIGHT = registerStandardItem("amulet_light", ItemLightAmulet::new);
	public static final RegistryObject<Item> AMULET_THUNDER = registerStandardItem("amulet_thunder",
			ItemThunderAmulet::new);

	public static final RegistryObject<Item> BELT_REGENERATION = registerStandardItem("belt_regeneration",
			ItemRegenerationBelt::new);
	public static final RegistryObject<Item> BELT_SPEED = registerStandardItem("belt_speed", ItemSpeedBelt::new);

	/**
	 * Each plainItem call builds a separate Item with default Properties. The four blank items
	 * therefore behave identically and differ only in registry name.
	 */
	public static final RegistryObject<Item> BLANK_CHARM = registerStandardItem("blank_charm", ModItems::plainItem);
	public static final RegistryObject<Item> BLANK_RUNE = registerStandardItem("blank_rune", ModItems::plainItem);
	public static final RegistryObject<Item> BLANK_TRACKER = registerStandardItem("blank_tracker", ModItems::plainItem);
	public static final RegistryObject<Item> BLANK_UPGRADE = registerStandardItem("blank_upgrade", ModItems::plainItem);

	public static final RegistryObject<Item> BOOK_SEAL = registerStandardItem("book_seal", ItemBookSeal::new);

	/**
	 * ItemPureEssence is called here with the energy type alone. Below, the faded, mage and
	 * reality essences pass an extra int, and the unreal god essence also passes a Rarity. None of
	 * these essences go into any tracking list.
	 */
	public static final RegistryObject<Item> BOSS_ESSENCE_ETERNAL_REFLECTION = registerWithoutModel(
			"boss_essence_eternal_reflection",
			() -> new ItemPureEssence(ShadowEnergyType.BOSS_ETERNAL_REFLECTION));
	public static final RegistryObject<Item> BOSS_ESSENCE_ICE = registerWithoutModel("boss_essence_ice",
			() -> new ItemPureEssence(ShadowEnergyType.BOSS_ICE));
	public static final RegistryObject<Item> BOSS_ESSENCE_FADED = registerWithoutModel("boss_essence_faded",
			() -> new ItemPureEssence(ShadowEnergyType.BOSS_FADED, 2));
	public static final RegistryObject<Item> BOSS_ESSENCE_MAGE = registerWithoutModel("boss_essence_mage",
			() -> new ItemPureEssence(ShadowEnergyType.BOSS_MAGE, 4));
	/**
	 * This is the only essence using the three-argument overload (type, Rarity.EPIC, 8). Changing
	 * its rarity means editing this call, not the shared plainItem or rareItem helpers.
	 */
	public static final RegistryObject<Item> BOSS_ESSENCE_UNREAL_GOD = registerWithoutModel("boss_essence_unreal_god",
			() -> new ItemPureEssence(ShadowEnergyType.BOSS_UNREAL_GOD, Rarity.EPIC, 8));
	public static final RegistryObject<Item> BOSS_ESSENCE_REAL_SHADOW = registerWithoutModel("boss_essence_real_shadow",
			() -> new ItemPureEssence(ShadowEnergyType.BOSS_REAL_SHADOW));

	/**
	 * The dust and the ingot are built with identical arguments (30, UNDEFINED). Anything that
	 * tells them apart has to key on their registry entries, not on constructor state.
	 */
	public static final RegistryObject<Item> CHARGED_ENERGY_DUST = registerStandardItem("charged_energy_dust",
			() -> new ItemStaticEnergy(30, ShadowEnergyType.UNDEFINED));
	public static final RegistryObject<Item> CHARGED_ENERGY_INGOT = registerStandardItem("charged_energy_ingot",
			() -> new ItemStaticEnergy(30, ShadowEnergyType.UNDEFINED));
	/**
	 * The nugget passes 3, a tenth of the 30 used by the charged ingot and dust, with the same
	 * UNDEFINED energy type.
	 */
	public static final RegistryObject<Item> CHARGED_ENERGY_NUGGET = registerStandardItem("charged_energy_nugget",
			() -> new ItemStaticEnergy(3, ShadowEnergyType.UNDEFINED));

	public static final RegistryObject<Item> CHARGED_UNREAL_POWDER = registerStandardItem("charged_unreal_powder",
			ModItems::plainItem);

	public static final RegistryObject<Item> CHARM_ICE = registerStandardItem("charm_ice", ItemIceCharm::new);
	public static final RegistryObject<Item> CHARM_MAGIC_PROTECTION = registerStandardItem("charm_magic_protection",
			ItemMagicProtectionCharm::new);
	public static final RegistryObject<Item> CHARM_REALITY_BOUND = registerStandardItem("charm_reality_bound",
			ItemRealityBoundCharm::new);

	/**
	 * The food items pass ModFoods constants straight into the Item constructor. Those constants
	 * must therefore be Item.Properties values, and any stack size or rarity settings must be made
	 * there.
	 */
	public static final RegistryObject<Item> COOKED_PURPLE_MUSHROOM = registerStandardItem("cooked_purple_mushroom",
			() -> new Item(ModFoods.COOKED_PURPLE_MUSHROOM));
	public static final RegistryObject<Item> COOLING_TOOL = registerStandardItem("cooling_tool", ItemCoolingTool::new);
	/**
	 * The shadow cross skips every tracking list. It takes its tier from ModToolTiers along with
	 * an int 0 and an attack speed of -2.8F.
	 */
	public static final RegistryObject<Item> CROSS_SHD = registerWithoutModel("cross_shd",
			() -> new ItemShadowCross(ModToolTiers.SHADOW_CROSS, 0, -2.8F));

	/**
	 * AxeItem is the vanilla class. The 5.5F damage modifier is added to the tier's bonus, and the
	 * -3.1F speed modifier is applied to the player's base of 4.0. For example, 4.0 - 3.1 gives
	 * 0.9 attacks per second.
	 */
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_AXE = registerHandheldItem("dark_organic_metal_axe",
			() -> new AxeItem(ModToolTiers.DARK_ORGANIC_METAL, 5.5F, -3.1F, new Item.Properties()));
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_BOOTS = registerStandardItem(
			"dark_organic_metal_boots",
			() -> new ItemArmorOrganicMetal(ModArmorMaterials.DARK_ORGANIC_METAL, ArmorItem.Type.BOOTS));
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_CHESTPLATE = registerStandardItem(
			"dark_organic_metal_chestplate",
			() -> new ItemArmorOrganicMetal(ModArmorMaterials.DARK_ORGANIC_METAL, ArmorItem.Type.CHESTPLATE));
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_DUST = registerStandardItem("dark_organic_metal_dust",
			ModItems::plainItem);
	/**
	 * ItemGreatsword takes a double (3.0) as its second argument, unlike the vanilla tools around
	 * it. The same DARK_ORGANIC_METAL tier is shared with the axe, hoe, pickaxe, shovel and sword.
	 */
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_GREATSWORD = registerHandheldItem(
			"dark_organic_metal_greatsword",
			() -> new ItemGreatsword(ModToolTiers.DARK_ORGANIC_METAL, 3.0, -2.4F));
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_HELMET = registerStandardItem(
			"dark_organic_metal_helmet",
			() -> new ItemArmorOrganicMetal(ModArmorMaterials.DARK_ORGANIC_METAL, ArmorItem.Type.HELMET));
	/**
	 * The vanilla hoe takes an int damage modifier, here -2. Its -2.0F speed gives 4.0 - 2.0 = 2.0
	 * attacks per second.
	 */
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_HOE = registerHandheldItem("dark_organic_metal_hoe",
			() -> new HoeItem(ModToolTiers.DARK_ORGANIC_METAL, -2, -2.0F, new Item.Properties()));
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_INGOT = registerStandardItem(
			"dark_organic_metal_ingot", ModItems::plainItem);
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_LEGGINGS = registerStandardItem(
			"dark_organic_metal_leggings",
			() -> new ItemArmorOrganicMetal(ModArmorMaterials.DARK_ORGANIC_METAL, ArmorItem.Type.LEGGINGS));
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_NUGGET = registerStandardItem(
			"dark_organic_metal_nugget", ModItems::plainItem);
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_PICKAXE = registerHandheldItem(
			"dark_organic_metal_pickaxe",
			() -> new PickaxeItem(ModToolTiers.DARK_ORGANIC_METAL, 1, -2.8F, new Item.Properties()));
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_SHOVEL = registerHandheldItem(
			"dark_organic_metal_shovel",
			() -> new ShovelItem(ModToolTiers.DARK_ORGANIC_METAL, 1.5F, -3.0F, new Item.Properties()));
	/**
	 * The vanilla sword modifier -2.4F yields 4.0 - 2.4 = 1.6 attacks per second. The other swords
	 * built with -2.4F (ice metal, organic metal, shadow) share that speed only if their classes
	 * pass it on unchanged.
	 */
	public static final RegistryObject<Item> DARK_ORGANIC_METAL_SWORD = registerHandheldItem("dark_organic_metal_sword",
			() -> new SwordItem(ModToolTiers.DARK_ORGANIC_METAL, 3, -2.4F, new Item.Properties()));

	/**
	 * Decorative block items are built like the altar items: the block is resolved lazily inside
	 * the supplier, and the entry joins no tracking list.
	 */
	public static final RegistryObject<Item> DECO_CHAIR_ITEM = registerWithoutModel("deco_chair_item",
			() -> new ItemDecoChair(ModBlocks.DECO_CHAIR.get()));
	public static final RegistryObject<Item> DECO_TABLE_ITEM = registerWithoutModel("deco_table_item",
			() -> new ItemDecoTable(ModBlocks.DECO_TABLE.get()));

	/**
	 * The boss heart is an ordinary Item whose behaviour comes entirely from the ModFoods
	 * properties passed in.
	 */
	public static final RegistryObject<Item> DEPTHS_BOSS_HEART = registerStandardItem("depths_boss_heart",
			() -> new Item(ModFoods.DEPTHS_BOSS_HEART));

	/**
	 * The energy tools use mod classes that take the tier and two modifiers but build their own
	 * Properties, unlike the vanilla tools above, which receive new Item.Properties() here.
	 */
	public static final RegistryObject<Item> ENERGY_AXE = registerHandheldItem("energy_axe",
			() -> new ItemEnergyAxe(ModToolTiers.ENERGY_METAL, 5.0F, -3.0F));
	public static final RegistryObject<Item> ENERGY_BOOTS = registerStandardItem("energy_boots",
			() -> new ItemArmorEnergy(ModArmorMaterials.ENERGY, ArmorItem.Type.BOOTS));
	public static final RegistryObject<Item> ENERGY_CHESTPLATE = registerStandardItem("energy_chestplate",
			() -> new ItemArmorEnergy(ModArmorMaterials.ENERGY, ArmorItem.Type.CHESTPLATE));
	public static final RegistryObject<Item> ENERGY_DUST = registerStandardItem("energy_dust", ModItems::plainItem);
	/**
	 * ItemEnergyFood has two constructor forms in this class. This one takes (int, float, int,
	 * energy type); the form at JALAPENO_CHARGED takes (ModFoods properties, int, energy type)
	 * instead.
	 */
	public static final RegistryObject<Item> ENERGY_FLOWER = registerStandardItem("energy_flower",
			() -> new ItemEnergyFood(3, 1.0F, 30, ShadowEnergyType.PLANT));
	/**
	 * ItemNameBlockItem places the plant block but keeps the item's own name and translation key
	 * instead of the block's. That lets the seeds carry a different name from the plant they
	 * place.
	 */
	public static final RegistryObject<Item> ENERGY_FLOWER_SEEDS = registerStandardItem("energy_flower_seeds",
			() -> new ItemNameBlockItem(ModBlocks.ENERGY_FLOWER_PLANT.get(), new Item.Properties()));
	public static final RegistryObject<Item> ENERGY_GREATSWORD = registerHandheldItem("energy_greatsword",
			() -> new ItemEnergyGreatsword(ModToolTiers.ENERGY_METAL, 2.0, -2.2F));
	public static final RegistryObject<Item> ENERGY_HELMET = registerStandardItem("energy_helmet",
			() -> new ItemArmorEnergy(ModArmorMaterials.ENERGY, ArmorItem.Type.HELMET));
	/**
	 * The energy hoe is a vanilla HoeItem on the ENERGY_METAL tier. Its -1.8F speed gives 4.0 -
	 * 1.8 = 2.2 attacks per second, the same modifier UNREAL_HOE uses.
	 */
	public static final RegistryObject<Item> ENERGY_HOE = registerHandheldItem("energy_hoe",
			() -> new HoeItem(ModToolTiers.ENERGY_METAL, -4, -1.8F, new Item.Properties()));
	/**
	 * The energy ingot has its own class, while FULL_ENERGY_INGOT and RAW_ENERGY_INGOT are built
	 * with plainItem.
	 */
	public static final RegistryObject<Item> ENERGY_INGOT = registerStandardItem("energy_ingot", ItemEnergyIngot::new);
	public static final RegistryObject<Item> ENERGY_LEGGINGS = registerStandardItem("energy_leggings",
			() -> new ItemArmorEnergy(ModArmorMaterials.ENERGY, ArmorItem.Type.LEGGINGS));
	public static final RegistryObject<Item> ENERGY_MULTI_TOOL = registerHandheldItem("energy_multi_tool",
			() -> new ItemEnergyMultiTool(ModToolTiers.ENERGY_METAL, 2.0F, -2.2F));
	public static final RegistryObject<Item> ENERGY_NUGGET = registerStandardItem("energy_nugget", ModItems::plainItem);
	public static final RegistryObject<Item> ENERGY_PICKAXE = registerHandheldItem("energy_pickaxe",
			() -> new ItemEnergyPickaxe(ModToolTiers.ENERGY_METAL, 1, -2.6F));
	/**
	 * The shields take an int and an item tag. The tag is passed as a value, so this entry depends
	 * on ModItemTags.FULL_ENERGY_INGOTS having been created first. The shield is registered
	 * without joining any tracking list.
	 */
	public static final RegistryObject<Item> ENERGY_SHIELD = registerWithoutModel("energy_shield",
			() -> new ItemCustomShield(980, ModItemTags.FULL_ENERGY_INGOTS));
	public static final RegistryObject<Item> ENERGY_SHOVEL = registerHandheldItem("energy_shovel",
			() -> new ItemEnergyShovel(ModToolTiers.ENERGY_METAL, 1.5F, -2.8F));
	public static final RegistryObject<Item> ENERGY_SWORD = registerHandheldItem("energy_sword",
			() -> new ItemEnergySword(ModToolTiers.ENERGY_METAL, 2, -2.2F));

	/**
	 * The two enriched essences differ only in energy type and the trailing int. Both pass 100 as
	 * the first argument.
	 */
	public static final RegistryObject<Item> ENRICHED_PLANT_ESSENCE = registerWithoutModel("enriched_plant_essence",
			() -> new ItemEnrichedEssence(100, ShadowEnergyType.PLANT, 0x416A5B));
	public static final RegistryObject<Item> ENRICHED_SHADOW_ESSENCE = registerWithoutModel("enriched_shadow_essence",
			() -> new ItemEnrichedEssence(100, ShadowEnergyType.SHADOW, 0x441714));

	public static final RegistryObject<Item> ENTITY_CONTROLLER = registerStandardItem("entity_controller",
			ItemEntityController::new);
	// essence bottles
	public static final RegistryObject<Item> ESSENCE_BOTTLE = registerWithoutModel("essence_bottle",
			ItemEssenceBottle::new);
	/**
	 * The filled essence bottles skip every list, while each empty bottle (regular, big, max) goes
	 * into STANDARD. This split has to be kept when a new bottle size is added.
	 */
	public static final RegistryObject<Item> ESSENCE_BOTTLE_BIG = registerWithoutModel("essence_bottle_big",
			ItemEssenceBottleBig::new);
	public static final RegistryObject<Item> ESSENCE_BOTTLE_BIG_EMPTY = registerStandardItem("essence_bottle_big_empty",
			ItemEssenceBottleBigEmpty::new);
	public static final RegistryObject<Item> ESSENCE_BOTTLE_MAX = registerWithoutModel("essence_bottle_max",
			ItemEssenceBottleMax::new);
	public static final RegistryObject<Item> ESSENCE_BOTTLE_MAX_EMPTY = registerStandardItem(
			"essence_bottle_max_empty", ItemEssenceBottleMaxEmpty::new);
	public static final RegistryObject<Item> ESSENCE_BOTTLE_EMPTY = registerStandardItem("essence_bottle_empty",
			ItemEssenceBottleEmpty::new);
	/**
	 * The creative essence joins STANDARD like the empty bottles, even though it sits in the
	 * essence package with the model-less filled bottles.
	 */
	public static final RegistryObject<Item> ESSENCE_CREATIVE = registerStandardItem("essence_creative",
			ItemEssenceCreative::new);

	public static final RegistryObject<Item> ETERNAL_EYE = registerStandardItem("eternal_eye", ItemEternalEye::new);
	/**
	 * The eternal sword goes into HANDHELD and uses its own ModToolTiers.ETERNAL tier with an int
	 * 2 and -2.4F.
	 */
	public static final RegistryObject<Item> ETERNAL_SWORD = registerHandheldItem("eternal_sword",
			() -> new ItemEternalSword(ModToolTiers.ETERNAL, 2, -2.4F));
	public static final RegistryObject<Item> EXPANSION_CORE = registerStandardItem("expansion_core",
			ModItems::plainItem);
	public static final RegistryObject<Item> EXPERIENCE_SHARD = registerStandardItem("experience_shard",
			ItemExperienceShard::new);
	public static final RegistryObject<Item> FADED_MASK = registerStandardItem("faded_mask", ItemFadedMask::new);

	public static final RegistryObject<Item> FROZEN_MEAT = registerStandardItem("frozen_meat",
			() -> new Item(ModFoods.FROZEN_MEAT));
	public static final RegistryObject<Item> FROZEN_MEAT_BURGER = registerStandardItem("frozen_meat_burger",
			() -> new Item(ModFoods.FROZEN_MEAT_BURGER));
	public static final RegistryObject<Item> FROZEN_MEAT_COOKED = registerStandardItem("frozen_meat_cooked",
			() -> new Item(ModFoods.FROZEN_MEAT_COOKED));
	public static final RegistryObject<Item> FROZEN_SOUL = registerStandardItem("frozen_soul",
			() -> new ItemStaticEnergy(10, ShadowEnergyType.ICE));

	public static final RegistryObject<Item> FULL_ENERGY_INGOT = registerStandardItem("full_energy_ingot",
			ModItems::plainItem);

	/**
	 * This ingot is not built with plainItem: its Properties are first passed through m_41486_.
	 * SHADOW_FRAGMENT_BURNED uses the same chain, so the two stay in step only if both lines are
	 * edited together.
	 */
	public static final RegistryObject<Item> FULL_SHADOW_INGOT = registerStandardItem("full_shadow_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> GAMEMODE_CHANGER = registerStandardItem("gamemode_changer",
			ItemGamemodeChanger::new);

	public static final RegistryObject<Item> GHOST_POWDER_FIRE = registerStandardItem("ghost_powder_fire",
			ModItems::plainItem);
	public static final RegistryObject<Item> GHOST_POWDER_ICE = registerStandardItem("ghost_powder_ice",
			ModItems::plainItem);

	public static final RegistryObject<Item> GOLD_ENERGY_SHARD = registerStandardItem("gold_energy_shard",
			ModItems::plainItem);

	/**
	 * The golden hammer lives in the swords package but is registered through
	 * registerStandardItem, so it appears in STANDARD, not HANDHELD.
	 */
	public static final RegistryObject<Item> GOLDEN_HAMMER = registerStandardItem("golden_hammer",
			ItemGoldenHammer::new);

	/**
	 * All six health charms are built by the same no-arg constructor. The constructor receives
	 * nothing that tells the tiers apart, so any difference between them has to come from their
	 * registry entries.
	 */
	public static final RegistryObject<Item> HEALTH_CHARM_1 = registerStandardItem("health_charm_1",
			ItemHealthCharm::new);
	public static final RegistryObject<Item> HEALTH_CHARM_2 = registerStandardItem("health_charm_2",
			ItemHealthCharm::new);
	public static final RegistryObject<Item> HEALTH_CHARM_3 = registerStandardItem("health_charm_3",
			ItemHealthCharm::new);
	public static final RegistryObject<Item> HEALTH_CHARM_4 = registerStandardItem("health_charm_4",
			ItemHealthCharm::new);
	public static final RegistryObject<Item> HEALTH_CHARM_5 = registerStandardItem("health_charm_5",
			ItemHealthCharm::new);
	public static final RegistryObject<Item> HEALTH_CHARM_6 = registerStandardItem("health_charm_6",
			ItemHealthCharm::new);
	/**
	 * The health charm upgrade is a smithing-template class, yet it joins STANDARD like the other
	 * templates at SCEPTER_UPGRADE_* and the UNREAL_*_ARMOR_UPGRADE entries.
	 */
	public static final RegistryObject<Item> HEALTH_CHARM_UPGRADE = registerStandardItem("health_charm_upgrade",
			ItemHealthCharmSmithingTemplate::new);

	/**
	 * The health essence and SHIELD_ESSENCE both take 100 followed by two ints, and both skip
	 * every tracking list.
	 */
	public static final RegistryObject<Item> HEALTH_ESSENCE = registerWithoutModel("health_essence",
			() -> new ItemHealthEssence(100, 0xA3483B, 0x857144));

	public static final RegistryObject<Item> ICE_BRICK_INGOT = registerStandardItem("ice_brick_ingot",
			ModItems::plainItem);
	/**
	 * StickFoodItem receives the ModFoods properties directly. It is the only food here built with
	 * that class.
	 */
	public static final RegistryObject<Item> ICE_CREAM_COLD = registerStandardItem("ice_cream_cold",
			() -> new StickFoodItem(ModFoods.ICE_CREAM_COLD));
	/**
	 * The boss axe is registered without a list, unlike ICE_METAL_AXE just below, which joins
	 * HANDHELD. It uses its own ICE_BOSS tier.
	 */
	public static final RegistryObject<Item> ICE_BOSS_AXE = registerWithoutModel("ice_boss_axe",
			() -> new ItemIceBossAxe(ModToolTiers.ICE_BOSS, 4.0F, -2.8F));
	public static final RegistryObject<Item> ICE_METAL_AXE = registerHandheldItem("ice_metal_axe",
			() -> new ItemIceAxe(ModToolTiers.ICE_METAL, 5.5F, -3.1F));
	public static final RegistryObject<Item> ICE_METAL_BOOTS = registerStandardItem("ice_metal_boots",
			() -> new ItemArmorIceMetal(ModArmorMaterials.ICE_METAL, ArmorItem.Type.BOOTS));
	public static final RegistryObject<Item> ICE_METAL_CHESTPLATE = registerStandardItem("ice_metal_chestplate",
			() -> new ItemArmorIceMetal(ModArmorMaterials.ICE_METAL, ArmorItem.Type.CHESTPLATE));
	public static final RegistryObject<Item> ICE_METAL_DUST = registerStandardItem("ice_metal_dust",
			ModItems::plainItem);
	public static final RegistryObject<Item> ICE_METAL_GREATSWORD = registerHandheldItem("ice_metal_greatsword",
			() -> new ItemIceGreatsword(ModToolTiers.ICE_METAL, 3, -2.4F));
	public static final RegistryObject<Item> ICE_METAL_HELMET = registerStandardItem("ice_metal_helmet",
			() -> new ItemArmorIceMetal(ModArmorMaterials.ICE_METAL, ArmorItem.Type.HELMET));
	public static final RegistryObject<Item> ICE_METAL_HOE = registerHandheldItem("ice_metal_hoe",
			() -> new HoeItem(ModToolTiers.ICE_METAL, -2, -2.0F, new Item.Properties()));
	public static final RegistryObject<Item> ICE_METAL_INGOT = registerStandardItem("ice_metal_ingot",
			ModItems::plainItem);
	public static final RegistryObject<Item> ICE_METAL_LEGGINGS = registerStandardItem("ice_metal_leggings",
			() -> new ItemArmorIceMetal(ModArmorMaterials.ICE_METAL, ArmorItem.Type.LEGGINGS));
	public static final RegistryObject<Item> ICE_METAL_NUGGET = registerStandardItem("ice_metal_nugget",
			ModItems::plainItem);
	public static final RegistryObject<Item> ICE_METAL_PICKAXE = registerHandheldItem("ice_metal_pickaxe",
			() -> new ItemIcePickaxe(ModToolTiers.ICE_METAL, 1, -2.8F));
	public static final RegistryObject<Item> ICE_METAL_SHOVEL = registerHandheldItem("ice_metal_shovel",
			() -> new ItemIceShovel(ModToolTiers.ICE_METAL, 1.5F, -3.0F));
	public static final RegistryObject<Item> ICE_METAL_SWORD = registerHandheldItem("ice_metal_sword",
			() -> new ItemIceSword(ModToolTiers.ICE_METAL, 3, -2.4F));
	/**
	 * ItemIceSpiderFang takes only a tier and no damage or speed arguments. It is still placed in
	 * HANDHELD.
	 */
	public static final RegistryObject<Item> ICE_SPIDER_TOOTH = registerHandheldItem("ice_spider_tooth",
			() -> new ItemIceSpiderFang(ModToolTiers.ICE_SPIDER_FANG));
	public static final RegistryObject<Item> INFESTED_POWDER = registerStandardItem("infested_powder",
			ModItems::plainItem);
	/**
	 * The fluid field is passed without calling get(), so the bucket receives a supplier and the
	 * fluid is resolved only when the bucket needs it. The Properties chain
	 * m_41495_(Items.f_42446_) then m_41487_(1) is repeated in SHADOW_LAVA_BUCKET, and the two
	 * should stay alike.
	 */
	public static final RegistryObject<Item> INFESTED_WATER_BUCKET = registerStandardItem("infested_water_bucket",
			() -> new BucketItem(ModFluids.SOURCE_INFESTED_WATER,
					new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));

	public static final RegistryObject<Item> IRON_DUST = registerStandardItem("iron_dust", ModItems::plainItem);
	public static final RegistryObject<Item> JALAPENO = registerStandardItem("jalapeno", ItemJalapeno::new);
	public static final RegistryObject<Item> JALAPENO_CHARGED = registerStandardItem("jalapeno_charged",
			() -> new ItemEnergyFood(ModFoods.JALAPENO_CHARGED, 35, ShadowEnergyType.PLANT));
	public static final RegistryObject<Item> JALAPENO_POWDER = registerStandardItem("jalapeno_powder",
			ModItems::plainItem);
	public static final RegistryObject<Item> JALAPENO_SEEDS = registerStandardItem("jalapeno_seeds",
			() -> new ItemNameBlockItem(ModBlocks.JALAPENO_PLANT.get(), new Item.Properties()));

	/**
	 * The chocolate key builds its Properties inline using m_41487_(1) and m_41497_(Rarity.EPIC).
	 * rareItem uses that same m_41497_ call, but rareItem does not apply m_41487_, so the two
	 * cannot be swapped for each other.
	 */
	public static final RegistryObject<Item> KEY_CHOCOLATE = registerStandardItem("key_chocolate",
			() -> new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)));
	public static final RegistryObject<Item> KEY_SHADOWLANDS = registerStandardItem("key_shadowlands",
			ItemKeyShadowlands::new);
	public static final RegistryObject<Item> KEY_UNREALITY = registerStandardItem("key_unreality",
			ItemKeyUnreality::new);
	public static final RegistryObject<Item> KEY_REVIVAL = registerStandardItem("key_revival", ItemKeyRevival::new);

	/**
	 * The lightning rod is handheld and built from a no-arg constructor, so any tier or damage
	 * setup lives inside its class.
	 */
	public static final RegistryObject<Item> LIGHTNING_ROD = registerHandheldItem("lightning_rod",
			ItemLightningRod::new);

	public static final RegistryObject<Item> MAGE_BOOTS = registerStandardItem("mage_boots",
			() -> new ItemArmorMage(ModArmorMaterials.MAGE, ArmorItem.Type.BOOTS));
	public static final RegistryObject<Item> MAGE_CHESTPLATE = registerStandardItem("mage_chestplate",
			() -> new ItemArmorMage(ModArmorMaterials.MAGE, ArmorItem.Type.CHESTPLATE));
	public static final RegistryObject<Item> MAGE_EYE = registerStandardItem("mage_eye", ItemMageEye::new);
	public static final RegistryObject<Item> MAGE_GEM = registerStandardItem("mage_gem", ModItems::plainItem);
	public static final RegistryObject<Item> MAGE_HELMET = registerStandardItem("mage_helmet",
			() -> new ItemArmorMage(ModArmorMaterials.MAGE, ArmorItem.Type.HELMET));
	public static final RegistryObject<Item> MAGE_LEGGINGS = registerStandardItem("mage_leggings",
			() -> new ItemArmorMage(ModArmorMaterials.MAGE, ArmorItem.Type.LEGGINGS));
	public static final RegistryObject<Item> MEDIUM_SHADOW_INGOT = registerStandardItem("medium_shadow_ingot",
			ModItems::plainItem);

	public static final RegistryObject<Item> METAL_BONE = registerStandardItem("metal_bone", ModItems::plainItem);
	/**
	 * METAL_BONE_DUST is a vanilla BoneMealItem, so it inherits vanilla bone meal use on blocks.
	 * METAL_BONE itself is a plain item.
	 */
	public static final RegistryObject<Item> METAL_BONE_DUST = registerStandardItem("metal_bone_dust",
			() -> new BoneMealItem(new Item.Properties()));
	public static final RegistryObject<Item> METAL_FLOWER = registerStandardItem("metal_flower",
			() -> new ItemEnergyFood(1, 0.6F, 4, ShadowEnergyType.PLANT));
	public static final RegistryObject<Item> METAL_FLOWER_SEEDS = registerStandardItem("metal_flower_seeds",
			() -> new ItemNameBlockItem(ModBlocks.METAL_FLOWER_PLANT.get(), new Item.Properties()));
	public static final RegistryObject<Item> METEOR_FRAGMENT = registerStandardItem("meteor_fragment",
			ModItems::plainItem);
	public static final RegistryObject<Item> METEOR_FRAGMENT_CHARGED = registerStandardItem(
			"meteor_fragment_charged", ModItems::plainItem);

	public static final RegistryObject<Item> METEOR_PROJECTILE_FIRE = registerStandardItem("meteor_projectile_fire",
			ItemFireMeteorProjectile::new);
	public static final RegistryObject<Item> METEOR_PROJECTILE_GOLD = registerStandardItem("meteor_projectile_gold",
			ItemGoldMeteorProjectile::new);
	public static final RegistryObject<Item> METEOR_PROJECTILE_ICE = registerStandardItem("meteor_projectile_ice",
			ItemIceMeteorProjectile::new);
	public static final RegistryObject<Item> METEOR_PROJECTILE_INFESTED = registerStandardItem(
			"meteor_projectile_infested", ItemInfestedMeteorProjectile::new);
	public static final RegistryObject<Item> NIGHT_FLOWER = registerStandardItem("night_flower",
			() -> new ItemEnergyFood(ModFoods.NIGHT_FLOWER, 20, ShadowEnergyType.PLANT));
	/**
	 * ItemSeedsNightly receives the resolved plant block. SHADOW_FRUIT_SEEDS uses the same class
	 * with a different block, while the other seeds use ItemNameBlockItem.
	 */
	public static final RegistryObject<Item> NIGHT_FLOWER_SEEDS = registerStandardItem("night_flower_seeds",
			() -> new ItemSeedsNightly(ModBlocks.NIGHT_FLOWER_PLANT.get()));
	public static final RegistryObject<Item> NIGHT_VISION_GLASSES = registerStandardItem("night_vision_glasses",
			ItemNightVisionGlasses::new);
	public static final RegistryObject<Item> ORGANIC_METAL_AXE = registerHandheldItem("organic_metal_axe",
			() -> new AxeItem(ModToolTiers.ORGANIC_METAL, 6.5F, -3.2F, new Item.Properties()));
	public static final RegistryObject<Item> ORGANIC_METAL_DUST = registerStandardItem("organic_metal_dust",
			ModItems::plainItem);
	public static final RegistryObject<Item> ORGANIC_METAL_HOE = registerHandheldItem("organic_metal_hoe",
			() -> new HoeItem(ModToolTiers.ORGANIC_METAL, -1, -2.0F, new Item.Properties()));
	public static final RegistryObject<Item> ORGANIC_METAL_INGOT = registerStandardItem("organic_metal_ingot",
			ModItems::plainItem);
	public static final RegistryObject<Item> ORGANIC_METAL_NUGGET = registerStandardItem("organic_metal_nugget",
			ModItems::plainItem);
	public static final RegistryObject<Item> ORGANIC_METAL_PICKAXE = registerHandheldItem("organic_metal_pickaxe",
			() -> new PickaxeItem(ModToolTiers.ORGANIC_METAL, 1, -2.8F, new Item.Properties()));
	public static final RegistryObject<Item> ORGANIC_METAL_SHOVEL = registerHandheldItem("organic_metal_shovel",
			() -> new ShovelItem(ModToolTiers.ORGANIC_METAL, 1.5F, -3.0F, new Item.Properties()));
	public static final RegistryObject<Item> ORGANIC_METAL_SWORD = registerHandheldItem("organic_metal_sword",
			() -> new SwordItem(ModToolTiers.ORGANIC_METAL, 3, -2.4F, new Item.Properties()));

	/**
	 * The giantsword uses the same tier and modifiers (3, -2.4F) as ORGANIC_METAL_SWORD, but is
	 * registered without a list and built from its own class.
	 */
	public static final RegistryObject<Item> ORGANIC_METAL_GIANTSWORD = registerWithoutModel(
			"organic_metal_giantsword",
			() -> new ItemOrganicMetalGiantsword(ModToolTiers.ORGANIC_METAL, 3, -2.4F));

	public static final RegistryObject<Item> PEAR = registerStandardItem("pear", () -> new Item(ModFoods.PEAR));
	public static final RegistryObject<Item> PEAR_CHARGED = registerStandardItem("pear_charged",
			() -> new ItemEnergyFood(ModFoods.PEAR_CHARGED, 60, ShadowEnergyType.PLANT));
	public static final RegistryObject<Item> PLANT_POWDER = registerStandardItem("plant_powder", ModItems::plainItem);
	/**
	 * The pure essences share one constructor call and differ only in energy type.
	 * PURE_ESSENCE_REALITY is the exception: it also passes 6.
	 */
	public static final RegistryObject<Item> PURE_ESSENCE_DEPTHS = registerWithoutModel("pure_essence_depths",
			() -> new ItemPureEssence(ShadowEnergyType.DEPTHS));
	public static final RegistryObject<Item> PURE_ESSENCE_FIRE = registerWithoutModel("pure_essence_fire",
			() -> new ItemPureEssence(ShadowEnergyType.FIRE));
	public static final RegistryObject<Item> PURE_ESSENCE_ICE = registerWithoutModel("pure_essence_ice",
			() -> new ItemPureEssence(ShadowEnergyType.ICE));
	public static final RegistryObject<Item> PURE_ESSENCE_LIGHT = registerWithoutModel("pure_essence_light",
			() -> new ItemPureEssence(ShadowEnergyType.LIGHT));
	public static final RegistryObject<Item> PURE_ESSENCE_PLANT = registerWithoutModel("pure_essence_plant",
			() -> new ItemPureEssence(ShadowEnergyType.PLANT));
	public static final RegistryObject<Item> PURE_ESSENCE_REALITY = registerWithoutModel("pure_essence_reality",
			() -> new ItemPureEssence(ShadowEnergyType.REALITY, 6));
	public static final RegistryObject<Item> PURE_ESSENCE_SHADOW = registerWithoutModel("pure_essence_shadow",
			() -> new ItemPureEssence(ShadowEnergyType.SHADOW));
	public static final RegistryObject<Item> PURE_ESSENCE_UNREAL = registerWithoutModel("pure_essence_unreal",
			() -> new ItemPureEssence(ShadowEnergyType.UNREAL));

	/**
	 * The pushing eagle and pushing rod are both handheld. Only the rod takes a tier (PUSHING_ROD)
	 * and modifiers (1, -2.4F).
	 */
	public static final RegistryObject<Item> PUSHING_EAGLE = registerHandheldItem("pushing_eagle",
			ItemPushingEagle::new);
	public static final RegistryObject<Item> PUSHING_ROD = registerHandheldItem("pushing_rod",
			() -> new ItemPushingRod(ModToolTiers.PUSHING_ROD, 1, -2.4F));

	public static final RegistryObject<Item> QUARTZ_CHAIR_ITEM = registerWithoutModel("quartz_chair_item",
			() -> new ItemQuartzChair(ModBlocks.QUARTZ_CHAIR.get()));
	public static final RegistryObject<Item> QUARTZ_TABLE_ITEM = registerWithoutModel("quartz_table_item",
			() -> new ItemQuartzTable(ModBlocks.QUARTZ_TABLE.get()));
	public static final RegistryObject<Item> QUARTZ_PLATE_ITEM = registerWithoutModel("quartz_plate_item",
			() -> new ItemQuartzPlate(ModBlocks.QUARTZ_PLATE.get()));

	public static final RegistryObject<Item> RAW_ENERGY_INGOT = registerStandardItem("raw_energy_ingot",
			ModItems::plainItem);
	public static final RegistryObject<Item> REALITY_CRYSTAL = registerStandardItem("reality_crystal",
			ItemRealityCrystal::new);
	public static final RegistryObject<Item> REALITY_SHARD = registerStandardItem("reality_shard",
			ItemRealityShard::new);
	public static final RegistryObject<Item> REFLECTIVE_CONSTANT = registerHandheldItem("reflective_constant",
			ItemReflectiveConstant::new);
	public static final RegistryObject<Item> REFLECTIVE_ESSENCE = registerStandardItem("reflective_essence",
			ModItems::plainItem);

	/**
	 * ItemKnowledgeDescription takes an int: 5 here and 3 for SEMI_REAL_BONE. Both join STANDARD.
	 */
	public static final RegistryObject<Item> REVERSAL_CORE = registerStandardItem("reversal_core",
			() -> new ItemKnowledgeDescription(5));

	/**
	 * The wings and rings use no-arg constructors and go into STANDARD like the other curio items.
	 */
	public static final RegistryObject<Item> WINGS_FLIGHT = registerStandardItem("wings_flight", ItemFlightWings::new);
	public static final RegistryObject<Item> RING_LOOTING = registerStandardItem("ring_looting", ItemLootingRing::new);
	public static final RegistryObject<Item> RING_SATURATION = registerStandardItem("ring_saturation",
			ItemSaturationRing::new);

	/**
	 * RITUAL_STONE reuses ItemStaticEnergy with 5 and the DEPTHS type. The other static energy
	 * items are FROZEN_SOUL (10, ICE), UNREAL_ENERGY (20, UNREAL) and the charged energy items.
	 */
	public static final RegistryObject<Item> RITUAL_STONE = registerStandardItem("ritual_stone",
			() -> new ItemStaticEnergy(5, ShadowEnergyType.DEPTHS));

	/**
	 * A plain vanilla BlockItem with default Properties. It joins no list, like TOWER_DOOR,
	 * TOWER_DOOR_TEMPORARY and UNREAL_POWER_SOURCE.
	 */
	public static final RegistryObject<Item> PORTAL_FRAME_BRIDGE = registerWithoutModel("portal_frame_bridge",
			() -> new BlockItem(ModBlocks.PORTAL_FRAME_BRIDGE.get(), new Item.Properties()));

	public static final RegistryObject<Item> ROBUST_SCALE_FIRE = registerStandardItem("robust_scale_fire",
			ModItems::plainItem);
	public static final RegistryObject<Item> ROBUST_SCALE_ICE = registerStandardItem("robust_scale_ice",
			ModItems::plainItem);
	/**
	 * The entry named rune_clearance is built from ItemAbilitiesRune. Each other rune has a class
	 * whose name matches its entry.
	 */
	public static final RegistryObject<Item> RUNE_CLEARANCE = registerStandardItem("rune_clearance",
			ItemAbilitiesRune::new);
	public static final RegistryObject<Item> RUNE_FIRE_RESISTANCE = registerStandardItem("rune_fire_resistance",
			ItemFireResistanceRune::new);
	public static final RegistryObject<Item> RUNE_FREEZE = registerStandardItem("rune_freeze", ItemFreezingRune::new);
	public static final RegistryObject<Item> RUNE_GLOW = registerStandardItem("rune_glow", ItemGlowingRune::new);
	public static final RegistryObject<Item> RUNE_HEAL = registerStandardItem("rune_heal", ItemHealingRune::new);
	public static final RegistryObject<Item> RUNE_INFESTED = registerStandardItem("rune_infested",
			ItemInfestedRune::new);
	public static final RegistryObject<Item> RUNE_METEOR = registerStandardItem("rune_meteor", ItemMeteorRune::new);
	public static final RegistryObject<Item> RUNE_NIGHT_VISION = registerStandardItem("rune_night_vision",
			ItemNightVisionRune::new);
	public static final RegistryObject<Item> RUNE_PLANT = registerStandardItem("rune_plant", ItemPlantRune::new);
	public static final RegistryObject<Item> RUNE_SLOWDOWN = registerStandardItem("rune_slowdown",
			ItemSlowDownRune::new);
	public static final RegistryObject<Item> RUNE_PUSH = registerStandardItem("rune_push", ItemPushingRune::new);
	public static final RegistryObject<Item> RUNE_REFLECTION = registerStandardItem("rune_reflection",
			ItemReflectionRune::new);
	public static final RegistryObject<Item> RUNE_SHADOW_BLOCKS = registerStandardItem("rune_shadow_blocks",
			ItemShadowBlocksRune::new);
	public static final RegistryObject<Item> RUNE_TELEPORT = registerStandardItem("rune_teleport",
			ItemTeleportingRune::new);
	public static final RegistryObject<Item> RUNE_TELEPORT_PLAYER = registerStandardItem("rune_teleport_player",
			ItemTeleportingRunePlayer::new);

	public static final RegistryObject<Item> SCALE_BOOTS = registerStandardItem("scale_boots",
			() -> new ItemArmorScale(ModArmorMaterials.SCALE, ArmorItem.Type.BOOTS));
	public static final RegistryObject<Item> SCALE_CHESTPLATE = registerStandardItem("scale_chestplate",
			() -> new ItemArmorScale(ModArmorMaterials.SCALE, ArmorItem.Type.CHESTPLATE));
	public static final RegistryObject<Item> SCALE_HELMET = registerStandardItem("scale_helmet",
			() -> new ItemArmorScale(ModArmorMaterials.SCALE, ArmorItem.Type.HELMET));
	public static final RegistryObject<Item> SCALE_INGOT = registerStandardItem("scale_ingot", ModItems::plainItem);
	public static final RegistryObject<Item> SCALE_LEGGINGS = registerStandardItem("scale_leggings",
			() -> new ItemArmorScale(ModArmorMaterials.SCALE, ArmorItem.Type.LEGGINGS));
	/**
	 * The scale shield uses the same shield class as ENERGY_SHIELD, with 1260 and the
	 * ModItemTags.SCALE_INGOTS tag in place of 980 and FULL_ENERGY_INGOTS.
	 */
	public static final RegistryObject<Item> SCALE_SHIELD = registerWithoutModel("scale_shield",
			() -> new ItemCustomShield(1260, ModItemTags.SCALE_INGOTS));

	/**
	 * Every scepter and scepter upgrade is registered without a list. Most upgrades get a separate
	 * *_UPGRADE tier, but the clearance and fire upgrades reuse their base scepter's tier, so
	 * editing CLEARANCE_SCEPTER or LAVA_SCEPTER changes both items.
	 */
	public static final RegistryObject<Item> SCEPTER_CLEARANCE = registerWithoutModel("scepter_clearance",
			() -> new ItemScepterClearance(ModToolTiers.CLEARANCE_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_CLEARANCE_UPGRADE = registerWithoutModel(
			"scepter_clearance_upgrade", () -> new ItemScepterClearanceUpgrade(ModToolTiers.CLEARANCE_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_DESTRUCTION = registerWithoutModel("scepter_destruction",
			() -> new ItemScepterDestruction(ModToolTiers.DESTRUCTION_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_DESTRUCTION_UPGRADE = registerWithoutModel(
			"scepter_destruction_upgrade",
			() -> new ItemScepterDestructionUpgrade(ModToolTiers.DESTRUCTION_SCEPTER_UPGRADE));
	public static final RegistryObject<Item> SCEPTER_ELEMENTS = registerWithoutModel("scepter_elements",
			() -> new ItemScepterElements(ModToolTiers.ELEMENTARY_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_FALL = registerWithoutModel("scepter_fall",
			() -> new ItemScepterFalling(ModToolTiers.FALLING_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_FIRE = registerWithoutModel("scepter_fire",
			() -> new ItemScepterFire(ModToolTiers.LAVA_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_FIRE_UPGRADE = registerWithoutModel("scepter_fire_upgrade",
			() -> new ItemScepterFireUpgrade(ModToolTiers.LAVA_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_GRAVITY_ICE = registerWithoutModel("scepter_gravity_ice",
			() -> new ItemScepterGravityIce(ModToolTiers.GRAVITY_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_ICE = registerWithoutModel("scepter_ice",
			() -> new ItemScepterIce(ModToolTiers.ICE_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_ICE_BOSS = registerWithoutModel("scepter_ice_boss",
			() -> new ItemScepterIceBoss(ModToolTiers.ICE_BOSS_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_ICE_UPGRADE = registerWithoutModel("scepter_ice_upgrade",
			() -> new ItemScepterIceUpgrade(ModToolTiers.ICE_SCEPTER_UPGRADE));
	public static final RegistryObject<Item> SCEPTER_INFESTED = registerWithoutModel("scepter_infested",
			() -> new ItemScepterInfested(ModToolTiers.INFESTED_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_INFESTED_UPGRADE = registerWithoutModel(
			"scepter_infested_upgrade", () -> new ItemScepterInfestedUpgrade(ModToolTiers.INFESTED_SCEPTER_UPGRADE));
	public static final RegistryObject<Item> SCEPTER_MAGE = registerWithoutModel("scepter_mage",
			() -> new ItemScepterMage(ModToolTiers.MAGE_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_SHADOW = registerWithoutModel("scepter_shadow",
			() -> new ItemScepterShadow(ModToolTiers.SHADOW_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_UNREAL = registerWithoutModel("scepter_unreal",
			() -> new ItemScepterUnreal(ModToolTiers.UNREAL_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_UNREAL_DEPTHS = registerWithoutModel("scepter_unreal_depths",
			() -> new ItemScepterUnrealDepths(ModToolTiers.UNREAL_DEPTHS_SCEPTER));
	public static final RegistryObject<Item> SCEPTER_UNREAL_UPGRADE = registerWithoutModel("scepter_unreal_upgrade",
			() -> new ItemScepterUnrealUpgrade(ModToolTiers.UNREAL_SCEPTER_UPGRADE));
	/**
	 * The four scepter smithing templates join STANDARD, unlike the scepters they relate to.
	 */
	public static final RegistryObject<Item> SCEPTER_UPGRADE_ENERGY = registerStandardItem("scepter_upgrade_energy",
			ItemEnergyScepterSmithingTemplate::new);
	public static final RegistryObject<Item> SCEPTER_UPGRADE_ICE = registerStandardItem("scepter_upgrade_ice",
			ItemIceScepterSmithingTemplate::new);
	public static final RegistryObject<Item> SCEPTER_UPGRADE_SHADOW = registerStandardItem("scepter_upgrade_shadow",
			ItemShadowScepterSmithingTemplate::new);
	public static final RegistryObject<Item> SCEPTER_UPGRADE_UNREAL = registerStandardItem("scepter_upgrade_unreal",
			ItemUnrealScepterSmithingTemplate::new);
	public static final RegistryObject<Item> SCEPTER_VANISHING = registerWithoutModel("scepter_vanishing",
			() -> new ItemScepterVanishing(ModToolTiers.VANISHING_SCEPTER));
	public static final RegistryObject<Item> SEMI_REAL_BONE = registerStandardItem("semi_real_bone",
			() -> new ItemKnowledgeDescription(3));
	public static final RegistryObject<Item> SHADOW_AXE = registerHandheldItem("shadow_axe",
			() -> new ItemShadowAxe(ModToolTiers.SHADOW_METAL, 5.0F, -3.1F));
	public static final RegistryObject<Item> SHADOW_BOOSTER = registerStandardItem("shadow_booster",
			() -> new Item(ModFoods.SHADOW_BOOSTER));
	public static final RegistryObject<Item> SHADOW_BOOTS = registerStandardItem("shadow_boots",
			() -> new ItemArmorShadow(ModArmorMaterials.SHADOW, ArmorItem.Type.BOOTS));
	public static final RegistryObject<Item> SHADOW_BRICK_INGOT = registerStandardItem("shadow_brick_ingot",
			ModItems::plainItem);
	public static final RegistryObject<Item> SHADOW_CHESTPLATE = registerStandardItem("shadow_chestplate",
			() -> new ItemArmorShadow(ModArmorMaterials.SHADOW, ArmorItem.Type.CHESTPLATE));

	public static final RegistryObject<Item> SHADOW_FRAGMENT_BURNED = registerStandardItem("shadow_fragment_burned",
			() -> new Item(new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> SHADOW_FRAGMENT_COOLED = registerStandardItem("shadow_fragment_cooled",
			ModItems::plainItem);
	public static final RegistryObject<Item> SHADOW_FRUIT = registerStandardItem("shadow_fruit", ItemShadowFruit::new);
	public static final RegistryObject<Item> SHADOW_CACTUS_FRUIT = registerStandardItem("shadow_cactus_fruit",
			() -> new ItemCactusFruit(ModBlocks.SHADOW_CACTUS_FRUIT.get()));
	public static final RegistryObject<Item> SHADOW_FRUIT_SEEDS = registerStandardItem("shadow_fruit_seeds",
			() -> new ItemSeedsNightly(ModBlocks.SHADOW_FRUIT_PLANT.get()));
	public static final RegistryObject<Item> SHADOW_GREATSWORD = registerHandheldItem("shadow_greatsword",
			() -> new ItemShadowGreatsword(ModToolTiers.SHADOW_METAL, 2, -2.4F));
	public static final RegistryObject<Item> SHADOW_HELMET = registerStandardItem("shadow_helmet",
			() -> new ItemArmorShadow(ModArmorMaterials.SHADOW, ArmorItem.Type.HELMET));
	/**
	 * ItemShadowHoe takes an int damage modifier of -5, the lowest of the hoes here. The others
	 * use -4 (energy, unreal), -2 (dark organic, ice) and -1 (organic).
	 */
	public static final RegistryObject<Item> SHADOW_HOE = registerHandheldItem("shadow_hoe",
			() -> new ItemShadowHoe(ModToolTiers.SHADOW_METAL, -5, -2.0F));
	public static final RegistryObject<Item> SHADOW_LAVA_BUCKET = registerStandardItem("shadow_lava_bucket",
			() -> new BucketItem(ModFluids.SOURCE_SHADOW_LAVA,
					new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
	public static final RegistryObject<Item> SHADOW_LEGGINGS = registerStandardItem("shadow_leggings",
			() -> new ItemArmorShadow(ModArmorMaterials.SHADOW, ArmorItem.Type.LEGGINGS));
	/**
	 * SHADOW_PEARL uses the four-argument ItemEnergyFood form with the SHADOW type.
	 * SUSPICIOUS_COOKIE and the flowers use that form with PLANT.
	 */
	public static final RegistryObject<Item> SHADOW_PEARL = registerStandardItem("shadow_pearl",
			() -> new ItemEnergyFood(2, 0.2F, 40, ShadowEnergyType.SHADOW));
	public static final RegistryObject<Item> SHADOW_PICKAXE = registerHandheldItem("shadow_pickaxe",
			() -> new ItemShadowPickaxe(ModToolTiers.SHADOW_METAL, 1, -2.8F));
	public static final RegistryObject<Item> SHADOW_POWDER = registerStandardItem("shadow_powder", ModItems::plainItem);

	public static final RegistryObject<Item> SHADOW_SHOVEL = registerHandheldItem("shadow_shovel",
			() -> new ItemShadowShovel(ModToolTiers.SHADOW_METAL, 1.5F, -3.0F));

	public static final RegistryObject<Item> SHADOW_SWORD = registerHandheldItem("shadow_sword",
			() -> new ItemShadowSword(ModToolTiers.SHADOW_METAL, 2, -2.4F));

	public static final RegistryObject<Item> SHIELD_ESSENCE = registerWithoutModel("shield_essence",
			() -> new ItemShieldEssence(100, 0x554B5D, 0x54957B));

	public static final RegistryObject<Item> SOLID_HANDLE = registerStandardItem("solid_handle", ModItems::plainItem);

	/**
	 * The soul container and its two projectile variants each have their own no-arg class, and all
	 * three go into STANDARD.
	 */
	public static final RegistryObject<Item> SOUL_CONTAINER = registerStandardItem("soul_container",
			ItemSoulContainer::new);
	public static final RegistryObject<Item> SOUL_CONTAINER_PROJECTILE = registerStandardItem(
			"soul_container_projectile", ItemSoulContainerProjectile::new);
	public static final RegistryObject<Item> SOUL_CONTAINER_UNREAL_PROJECTILE = registerStandardItem(
			"soul_container_unreal_projectile", ItemSoulContainerUnrealProjectile::new);
	public static final RegistryObject<Item> SPELL_BOOK = registerStandardItem("spell_book", ItemSpellBook::new);
	public static final RegistryObject<Item> STABLE_ICE_METAL_INGOT = registerStandardItem("stable_ice_metal_ingot",
			ModItems::plainItem);
	public static final RegistryObject<Item> STATUE_BAT_ITEM = registerWithoutModel("statue_bat_item",
			() -> new ItemStatueBat(ModBlocks.STATUE_BAT.get()));
	public static final RegistryObject<Item> STATUE_DEPTHS_BOSS_ITEM = registerWithoutModel("statue_depths_boss_item",
			() -> new ItemStatueDepthsBoss(ModBlocks.STATUE_DEPTHS_BOSS.get()));
	public static final RegistryObject<Item> STATUE_REFLECTION_ITEM = registerWithoutModel("statue_reflection_item",
			() -> new ItemStatueReflection(ModBlocks.STATUE_REFLECTION.get()));

	public static final RegistryObject<Item> SUSPICIOUS_COOKIE = registerStandardItem("suspicious_cookie",
			() -> new ItemEnergyFood(2, 0.3F, 4, ShadowEnergyType.PLANT));

	public static final RegistryObject<Item> TELEPORTING_ESSENCE = registerStandardItem("teleporting_essence",
			ItemTeleportingEssence::new);

	/**
	 * The two tower door items wrap different blocks, TOWER_DOOR and TOWER_DOOR_TEMPORARY. Both
	 * are resolved lazily inside their suppliers.
	 */
	public static final RegistryObject<Item> TOWER_DOOR = registerWithoutModel("tower_door",
			() -> new BlockItem(ModBlocks.TOWER_DOOR.get(), new Item.Properties()));
	public static final RegistryObject<Item> TOWER_DOOR_TEMPORARY = registerWithoutModel("tower_door_temporary",
			() -> new BlockItem(ModBlocks.TOWER_DOOR_TEMPORARY.get(), new Item.Properties()));

	/**
	 * Each tracker has its own no-arg class and joins STANDARD. BLANK_TRACKER is a plain item.
	 */
	public static final RegistryObject<Item> TRACKER_DEPTHS_PORTAL = registerStandardItem("tracker_depths_portal",
			ItemTrackerDepthsPortal::new);
	public static final RegistryObject<Item> TRACKER_ETERNAL_REFLECTION = registerStandardItem(
			"tracker_eternal_reflection", ItemTrackerEternalReflection::new);
	public static final RegistryObject<Item> TRACKER_FADED = registerStandardItem("tracker_faded",
			ItemTrackerFaded::new);
	public static final RegistryObject<Item> TRACKER_ICE_BOSS = registerStandardItem("tracker_ice_boss",
			ItemTrackerIceBoss::new);
	public static final RegistryObject<Item> TRACKER_MAGE_BOSS = registerStandardItem("tracker_mage_boss",
			ItemTrackerMageBoss::new);
	public static final RegistryObject<Item> TRACKER_REAL_SHADOW = registerStandardItem("tracker_real_shadow",
			ItemTrackerRealShadow::new);
	public static final RegistryObject<Item> TRACKER_UNREAL_MAGE = registerStandardItem("tracker_unreal_mage",
			ItemTrackerUnrealMage::new);

	public static final RegistryObject<Item> TRACKER_UNREAL_VILLAGE = registerStandardItem("tracker_unreal_village",
			ItemTrackerUnrealVillage::new);

	public static final RegistryObject<Item> UNREAL_AXE = registerHandheldItem("unreal_axe",
			() -> new ItemUnrealAxe(ModToolTiers.UNREAL_METAL, 5.0F, -3.0F));

	/**
	 * The curse sword has its own UNREAL_CURSE tier and a slower -3.0F modifier than the -2.2F
	 * used by UNREAL_SWORD and UNREAL_GREATSWORD.
	 */
	public static final RegistryObject<Item> UNREAL_CURSE_SWORD = registerHandheldItem("unreal_curse_sword",
			() -> new ItemUnrealCurseSword(ModToolTiers.UNREAL_CURSE, 2, -3.0F));
	public static final RegistryObject<Item> UNREAL_ENERGY = registerStandardItem("unreal_energy",
			() -> new ItemStaticEnergy(20, ShadowEnergyType.UNREAL));
	public static final RegistryObject<Item> UNREAL_ENERGY_ARMOR_UPGRADE = registerStandardItem(
			"unreal_energy_armor_upgrade", ItemUnrealEnergySmithingTemplate::new);
	public static final RegistryObject<Item> UNREAL_ENERGY_BOOTS = registerStandardItem("unreal_energy_boots",
			() -> new ItemArmorUnrealEnergy(ModArmorMaterials.UNREAL_ENERGY, ArmorItem.Type.BOOTS));
	public static final RegistryObject<Item> UNREAL_ENERGY_CHESTPLATE = registerStandardItem("unreal_energy_chestplate",
			() -> new ItemArmorUnrealEnergy(ModArmorMaterials.UNREAL_ENERGY, ArmorItem.Type.CHESTPLATE));

	public static final RegistryObject<Item> UNREAL_ENERGY_HELMET = registerStandardItem("unreal_energy_helmet",
			() -> new ItemArmorUnrealEnergy(ModArmorMaterials.UNREAL_ENERGY, ArmorItem.Type.HELMET));
	/**
	 * rareItem produces a plain Item with only a rarity set. The unreal energy, scale and shadow
	 * ingots use Rarity.RARE, and UNREALITY_CORE uses Rarity.EPIC.
	 */
	public static final RegistryObject<Item> UNREAL_ENERGY_INGOT = registerStandardItem("unreal_energy_ingot",
			() -> rareItem(Rarity.RARE));
	public static final RegistryObject<Item> UNREAL_ENERGY_LEGGINGS = registerStandardItem("unreal_energy_leggings",
			() -> new ItemArmorUnrealEnergy(ModArmorMaterials.UNREAL_ENERGY, ArmorItem.Type.LEGGINGS));
	public static final RegistryObject<Item> UNREAL_FLESH = registerStandardItem("unreal_flesh",
			() -> new Item(ModFoods.UNREAL_FLESH));
	public static final RegistryObject<Item> UNREAL_FLESH_CHARGED = registerStandardItem("unreal_flesh_charged",
			() -> new ItemEnergyFood(ModFoods.UNREAL_FLESH_CHARGED, 50, ShadowEnergyType.UNREAL));
	public static final RegistryObject<Item> UNREAL_FRAGMENT_FIRE = registerStandardItem("unreal_fragment_fire",
			ItemUnrealFragment::new);
	public static final RegistryObject<Item> UNREAL_FRAGMENT_GOLD = registerStandardItem("unreal_fragment_gold",
			ItemUnrealFragment::new);
	public static final RegistryObject<Item> UNREAL_FRAGMENT_ICE = registerStandardItem("unreal_fragment_ice",
			ItemUnrealFragment::new);
	/**
	 * Only the infested fragment passes true to ItemUnrealFragment. The fire, gold, ice and shadow
	 * fragments use the no-arg constructor.
	 */
	public static final RegistryObject<Item> UNREAL_FRAGMENT_INFESTED = registerStandardItem(
			"unreal_fragment_infested", () -> new ItemUnrealFragment(true));
	public static final RegistryObject<Item> UNREAL_FRAGMENT_SHADOW = registerStandardItem("unreal_fragment_shadow",
			ItemUnrealFragment::new);
	public static final RegistryObject<Item> UNREAL_GOLD_INGOT = registerStandardItem("unreal_gold_ingot",
			ModItems::plainItem);
	public static final RegistryObject<Item> UNREAL_GREATSWORD = registerHandheldItem("unreal_greatsword",
			() -> new ItemUnrealGreatsword(ModToolTiers.UNREAL_METAL, 2, -2.2F));
	public static final RegistryObject<Item> UNREAL_HOE = registerHandheldItem("unreal_hoe",
			() -> new HoeItem(ModToolTiers.UNREAL_METAL, -4, -1.8F, new Item.Properties()));
	public static final RegistryObject<Item> UNREAL_METAL_INGOT = registerStandardItem("unreal_metal_ingot",
			ModItems::plainItem);
	public static final RegistryObject<Item> UNREAL_METAL_NUGGET = registerStandardItem("unreal_metal_nugget",
			ModItems::plainItem);
	public static final RegistryObject<Item> UNREAL_MULTI_TOOL = registerHandheldItem("unreal_multi_tool",
			() -> new ItemUnrealMultiTool(ModToolTiers.UNREAL_METAL, 2, -2.2F));
	public static final RegistryObject<Item> UNREAL_PICKAXE = registerHandheldItem("unreal_pickaxe",
			() -> new ItemUnrealPickaxe(ModToolTiers.UNREAL_METAL, 1, -2.6F));
	public static final RegistryObject<Item> UNREAL_POWER_SOURCE = registerWithoutModel("unreal_power_source",
			() -> new BlockItem(ModBlocks.UNREAL_POWER_SOURCE.get(), new Item.Properties()));
	public static final RegistryObject<Item> UNREAL_SCALE_ARMOR_UPGRADE = registerStandardItem(
			"unreal_scale_armor_upgrade", ItemUnrealScaleSmithingTemplate::new);
	public static final RegistryObject<Item> UNREAL_SCALE_BOOTS = registerStandardItem("unreal_scale_boots",
			() -> new ItemArmorUnrealScale(ModArmorMaterials.UNREAL_SCALE, ArmorItem.Type.BOOTS));
	public static final RegistryObject<Item> UNREAL_SCALE_CHESTPLATE = registerStandardItem("unreal_scale_chestplate",
			() -> new ItemArmorUnrealScale(ModArmorMaterials.UNREAL_SCALE, ArmorItem.Type.CHESTPLATE));

	public static final RegistryObject<Item> UNREAL_SCALE_HELMET = registerStandardItem("unreal_scale_helmet",
			() -> new ItemArmorUnrealScale(ModArmorMaterials.UNREAL_SCALE, ArmorItem.Type.HELMET));
	public static final RegistryObject<Item> UNREAL_SCALE_INGOT = registerStandardItem("unreal_scale_ingot",
			() -> rareItem(Rarity.RARE));
	public static final RegistryObject<Item> UNREAL_SCALE_LEGGINGS = registerStandardItem("unreal_scale_leggings",
			() -> new ItemArmorUnrealScale(ModArmorMaterials.UNREAL_SCALE, ArmorItem.Type.LEGGINGS));
	/**
	 * The unreal scale shield has its own class, unlike the energy and scale shields. It takes
	 * 12160 and the ModItemTags.UNREAL_METAL_INGOTS tag.
	 */
	public static final RegistryObject<Item> UNREAL_SCALE_SHIELD = registerWithoutModel("unreal_scale_shield",
			() -> new ItemUnrealScaleShield(12160, ModItemTags.UNREAL_METAL_INGOTS));
	public static final RegistryObject<Item> UNREAL_SHADOW_ARMOR_UPGRADE = registerStandardItem(
			"unreal_shadow_armor_upgrade", ItemUnrealShadowSmithingTemplate::new);

	public static final RegistryObject<Item> UNREAL_SHADOW_BOOTS = registerStandardItem("unreal_shadow_boots",
			() -> new ItemArmorUnrealShadow(ModArmorMaterials.UNREAL_SHADOW, ArmorItem.Type.BOOTS));
	/**
	 * The chestplate alone uses ItemArmorUnrealShadowMain. The boots, helmet and leggings use
	 * ItemArmorUnrealShadow, and all four share the UNREAL_SHADOW material.
	 */
	public static final RegistryObject<Item> UNREAL_SHADOW_CHESTPLATE = registerStandardItem("unreal_shadow_chestplate",
			() -> new ItemArmorUnrealShadowMain(ModArmorMaterials.UNREAL_SHADOW, ArmorItem.Type.CHESTPLATE));
	public static final RegistryObject<Item> UNREAL_SHADOW_HELMET = registerStandardItem("unreal_shadow_helmet",
			() -> new ItemArmorUnrealShadow(ModArmorMaterials.UNREAL_SHADOW, ArmorItem.Type.HELMET));
	public static final RegistryObject<Item> UNREAL_SHADOW_INGOT = registerStandardItem("unreal_shadow_ingot",
			() -> rareItem(Rarity.RARE));
	public static final RegistryObject<Item> UNREAL_SHADOW_LEGGINGS = registerStandardItem("unreal_shadow_leggings",
			() -> new ItemArmorUnrealShadow(ModArmorMaterials.UNREAL_SHADOW, ArmorItem.Type.LEGGINGS));

	public static final RegistryObject<Item> UNREAL_SHARD = registerStandardItem("unreal_shard", ModItems::plainItem);
	public static final RegistryObject<Item> UNREAL_SHARD_INGOT = registerStandardItem("unreal_shard_ingot",
			ModItems::plainItem);

	public static final RegistryObject<Item> UNREAL_SHOVEL = registerHandheldItem("unreal_shovel",
			() -> new ItemUnrealShovel(ModToolTiers.UNREAL_METAL, 1.5F, -2.8F));

	public static final RegistryObject<Item> UNREAL_SWORD = registerHandheldItem("unreal_sword",
			() -> new ItemUnrealSword(ModToolTiers.UNREAL_METAL, 2, -2.2F));

	/**
	 * The unreality core is a plain rare item, yet it goes into HANDHELD rather than STANDARD.
	 * Moving it between helpers changes which list holds it.
	 */
	public static final RegistryObject<Item> UNREALITY_CORE = registerHandheldItem("unreality_core",
			() -> rareItem(Rarity.EPIC));

	// -------------------------------------------------------------------------
	// Registration

	public static void init(IEventBus modEventBus) {
		// This binds the DeferredRegister to the mod bus so the queued suppliers run when Forge
		// fires its registration event. Forge refuses to bind one DeferredRegister to a bus more
		// than once, so init must run a single time.
		ITEMS.register(modEventBus);
	}

	/**
	 * This queues the supplier and records the returned handle in STANDARD. The handle's get()
	 * only works after registration has happened. The handle is typed as RegistryObject<Item>, so
	 * callers that need the concrete subclass must cast.
	 */
	public static RegistryObject<Item> registerStandardItem(String name, Supplier<? extends Item> sup) {
		RegistryObject<Item> item = ITEMS.register(name, sup);
		// The entry is appended after ITEMS.register returns. If register throws, for example on a
		// duplicate name, nothing is added to the list.
		STANDARD.add(item);
		return item;
	}

	/**
	 * This works the same way as registerStandardItem, except the handle goes into HANDHELD. Which
	 * list an item lands in depends only on which helper its field calls, not on its class.
	 */
	public static RegistryObject<Item> registerHandheldItem(String name, Supplier<? extends Item> sup) {
		RegistryObject<Item> item = ITEMS.register(name, sup);
		HANDHELD.add(item);
		return item;
	}

	/**
	 * This only queues the entry with the registry and keeps it out of all three lists. Code that
	 * walks the lists never sees these items.
	 */
	public static RegistryObject<Item> registerWithoutModel(String name, Supplier<? extends Item> sup) {
		return ITEMS.register(name, sup);
	}

	/**
	 * The bound T extends Mob makes the compiler accept only entity types of mobs. The
	 * RegistryObject is passed on unresolved, so the entity type does not need to exist when this
	 * method runs.
	 */
	public static <T extends Mob> RegistryObject<ForgeSpawnEggItem> registerSpawnEgg(String name,
			RegistryObject<EntityType<T>> entityType, int background, int highlight) {
		// ForgeSpawnEggItem receives the RegistryObject as a supplier and the two colour ints in
		// background-then-highlight order. Swapping the int arguments at a call site swaps the
		// egg's colours.
		Supplier<ForgeSpawnEggItem> sup = () -> new ForgeSpawnEggItem(entityType, background, highlight,
				new Item.Properties());
		// The handle keeps the ForgeSpawnEggItem type, which is why SPAWN_EGGS can hold it without
		// casting.
		RegistryObject<ForgeSpawnEggItem> item = ITEMS.register(name, sup);
		SPAWN_EGGS.add(item);
		return item;
	}

	/**
	 * Used as a method reference for the many items with no behaviour of their own. Each call
	 * returns a new instance, so no two registry entries share one Item object.
	 */
	private static Item plainItem() {
		return new Item(new Item.Properties());
	}

	/**
	 * The rarity is passed straight into m_41497_ on fresh default Properties. No other property
	 * is set.
	 */
	private static Item rareItem(Rarity rarity) {
		return new Item(new Item.Properties().m_41497_(rarity));
	}

	// -------------------------------------------------------------------------
	// Caches

	public static List<RegistryObject<Item>> getStandardItems() {
		// This returns the live list itself, not a copy, so anything the caller adds or removes
		// changes STANDARD for every later reader. Calling it after clearCaches throws instead of
		// returning the empty list.
		assertCachePresent();
		return STANDARD;
	}

	/**
	 * Same contract as getStandardItems: it returns the live HANDHELD list and fails once the
	 * lists have been cleared.
	 */
	public static List<RegistryObject<Item>> getHandheldItems() {
		assertCachePresent();
		return HANDHELD;
	}

	/**
	 * Same contract, for the spawn-egg list. Before clearCaches it holds every egg declared at the
	 * top of the class, in declaration order.
	 */
	public static List<RegistryObject<ForgeSpawnEggItem>> getSpawnEggs() {
		assertCachePresent();
		return SPAWN_EGGS;
	}

	/**
	 * This empties only the tracking lists; the items stay registered and the RegistryObject
	 * fields keep working. It is intended to run after the last reader of the lists. Calling it
	 * again just clears empty lists and leaves the flag true.
	 */
	public static void clearCaches() {
		ShdLogger.debug("clearing item caches");
		STANDARD.clear();
		HANDHELD.clear();
		SPAWN_EGGS.clear();
		// The flag is set last, after all three lists are empty, so the getters start throwing
		// only once the lists have been emptied.
		cacheCleared = true;
	}

	private static void assertCachePresent() {
		// The guard fails loudly rather than handing back an empty list, so a caller that reads
		// too late gets an error instead of silently finding no items.
		if (cacheCleared) {
			throw new IllegalStateException("item cache was accessed after being cleared!!!");
		}
	}
}
