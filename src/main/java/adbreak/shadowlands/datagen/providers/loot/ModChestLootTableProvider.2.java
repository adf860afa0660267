package adbreak.shadowlands.datagen.providers.loot;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.loot.functions.ChargeItemRandomlyFunction;
import java.util.function.BiConsumer;

import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootTableReference;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.EnchantWithLevelsFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Builds every chest loot table in this file. Each table has exactly one pool that rolls once, so
 * a chest using one of these tables gets exactly one entry from it. Weights only matter relative
 * to the other weights in the same pool. No entry here sets a count, so each item entry yields a
 * stack of one. Reference entries hand the roll to another table in this file, and that table also
 * rolls once.
 */
public class ModChestLootTableProvider implements LootTableSubProvider {

    // Registers the chest loot tables, each with a single roll over weighted entries.
    private void createSubLootTables(BiConsumer<ResourceLocation, LootTable.Builder> registry)
    {
        // Weights total 60. Each dark organic metal piece is 10/60, about 16.7%, and each scale
        // piece is 5/60, about 8.3%. That puts two thirds of rolls on the dark organic metal set.
        // Every piece gets a random enchantment.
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

        // Weights total 76: 42 for the organic metal tools and 34 for the dark organic metal
        // tools. Each hoe is 2/76, about 2.6%, and each other organic metal tool is 10/76, about
        // 13.2%. BASE_SHD_ONE_LOW_WEAPON repeats these ten entries with the same weights, so
        // changing one here without the other makes the two tables drift apart.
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

        // Weights total 136. The groups are dark organic metal 40, scale 24, ice metal 16, the
        // first four vanilla entries 40 and the last four 16. A single dark organic metal piece is
        // 10/136, about 7.4%. Adding or removing any entry shifts every other share, because the
        // total changes.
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

        // Weights total 96: energy 40, shadow 32 and scale 24. An energy piece is 10/96, about
        // 10.4%, and a scale piece is 6/96, 6.25%. Every entry gets a random enchantment.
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

        // Weights total 124. The first ten entries make up 76 of it, matching BASE_DP_ONE_WEAPON.
        // The two vanilla groups add 32 and 16. The vanilla entry with weight 1 comes out 1/124,
        // about 0.8%, of the time.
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

        // Weights total 84. The two ingot entries have no enchantment function, since random
        // enchanting has nothing to apply to them. The shadow helmet and boots are 1/84 each,
        // about 1.2%, so armor is a rare extra in this table. Shadow tools total 38 and energy
        // tools total 33.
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

        // Weights total 84: vanilla 34, dark organic metal 40, scale 8 and energy 2. Only the
        // energy helmet and boots appear, at 1/84 each, about 1.2%. The rest of the energy set is
        // not in this pool.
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

        // Weights total exactly 100, so each weight reads directly as a percent: an energy sword
        // is 10%, an ice metal hoe 2%. Keep the sum at 100 when editing if that reading should
        // hold. The energy hoe is the only energy tool without ChargeItemRandomlyFunction, so it
        // comes out uncharged. On the charged tools the enchantment is applied first and the
        // charge second, in the order the calls are chained.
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

        // Weights total 54, and no entry has a function, so each drop is a single plain item. The
        // blank charm is 1/54, about 1.9%. BASE_CHARMS_RARE and BASE_CHARMS_ICE_BOSS reference
        // this table by its location. Changes here therefore also change what those two tables
        // give.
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

        // Weights total 84. A weight-10 charm is 10/84, about 11.9%, and a weight-6 one 6/84,
        // about 7.1%. BASE_CHARMS_RARE, BASE_CHARMS_ICE_BOSS, BASE_CHARMS_REAL_SHADOW_BOSS and
        // BASE_UNREAL_MAX all roll into this table. Reweighting it changes all four.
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



        // The split is 3 to 1, so three quarters of rolls go to BASE_LOOT_REPLACEMENT and one
        // quarter to BASE_CHARMS. A given weight-10 charm therefore comes out 1/4 × 10/84, about
        // 3.0%, of the time. The referenced tables are looked up by location when loot is
        // generated, so both must be registered under those locations.
        registry.accept(ModChestLootTables.BASE_CHARMS_RARE,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_LOOT_REPLACEMENT).m_79707_(3))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(1).m_79711_(1))
                        )
        );

        // Weights total 9. The ice charm can come from two places. The direct entry gives 3/9,
        // about 33.3%, and the BASE_CHARMS route gives 2/9 × 10/84, about 2.6%. Together that is
        // about 36.0% per roll.
        registry.accept(ModChestLootTables.BASE_CHARMS_ICE_BOSS,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_LOOT_REPLACEMENT).m_79707_(4))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(2))
                                .m_79076_(LootItem.m_79579_(ModItems.CHARM_ICE.get()).m_79707_(3))
                        )
        );
        // Weights total 12. The reality-bound charm comes directly 2/12, about 16.7%, of the time.
        // It also comes through BASE_CHARMS 10/12 × 10/84, about 9.9%, of the time, for about
        // 26.6% in all.
        registry.accept(ModChestLootTables.BASE_CHARMS_REAL_SHADOW_BOSS,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootTableReference.m_79776_(ModChestLootTables.BASE_CHARMS).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.CHARM_REALITY_BOUND.get()).m_79707_(2))
                        )
        );

        // Weights total 85. The BASE_CHARMS reference is 6/85, about 7.1%, and each armor piece is
        // 3/85, about 3.5%. Enchantment uses a level drawn uniformly between 20 and 45. The two
        // hoes have no functions, so they come out unenchanted. Only the armor, the scepter, the
        // pushing eagle and the energy greatsword also get a random charge, applied after the
        // enchantment.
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
        // Weights total 20, and no entry has a function, so these items come out unenchanted. The
        // golden hammer is 1/20, 5%, here. Elsewhere in this file it is enchanted, at levels 20 to
        // 45 in BASE_UNREAL_MAX and 25 to 30 in BASE_GOLD_TOOLS_UNREAL.
        registry.accept(ModChestLootTables.BASE_UNREAL_GOD_TOOLS,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.UNREAL_CURSE_SWORD.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.SCEPTER_ELEMENTS.get()).m_79707_(8))
                                .m_79076_(LootItem.m_79579_(ModItems.GOLDEN_HAMMER.get()).m_79707_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.SCEPTER_GRAVITY_ICE.get()).m_79707_(1))

                        )
        );

        // Weights total 29. The key is 2/29, about 6.9%, and the sapling 1/29, about 3.4%. The
        // sapling entry is given a block rather than an item, so it drops that block's item form.
        // This requires the block to have a registered item.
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

        // Weights total 37. Gold is 10/37, about 27.0%, and each other meteor projectile is 9/37,
        // about 24.3%.
        registry.accept(ModChestLootTables.BASE_METEOR_CHARGES,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                                .m_79076_(LootItem.m_79579_(ModItems.METEOR_PROJECTILE_FIRE.get()).m_79707_(9))
                                .m_79076_(LootItem.m_79579_(ModItems.METEOR_PROJECTILE_GOLD.get()).m_79707_(10))
                                .m_79076_(LootItem.m_79579_(ModItems.METEOR_PROJECTILE_ICE.get()).m_79707_(9))
                                .m_79076_(LootItem.m_79579_(ModItems.METEOR_PROJECTILE_INFESTED.get()).m_79707_(9))
                        )
        );

        // Weights total 142. The groups are the golden hammer 2, vanilla 70, energy armor 32,
        // energy tools 21 and unreal tools 17. The hammer is 2/142, about 1.4%. Every entry is
        // enchanted at a level drawn between 25 and 30. The energy armor passes 0.5 to
        // setMaxPercent. The charged energy tools keep what randomCharge() gives, and the energy
        // hoe gets no charge.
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
