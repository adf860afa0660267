/*
 * Passes every chest loot table of the mod to the BiConsumer that LootTableSubProvider hands to
 * m_245126_, as a ModChestLootTables location paired with a LootTable.Builder. That method first
 * calls createSubLootTables, which passes the eighteen BASE_ tables, and then passes each chest
 * table in turn. Many chest pools reach the BASE_ tables, and a few reach other chest tables, only
 * through LootTableReference entries that carry one of those same locations. The class keeps no
 * fields, so the location constants are the only link between tables. Every LootTableReference
 * here names a location that this class also passes to the consumer, and no chain of references
 * loops back on itself.
 */
package adbreak.shadowlands.datagen.providers.loot;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.data.ModStructureTags;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.loot.functions.ChargeItemRandomlyFunction;
import adbreak.shadowlands.item.loot.functions.FillBottleRandomlyFunction;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootTableReference;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.EnchantWithLevelsFunction;
import net.minecraft.world.level.storage.loot.functions.ExplorationMapFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SetNameFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

// Builds the loot tables of the mod's chests: first the shared sub tables, then each chest table.
public class ModChestLootTableProvider implements LootTableSubProvider {


    /**
     * Builds every builder inline and passes it on straight away, so nothing is kept or reused
     * after an accept call. There are 62 accept calls in all: 18 from createSubLootTables and 44
     * below. To add a chest, add one consumer.accept with a new ModChestLootTables constant. For
     * other tables to draw from it, they must name that same constant in a LootTableReference,
     * because the constant is the only thing that joins two tables. Renaming or dropping a
     * constant means updating every reference to it by hand.
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        // Passes the BASE_ tables before any chest table. The order is not what links them,
        // though: a reference stores only a ResourceLocation. LOOT_UNT_SECRET, passed at the block
        // starting on LOOT_UNT_SECRET, refers to LOOT_ICE_HOUSE_COMMON, which is passed much later
        // in this method. Keeping this call first still groups the shared tables together and
        // leaves the chest tables free to name any of them.
        createSubLootTables(consumer);

        // Builds three pools. The first two each take a ConstantValue of 1 for m_165133_ and hold
        // one LootItem with no m_79707_: KEY_SHADOWLANDS and DEPTHS_BOSS_HEART. The third takes a
        // UniformGenerator from 4 to 8 and holds 13 entries whose m_79707_ values sum to 62.
        // CHARGED_ENERGY_NUGGET, at 10 of 62, has the widest SetItemCountFunction range here, 4 to
        // 14. BASE_DP_ONE_ARMOR and BASE_DP_ONE_WEAPON are LootTableReference entries at 3 each, 6
        // of 62 together. Items.f_42517_ gets EnchantRandomlyFunction instead of a count.
        consumer.accept(ModChestLootTables.LOOT_DP_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.KEY_SHADOWLANDS.get())))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.DEPTHS_BOSS_HEART.get())))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(4f, 8f))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_BURNED.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_BONE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_NUGGET.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 14f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_CHARGED.get()).m_79707_(5))
                    .m_79076_(LootItem.m_79579_(ModItems.GHOST_POWDER_FIRE.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_FIRE.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_INGOT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_DP_ONE_ARMOR).m_79707_(3))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_DP_ONE_WEAPON).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                    .m_79076_(LootItem.m_79579_(ModItems.NIGHT_VISION_GLASSES.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.STATUE_DEPTHS_BOSS_ITEM.get()).m_79707_(1)))
        );

        // RITUAL_STONE is the sole entry of a ConstantValue-1 pool. It appears again in the second
        // pool at 5, with m_79711_ 1 and no count function, so one chest can get it from both
        // pools. The second pool takes a UniformGenerator from 4 to 7 over 20 entries summing to
        // 76. GHOST_POWDER_FIRE leads at 10 of 76, and the two BASE_DP_ONE references share 4 of
        // 76. Six entries carry SetItemCountFunction; the widest range is
        // DARK_ORGANIC_METAL_NUGGET at 3 to 9.
        consumer.accept(ModChestLootTables.LOOT_DEPTHS_PORTAL_SPAWNER, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.RITUAL_STONE.get()).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(4f, 7f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_DP_ONE_ARMOR).m_79707_(2))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_DP_ONE_WEAPON).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.GHOST_POWDER_FIRE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(9))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_FLOWER.get()).m_79707_(9))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_DUST.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.RITUAL_STONE.get()).m_79707_(5).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO.get()).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_INGOT.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_BONE.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_ENERGY_1.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_PILLAR.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(Items.f_42590_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_NUGGET.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 9f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(Items.f_42448_).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 7f))))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_CHARGED.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.SOLID_HANDLE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_INGOT.get()).m_79707_(1)))
        );

        // Builds one pool only, with a UniformGenerator from 4 to 8 over 18 entries whose m_79707_
        // values sum to exactly 100. Each value can therefore be read straight as its part of that
        // total: GHOST_POWDER_FIRE and METAL_BONE at 10 each, BASE_DP_ONE_ARMOR at 2 and
        // BASE_DP_ONE_WEAPON at 1. Keeping the sum at 100 when editing keeps those numbers
        // readable as percentages of the total. SHADOW_BRICK_INGOT has the widest count range, 4
        // to 10, and RITUAL_STONE again has m_79711_ 1.
        consumer.accept(ModChestLootTables.LOOT_DEPTHS_PORTAL_DECO, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(4f, 8f))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_DP_ONE_ARMOR).m_79707_(2))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_DP_ONE_WEAPON).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.GHOST_POWDER_FIRE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                        .m_79076_(LootItem.m_79579_(ModItems.METAL_BONE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                        .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_BURNED.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(8))
                        .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BRICK_INGOT.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 10f))))
                        .m_79076_(LootItem.m_79579_(ModItems.PEAR.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(ModItems.METAL_FLOWER.get()).m_79707_(7))
                        .m_79076_(LootItem.m_79579_(ModItems.BLANK_RUNE.get()).m_79707_(6))
                        .m_79076_(LootItem.m_79579_(ModItems.ENERGY_INGOT.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ENERGY_NUGGET.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                        .m_79076_(LootItem.m_79579_(ModItems.RITUAL_STONE.get()).m_79707_(5).m_79711_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.JALAPENO.get()).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_ENERGY_1.get()).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_PILLAR.get()).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_CHARGED.get()).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_FIRE.get()).m_79707_(2)))
        );

        // Builds one pool with a UniformGenerator from 2 to 5 over 33 entries summing to 124.
        // Items.f_42587_ leads at 10 of 124, and nine entries sit at 1. SCEPTER_SHADOW stacks the
        // most on one entry, attached in call order: m_79711_ 1, EnchantWithLevelsFunction with
        // levels drawn from 1 to 8, then ChargeItemRandomlyFunction.randomCharge(). Items.f_42517_
        // gets the same 1-to-8 EnchantWithLevelsFunction plus m_79711_ 1. This table has no
        // LootTableReference, so everything it yields is listed here.
        consumer.accept(ModChestLootTables.LOOT_SHD_TOWER_SMALL, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 5f))
                    .m_79076_(LootItem.m_79579_(Items.f_42587_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 12f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42692_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 16f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_INGOT.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_FLOWER_SEEDS.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_INGOT.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42620_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42410_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.PEAR.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Blocks.f_49992_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 12f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(5))
                    .m_79076_(LootItem.m_79579_(Items.f_42451_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50108_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42521_).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_PILLAR.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_SEEDS.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_ENERGY_1.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_FLOWER_SEEDS.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_DUST.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(2).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(1f, 8f))).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.REFLECTIVE_ESSENCE.get()).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SCEPTER_SHADOW.get()).m_79707_(1).m_79711_(1).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(1f, 8f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                    .m_79076_(LootItem.m_79579_(ModItems.ENRICHED_SHADOW_ESSENCE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ENRICHED_PLANT_ESSENCE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOSTER.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_CHARGED.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.BLANK_TRACKER.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SUSPICIOUS_COOKIE.get()).m_79707_(1)))
        );

        // Builds one pool with a UniformGenerator from 3 to 7 over 30 entries summing to 120.
        // BASE_SHD_ONE_LOW_WEAPON at 11 is the only value above 10 in this table. Together with
        // BASE_SHD_ONE_LOW_ARMOR at 10, the two references hold 21 of 120. Every entry in both of
        // those sub tables carries EnchantRandomlyFunction, so whatever they yield is enchanted
        // that way. FROZEN_SOUL, LAVA_SPONGE and ALTAR_ENERGY_2 carry m_79711_ 1. Eight entries
        // sit at 1, including BOOK_SEAL and ESSENCE_BOTTLE_MAX_EMPTY.
        consumer.accept(ModChestLootTables.LOOT_SHD_TOWER_CIRCLE, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 7f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_SHD_ONE_LOW_WEAPON).m_79707_(11))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_SHD_ONE_LOW_ARMOR).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_INGOT.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BRICK_INGOT.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42406_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42583_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42413_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 7f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42500_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42401_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_NUGGET.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 12f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_NUGGET.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 12f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_INGOT.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_DUST.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42620_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 9f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42525_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 10f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42451_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 7f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_SOUL.get()).m_79707_(3).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42398_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.LAVA_SPONGE.get()).m_79707_(2).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_PILLAR.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_ICE.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_ENERGY_2.get()).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.BOOK_SEAL.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ENRICHED_SHADOW_ESSENCE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ENRICHED_PLANT_ESSENCE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.TELEPORTING_ESSENCE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOSTER.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get()).m_79707_(1)))
        );

        // The first pool, at a ConstantValue of 1, sets a map entry at 2 against
        // BASE_LOOT_REPLACEMENT at 10, so the map holds 2 of 12. ExplorationMapFunction points
        // Items.f_42676_ at structures in ModStructureTags.ON_ETERNAL_DUNGEON_MAP with a TARGET_X
        // decoration. SetNameFunction then gets Component.m_237115_ with the string
        // filled_map.eternal_dungeon. The second pool takes a UniformGenerator from 3 to 8 over 22
        // entries summing to 88. LOOT_UNT_SECRET refers to this whole table at 2, so edits here
        // change that chest as well.
        consumer.accept(ModChestLootTables.LOOT_SHD_TOWER_SECRET, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(Items.f_42676_).m_79078_(ExplorationMapFunction.m_80554_().m_210658_(ModStructureTags.ON_ETERNAL_DUNGEON_MAP).m_80573_(MapDecoration.Type.TARGET_X).m_80569_((byte) 1).m_80575_(false)).m_79078_(SetNameFunction.m_165457_(Component.m_237115_("filled_map.eternal_dungeon"))).m_79707_(2))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_LOOT_REPLACEMENT).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 8f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_SHD_ONE_LOW_WEAPON).m_79707_(2))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS_RARE).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 10f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 10f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.PEAR_CHARGED.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_NUGGET.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 10f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SUSPICIOUS_COOKIE.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 10f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.PURPLE_MUSHROOM.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.SHADOWTREE_SAPLING.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50058_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50191_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_SOUL.get()).m_79707_(3).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42436_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.INFESTED_SAND.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.STABLE_ICE_METAL_INGOT.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(Items.f_42437_).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModBlocks.LAVA_SPONGE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_FIRE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_ICE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ENRICHED_SHADOW_ESSENCE.get()).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ENRICHED_PLANT_ESSENCE.get()).m_79707_(1)))
        );

        // BOSS_ESSENCE_ICE is the single entry of a ConstantValue-1 pool. It also sits at 4 in the
        // second pool, so one chest can get it from both pools. The second pool takes a
        // UniformGenerator from 3 to 6 over 11 entries summing to 46; FROZEN_SOUL and
        // STABLE_ICE_METAL_INGOT lead at 10 each. BASE_CHARMS_ICE_BOSS is reached at 2 with
        // m_79711_ 1, and ICE_BOSS_AXE is the one entry with m_79711_ 2. LOOT_UNREAL_ICE_BOSS
        // reuses that sub table and that axe with lower m_79707_ values.
        consumer.accept(ModChestLootTables.LOOT_ICE_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_ICE.get()).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 6f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS_ICE_BOSS).m_79707_(2).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_SOUL.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.STABLE_ICE_METAL_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_ICE.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ROBUST_ICE.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_ICE.get()).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_BRICK_INGOT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT_COOKED.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_SPIDER_TOOTH.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_BOSS_AXE.get()).m_79707_(2).m_79711_(2)))
        );

        // The first pool takes a ConstantValue of 1 and two entries: BOSS_ESSENCE_FADED at 12, and
        // FADED_MASK at 1 with m_79711_ 1. The mask therefore holds 1 of that pool's total of 13.
        // The second pool takes a UniformGenerator from 2 to 4 over 8 entries summing to 28, led
        // by SHADOW_PEARL at 10 with a count of 1 to 2 and MEDIUM_SHADOW_INGOT at 8. Only
        // SHADOW_PEARL and DARK_ORGANIC_METAL_INGOT get SetItemCountFunction here.
        // LOOT_FADED_QUEEN_BOSS repeats the first pool unchanged, so any change to the essence or
        // mask values must be made in both tables.
        consumer.accept(ModChestLootTables.LOOT_FADED_KING_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_FADED.get()).m_79707_(12))
                        .m_79076_(LootItem.m_79579_(ModItems.FADED_MASK.get()).m_79707_(1).m_79711_(1)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 4f))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_PEARL.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.MEDIUM_SHADOW_INGOT.get()).m_79707_(8))
                    .m_79076_(LootItem.m_79579_(ModItems.TELEPORTING_ESSENCE.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.NIGHT_FLOWER.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.INFESTED_POWDER.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(Items.f_42545_).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_INGOT.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOSTER.get()).m_79707_(1)))
        );

        // Uses the same first pool as LOOT_FADED_KING_BOSS. The second pool's UniformGenerator
        // runs to 5 instead of 4, and its 8 entries sum to 29. It keeps SHADOW_PEARL,
        // MEDIUM_SHADOW_INGOT, TELEPORTING_ESSENCE and SHADOW_BOOSTER. It drops NIGHT_FLOWER,
        // INFESTED_POWDER, Items.f_42545_ and DARK_ORGANIC_METAL_INGOT. It adds
        // CHARGED_ENERGY_INGOT, Items.f_42692_, Items.f_42417_ and STRUCTURE_PORTAL;
        // STRUCTURE_PORTAL carries m_79711_ 1 and no count function. Items.f_42417_ sits at 1 but
        // gets the widest count range here, 2 to 5.
        consumer.accept(ModChestLootTables.LOOT_FADED_QUEEN_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_FADED.get()).m_79707_(12))
                        .m_79076_(LootItem.m_79579_(ModItems.FADED_MASK.get()).m_79707_(1).m_79711_(1)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 5f))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_PEARL.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.MEDIUM_SHADOW_INGOT.get()).m_79707_(8))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.TELEPORTING_ESSENCE.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(Items.f_42692_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.STRUCTURE_PORTAL.get()).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOSTER.get()).m_79707_(1)))
        );

        // Builds a single pool that takes a UniformGenerator from 6 to 9, plus a UniformGenerator
        // from 0 to 1 for m_165135_, a second number provider that only nine pools in this class
        // set. Its 27 entries sum to 106. Three are references, 16 of 106 together:
        // BASE_SHD_ONE_LOW_WEAPON at 8, BASE_MEDIUM_ARMOR at 7, and BASE_CHARMS_RARE at 1 with
        // m_79711_ 1. BASE_CHARMS_RARE in turn reaches BASE_CHARMS or BASE_LOOT_REPLACEMENT, so a
        // charm from this chest sits two references deep. SHADOW_PEARL and SHADOW_FRAGMENT_COOLED
        // lead at 10.
        consumer.accept(ModChestLootTables.LOOT_FADED_CASTLE_SECRET, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(6f, 9f))
                    .m_165135_(UniformGenerator.m_165780_(0f, 1f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS_RARE).m_79707_(1).m_79711_(1))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_SHD_ONE_LOW_WEAPON).m_79707_(8))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_MEDIUM_ARMOR).m_79707_(7))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_PEARL.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42692_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 6f))))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50333_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 8f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.QUARTZ_BLACK.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 8f))))
                    .m_79076_(LootItem.m_79579_(ModItems.INFESTED_POWDER.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42588_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_INGOT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42405_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 7f))))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.BLANK_RUNE.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(Items.f_42401_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42436_).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.STABLE_ICE_METAL_INGOT.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(1).m_79078_(EnchantRandomlyFunction.m_80440_()))
                    .m_79076_(LootItem.m_79579_(ModItems.ENRICHED_SHADOW_ESSENCE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ENRICHED_PLANT_ESSENCE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOSTER.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SUSPICIOUS_COOKIE.get()).m_79707_(1)))
        );

        // The first pool, at a ConstantValue of 1, chooses among LAVA_SPONGE at 10, Items.f_42584_
        // at 2 and TELEPORTING_ESSENCE at 1, a total of 13. The second pool takes a
        // UniformGenerator from 2 to 5, plus a UniformGenerator from 0 to 1 for m_165135_, over 15
        // entries summing to 76. Every one of those entries carries SetItemCountFunction, with
        // counts of 1 to 2, 1 to 3 or 1 to 5, except UNREAL_SHARD at 3 to 6. The table has no
        // LootTableReference and no m_79711_.
        consumer.accept(ModChestLootTables.LOOT_REAL_SHADOW_PRISON, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModBlocks.LAVA_SPONGE.get()).m_79707_(10))
                        .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(ModItems.TELEPORTING_ESSENCE.get()).m_79707_(1)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 5f))
                    .m_165135_(UniformGenerator.m_165780_(0f, 1f))
                    .m_79076_(LootItem.m_79579_(Items.f_42588_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42590_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42501_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42591_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42585_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.REFLECTIVE_ESSENCE.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42546_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42542_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42593_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42586_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_POWDER.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_POWDER.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHARD.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 6f)))))
        );

        // SEMI_REAL_BONE and BOSS_ESSENCE_REAL_SHADOW each get their own ConstantValue-1 pool
        // instead of sharing one, so what one pool gives does not depend on the other entry.
        // BOSS_ESSENCE_REAL_SHADOW shows up again at 4 in the third pool. That pool takes a
        // UniformGenerator from 3 to 5 over 11 entries summing to 46. REALITY_SHARD carries
        // m_79711_ 2 and BASE_CHARMS_REAL_SHADOW_BOSS carries m_79711_ 1. UNREAL_SHARD and
        // METAL_BONE lead at 10, with counts of 1 to 3 and 1 to 5.
        consumer.accept(ModChestLootTables.LOOT_REAL_SHADOW_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.SEMI_REAL_BONE.get()).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 5f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS_REAL_SHADOW_BOSS).m_79707_(2).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHARD.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_BONE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.MEDIUM_SHADOW_INGOT.get()).m_79707_(8))
                    .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(ModItems.REALITY_SHARD.get()).m_79707_(3).m_79711_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_ENERGY.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_POWDER.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.ENRICHED_SHADOW_ESSENCE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOSTER.get()).m_79707_(1)))
        );

        // REVERSAL_CORE fills a ConstantValue-1 pool alone. The second ConstantValue-1 pool sets
        // BOSS_ESSENCE_ETERNAL_REFLECTION at 8 against ETERNAL_SWORD and ETERNAL_EYE at 1 each,
        // both with m_79711_ 1, for a total of 10. ETERNAL_SWORD appears twice with different
        // charging: plain randomCharge() in the second pool, and randomCharge().setMaxPercent(0.3)
        // at 2 in the third. The third pool takes a UniformGenerator from 2 to 4 over 10 entries
        // summing to 29, and also reaches BASE_CHARMS and BASE_SHD_ONE_HIGHER_ARMOR at 2 each.
        consumer.accept(ModChestLootTables.LOOT_ETERNAL_REFLECTION_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.REVERSAL_CORE.get()).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                    .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()).m_79707_(8))
                    .m_79076_(LootItem.m_79579_(ModItems.ETERNAL_SWORD.get()).m_79707_(1).m_79711_(1).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                    .m_79076_(LootItem.m_79579_(ModItems.ETERNAL_EYE.get()).m_79707_(1).m_79711_(1)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 4f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(2).m_79711_(1))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_SHD_ONE_HIGHER_ARMOR).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.REFLECTIVE_ESSENCE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.MEDIUM_SHADOW_INGOT.get()).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(ModItems.BOOK_SEAL.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.STATUE_REFLECTION_ITEM.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ETERNAL_SWORD.get()).m_79707_(2).m_79711_(1).m_79078_(ChargeItemRandomlyFunction.randomCharge().setMaxPercent(0.3)))
                    .m_79076_(LootItem.m_79579_(ModItems.ETERNAL_EYE.get()).m_79707_(1)))
        );

        // Builds one short pool: a UniformGenerator from 3 to 7, a UniformGenerator from 0 to 1
        // for m_165135_, and six entries summing to 38. Items.f_42454_ and Items.f_42516_ lead at
        // 10, with counts of 1 to 6 and 2 to 8. Items.f_42517_ at 9 has EnchantRandomlyFunction
        // and m_79711_ 1 but no count function. EXPERIENCE_SHARD and DECO_BOOKSHELF sit at 2 each.
        // With so few entries, one change moves the totals a lot: adding 10 to f_42454_ takes it
        // from 10 of 38 to 20 of 48.
        consumer.accept(ModChestLootTables.LOOT_MAGE_TOWER_LIBRARY, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 7f))
                    .m_165135_(UniformGenerator.m_165780_(0f, 1f))
                    .m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42516_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(9).m_79078_(EnchantRandomlyFunction.m_80440_()).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42612_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(ModItems.EXPERIENCE_SHARD.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.DECO_BOOKSHELF.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f)))))
        );

        // Builds one pool with a UniformGenerator from 3 to 6 and a UniformGenerator from 0 to 1
        // for m_165135_, over 12 entries summing to 81. Every entry except ABSORBING_SKIN has
        // SetItemCountFunction. CHARGED_ENERGY_INGOT and ICE_METAL_INGOT lead at 10 with counts of
        // 1 to 5. Items.f_42416_, f_42417_ and f_42415_ sit at 9 each, 27 of 81 together. The list
        // is not in falling m_79707_ order: ORGANIC_METAL_INGOT at 4, which has the widest range
        // here at 1 to 9, comes before STABLE_ICE_METAL_INGOT at 5.
        consumer.accept(ModChestLootTables.LOOT_MAGE_TOWER_ORES, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 6f))
                    .m_165135_(UniformGenerator.m_165780_(0f, 1f))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 7f))))
                    .m_79076_(LootItem.m_79579_(ModItems.MEDIUM_SHADOW_INGOT.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42616_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_INGOT.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 9f))))
                    .m_79076_(LootItem.m_79579_(ModItems.STABLE_ICE_METAL_INGOT.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_INGOT.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_ICE.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ABSORBING_SKIN.get()).m_79707_(2)))
        );

        // Builds one pool with a UniformGenerator from 3 to 7 and a UniformGenerator from 0 to 1
        // for m_165135_, over 13 entries summing to 69. TELEPORTING_ESSENCE has two separate
        // entries at 10 each. One has no count function and the other has SetItemCountFunction
        // over 1 to 77, so together they hold 20 of 69. BASE_HIGH_TOOLS is reached at 2; in that
        // table, energy tools that also get randomCharge() make up 40 of its 100.
        // FULL_ENERGY_INGOT and UNREAL_FLESH_CHARGED close the list at 1.
        consumer.accept(ModChestLootTables.LOOT_MAGE_TOWER_BOSS_ROOM, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 7f))
                    .m_165135_(UniformGenerator.m_165780_(0f, 1f))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_PEARL.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.TELEPORTING_ESSENCE.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.TELEPORTING_ESSENCE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 77f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHARD.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 7f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.NIGHT_FLOWER.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_DUST.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 8f))))
                    .m_79076_(LootItem.m_79579_(ModItems.HEALTH_ESSENCE.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHIELD_ESSENCE.get()).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(ModItems.ABSORBING_SKIN.get()).m_79707_(3))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_HIGH_TOOLS).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_ENERGY_INGOT.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH_CHARGED.get()).m_79707_(1)))
        );

        // Builds one pool with a UniformGenerator from 3 to 6 and a UniformGenerator from 0 to 1
        // for m_165135_, over 14 entries summing to 66. SHADOW_POWDER is listed twice, both times
        // at 10 with a count range of 1 to 4, so the item holds 20 of 66 across the two entries.
        // The references are BASE_HIGH_TOOLS at 7, and BASE_CHARMS at 2 with m_79711_ 1.
        // SHADOW_CACTUS_FRUIT carries m_79711_ 1. Blocks.f_50135_ at 3 has the widest count range,
        // 1 to 7.
        consumer.accept(ModChestLootTables.LOOT_MAGE_TOWER_SECRET, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 6f))
                    .m_165135_(UniformGenerator.m_165780_(0f, 1f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_HIGH_TOOLS).m_79707_(7))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(2).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.INFESTED_POWDER.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_POWDER.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_POWDER.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.INFESTED_SAND.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ROBUST_ICE.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.TELEPORTING_ESSENCE.get()).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50135_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 7f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42452_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_SHADOW_INGOT.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_ENERGY_INGOT.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SOUL_CONTAINER.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_CACTUS_FRUIT.get()).m_79707_(1).m_79711_(1)))
        );

        // Three ConstantValue-1 pools hold MAGE_EYE, KEY_UNREALITY and BOSS_ESSENCE_MAGE alone,
        // none with m_79707_ set, so each item comes from its own pool. BOSS_ESSENCE_MAGE also
        // sits at 8 in the fourth pool. That pool takes a UniformGenerator from 3 to 8 over 10
        // entries summing to 31, led by ABSORBING_SKIN at 10. Items.f_42415_ there has the widest
        // count range of the table, 5 to 15. LOOT_UNR_MAGE_BOSS repeats the MAGE_EYE pool but
        // neither of the other two.
        consumer.accept(ModChestLootTables.LOOT_MAGE_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(ConstantValue.m_165692_(1f))
                    .m_79076_(LootItem.m_79579_(ModItems.MAGE_EYE.get())))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.KEY_UNREALITY.get())))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_MAGE.get())))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 8f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(2).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ABSORBING_SKIN.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_MAGE.get()).m_79707_(8))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_ENERGY_INGOT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_SHADOW_INGOT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_ENERGY.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_SOUL.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(5f, 15f))))
                    .m_79076_(LootItem.m_79579_(ModItems.STATUE_BAT_ITEM.get()).m_79707_(1)))
        );

        // Builds one pool with a UniformGenerator from 2 to 6 over 29 entries. Their m_79707_
        // values sum to 153, the largest total of any single pool in this class. There is no
        // LootTableReference. UNREAL_SHARD and SHADOW_FRAGMENT_COOLED lead at 10. Items.f_42516_
        // at 6 has the widest count range, 3 to 20. Items.f_42517_ at 6 gets
        // EnchantRandomlyFunction and m_79711_ 1. Because the total is so large, a value of 1, as
        // on DECO_CHAIR_ITEM, DECO_TABLE_ITEM, UNREAL_FLESH and SUSPICIOUS_COOKIE, stands for 1 of
        // 153.
        consumer.accept(ModChestLootTables.LOOT_UNR_VILLAGE_REGULAR, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(2f, 6f))
                        .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHARD.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                        .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 10f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42500_).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 10f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ENERGY_FLOWER_SEEDS.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                        .m_79076_(LootItem.m_79579_(ModItems.METAL_BONE.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42405_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 12f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42583_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 13f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42412_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 10f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42484_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 7f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 10f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42401_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()).m_79711_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_42516_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 20f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42525_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 8f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42452_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 6f))))
                        .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_BURNED.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 9f))))
                        .m_79076_(LootItem.m_79579_(ModItems.BLANK_UPGRADE.get()).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_SEEDS.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42692_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 14f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 10f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ENERGY_INGOT.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(ModBlocks.LAVA_SPONGE.get()).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(ModItems.DECO_CHAIR_ITEM.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.DECO_TABLE_ITEM.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.SUSPICIOUS_COOKIE.get()).m_79707_(1)))
        );

        // Builds one pool with a UniformGenerator from 1 to 3; only LOOT_UNR_VILLAGE_BREWING and
        // one pool of LOOT_UNREAL_GOD_BOSS share that low upper bound. Its 17 entries sum to 85.
        // Items.f_42587_, Items.f_42749_ and SHADOW_BRICK_INGOT lead at 10, each with a count
        // range starting at 2. BLANK_UPGRADE at 9 carries m_79711_ 1 and no count. Items.f_42416_,
        // at 4 to 5, and UNREAL_SHARD, at 1 to 2, have the narrowest count ranges.
        // Blocks.f_50322_, ROBUST_SCALE_ICE and CHARGED_ENERGY_INGOT sit at 1.
        consumer.accept(ModChestLootTables.LOOT_UNR_VILLAGE_ANVILS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(1f, 3f))
                        .m_79076_(LootItem.m_79579_(Items.f_42587_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 12f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42749_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 12f))))
                        .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BRICK_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 10f))))
                        .m_79076_(LootItem.m_79579_(ModItems.BLANK_UPGRADE.get()).m_79707_(9).m_79711_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 10f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 5f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ENERGY_NUGGET.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 9f))))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_NUGGET.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 9f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_INGOT.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42484_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 7f))))
                        .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHARD.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ENERGY_INGOT.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_ICE.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(Blocks.f_50322_).m_79707_(1)))
        );

        // Builds one pool with a UniformGenerator from 1 to 5 over 27 entries summing to 135, with
        // no value above 9 and no references or m_79711_. Items.f_42517_ gets a
        // SetItemCountFunction of 1 to 5 here; every other table in this class that lists it gives
        // it an enchant function instead. LOOT_UNT_SECRET reaches this table at 2, so what is
        // listed here also feeds that chest. ESSENCE_BOTTLE_BIG_EMPTY at 1 still gets a count of 1
        // to 2.
        consumer.accept(ModChestLootTables.LOOT_UNR_VILLAGE_COMMON, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(1f, 5f))
                    .m_79076_(LootItem.m_79579_(Items.f_42500_).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 10f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_FLOWER_SEEDS.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_BONE.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42405_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 12f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42583_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 13f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42413_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42484_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 7f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 10f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42401_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42516_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 20f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42525_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 8f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42398_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_SEEDS.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42591_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42692_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 14f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42402_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42590_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_INGOT.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.PEAR.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRUIT_SEEDS.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.LAVA_SPONGE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.DECO_CHAIR_ITEM.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.DECO_TABLE_ITEM.get()).m_79707_(1))
                )
        );

        // Builds one pool with a UniformGenerator from 2 to 5 over 26 entries summing to 98.
        // BASE_CHARMS_RARE and BASE_SHD_ONE_HIGHER_ARMOR each sit at 2 with m_79711_ 1.
        // BLANK_UPGRADE at 8, and Items.f_42517_ at 6 with EnchantRandomlyFunction, also carry
        // m_79711_ 1. UNREAL_SHARD and CHARGED_ENERGY_INGOT lead at 10, with counts of 1 to 4 and
        // 1 to 5. ALTAR_ENERGY_1 at 2 and ALTAR_ENERGY_2 at 1 both appear. DECO_CHAIR_ITEM and
        // DECO_TABLE_ITEM sit at 1, as in the other village tables.
        consumer.accept(ModChestLootTables.LOOT_UNR_VILLAGE_SECRET, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 5f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS_RARE).m_79707_(2).m_79711_(1))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_SHD_ONE_HIGHER_ARMOR).m_79707_(2).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHARD.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_FLOWER.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.BLANK_UPGRADE.get()).m_79707_(8).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(6).m_79711_(1).m_79078_(EnchantRandomlyFunction.m_80440_()))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_FLOWER.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.PEAR_CHARGED.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_POWDER.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOSTER.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_CHARGED.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_PILLAR.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.PURE_ESSENCE_SHADOW.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH_CHARGED.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_ENERGY_1.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.BOOK_SEAL.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SOUL_CONTAINER.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModBlocks.LAVA_SPONGE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.DECO_CHAIR_ITEM.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_ENERGY_2.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.DECO_TABLE_ITEM.get()).m_79707_(1)))
        );

        // Builds one pool with a UniformGenerator from 1 to 3 over 17 entries summing to 72.
        // Items.f_42588_, f_42590_ and f_42593_ lead at 10, 30 of 72 together; only f_42593_ of
        // the three has no count function. Items.f_42587_ at 5 has the widest range, 4 to 12.
        // SHADOW_CACTUS_FRUIT is the one entry with m_79711_ 1. Items.f_42588_, f_42501_ and
        // f_42546_ appear in LOOT_REAL_SHADOW_PRISON with the same values and count ranges, so
        // keeping both tables in step means editing both.
        consumer.accept(ModChestLootTables.LOOT_UNR_VILLAGE_BREWING, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(1f, 3f))
                    .m_79076_(LootItem.m_79579_(Items.f_42588_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42590_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42593_).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(Items.f_42501_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42591_).m_79707_(6))
                    .m_79076_(LootItem.m_79579_(Items.f_42587_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 12f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(Items.f_42546_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42592_).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.SUSPICIOUS_COOKIE.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(Items.f_42542_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42586_).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.PURE_ESSENCE_SHADOW.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42585_).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_CACTUS_FRUIT.get()).m_79707_(1).m_79711_(1)))
        );

        // Builds one pool with a UniformGenerator from 2 to 5 over 33 entries summing to 145.
        // References take 11 of 145: BASE_SHD_ONE_LOW_WEAPON at 7, BASE_SHD_ONE_LOW_ARMOR at 3,
        // and BASE_CHARMS_RARE at 1 with m_79711_ 1. ESSENCE_BOTTLE at 4 and ESSENCE_BOTTLE_BIG at
        // 1 both get FillBottleRandomlyFunction.fillSingleType(ShadowEnergyType.SHADOW) instead of
        // a count function. REFLECTIVE_ESSENCE and SHADOW_FRAGMENT_COOLED lead at 10.
        // Items.f_42517_ at 2 gets EnchantRandomlyFunction and m_79711_ 1.
        consumer.accept(ModChestLootTables.LOOT_ETN_PATH, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 5f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_SHD_ONE_LOW_WEAPON).m_79707_(7))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_SHD_ONE_LOW_ARMOR).m_79707_(3))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS_RARE).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.REFLECTIVE_ESSENCE.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_BURNED.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_BONE.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BRICK_INGOT.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_INGOT.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_FLOWER_SEEDS.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42616_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.PEAR.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42406_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.MEDIUM_SHADOW_INGOT.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE.get()).m_79707_(4).m_79078_(FillBottleRandomlyFunction.fillSingleType(ShadowEnergyType.SHADOW)))
                    .m_79076_(LootItem.m_79579_(ModItems.NIGHT_FLOWER_SEEDS.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42583_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42401_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_POWDER.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.INFESTED_POWDER.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_INGOT.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_NUGGET.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 7f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.LAVA_SPONGE.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50108_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42521_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_ENERGY_1.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ALTAR_PILLAR.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.BLANK_RUNE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_BIG.get()).m_79707_(1).m_79078_(FillBottleRandomlyFunction.fillSingleType(ShadowEnergyType.SHADOW))))
        );

        // Builds the same kind of map pool as LOOT_SHD_TOWER_SECRET, but ExplorationMapFunction
        // points at ModStructureTags.ON_UNREAL_VILLAGE_MAP and the name string is
        // filled_map.unreal_village. The same TARGET_X decoration, byte 1 and false are passed.
        // Here the map sits at 4 against BASE_LOOT_REPLACEMENT at 10, 4 of 14 instead of 2 of 12.
        // The second pool takes a UniformGenerator from 3 to 5 over 15 entries summing to 71, led
        // by ESSENCE_BOTTLE_EMPTY and Items.f_42516_ at 10. Items.f_42517_ at 5 gets
        // EnchantRandomlyFunction and m_79711_ 1.
        consumer.accept(ModChestLootTables.LOOT_ETN_LIBRARY, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(Items.f_42676_).m_79078_(ExplorationMapFunction.m_80554_().m_210658_(ModStructureTags.ON_UNREAL_VILLAGE_MAP).m_80573_(MapDecoration.Type.TARGET_X).m_80569_((byte) 1).m_80575_(false)).m_79078_(SetNameFunction.m_165457_(Component.m_237115_("filled_map.unreal_village"))).m_79707_(4))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_LOOT_REPLACEMENT).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 5f))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(Items.f_42516_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42612_).m_79707_(6))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(5).m_79078_(EnchantRandomlyFunction.m_80440_()).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_41909_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42436_).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(Items.f_42616_).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.EXPERIENCE_SHARD.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.PEAR.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.PEAR_CHARGED.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f)))))
        );

        // Builds one pool with a UniformGenerator from 2 to 5 over 14 entries summing to 70.
        // ESSENCE_BOTTLE at 4 uses FillBottleRandomlyFunction.fillBottleRandomly(). That call is
        // narrowed by setAvailableTypes to ShadowEnergyType.PLANT and DEPTHS and by
        // setMaxDifferentTypes(2), unlike the single-type fills in LOOT_ETN_PATH. Only
        // SHADOW_FRAGMENT_COOLED gets SetItemCountFunction, 1 to 6. The references are
        // BASE_CHARMS_RARE at 1 with m_79711_ 1, and BASE_SHD_ONE_HIGHER_TOOL at 1. The list is
        // not in falling order: Items.f_42616_ at 1 sits before ESSENCE_BOTTLE_EMPTY at 10.
        consumer.accept(ModChestLootTables.LOOT_ETN_TRANSFORMATION, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 5f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS_RARE).m_79707_(1).m_79711_(1))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_SHD_ONE_HIGHER_TOOL).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.REFLECTIVE_ESSENCE.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.REFLECTIVE_CONSTANT.get()).m_79707_(9))
                    .m_79076_(LootItem.m_79579_(ModItems.SOUL_CONTAINER.get()).m_79707_(7))
                    .m_79076_(LootItem.m_79579_(ModItems.BOOK_SEAL.get()).m_79707_(7))
                    .m_79076_(LootItem.m_79579_(Items.f_42616_).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.PURE_ESSENCE_SHADOW.get()).m_79707_(5))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE.get()).m_79707_(4).m_79078_(FillBottleRandomlyFunction.fillBottleRandomly().setAvailableTypes(List.of(ShadowEnergyType.PLANT, ShadowEnergyType.DEPTHS)).setMaxDifferentTypes(2)))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.PEAR_CHARGED.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(Items.f_42436_).m_79707_(3)))
        );

        // Builds one pool with a UniformGenerator from 2 to 4 over 40 entries summing to 145, the
        // longest entry list in this class. It reaches four sub tables, 7 of 145 together:
        // BASE_GOLD_TOOLS_UNREAL at 4, and BASE_CHOCOLATE_SECRET, BASE_SHD_ONE_HIGHER_TOOL and
        // BASE_UNREAL_MAX at 1 each. CHARGED_ENERGY_INGOT and REFLECTIVE_ESSENCE lead at 10. No
        // entry here sets m_79711_. LOOT_UNT_SECRET reaches this table at 10 of its 17, the
        // largest part of that table's m_79707_ total, so changes here carry over to that chest.
        consumer.accept(ModChestLootTables.LOOT_UNT_REGULAR, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 4f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHOCOLATE_SECRET).m_79707_(1))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_SHD_ONE_HIGHER_TOOL).m_79707_(1))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_GOLD_TOOLS_UNREAL).m_79707_(4))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_UNREAL_MAX).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.REFLECTIVE_ESSENCE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_GOLD_INGOT.get()).m_79707_(8))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_FLOWER.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.REFLECTIVE_CONSTANT.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.PURPLE_MUSHROOM.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42677_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHARD.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get()).m_79707_(5))
                    .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42585_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42436_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_ENERGY_INGOT.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_INGOT.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(Items.f_42730_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42525_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42451_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42588_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50077_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(3).m_79078_(EnchantRandomlyFunction.m_80440_()))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_ENERGY.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.BLANK_UPGRADE.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.METEOR_FRAGMENT.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.PURE_ESSENCE_UNREAL.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_METAL_NUGGET.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOSTER.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.TELEPORTING_ESSENCE.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModBlocks.SHADOWTREE_SAPLING.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(Items.f_42735_).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.BLANK_CHARM.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.REALITY_SHARD.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_SHADOW_INGOT.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get()).m_79707_(1)))
        );

        // Built only from references under a ConstantValue of 1: LOOT_UNT_REGULAR at 10,
        // LOOT_SHD_TOWER_SECRET, LOOT_ICE_HOUSE_COMMON and LOOT_UNR_VILLAGE_COMMON at 2 each, and
        // BASE_CHARMS at 1 with m_79711_ 1, a total of 17. Whichever chest table is reached brings
        // all of its own pools. Through LOOT_SHD_TOWER_SECRET, this chest can yield a map, and a
        // charm that sits three references deep by way of BASE_CHARMS_RARE. LOOT_ICE_HOUSE_COMMON
        // is passed to the consumer after this table; the reference holds only its location.
        consumer.accept(ModChestLootTables.LOOT_UNT_SECRET, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(ConstantValue.m_165692_(1f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.LOOT_UNT_REGULAR).m_79707_(10))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.LOOT_SHD_TOWER_SECRET).m_79707_(2))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.LOOT_ICE_HOUSE_COMMON).m_79707_(2))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.LOOT_UNR_VILLAGE_COMMON).m_79707_(2))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(1).m_79711_(1)))
        );

        // Builds one pool with a UniformGenerator from 4 to 7 over 26 entries summing to 101.
        // BASE_GOLD_TOOLS_UNREAL and BASE_METEOR_CHARGES sit at 1 each, leaving 99 of 101 to the
        // 24 LootItem entries. INFESTED_POWDER and SHADOW_POWDER lead at 10, with counts of 1 to
        // 3. METEOR_FRAGMENT at 3 sits beside the meteor charges sub table. SHADOW_FRUIT,
        // Items.f_42730_ and Items.f_42584_ carry no count function. No entry sets m_79711_.
        consumer.accept(ModChestLootTables.LOOT_INFESTED_CASTLE, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(4f, 7f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_GOLD_TOOLS_UNREAL).m_79707_(1))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_METEOR_CHARGES).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.INFESTED_POWDER.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_POWDER.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 7f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.INFESTED_SAND.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_BURNED.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 8f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_INGOT.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_PEARL.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42730_).m_79707_(5))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRUIT.get()).m_79707_(5))
                    .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(ModItems.METEOR_FRAGMENT.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.STABLE_ICE_METAL_INGOT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.SHADOWTREE_SAPLING.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50259_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_BRICK_INGOT.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_DUST.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.BLANK_UPGRADE.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOSTER.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.REALITY_SHARD.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_METAL_NUGGET.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42545_).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SUSPICIOUS_COOKIE.get()).m_79707_(1)))
        );

        // Builds one pool with a UniformGenerator from 1 to 4 over 17 entries summing to 87.
        // BASE_GOLD_TOOLS_UNREAL at 7 is the only reference. METAL_BONE, DARK_ORGANIC_METAL_INGOT
        // and INFESTED_SAND lead at 10; INFESTED_SAND has no count function. PUSHING_EAGLE at 1
        // gets EnchantRandomlyFunction but not the randomCharge() it carries in BASE_UNREAL_MAX,
        // so the two sources give it differently. Items.f_41909_ and Items.f_42748_ close the list
        // at 1 with no functions.
        consumer.accept(ModChestLootTables.LOOT_UNR_MAGE_TOWER_REGULAR, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(1f, 4f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_GOLD_TOOLS_UNREAL).m_79707_(7))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_BONE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.INFESTED_SAND.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_INGOT.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BRICK_INGOT.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 8f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.UNREALTREE_LOG.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50259_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42406_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 8f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_SOUL.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_METAL_NUGGET.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.PUSHING_EAGLE.get()).m_79707_(1).m_79078_(EnchantRandomlyFunction.m_80440_()))
                    .m_79076_(LootItem.m_79579_(Items.f_41909_).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42748_).m_79707_(1)))
        );

        // Builds one pool with a UniformGenerator from 2 to 6 over 15 entries summing to 61. The
        // references are BASE_GOLD_TOOLS_UNREAL at 7 and BASE_UNREAL_MAX at 1. ESSENCE_BOTTLE at 5
        // uses FillBottleRandomlyFunction.fillBottleRandomly() with no setAvailableTypes or
        // setMaxDifferentTypes call, the only fill in this class set up that way. INFESTED_POWDER
        // leads at 10. FULL_ENERGY_INGOT sits at 7 with 1 to 2, and CHARGED_ENERGY_INGOT at 6 with
        // 2 to 4.
        consumer.accept(ModChestLootTables.LOOT_UNR_MAGE_TOWER_MIDDLE, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(2f, 6f))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_UNREAL_MAX).m_79707_(1))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_GOLD_TOOLS_UNREAL).m_79707_(7))
                        .m_79076_(LootItem.m_79579_(ModItems.INFESTED_POWDER.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ENERGY_FLOWER.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                        .m_79076_(LootItem.m_79579_(ModItems.FULL_ENERGY_INGOT.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE.get()).m_79707_(5).m_79078_(FillBottleRandomlyFunction.fillBottleRandomly()))
                        .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                        .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                        .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHARD.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_DUST.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                        .m_79076_(LootItem.m_79579_(ModItems.BOOK_SEAL.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.SOUL_CONTAINER.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.PURE_ESSENCE_SHADOW.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.PURE_ESSENCE_PLANT.get()).m_79707_(1)))
        );

        // The first pool holds Items.f_42517_, with EnchantRandomlyFunction, alone under a
        // ConstantValue of 1; its value of 10 is that pool's whole m_79707_ total. The second pool
        // repeats that entry at 10 among 7 entries summing to 29, under a UniformGenerator from 2
        // to 5. Unlike LOOT_MAGE_TOWER_LIBRARY, neither pool here sets m_165135_. Items.f_42612_
        // at 4 has the one count range here that starts above 1, 3 to 6. SHADOW_PEARL closes the
        // list at 1.
        consumer.accept(ModChestLootTables.LOOT_UNR_MAGE_TOWER_LIBRARY, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(ConstantValue.m_165692_(1f))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_())))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 5f))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                    .m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42612_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42516_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.EXPERIENCE_SHARD.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_PEARL.get()).m_79707_(1))
        ));

        // Builds one pool with a UniformGenerator from 3 to 7 and a UniformGenerator from 0 to 1
        // for m_165135_, over 11 entries summing to 48. BASE_CHOCOLATE_SECRET at 3 and
        // BASE_METEOR_CHARGES at 2 both carry m_79711_ 1. Items.f_42533_ at 10 and f_42572_ at 8
        // are also the two Items entries of BASE_CHOCOLATE_SECRET. They can therefore come both
        // directly, with counts of 1 to 3, and through that reference, with no count function.
        // KEY_SHADOWLANDS at 1 is also listed in LOOT_DP_BOSS and LOOT_UNR_MAGE_TOWER_SECRET.
        consumer.accept(ModChestLootTables.LOOT_UNR_MAGE_TOWER_PORTAL, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 7f))
                    .m_165135_(UniformGenerator.m_165780_(0f, 1f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHOCOLATE_SECRET).m_79707_(3).m_79711_(1))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_METEOR_CHARGES).m_79707_(2).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42533_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42572_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.PURPLE_MUSHROOM.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                    .m_79076_(LootItem.m_79579_(ModItems.INFESTED_POWDER.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42545_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.PURE_ESSENCE_PLANT.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.KEY_SHADOWLANDS.get()).m_79707_(1)))
        );

        // Builds one pool with a UniformGenerator from 5 to 9 and a UniformGenerator from 0 to 1
        // for m_165135_, over 34 entries summing to 138. References take 22 of 138:
        // BASE_UNREAL_MAX at 7 with m_79711_ 2, BASE_METEOR_CHARGES at 6, BASE_GOLD_TOOLS_UNREAL
        // at 6 with m_79711_ 1, and BASE_CHARMS at 3 with m_79711_ 1. ICE_METAL_INGOT leads at 10.
        // Items.f_42692_ at 4 has the widest count range, 4 to 16. BOSS_ESSENCE_MAGE and
        // BOSS_ESSENCE_REAL_SHADOW sit at 1, as do SHADOW_PEARL, ICE_CREAM_COLD and
        // FROZEN_MEAT_BURGER.
        consumer.accept(ModChestLootTables.LOOT_UNR_MAGE_TOWER_SECRET, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(5f, 9f))
                    .m_165135_(UniformGenerator.m_165780_(0f, 1f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_METEOR_CHARGES).m_79707_(6))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_GOLD_TOOLS_UNREAL).m_79707_(6).m_79711_(1))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_UNREAL_MAX).m_79707_(7).m_79711_(2))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(3).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRUIT.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_GOLD_INGOT.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ROBUST_ICE.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.INFESTED_POWDER.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50135_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 7f))))
                    .m_79076_(LootItem.m_79579_(ModItems.NIGHT_FLOWER.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_FLOWER.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42677_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 10f))))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_CHARGED.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.PEAR_CHARGED.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 10f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42692_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 16f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_ENERGY_INGOT.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_DUST.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42403_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH_CHARGED.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_SHADOW_INGOT.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.SCALE_INGOT.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.HEALTH_ESSENCE.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT_COOKED.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(ModItems.KEY_SHADOWLANDS.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_CACTUS_FRUIT.get()).m_79707_(2).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_PEARL.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_MAGE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_CREAM_COLD.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT_BURGER.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 9f)))))
        );

        // The first pool takes a UniformGenerator from 1 to 2 and only two references, BASE_CHARMS
        // and BASE_UNREAL_MAX at 10 each. The second takes a UniformGenerator from 7 to 10, the
        // highest lower bound in this class. Its m_165135_ is a UniformGenerator from 1 to 2, the
        // only one here that does not start at 0. Its 25 entries sum to 64, and five references
        // make up 27 of that. BASE_CHARMS and BASE_UNREAL_MAX recur at 7 each, and BASE_UNREAL_MAX
        // itself reaches BASE_CHARMS. ESSENCE_BOTTLE_BIG gets
        // fillSingleType(ShadowEnergyType.UNREAL). No entry sets m_79711_.
        consumer.accept(ModChestLootTables.LOOT_UNR_MAGE_TOWER_SUPER_SECRET, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(1f, 2f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(10))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_UNREAL_MAX).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(7f, 10f))
                        .m_165135_(UniformGenerator.m_165780_(1f, 2f))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHOCOLATE_SECRET).m_79707_(3))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_METEOR_CHARGES).m_79707_(5))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(7))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_UNREAL_MAX).m_79707_(7))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_GOLD_TOOLS_UNREAL).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_MAGE.get()).m_79707_(5))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()).m_79707_(4))
                        .m_79076_(LootItem.m_79579_(ModItems.FULL_SHADOW_INGOT.get()).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(ModItems.FULL_ENERGY_INGOT.get()).m_79707_(3))
                        .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_BIG.get()).m_79707_(3).m_79078_(FillBottleRandomlyFunction.fillSingleType(ShadowEnergyType.UNREAL)))
                        .m_79076_(LootItem.m_79579_(ModItems.MAGE_GEM.get()).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(ModItems.METEOR_FRAGMENT_CHARGED.get()).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(ModItems.ABSORBING_SKIN.get()).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH_CHARGED.get()).m_79707_(2))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_FADED.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_ICE.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.WINGS_FLIGHT.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.SCALE_INGOT.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.UNREAL_GOLD_INGOT.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.PEAR_CHARGED.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.HEALTH_CHARM_1.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.SCEPTER_CLEARANCE.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModBlocks.LAVA_SPONGE_FILLED.get()).m_79707_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.STATUE_BAT_ITEM.get()).m_79707_(1)))
        );

        // Two ConstantValue-1 pools give MAGE_EYE, as in LOOT_MAGE_BOSS, and
        // UNREAL_FRAGMENT_INFESTED, each alone and without m_79707_. Unlike LOOT_MAGE_BOSS, there
        // is no key pool and no separate essence pool. The third pool takes a UniformGenerator
        // from 3 to 6 over 9 entries summing to 35. It is led by ABSORBING_SKIN at 10, then
        // BOSS_ESSENCE_MAGE and UNREAL_METAL_NUGGET at 7. BASE_CHARMS comes last at 1 with
        // m_79711_ 1, and MEDIUM_SHADOW_INGOT at 1 gets a count of 3 to 6.
        consumer.accept(ModChestLootTables.LOOT_UNR_MAGE_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.MAGE_EYE.get())))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FRAGMENT_INFESTED.get())))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 6f))
                    .m_79076_(LootItem.m_79579_(ModItems.ABSORBING_SKIN.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_MAGE.get()).m_79707_(7))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_METAL_NUGGET.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_SHADOW_INGOT.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.INFESTED_POWDER.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_ENERGY.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.MEDIUM_SHADOW_INGOT.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_ENERGY_INGOT.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(1).m_79711_(1))
                    )
        );

        // Builds one pool with a UniformGenerator from 4 to 9 over 26 entries summing to 117. The
        // references are BASE_HIGH_TOOLS at 5, and BASE_CHARMS_RARE at 1 with m_79711_ 1.
        // ESSENCE_BOTTLE at 4 gets fillSingleType(ShadowEnergyType.ICE), the same fill used in
        // LOOT_ICE_HOUSE_BOSS_SECRET. Items.f_42500_ leads at 10. TRACKER_ICE_BOSS sits at 3 with
        // no m_79711_ here, while LOOT_ICE_HOUSE_COMMON lists it at 1 with m_79711_ 1.
        // ENRICHED_SHADOW_ESSENCE at 1 carries m_79711_ 1.
        consumer.accept(ModChestLootTables.LOOT_ICE_SPHERE, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(4f, 9f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS_RARE).m_79707_(1).m_79711_(1))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_HIGH_TOOLS).m_79707_(5))
                    .m_79076_(LootItem.m_79579_(Items.f_42500_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ROBUST_ICE.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42620_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 8f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42583_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_CREAM_COLD.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42484_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42588_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.STABLE_ICE_METAL_INGOT.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42399_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 8f))))
                    .m_79076_(LootItem.m_79579_(Blocks.f_50126_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_SOUL.get()).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE.get()).m_79707_(4).m_79078_(FillBottleRandomlyFunction.fillSingleType(ShadowEnergyType.ICE)))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.JALAPENO_SEEDS.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.TRACKER_ICE_BOSS.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_FLOWER_SEEDS.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_DUST.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.COOLING_TOOL.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.FULL_ENERGY_INGOT.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH_CHARGED.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ENRICHED_SHADOW_ESSENCE.get()).m_79707_(1).m_79711_(1)))
        );

        // Builds one pool with a UniformGenerator from 3 to 6 over 20 entries summing to 106.
        // BASE_HIGH_TOOLS is the only reference, at 1 with m_79711_ 1. STABLE_ICE_METAL_INGOT at 5
        // sets m_79711_ 1 before attaching its SetItemCountFunction of 1 to 2. Items.f_42500_ and
        // ICE_BRICK_INGOT lead at 10; ICE_BRICK_INGOT has a count of 3 to 12. LOOT_UNT_SECRET
        // reaches this table at 2 even though it is passed to the consumer earlier, because that
        // link needs only this location.
        consumer.accept(ModChestLootTables.LOOT_ICE_HOUSE_COMMON, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(3f, 6f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_HIGH_TOOLS).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42500_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_BRICK_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 12f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42583_).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_CREAM_COLD.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT_BURGER.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42399_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.STABLE_ICE_METAL_INGOT.get()).m_79707_(5).m_79711_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BRICK_INGOT.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 12f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42692_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 10f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42620_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_INGOT.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.QUARTZ_PLATE_ITEM.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT_COOKED.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.TRACKER_ICE_BOSS.get()).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.COOLING_TOOL.get()).m_79707_(1))
                    )
        );

        // Builds one pool with a UniformGenerator from 2 to 5 over 11 entries summing to 66, with
        // no references and no m_79711_. ICE_METAL_INGOT and Items.f_42692_ lead at 10.
        // ICE_BRICK_INGOT at 7 and ICE_METAL_NUGGET at 5 have the widest ranges, 4 to 12 and 3 to
        // 12. BLANK_UPGRADE closes the list at 1 and is the only entry here without
        // SetItemCountFunction.
        consumer.accept(ModChestLootTables.LOOT_ICE_HOUSE_STORAGE, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 5f))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42692_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 10f))))
                    .m_79076_(LootItem.m_79579_(ModItems.STABLE_ICE_METAL_INGOT.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_COOLED.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_BRICK_INGOT.get()).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 12f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42405_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_NUGGET.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3f, 12f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ENERGY_INGOT.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.BLANK_UPGRADE.get()).m_79707_(1))
                )
        );

        // Builds one pool with a UniformGenerator from 4 to 6 over 16 entries summing to 74.
        // STABLE_ICE_METAL_INGOT and ROBUST_SCALE_ICE lead at 10. BASE_CHARMS_RARE, at 2 with
        // m_79711_ 1, is the only reference and comes after most of the plain items.
        // ICE_METAL_GREATSWORD at 2 and ICE_BOSS_AXE at 1 get EnchantRandomlyFunction.
        // ICE_BOSS_AXE has no m_79711_ here, while LOOT_ICE_BOSS and LOOT_UNREAL_ICE_BOSS give it
        // 2. ESSENCE_BOTTLE at 3 uses fillSingleType(ShadowEnergyType.ICE).
        consumer.accept(ModChestLootTables.LOOT_ICE_HOUSE_BOSS_SECRET, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(4f, 6f))
                    .m_79076_(LootItem.m_79579_(ModItems.STABLE_ICE_METAL_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_ICE.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_SOUL.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SCALE_INGOT.get()).m_79707_(7))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT_COOKED.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT_BURGER.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_BONE.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.EXPERIENCE_SHARD.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_SPIDER_TOOTH.get()).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE.get()).m_79707_(3).m_79078_(FillBottleRandomlyFunction.fillSingleType(ShadowEnergyType.ICE)))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f))))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS_RARE).m_79707_(2).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModBlocks.FREEZING_MACHINE.get()).m_79707_(2))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_GREATSWORD.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_BOSS_AXE.get()).m_79707_(1).m_79078_(EnchantRandomlyFunction.m_80440_()))
                    .m_79076_(LootItem.m_79579_(ModItems.COOLING_TOOL.get()).m_79707_(1))
                    )
        );

        // Three ConstantValue-1 pools each hold one entry at 10: UNREAL_FRAGMENT_FIRE, a reference
        // to BASE_UNREAL_MAX, and SCEPTER_UNREAL_DEPTHS. With one entry, the 10 is each pool's
        // whole m_79707_ total. The fourth pool takes a UniformGenerator from 2 to 7 over 12
        // entries summing to 53, led by Items.f_42593_ at 10. DEPTHS_BOSS_HEART at 4 also has a
        // fixed pool of its own in LOOT_DP_BOSS. RITUAL_STONE and PURE_ESSENCE_DEPTHS sit at 1.
        consumer.accept(ModChestLootTables.LOOT_UNREAL_DEPTHS_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FRAGMENT_FIRE.get()).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_UNREAL_MAX).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.SCEPTER_UNREAL_DEPTHS.get()).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 7f))
                    .m_79076_(LootItem.m_79579_(Items.f_42593_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_BURNED.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METAL_BONE.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_GOLD_INGOT.get()).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42613_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_FIRE.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.DEPTHS_BOSS_HEART.get()).m_79707_(4))
                    .m_79076_(LootItem.m_79579_(ModItems.METEOR_FRAGMENT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42585_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.PURE_ESSENCE_DEPTHS.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.RITUAL_STONE.get()).m_79707_(1))
                    .m_79076_(LootItem.m_79579_(Items.f_42452_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f)))))
        );

        // Three ConstantValue-1 pools give UNREAL_FRAGMENT_ICE, a reference to BASE_UNREAL_MAX,
        // and FREEZING_ICE with a count of 2 to 4. FREEZING_ICE also leads the fourth pool at 10,
        // with a count of 1 to 5, so one chest can get it from both pools. That pool takes a
        // UniformGenerator from 2 to 7 over 13 entries summing to 48. BASE_CHARMS_ICE_BOSS sits at
        // 1 with m_79711_ 1, and ICE_BOSS_AXE at 1 with m_79711_ 2. ENTITY_CONTROLLER at 5 appears
        // in no other table in this class.
        consumer.accept(ModChestLootTables.LOOT_UNREAL_ICE_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FRAGMENT_ICE.get()).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_UNREAL_MAX).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModBlocks.FREEZING_ICE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f)))))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(2f, 7f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS_ICE_BOSS).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModBlocks.FREEZING_ICE.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_SOUL.get()).m_79707_(9).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.STABLE_ICE_METAL_INGOT.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_SPIDER_TOOTH.get()).m_79707_(5))
                    .m_79076_(LootItem.m_79579_(ModItems.ENTITY_CONTROLLER.get()).m_79707_(5))
                    .m_79076_(LootItem.m_79579_(ModItems.ROBUST_SCALE_ICE.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METEOR_FRAGMENT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.ROBUST_ICE.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_BRICK_INGOT.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT_COOKED.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.ICE_BOSS_AXE.get()).m_79707_(1).m_79711_(2)))
        );

        // Three ConstantValue-1 pools give UNREAL_FRAGMENT_GOLD, GOLD_ENERGY_SHARD with a count of
        // 1 to 3, and a reference to BASE_UNREAL_MAX. GOLD_ENERGY_SHARD appears again at 10,
        // without a count function, in the fourth pool. That pool takes a UniformGenerator from 4
        // to 7 over 11 entries summing to 46. HEALTH_ESSENCE at 4 and Items.f_42437_ at 1 carry
        // m_79711_ 1. UNREAL_GOLD_BLOCK at 3 sits beside UNREAL_GOLD_INGOT at 10, which has a
        // count of 1 to 4.
        consumer.accept(ModChestLootTables.LOOT_GOLDEN_GOLEM, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FRAGMENT_GOLD.get()).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.GOLD_ENERGY_SHARD.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f)))))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_UNREAL_MAX).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(4f, 7f))
                    .m_79076_(LootItem.m_79579_(ModItems.GOLD_ENERGY_SHARD.get()).m_79707_(10))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_GOLD_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHARD.get()).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.HEALTH_ESSENCE.get()).m_79707_(4).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.METEOR_FRAGMENT.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModBlocks.UNREAL_GOLD_BLOCK.get()).m_79707_(3))
                    .m_79076_(LootItem.m_79579_(Items.f_42436_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42677_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 6f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42437_).m_79707_(1).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.PURE_ESSENCE_UNREAL.get()).m_79707_(1)))
        );

        // The first and third pools each hold one entry, yet take a UniformGenerator for m_165133_
        // instead of a ConstantValue. The first is 3 to 5 for BOSS_ESSENCE_UNREAL_GOD; the third
        // is 1 to 3 for BASE_UNREAL_MAX. They are the only single-entry pools in this class that
        // do so. The second pool reaches BASE_UNREAL_GOD_TOOLS under a ConstantValue of 1. The
        // fourth takes a UniformGenerator from 5 to 8 over 10 entries summing to 55, with
        // BASE_CHARMS at 8 and m_79711_ 1. SCEPTER_UNREAL gets EnchantRandomlyFunction here, but
        // EnchantWithLevelsFunction and randomCharge() in BASE_UNREAL_MAX.
        consumer.accept(ModChestLootTables.LOOT_UNREAL_GOD_BOSS, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(3f, 5f))
                        .m_79076_(LootItem.m_79579_(ModItems.BOSS_ESSENCE_UNREAL_GOD.get()).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_UNREAL_GOD_TOOLS).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(1f, 3f))
                        .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_UNREAL_MAX).m_79707_(10)))
                .m_79161_(LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(5f, 8f))
                    .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(8).m_79711_(1))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_GOLD_INGOT.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_METAL_INGOT.get()).m_79707_(10).m_79711_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.METEOR_FRAGMENT.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 2f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_ENERGY.get()).m_79707_(8).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f))))
                    .m_79076_(LootItem.m_79579_(ModItems.SCEPTER_UNREAL.get()).m_79707_(3).m_79078_(EnchantRandomlyFunction.m_80440_()))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_METAL_NUGGET.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 6f))))
                    .m_79076_(LootItem.m_79579_(ModItems.REALITY_SHARD.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))))
                    .m_79076_(LootItem.m_79579_(ModItems.UNREAL_FLESH_CHARGED.get()).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2f, 4f))))
                    .m_79076_(LootItem.m_79579_(Items.f_42437_).m_79707_(1).m_79711_(1)))
        );
    }


    // Registers the chest loot tables, each with a single roll over weighted entries.
    private void createSubLootTables(BiConsumer<ResourceLocation, LootTable.Builder> registry)
    {
        // Builds eight armor entries, all with EnchantRandomlyFunction and none with a count
        // function. The four DARK_ORGANIC_METAL pieces sit at 10 each and the four SCALE pieces at
        // 5, a total of 60, so the dark set holds 40 of 60. This table is reached from
        // LOOT_DP_BOSS at 3 and from LOOT_DEPTHS_PORTAL_SPAWNER and LOOT_DEPTHS_PORTAL_DECO at 2
        // each. BASE_SHD_ONE_LOW_ARMOR starts with the same dark pieces at the same values but
        // puts the SCALE pieces at 6, so the two tables must be edited separately.
        registry.accept(ModChestLootTables.BASE_DP_ONE_ARMOR,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_HELMET.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_CHESTPLATE.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_LEGGINGS.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_BOOTS.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_HELMET.get()).m_79707_(5).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_CHESTPLATE.get()).m_79707_(5).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_LEGGINGS.get()).m_79707_(5).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_BOOTS.get()).m_79707_(5).m_79078_(EnchantRandomlyFunction.m_80440_()))
                        )
        );

        // Builds ten tool entries, all with EnchantRandomlyFunction. The ORGANIC_METAL axe,
        // pickaxe, shovel and sword sit at 10 and its hoe at 2. The DARK_ORGANIC_METAL axe,
        // pickaxe, shovel and sword sit at 8 and its hoe at 2. The total is 76, and the two hoes
        // hold 4 of it. BASE_SHD_ONE_LOW_WEAPON repeats these ten entries with the same values and
        // adds ten Items entries, so a value changed here does not change there. Reached from
        // LOOT_DP_BOSS at 3, LOOT_DEPTHS_PORTAL_SPAWNER at 2 and LOOT_DEPTHS_PORTAL_DECO at 1.
        registry.accept(ModChestLootTables.BASE_DP_ONE_WEAPON,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_AXE.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_HOE.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_PICKAXE.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_SHOVEL.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_SWORD.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_AXE.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_HOE.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_PICKAXE.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_SHOVEL.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_SWORD.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                        )
        );

        // Builds twenty armor entries, all with EnchantRandomlyFunction, in five sets of four.
        // DARK_ORGANIC_METAL sits at 10, SCALE at 6, ICE_METAL at 4, Items f_42468_ to f_42471_ at
        // 10, and Items f_42476_ to f_42479_ at 4, a total of 136. The ids f_42476_ to f_42479_
        // appear again in BASE_GOLD_TOOLS_UNREAL at 10 each, with EnchantWithLevelsFunction over
        // 25 to 30 instead. Reached from LOOT_SHD_TOWER_CIRCLE at 10 and LOOT_ETN_PATH at 3.
        registry.accept(ModChestLootTables.BASE_SHD_ONE_LOW_ARMOR,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_HELMET.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_CHESTPLATE.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_LEGGINGS.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_BOOTS.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_HELMET.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_CHESTPLATE.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_LEGGINGS.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_BOOTS.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_HELMET.get()).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_CHESTPLATE.get()).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_LEGGINGS.get()).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_BOOTS.get()).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42468_).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42469_).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42470_).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42471_).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42476_).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42477_).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42478_).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42479_).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))

                        )
        );

        // Builds twelve armor entries, all with EnchantRandomlyFunction. ENERGY pieces sit at 10,
        // SHADOW pieces at 8 and SCALE pieces at 6, a total of 96, so ENERGY holds 40, SHADOW 32
        // and SCALE 24. These ENERGY pieces get no ChargeItemRandomlyFunction, unlike the ENERGY
        // armor in BASE_GOLD_TOOLS_UNREAL, which gets randomCharge().setMaxPercent(0.5). Reached
        // from LOOT_ETERNAL_REFLECTION_BOSS at 2, and from LOOT_UNR_VILLAGE_SECRET at 2 with
        // m_79711_ 1.
        registry.accept(ModChestLootTables.BASE_SHD_ONE_HIGHER_ARMOR,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_HELMET.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_CHESTPLATE.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_LEGGINGS.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_BOOTS.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_HELMET.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_CHESTPLATE.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_LEGGINGS.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOTS.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_HELMET.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_CHESTPLATE.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_LEGGINGS.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_BOOTS.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))

                        )
        );

        // Its first ten entries match BASE_DP_ONE_WEAPON entry for entry, 76 in total. Ten Items
        // entries follow: f_42388_ to f_42392_, summing to 32, and f_42430_ to f_42434_, summing
        // to 16, for a table total of 124. Every entry gets EnchantRandomlyFunction.
        // Items.f_42434_, at 1, has the lowest value. Reached from LOOT_SHD_TOWER_CIRCLE at 11,
        // LOOT_FADED_CASTLE_SECRET at 8, LOOT_ETN_PATH at 7 and LOOT_SHD_TOWER_SECRET at 2.
        registry.accept(ModChestLootTables.BASE_SHD_ONE_LOW_WEAPON,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_AXE.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_HOE.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_PICKAXE.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_SHOVEL.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ORGANIC_METAL_SWORD.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_AXE.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_HOE.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_PICKAXE.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_SHOVEL.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_SWORD.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42391_).m_79707_(7).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42392_).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42390_).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42389_).m_79707_(7).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42388_).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42433_).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42434_).m_79707_(1).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42432_).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42431_).m_79707_(3).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42430_).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                        )
        );

        // Builds fourteen entries summing to 84. MEDIUM_SHADOW_INGOT at 10 and
        // CHARGED_ENERGY_INGOT at 1 are plain items with no function. The other twelve get
        // EnchantRandomlyFunction: SHADOW_HELMET and SHADOW_BOOTS at 1; the SHADOW axe, pickaxe,
        // shovel and sword at 9 and hoe at 2; the ENERGY axe, pickaxe, shovel and sword at 8 and
        // hoe at 1. None of these ENERGY tools get randomCharge(), unlike those in
        // BASE_HIGH_TOOLS. Reached from LOOT_ETN_TRANSFORMATION and LOOT_UNT_REGULAR at 1 each.
        registry.accept(ModChestLootTables.BASE_SHD_ONE_HIGHER_TOOL,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.MEDIUM_SHADOW_INGOT.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_HELMET.get()).m_79707_(1).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_BOOTS.get()).m_79707_(1).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_AXE.get()).m_79707_(9).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_HOE.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_PICKAXE.get()).m_79707_(9).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_SHOVEL.get()).m_79707_(9).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_SWORD.get()).m_79707_(9).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_AXE.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_HOE.get()).m_79707_(1).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_PICKAXE.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_SHOVEL.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_SWORD.get()).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                        )
        );

        // Builds fourteen armor entries summing to 84, all with EnchantRandomlyFunction. Items
        // f_42472_ to f_42475_ sit at 9, 8, 8 and 9, for 34. The DARK_ORGANIC_METAL pieces sit at
        // 10, for 40. The SCALE pieces sit at 2, for 8. Only ENERGY_HELMET and ENERGY_BOOTS, at 1
        // each, come from the ENERGY set. The table is reached only from LOOT_FADED_CASTLE_SECRET,
        // at 7, so a change here affects that one chest.
        registry.accept(ModChestLootTables.BASE_MEDIUM_ARMOR,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(Items.f_42472_).m_79707_(9).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42473_).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42474_).m_79707_(8).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42475_).m_79707_(9).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_HELMET.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_CHESTPLATE.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_LEGGINGS.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_BOOTS.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_HELMET.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_CHESTPLATE.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_LEGGINGS.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCALE_BOOTS.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_HELMET.get()).m_79707_(1).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_BOOTS.get()).m_79707_(1).m_79078_(EnchantRandomlyFunction.m_80440_()))
                        )
        );

        // Builds fifteen entries whose values sum to exactly 100, all with
        // EnchantRandomlyFunction. The ENERGY sword, pickaxe, axe and shovel, at 10 each, also get
        // ChargeItemRandomlyFunction.randomCharge() after the enchant, 40 of 100 together;
        // ENERGY_HOE at 4 gets no charge. The ICE_METAL tools take 26, and Items f_42388_ to
        // f_42392_ take 30. Reached from LOOT_MAGE_TOWER_SECRET at 7, LOOT_ICE_SPHERE at 5,
        // LOOT_MAGE_TOWER_BOSS_ROOM at 2, and LOOT_ICE_HOUSE_COMMON at 1 with m_79711_ 1.
        registry.accept(ModChestLootTables.BASE_HIGH_TOOLS,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_SWORD.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_PICKAXE.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_AXE.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_SHOVEL.get()).m_79707_(10).m_79078_(EnchantRandomlyFunction.m_80440_()).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_HOE.get()).m_79707_(4).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_SWORD.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_PICKAXE.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_AXE.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_SHOVEL.get()).m_79707_(6).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(ModItems.ICE_METAL_HOE.get()).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42388_).m_79707_(7).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42390_).m_79707_(7).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42391_).m_79707_(7).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42389_).m_79707_(7).m_79078_(EnchantRandomlyFunction.m_80440_()))
                                .m_79076_(LootItem.m_79579_(Items.f_42392_).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()))
                        )
        );

        // Builds eight plain entries with no functions, summing to 54. Four sit at 10,
        // REFLECTIVE_ESSENCE and DARK_ORGANIC_METAL_INGOT at 5, SHADOW_PEARL at 3 and BLANK_CHARM
        // at 1. In both map pools it sits at 10 beside the map entry. It is also reached through
        // BASE_CHARMS_RARE at 3 of 4 and BASE_CHARMS_ICE_BOSS at 4 of 9. No SetItemCountFunction
        // is applied here, so any count comes only from LootItem's own handling.
        registry.accept(ModChestLootTables.BASE_LOOT_REPLACEMENT,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.CHARGED_ENERGY_INGOT.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.METAL_FLOWER.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.JALAPENO.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.REFLECTIVE_ESSENCE.get()).m_79707_(5))
                                .m_79076_(LootItem.m_79579_(ModItems.DARK_ORGANIC_METAL_INGOT.get()).m_79707_(5))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_PEARL.get()).m_79707_(3))
                                .m_79076_(LootItem.m_79579_(ModItems.BLANK_CHARM.get()).m_79707_(1))
                        )
        );

        // Builds ten charm entries with no functions, summing to 84. BELT_SPEED, CHARM_ICE,
        // CHARM_REALITY_BOUND, CHARM_MAGIC_PROTECTION and RING_LOOTING sit at 10.
        // BELT_REGENERATION and AMULET_LIGHT sit at 8. RING_SATURATION, AMULET_THUNDER and
        // AMULET_CHAINED_SOUL sit at 6. Thirteen LootTableReference entries name this table, more
        // than any other table here: nine in chest tables, plus BASE_CHARMS_RARE,
        // BASE_CHARMS_ICE_BOSS, BASE_CHARMS_REAL_SHADOW_BOSS and BASE_UNREAL_MAX. A change here
        // therefore reaches every one of them.
        registry.accept(ModChestLootTables.BASE_CHARMS,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.BELT_SPEED.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.BELT_REGENERATION.get()).m_79707_(8))
                                .m_79076_(LootItem.m_79579_(ModItems.CHARM_ICE.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.CHARM_REALITY_BOUND.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.CHARM_MAGIC_PROTECTION.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.AMULET_LIGHT.get()).m_79707_(8))
                                .m_79076_(LootItem.m_79579_(ModItems.RING_LOOTING.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.RING_SATURATION.get()).m_79707_(6))
                                .m_79076_(LootItem.m_79579_(ModItems.AMULET_THUNDER.get()).m_79707_(6))
                                .m_79076_(LootItem.m_79579_(ModItems.AMULET_CHAINED_SOUL.get()).m_79707_(6))
                        )
        );



        // Holds two references only: BASE_LOOT_REPLACEMENT at 3, and BASE_CHARMS at 1 with
        // m_79711_ 1. The charm table is thus 1 of the m_79707_ total of 4. The result is whatever
        // the chosen sub table yields. That puts a charm two references below the chest tables
        // that use this one, and three below LOOT_UNT_SECRET by way of LOOT_SHD_TOWER_SECRET. Both
        // tables it names are passed to the registry before it. Seven chest entries reach this
        // table, each with m_79711_ 1.
        registry.accept(ModChestLootTables.BASE_CHARMS_RARE,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_LOOT_REPLACEMENT).m_79707_(3))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(1).m_79711_(1))
                        )
        );

        // Builds three entries summing to 9: BASE_LOOT_REPLACEMENT at 4, BASE_CHARMS at 2, and
        // CHARM_ICE directly at 3. CHARM_ICE is also one of the ten BASE_CHARMS entries, at 10 of
        // 84, so it can come either directly or through that reference. No entry here sets
        // m_79711_, unlike BASE_CHARMS_RARE. Reached from LOOT_ICE_BOSS at 2 and
        // LOOT_UNREAL_ICE_BOSS at 1, both with m_79711_ 1.
        registry.accept(ModChestLootTables.BASE_CHARMS_ICE_BOSS,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_LOOT_REPLACEMENT).m_79707_(4))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(2))
                                .m_79076_(LootItem.m_79579_(ModItems.CHARM_ICE.get()).m_79707_(3))
                        )
        );
        // Builds two entries summing to 12: BASE_CHARMS at 10, and CHARM_REALITY_BOUND directly at
        // 2. CHARM_REALITY_BOUND is also in BASE_CHARMS at 10 of 84, so it can be reached either
        // way. There is no BASE_LOOT_REPLACEMENT entry, so every result is either
        // CHARM_REALITY_BOUND or something from BASE_CHARMS. Reached only from
        // LOOT_REAL_SHADOW_BOSS, at 2 with m_79711_ 1.
        registry.accept(ModChestLootTables.BASE_CHARMS_REAL_SHADOW_BOSS,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.CHARM_REALITY_BOUND.get()).m_79707_(2))
                        )
        );

        // Builds 29 entries summing to 85. BASE_CHARMS at 6 is the one reference. Every LootItem
        // except UNREAL_HOE and SHADOW_HOE gets EnchantWithLevelsFunction with levels from 20 to
        // 45, the highest range in this class. Fifteen entries also get randomCharge() after the
        // enchant: the twelve UNREAL_SHADOW, UNREAL_ENERGY and UNREAL_SCALE armor pieces at 3
        // each, plus SCEPTER_UNREAL, PUSHING_EAGLE and ENERGY_GREATSWORD. Nine LootTableReference
        // entries name this table, including fixed pools in the unreal depths, unreal ice, golden
        // golem and unreal god tables.
        registry.accept(ModChestLootTables.BASE_UNREAL_MAX,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(6))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SWORD.get()).m_79707_(5).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_AXE.get()).m_79707_(5).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_SWORD.get()).m_79707_(5).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_AXE.get()).m_79707_(5).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_PICKAXE.get()).m_79707_(4).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_PICKAXE.get()).m_79707_(4).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHADOW_HELMET.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHADOW_CHESTPLATE.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHADOW_LEGGINGS.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHADOW_BOOTS.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_ENERGY_HELMET.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_ENERGY_CHESTPLATE.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_ENERGY_LEGGINGS.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_ENERGY_BOOTS.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SCALE_HELMET.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SCALE_CHESTPLATE.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SCALE_LEGGINGS.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SCALE_BOOTS.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.SCEPTER_UNREAL.get()).m_79707_(3).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHOVEL.get()).m_79707_(2).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_SHOVEL.get()).m_79707_(2).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))
                                .m_79076_(LootItem.m_79579_(ModItems.PUSHING_EAGLE.get()).m_79707_(2).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_HOE.get()).m_79707_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_HOE.get()).m_79707_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.CROSS_SHD.get()).m_79707_(1).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_GREATSWORD.get()).m_79707_(1).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.SHADOW_GREATSWORD.get()).m_79707_(1).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))
                                .m_79076_(LootItem.m_79579_(ModItems.GOLDEN_HAMMER.get()).m_79707_(1).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(20f,45f))))

                        )
        );
        // Builds four plain entries summing to 20, with no functions at all. UNREAL_CURSE_SWORD
        // sits at 10, SCEPTER_ELEMENTS at 8, and GOLDEN_HAMMER and SCEPTER_GRAVITY_ICE at 1.
        // GOLDEN_HAMMER gets no enchantment here, while BASE_UNREAL_MAX and BASE_GOLD_TOOLS_UNREAL
        // give it EnchantWithLevelsFunction. The table is reached only from the ConstantValue-1
        // pool of LOOT_UNREAL_GOD_BOSS.
        registry.accept(ModChestLootTables.BASE_UNREAL_GOD_TOOLS,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_CURSE_SWORD.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.SCEPTER_ELEMENTS.get()).m_79707_(8))
                                .m_79076_(LootItem.m_79579_(ModItems.GOLDEN_HAMMER.get()).m_79707_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.SCEPTER_GRAVITY_ICE.get()).m_79707_(1))

                        )
        );

        // Builds five entries summing to 29, none with item functions. Items.f_42572_ sits at 10,
        // SUSPICIOUS_COOKIE at 9, Items.f_42533_ at 7, KEY_CHOCOLATE at 2 with m_79711_ 1, and
        // UNREALTREE_SAPLING at 1. KEY_CHOCOLATE is listed in no other table in this class, so
        // references to this table are its only source here. Reached from LOOT_UNT_REGULAR at 1,
        // LOOT_UNR_MAGE_TOWER_PORTAL at 3 with m_79711_ 1, and LOOT_UNR_MAGE_TOWER_SUPER_SECRET at
        // 3.
        registry.accept(ModChestLootTables.BASE_CHOCOLATE_SECRET,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(Items.f_42572_).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(Items.f_42533_).m_79707_(7))
                                .m_79076_(LootItem.m_79579_(ModItems.SUSPICIOUS_COOKIE.get()).m_79707_(9))
                                .m_79076_(LootItem.m_79579_(ModItems.KEY_CHOCOLATE.get()).m_79707_(2).m_79711_(1))
                                .m_79076_(LootItem.m_79579_(ModBlocks.UNREALTREE_SAPLING.get()).m_79707_(1))

                        )
        );

        // Builds four METEOR_PROJECTILE entries summing to 37, with no functions: GOLD at 10, and
        // FIRE, ICE and INFESTED at 9 each. These projectiles are listed nowhere else in this
        // class, so references to this table are their only source here. Reached from
        // LOOT_UNR_MAGE_TOWER_SECRET at 6, LOOT_UNR_MAGE_TOWER_SUPER_SECRET at 5,
        // LOOT_UNR_MAGE_TOWER_PORTAL at 2 with m_79711_ 1, and LOOT_INFESTED_CASTLE at 1.
        registry.accept(ModChestLootTables.BASE_METEOR_CHARGES,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.METEOR_PROJECTILE_FIRE.get()).m_79707_(9))
                                .m_79076_(LootItem.m_79579_(ModItems.METEOR_PROJECTILE_GOLD.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.METEOR_PROJECTILE_ICE.get()).m_79707_(9))
                                .m_79076_(LootItem.m_79579_(ModItems.METEOR_PROJECTILE_INFESTED.get()).m_79707_(9))
                        )
        );

        // Builds 21 entries summing to 142, every one enchanted by EnchantWithLevelsFunction over
        // 25 to 30 levels. GOLDEN_HAMMER heads the list at 2 with m_79711_ 2. The four ENERGY
        // armor pieces at 8 get randomCharge().setMaxPercent(0.5). The ENERGY sword, axe, pickaxe
        // and shovel get plain randomCharge(); ENERGY_HOE and all five UNREAL tools get none.
        // Items f_42476_ to f_42479_ and f_42430_, f_42432_ and f_42433_, at 10 each, take 70 of
        // 142. Six references name this table, including LOOT_UNR_MAGE_TOWER_REGULAR and
        // LOOT_UNR_MAGE_TOWER_MIDDLE at 7 each.
        registry.accept(ModChestLootTables.BASE_GOLD_TOOLS_UNREAL,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.GOLDEN_HAMMER.get()).m_79707_(2).m_79711_(2).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(Items.f_42476_).m_79707_(10).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(Items.f_42477_).m_79707_(10).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(Items.f_42478_).m_79707_(10).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(Items.f_42479_).m_79707_(10).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(Items.f_42430_).m_79707_(10).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(Items.f_42433_).m_79707_(10).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(Items.f_42432_).m_79707_(10).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_HELMET.get()).m_79707_(8).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))).m_79078_(ChargeItemRandomlyFunction.randomCharge().setMaxPercent(0.5)))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_CHESTPLATE.get()).m_79707_(8).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))).m_79078_(ChargeItemRandomlyFunction.randomCharge().setMaxPercent(0.5)))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_LEGGINGS.get()).m_79707_(8).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))).m_79078_(ChargeItemRandomlyFunction.randomCharge().setMaxPercent(0.5)))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_BOOTS.get()).m_79707_(8).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))).m_79078_(ChargeItemRandomlyFunction.randomCharge().setMaxPercent(0.5)))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_SWORD.get()).m_79707_(8).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_AXE.get()).m_79707_(7).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_PICKAXE.get()).m_79707_(4).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_SHOVEL.get()).m_79707_(1).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))).m_79078_(ChargeItemRandomlyFunction.randomCharge()))
                                .m_79076_(LootItem.m_79579_(ModItems.ENERGY_HOE.get()).m_79707_(1).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SWORD.get()).m_79707_(7).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_AXE.get()).m_79707_(6).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_PICKAXE.get()).m_79707_(2).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_SHOVEL.get()).m_79707_(1).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_HOE.get()).m_79707_(1).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(25f,30f))))

                        )
        );

    }

}
