/*
 * Holds the single weighted pool of ice merchant trades and turns it into vanilla villager offers.
 * The constructor builds the immutable pool once and computes one weight value from it. getTrades
 * copies the pool and draws up to tradesPerVillager distinct entries, rolling each entry's input
 * counts at draw time, so each call can give different trades and prices. getAllTrades exposes
 * every entry, with its own weight, the pool-wide value and the per-villager trade count, as JEI
 * display entries.
 */
package adbreak.shadowlands.entity.entities.merchant.trades;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.integration.jei.content.IceMerchantTradeEntryJEI;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.enchantment.ModEnchantments;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BasicItemListing;

/**
 * Only one instance exists, because the constructor is private and INSTANCE is built eagerly, so
 * the item lookups in the constructor run when this class is first initialized.
 */
public class IceMerchantTrades {

	/**
	 * Shared by every caller; the pool is never changed after construction, so calls to getTrades
	 * and getAllTrades see the same pool.
	 */
	public static IceMerchantTrades INSTANCE = new IceMerchantTrades();
	
	//trades require ice ingots
	public final Item iceIngot;         //currency for most trades
	public final Item bossEssence;      //currency for the boss trades
	
	/**
	 * All trades that can be sampled, with their weights
	 */
	private final List<WeightedMerchantTradeEntry> possibleTrades;
	/**
	 * Computed once from the whole pool in the constructor and handed unchanged to every JEI
	 * entry; getTrades does not use it, since its draws work on a shrinking copy of the pool.
	 */
	private final int possibleTradesWeight;
	
	/**
	 * Number of trades each merchant offers
	 */
	private final int tradesPerVillager;
	
	/**
	 * Every field is final and assigned here, and the pool entries read iceIngot and bossEssence,
	 * so those two must be set before the list is built.
	 */
	private IceMerchantTrades() {
		iceIngot = ModItems.STABLE_ICE_METAL_INGOT.get();
		bossEssence = ModItems.BOSS_ESSENCE_ICE.get();
		
		// Upper bound on offers per villager; getTrades can return fewer when the pool runs out or
		// a draw comes back empty.
		tradesPerVillager = 4;
		
		// List.of gives an unmodifiable list that rejects null elements, so getTrades must copy it
		// before removing picks. Several entries share a result item at different prices; each is
		// a separate pool entry with its own weight.
		possibleTrades = List.of(

				//boss trades
				new WeightedMerchantTradeEntry(20, MerchantTradeEntry.secondRange(bossEssence, 1, ModItems.CHARGED_ENERGY_INGOT.get(), 1, 5, new ItemStack(ModItems.SCEPTER_UPGRADE_ENERGY.get()), 2)),
				new WeightedMerchantTradeEntry(20, MerchantTradeEntry.secondRange(bossEssence, 1, ModItems.MEDIUM_SHADOW_INGOT.get(), 1, 5, new ItemStack(ModItems.SCEPTER_UPGRADE_SHADOW.get()), 2)),
				new WeightedMerchantTradeEntry(20, MerchantTradeEntry.secondRange(bossEssence, 1, ModItems.ICE_METAL_INGOT.get(), 1, 6, new ItemStack(ModItems.SCEPTER_UPGRADE_ICE.get()), 3)),
				new WeightedMerchantTradeEntry(19, MerchantTradeEntry.secondRange(bossEssence, 1, ModItems.UNREAL_SHARD.get(), 1, 3, new ItemStack(ModItems.SCEPTER_UPGRADE_UNREAL.get()), 2)),

				//actual trades
				new WeightedMerchantTradeEntry(18, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(ModItems.CHARGED_ENERGY_INGOT.get()), 6)),
				new WeightedMerchantTradeEntry(20, MerchantTradeEntry.firstOnlyFixed(iceIngot, 2, new ItemStack(ModItems.TRACKER_ICE_BOSS.get()), 2)),
				new WeightedMerchantTradeEntry(20, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(ModItems.FROZEN_MEAT_COOKED.get(), 6), 8)),
				new WeightedMerchantTradeEntry(20, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(ModItems.REFLECTIVE_CONSTANT.get()), 4)),
				new WeightedMerchantTradeEntry(15, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(ModItems.TELEPORTING_ESSENCE.get()), 3)),
				new WeightedMerchantTradeEntry(16, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(ModItems.UNREAL_FLESH.get(), 2), 6)),
				new WeightedMerchantTradeEntry(20, MerchantTradeEntry.firstOnlyRange(iceIngot, 1, 2, new ItemStack(ModItems.ICE_CREAM_COLD.get(), 8), 10)),
				new WeightedMerchantTradeEntry(19, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(ModItems.SOLID_HANDLE.get()), 6)),
				new WeightedMerchantTradeEntry(15, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(ModBlocks.PURPLE_MUSHROOM.get(), 2), 3)),
				new WeightedMerchantTradeEntry(20, MerchantTradeEntry.firstOnlyRange(iceIngot, 1, 3, new ItemStack(ModItems.ROBUST_SCALE_ICE.get()), 5)),
				new WeightedMerchantTradeEntry(15, MerchantTradeEntry.firstOnlyRange(iceIngot, 2, 4, new ItemStack(ModBlocks.FREEZING_MACHINE.get()), 2)),
				new WeightedMerchantTradeEntry(15, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Items.f_42692_, 16), 20)),
				new WeightedMerchantTradeEntry(20, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Items.f_42616_), 10)),
				new WeightedMerchantTradeEntry(19, MerchantTradeEntry.firstOnlyFixed(iceIngot, 2, new ItemStack(Items.f_42436_), 4)),
				new WeightedMerchantTradeEntry(15, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Items.f_42518_, 2), 3)),
				new WeightedMerchantTradeEntry(15, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Items.f_42517_, 5), 5)),
				new WeightedMerchantTradeEntry(15, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Items.f_42523_), 3)),
				new WeightedMerchantTradeEntry(15, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(ModItems.FROZEN_MEAT_BURGER.get(), 4), 12)),
				new WeightedMerchantTradeEntry(15, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Blocks.f_50041_, 5), 10)),
				new WeightedMerchantTradeEntry(15, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Items.f_42617_, 3), 6)),
				new WeightedMerchantTradeEntry(16, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Items.f_42454_, 5), 5)),

				//extra trades with other materials
				new WeightedMerchantTradeEntry(10, MerchantTradeEntry.secondRange(iceIngot, 2, Items.f_42584_, 1, 2,new ItemStack(Blocks.f_50465_), 2)),
				new WeightedMerchantTradeEntry(10, MerchantTradeEntry.fixed(iceIngot, 2, ModItems.TELEPORTING_ESSENCE.get(), 1, new ItemStack(Blocks.f_50265_), 2)),
				new WeightedMerchantTradeEntry(12, MerchantTradeEntry.secondRange(iceIngot, 2, Items.f_42415_, 1, 4,new ItemStack(Blocks.f_50201_), 2)),
				new WeightedMerchantTradeEntry(10, MerchantTradeEntry.secondRange(iceIngot, 2, Items.f_42415_, 2, 6,new ItemStack(Items.f_42653_), 2)),
				new WeightedMerchantTradeEntry(8, MerchantTradeEntry.secondRange(iceIngot, 4, ModItems.PURE_ESSENCE_ICE.get(), 1, 3,new ItemStack(ModItems.COOLING_TOOL.get()), 5)),
				new WeightedMerchantTradeEntry(8, MerchantTradeEntry.secondRange(iceIngot, 5, ModItems.MEDIUM_SHADOW_INGOT.get(), 1, 3,new ItemStack(ModItems.SPELL_BOOK.get()), 3)),
				new WeightedMerchantTradeEntry(6, MerchantTradeEntry.fixed(ModItems.EXPERIENCE_SHARD.get(), 1, Items.f_42590_, 1, new ItemStack(Items.f_42612_), 12)),
				new WeightedMerchantTradeEntry(6, MerchantTradeEntry.secondRange(iceIngot, 2, ModItems.CHARGED_ENERGY_NUGGET.get(), 2, 4, new ItemStack(Items.f_151049_, 4), 12)),
				new WeightedMerchantTradeEntry(6, MerchantTradeEntry.secondRange(iceIngot, 4, ModItems.REFLECTIVE_ESSENCE.get(), 1, 3,new ItemStack(Items.f_42714_, 4), 12)),
				new WeightedMerchantTradeEntry(6, MerchantTradeEntry.secondRange(Blocks.f_220857_.m_5456_(), 1, iceIngot, 1, 3,new ItemStack(ModBlocks.INFESTED_SAND.get(), 16), 4)),
				new WeightedMerchantTradeEntry(6, MerchantTradeEntry.fixed(iceIngot, 8, Items.f_42517_, 1, ModEnchantments.getEnchantedBook(ModEnchantments.REALITY_INFUSION.get(), 1), 2)),
				new WeightedMerchantTradeEntry(7, MerchantTradeEntry.fixed(iceIngot, 3, Items.f_42517_, 1, ModEnchantments.getEnchantedBook(ModEnchantments.SHADOW_ENERGY_STORAGE.get(), 1), 3)),
				new WeightedMerchantTradeEntry(7, MerchantTradeEntry.fixed(iceIngot, 2, Items.f_42517_, 1, ModEnchantments.getEnchantedBook(ModEnchantments.SHADOW_ENERGY_INFUSION.get(), 1), 3)),
				new WeightedMerchantTradeEntry(10, MerchantTradeEntry.fixed(iceIngot, 6, ModItems.ESSENCE_BOTTLE_EMPTY.get(), 1, new ItemStack(ModItems.ENRICHED_SHADOW_ESSENCE.get()), 3)),
				new WeightedMerchantTradeEntry(10, MerchantTradeEntry.firstOnlyFixed(iceIngot, 2, new ItemStack(ModItems.ICE_SPIDER_TOOTH.get()), 4)),
				new WeightedMerchantTradeEntry(10, MerchantTradeEntry.firstOnlyFixed(iceIngot, 2, new ItemStack(ModItems.EXPERIENCE_SHARD.get()), 6)),
				new WeightedMerchantTradeEntry(9, MerchantTradeEntry.secondRange(iceIngot, 2, ModItems.DARK_ORGANIC_METAL_INGOT.get(), 1, 2, new ItemStack(ModItems.NIGHT_VISION_GLASSES.get()), 1)),
				new WeightedMerchantTradeEntry(8, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(ModItems.NIGHT_FLOWER.get(), 2), 1)),
				new WeightedMerchantTradeEntry(9, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Blocks.f_50033_, 2), 7)),
				new WeightedMerchantTradeEntry(10, MerchantTradeEntry.firstOnlyFixed(iceIngot, 2, new ItemStack(Items.f_42545_), 6)),
				new WeightedMerchantTradeEntry(11, MerchantTradeEntry.firstOnlyFixed(iceIngot, 2, new ItemStack(Items.f_42450_), 4)),
				new WeightedMerchantTradeEntry(10, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Items.f_42447_), 5)),
				new WeightedMerchantTradeEntry(11, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Items.f_42588_, 4), 8)),
				new WeightedMerchantTradeEntry(7, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Items.f_42649_, 2), 6)),
				new WeightedMerchantTradeEntry(7, MerchantTradeEntry.firstOnlyFixed(iceIngot, 1, new ItemStack(Blocks.f_50077_), 4)),
				new WeightedMerchantTradeEntry(7, MerchantTradeEntry.firstOnlyFixed(iceIngot, 2, new ItemStack(Blocks.f_50534_, 16), 12)),

				//rare trades with modded materials
				//UNCOMMON
				new WeightedMerchantTradeEntry(3, MerchantTradeEntry.fixed(ModItems.SHADOW_CACTUS_FRUIT.get(), 1, iceIngot, 1, new ItemStack(ModItems.SHADOW_BOOSTER.get(), 2), 8)),
				new WeightedMerchantTradeEntry(3, MerchantTradeEntry.secondRange(iceIngot, 2, ModItems.UNREAL_ENERGY.get(), 4, 8,new ItemStack(ModItems.UNREAL_METAL_NUGGET.get()), 2)),
				new WeightedMerchantTradeEntry(3, MerchantTradeEntry.secondRange(iceIngot, 2, ModItems.REFLECTIVE_ESSENCE.get(), 1, 3,new ItemStack(ModItems.KEY_SHADOWLANDS.get()), 3)),
				new WeightedMerchantTradeEntry(2, MerchantTradeEntry.fixed(iceIngot, 1, ModItems.UNREAL_FRAGMENT_ICE.get(), 1, new ItemStack(ModItems.CHARGED_UNREAL_POWDER.get(), 8), 4)),
				//RARE
				new WeightedMerchantTradeEntry(1, MerchantTradeEntry.secondRange(iceIngot, 16, Items.f_42679_, 1, 3,new ItemStack(Items.f_42686_), 2)),
				new WeightedMerchantTradeEntry(1, MerchantTradeEntry.secondRange(iceIngot, 16, ModItems.BOSS_ESSENCE_FADED.get(), 1, 3,new ItemStack(ModItems.FADED_MASK.get()), 2)),
				new WeightedMerchantTradeEntry(1, MerchantTradeEntry.secondRange(ModBlocks.ORGANIC_METAL_BLOCK.get().m_5456_(), 1, ModItems.PURE_ESSENCE_DEPTHS.get(), 1, 2, new ItemStack(ModBlocks.STATUE_DEPTHS_BOSS.get()), 4)),
				new WeightedMerchantTradeEntry(1, MerchantTradeEntry.secondRange(ModBlocks.ALTAR_PILLAR.get().m_5456_(), 1, ModItems.REFLECTIVE_ESSENCE.get(), 3, 6,new ItemStack(ModBlocks.STATUE_REFLECTION.get()), 8)),
				new WeightedMerchantTradeEntry(1, MerchantTradeEntry.secondRange(Blocks.f_50333_.m_5456_(), 1, ModItems.ABSORBING_SKIN.get(), 1, 3,new ItemStack(ModBlocks.STATUE_BAT.get()), 8)),
				new WeightedMerchantTradeEntry(1, MerchantTradeEntry.secondRange(ModItems.BOSS_ESSENCE_ICE.get(), 1, ModItems.UNREAL_ENERGY.get(), 1, 3, new ItemStack(ModItems.EXPANSION_CORE.get(), 4), 5)),
				new WeightedMerchantTradeEntry(1, MerchantTradeEntry.firstOnlyFixed(ModItems.KEY_CHOCOLATE.get(), 1, new ItemStack(ModItems.STABLE_ICE_METAL_INGOT.get(), 64), 1))
				);
		
		// Runs after the list exists, and since the list never changes afterwards this value stays
		// valid for the life of the instance.
		possibleTradesWeight = WeightedRandom.m_146312_(possibleTrades);
		
	}
	
	/**
	 * Each call starts from the full pool, so picks made for one villager do not affect the next
	 * villager's options.
	 */
	public VillagerTrades.ItemListing[] getTrades(RandomSource random) {
		
		//random sample of all possible trades
		//sort of a weighted rarity system here
		//first fetch an item, remove it from the pool and add it to the picked items, then repeat for the trade count
		List<VillagerTrades.ItemListing> offers = new ArrayList<>(tradesPerVillager);
		// A mutable copy is needed because the pool from List.of cannot be changed, and removing
		// picked entries from this copy is what keeps one villager from getting the same entry
		// twice.
		List<WeightedMerchantTradeEntry> offersLeftToPickFrom = new ArrayList<>(possibleTrades);
		
		// Stops at tradesPerVillager offers or when the copy is empty, whichever comes first.
		for(int i = 0; i < tradesPerVillager && !offersLeftToPickFrom.isEmpty(); i++) {
			// The draw takes only entries still in the copy, so each pick removes that entry's
			// weight from later draws.
			Optional<WeightedMerchantTradeEntry> randomItem = WeightedRandom.m_216822_(random, offersLeftToPickFrom);
			// If the draw returns an empty Optional, this iteration still counts toward the limit
			// and adds no offer, so the array can be shorter than tradesPerVillager.
			randomItem.ifPresent(weightedMerchantTradeEntry -> {
				// Removal happens before the listing is built, so the entry is out of the copy for
				// the next iteration.
				offersLeftToPickFrom.remove(weightedMerchantTradeEntry);
				// Counts are picked here, per listing, not when the pool is built. For the cold
				// ice cream entry the ingot count comes from its 1 to 2 range, while its second
				// input always gets the count 1 set by firstOnlyRange.
				MerchantTradeEntry entry = weightedMerchantTradeEntry.getEntry();
				//no villager xp, price multiplier of 1
				offers.add(new BasicItemListing(new ItemStack(entry.getInput1(), entry.getI1CountProvider().pick(random)),
						new ItemStack(entry.getInput2(), entry.getI2CountProvider().pick(random)),
						entry.getResult(),
						entry.getMaxUses(), 0, 1f));
			});
		}
		
		// The returned array keeps the draw order, and its length is between zero and
		// tradesPerVillager.
		return offers.toArray(new VillagerTrades.ItemListing[0]);
		
	}

	/**
	 * Get the full list of all possible trades
	 */
	public List<IceMerchantTradeEntryJEI> getAllTrades() {
		// Built fresh on each call, in the same order as the pool, so changes to the returned list
		// do not touch the pool.
		List<IceMerchantTradeEntryJEI> trades = new LinkedList<>();
		for(WeightedMerchantTradeEntry weightedMerchantTradeEntry : possibleTrades) {
			// Every JEI entry gets the same pool-wide value and trade count, and only the first
			// value, read from the weighted wrapper, differs per entry.
			trades.add(new IceMerchantTradeEntryJEI(weightedMerchantTradeEntry.getEntry(), weightedMerchantTradeEntry.m_142631_().m_146281_(),
					possibleTradesWeight, tradesPerVillager));
		}
		return trades;
	}
	
}
