/*
 * Holds pools of weighted trade templates for each merchant profession and turns them into
 * villager trade listings. getTrades copies one profession's pool and draws a weighted entry from
 * it again and again. It removes each drawn entry so that no template repeats, and builds a
 * BasicItemListing whose input counts are rolled from the entry's count providers at that moment.
 * getAllTrades walks every pool and wraps each entry with its profession, its weight and the
 * pool's total weight for JEI. The pools are immutable collections built once inside the single
 * INSTANCE, so both methods read the same data.
 */
package adbreak.shadowlands.entity.entities.merchant.trades;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.entities.merchant.UnrealMerchantProfession;
import adbreak.shadowlands.integration.jei.content.UnrealMerchantTradeEntryJEI;
import adbreak.shadowlands.item.ModItems;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BasicItemListing;

public class UnrealMerchantTrades {
    /**
     * The only instance; the private constructor below means every caller shares this one trade
     * table.
     */
    public static final UnrealMerchantTrades INSTANCE = new UnrealMerchantTrades();

    private UnrealMerchantTrades() {}

    public static final int COUNT_ARMOR = 4;
    public static final int COUNT_BLOCKS = 4;
    public static final int COUNT_RESOURCES = 3;
    public static final int COUNT_TOOLS = 4;

    /**
     * Map.of and List.of give immutable collections, so getTrades must copy a pool before removing
     * from it, and Map.of rejects duplicate or null keys while INSTANCE is being built. Each entry
     * pairs a weight with a template, and weights only matter relative to their own pool: ARMOR
     * sums to 53 (10+10+9+9+8+2+2+2+1), BLOCKS to 32, RESOURCES to 13 and TOOLS to 70. fixed takes
     * two inputs, each optionally followed by a count, then a result stack and a final int;
     * secondRange adds a pair of ints after the second input.
     */
    private final Map<UnrealMerchantProfession, List<WeightedMerchantTradeEntry>> possibleTrades =
            Map.of(
                UnrealMerchantProfession.ARMOR,
                List.of(
                    //upgrades
                    new WeightedMerchantTradeEntry(
                            10, MerchantTradeEntry.fixed(
                            ModItems.BLANK_UPGRADE.get(),
                            ModItems.FULL_SHADOW_INGOT.get(),
                            new ItemStack(ModItems.UNREAL_SHADOW_ARMOR_UPGRADE.get()),
                            4
                    )),
                    new WeightedMerchantTradeEntry(
                            10, MerchantTradeEntry.fixed(
                            ModItems.BLANK_UPGRADE.get(),
                            ModItems.FULL_ENERGY_INGOT.get(),
                            new ItemStack(ModItems.UNREAL_ENERGY_ARMOR_UPGRADE.get()),
                            4
                    )),
                    new WeightedMerchantTradeEntry(
                            9, MerchantTradeEntry.fixed(
                            ModItems.BLANK_UPGRADE.get(),
                            ModItems.SCALE_INGOT.get(),
                            new ItemStack(ModItems.UNREAL_SCALE_ARMOR_UPGRADE.get()),
                            4
                    )),
                    new WeightedMerchantTradeEntry(
                            9, MerchantTradeEntry.fixed(
                            ModItems.BLANK_UPGRADE.get(),
                            ModBlocks.PURPLE_MUSHROOM.get().m_5456_(),
                            new ItemStack(ModItems.HEALTH_CHARM_UPGRADE.get()),
                            2
                    )),
                    //conversion
                    new WeightedMerchantTradeEntry(
                            8, MerchantTradeEntry.fixed(
                            ModItems.BLANK_UPGRADE.get(),
                            ModItems.UNREAL_METAL_INGOT.get(),
                            new ItemStack(ModItems.BLANK_UPGRADE.get(), 2),
                            2
                    )),
                    new WeightedMerchantTradeEntry(
                            2, MerchantTradeEntry.fixed(
                            ModItems.UNREAL_SHADOW_ARMOR_UPGRADE.get(),
                            ModItems.UNREAL_METAL_INGOT.get(),
                            new ItemStack(ModItems.UNREAL_SHADOW_ARMOR_UPGRADE.get(), 2),
                            2
                    )),
                    new WeightedMerchantTradeEntry(
                            2, MerchantTradeEntry.fixed(
                            ModItems.UNREAL_ENERGY_ARMOR_UPGRADE.get(),
                            ModItems.UNREAL_METAL_INGOT.get(),
                            new ItemStack(ModItems.UNREAL_ENERGY_ARMOR_UPGRADE.get(), 2),
                            2
                    )),
                    new WeightedMerchantTradeEntry(
                            2, MerchantTradeEntry.fixed(
                            ModItems.UNREAL_SCALE_ARMOR_UPGRADE.get(),
                            ModItems.UNREAL_METAL_INGOT.get(),
                            new ItemStack(ModItems.UNREAL_SCALE_ARMOR_UPGRADE.get(), 2),
                            2
                    )),
                    new WeightedMerchantTradeEntry(
                            1, MerchantTradeEntry.fixed(
                            ModItems.HEALTH_CHARM_UPGRADE.get(),
                            ModItems.UNREAL_METAL_INGOT.get(),
                            new ItemStack(ModItems.HEALTH_CHARM_UPGRADE.get(), 2),
                            2
                    ))

                ),
                UnrealMerchantProfession.BLOCKS,
                List.of(
                        new WeightedMerchantTradeEntry(
                                4, MerchantTradeEntry.fixed(
                                Blocks.f_50135_.m_5456_(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                new ItemStack(ModBlocks.INFESTED_SAND.get(), 2),
                                10
                        )),
                        new WeightedMerchantTradeEntry(
                                5, MerchantTradeEntry.fixed(
                                ModBlocks.ALTAR_ENERGY_2.get().m_5456_(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                new ItemStack(ModBlocks.ALTAR_ENERGY_3.get()),
                                4
                        )),
                        new WeightedMerchantTradeEntry(
                                5, MerchantTradeEntry.secondRange(
                                ModBlocks.POWDER_MACHINE.get().m_5456_(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                2, 4,
                                new ItemStack(ModBlocks.POWDER_MACHINE_UNREAL.get()),
                                3
                        )),
                        new WeightedMerchantTradeEntry(
                                4, MerchantTradeEntry.secondRange(
                                ModBlocks.FREEZING_MACHINE.get().m_5456_(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                2, 4,
                                new ItemStack(ModBlocks.FREEZING_MACHINE_UNREAL.get()),
                                3
                        )),
                        new WeightedMerchantTradeEntry(
                                5, MerchantTradeEntry.fixed(
                                Blocks.f_50056_.m_5456_(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                new ItemStack(ModBlocks.LAVA_SPONGE.get()),
                                8
                        )),
                        new WeightedMerchantTradeEntry(
                                5, MerchantTradeEntry.fixed(
                                ModItems.SHADOW_BRICK_INGOT.get(), 4,
                                ModItems.BOSS_ESSENCE_FADED.get(), 1,
                                new ItemStack(ModBlocks.TOWER_DOOR.get(), 18),
                                6
                        )),
                        new WeightedMerchantTradeEntry(
                                1, MerchantTradeEntry.fixed(
                                ModBlocks.TOWER_DOOR.get().m_5456_(), 9,
                                ModItems.SHADOW_PEARL.get(), 1,
                                new ItemStack(ModBlocks.TOWER_DOOR_TEMPORARY.get(), 9),
                                64
                        )),
                        new WeightedMerchantTradeEntry(
                                3, MerchantTradeEntry.secondRange(
                                Items.f_42729_,
                                ModItems.UNREAL_METAL_INGOT.get(),
                                8, 10,
                                new ItemStack(ModItems.REALITY_CRYSTAL.get()),
                                6
                        ))

                ),
                UnrealMerchantProfession.RESOURCES,
                List.of(
                    new WeightedMerchantTradeEntry(
                            5, MerchantTradeEntry.fixed(
                                ModItems.CHARGED_UNREAL_POWDER.get(),
                                ModItems.REFLECTIVE_CONSTANT.get(),
                                new ItemStack(ModItems.UNREAL_METAL_INGOT.get()),
                                8
                        )),
                    new WeightedMerchantTradeEntry(
                            5, MerchantTradeEntry.fixed(
                                ModItems.UNREAL_METAL_NUGGET.get(), 8,
                                ModItems.REFLECTIVE_CONSTANT.get(), 1,
                                new ItemStack(ModItems.UNREAL_METAL_INGOT.get()),
                                6
                        )),
                    new WeightedMerchantTradeEntry(
                        3, MerchantTradeEntry.secondRange(
                                ModItems.UNREAL_FLESH_CHARGED.get(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                1, 2,
                                new ItemStack(ModItems.ABSORBING_SKIN.get()),
                                4
                        ))

                ),
                UnrealMerchantProfession.TOOLS,
                List.of(
                        new WeightedMerchantTradeEntry(
                                10, MerchantTradeEntry.secondRange(
                                ModItems.SCEPTER_SHADOW.get(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                4, 8,
                                new ItemStack(ModItems.SCEPTER_UNREAL.get()),
                                4
                        )),
                        new WeightedMerchantTradeEntry(
                                10, MerchantTradeEntry.secondRange(
                                ModItems.ENERGY_AXE.get(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                2, 5,
                                new ItemStack(ModItems.UNREAL_AXE.get()),
                                3
                        )),
                        new WeightedMerchantTradeEntry(
                                2, MerchantTradeEntry.secondRange(
                                ModItems.ENERGY_HOE.get(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                1, 3,
                                new ItemStack(ModItems.UNREAL_HOE.get()),
                                3
                        )),
                        new WeightedMerchantTradeEntry(
                                10, MerchantTradeEntry.secondRange(
                                ModItems.ENERGY_PICKAXE.get(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                2, 4,
                                new ItemStack(ModItems.UNREAL_PICKAXE.get()),
                                3
                        )),
                        new WeightedMerchantTradeEntry(
                                10, MerchantTradeEntry.secondRange(
                                ModItems.ENERGY_SHOVEL.get(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                1, 2,
                                    new ItemStack(ModItems.UNREAL_SHOVEL.get()),
                                3
                        )),
                        new WeightedMerchantTradeEntry(
                                9, MerchantTradeEntry.secondRange(
                                ModItems.ENERGY_MULTI_TOOL.get(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                6, 11,
                                new ItemStack(ModItems.UNREAL_MULTI_TOOL.get()),
                                3
                        )),
                        new WeightedMerchantTradeEntry(
                                10, MerchantTradeEntry.secondRange(
                                ModItems.ENERGY_SWORD.get(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                2, 4,
                                new ItemStack(ModItems.UNREAL_SWORD.get()),
                                3
                        )),
                        new WeightedMerchantTradeEntry(
                                9, MerchantTradeEntry.secondRange(
                                ModItems.ENERGY_GREATSWORD.get(),
                                ModItems.UNREAL_METAL_INGOT.get(),
                                10, 16,
                                new ItemStack(ModItems.UNREAL_GREATSWORD.get()),
                                1
                        ))

                )

            );

    /**
     * Builds one villager's offers for the given profession. It returns at most
     * getTradesPerVillager() listings, and fewer when the pool is smaller: RESOURCES has only 3
     * templates, so asking for 4 yields 3. If the profession is not a key of the map,
     * possibleTrades.get returns null and the ArrayList copy throws NullPointerException.
     */
    public VillagerTrades.ItemListing[] getTrades(
            UnrealMerchantProfession profession,
            RandomSource random
    ) {

        int count = profession.getTradesPerVillager();
        // This is a mutable copy of the immutable pool. Each picked entry is removed from it,
        // which keeps a template from appearing twice and lowers the total weight for the draws
        // that follow.
        List<WeightedMerchantTradeEntry> offersLeftToPickFrom = new ArrayList<>(possibleTrades.get(profession));

        // The capacity is only a sizing hint; the list can end up shorter than count.
        List<VillagerTrades.ItemListing> offers = new ArrayList<>(count);

        // pick distinct trades, weighted, until the count is reached or none are left
        for (int i = 0; i < count && !offersLeftToPickFrom.isEmpty(); i++) {
            // Draws only from the entries still left. If ARMOR's weight-10 shadow upgrade is taken
            // first, the next draw is over the remaining 43 of weight.
            Optional<WeightedMerchantTradeEntry> randomItem = WeightedRandom.m_216822_(random, offersLeftToPickFrom);
            // An empty result adds no offer, but the loop counter still advances, so that draw
            // still counts toward count.
            randomItem.ifPresent(weightedMerchantTradeEntry -> {
                // remove(Object) compares with equals, which WeightedMerchantTradeEntry does not
                // override, so exactly the drawn instance leaves the pool.
                offersLeftToPickFrom.remove(weightedMerchantTradeEntry);
                MerchantTradeEntry entry = weightedMerchantTradeEntry.getEntry();
                // Input counts are rolled here from the same random source, so a ranged cost such
                // as 2 to 4 ingots is settled for this villager when it is generated. Arguments
                // follow Forge's BasicItemListing order: first cost, second cost, result, max
                // uses, 0 experience and a 1.0 price multiplier.
                offers.add(new BasicItemListing(
                        new ItemStack(
                              entry.getInput1(),
                              entry.getI1CountProvider().pick(random)
                        ),
                        new ItemStack(
                                entry.getInput2(),
                                entry.getI2CountProvider().pick(random)
                        ),
                        entry.getResult(),
                        entry.getMaxUses(),
                        0,
                        1.0f
                ));
            });
        }

        // The array keeps the order in which the trades were drawn.
        return offers.toArray(new VillagerTrades.ItemListing[0]);
    }

    /**
     * Lists every template of every profession for JEI display, with no randomness involved.
     * Map.of keys have no defined iteration order, so the order of professions in the result is
     * not fixed, while each pool keeps its List.of order.
     */
    public List<UnrealMerchantTradeEntryJEI> getAllTrades() {
        List<UnrealMerchantTradeEntryJEI> trades = new LinkedList<>();
        for (UnrealMerchantProfession profession: possibleTrades.keySet()) {
            List<WeightedMerchantTradeEntry> weightedMerchantTradeEntries = possibleTrades.get(profession);
            // Computed once per pool and passed with each of its entries, so an entry's weight can
            // be set against its pool, for example 10 out of TOOLS' 70.
            int totalWeight = WeightedRandom.m_146312_(weightedMerchantTradeEntries);

            for (WeightedMerchantTradeEntry weightedMerchantTradeEntry: weightedMerchantTradeEntries) {
                // The weight value is read from the Weight returned by the WeightedEntry method
                // that WeightedMerchantTradeEntry implements.
                trades.add(new UnrealMerchantTradeEntryJEI(weightedMerchantTradeEntry.getEntry(), profession, weightedMerchantTradeEntry.m_142631_().m_146281_(), totalWeight));
            }

        }
        return trades;
    }
}
