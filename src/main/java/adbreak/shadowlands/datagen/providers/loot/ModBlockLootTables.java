/*
 * Generates block loot tables for the mod's data pack. m_245660_ is the entry point: it first
 * passes every block from ModBlocks.getStandardBlocks() and getSpecialBlocks() to m_245724_, then
 * runs six grouped helpers that bind specific blocks to tables, either through m_246481_ (a block
 * plus a function that builds its table) or through m_247577_ (a block plus a ready builder).
 * Private builder methods produce the shared shapes: crops gated on maximum age, leaves with an
 * extra pear pool, ores with uniform counts plus ApplyBonusCount, grass with a random seed or
 * nugget chance, and a single-item table. getKnownBlocks limits the block set to Forge registry
 * entries whose key resolves to "shadowlands". The only shared state is the two static conditions
 * that the pear pool uses.
 */
package adbreak.shadowlands.datagen.providers.loot;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.plant.ModCropBlock;
import adbreak.shadowlands.item.ModItems;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.packs.VanillaBlockLoot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlockLootTables extends VanillaBlockLoot {
    /**
     * Registration entry point. The bulk lists run first and the named helpers after, so a block
     * in both places is handled twice. Which entry ends up in the output depends on how the
     * superclass stores repeated entries, so a block should appear in only one place.
     */
    @Override
    protected void m_245660_() {
        // Each element is a registry holder, so get() resolves the actual Block; this needs the
        // registries to be populated before generation runs.
        ModBlocks.getStandardBlocks().forEach(block -> m_245724_(block.get()));
        ModBlocks.getSpecialBlocks().forEach(block -> m_245724_(block.get()));

        // Add special block loot tables
        addWoodLootTables();
        addBrickLootTables();
        addPlantLootTables();
        addMachineLootTables();
        addOreLootTables();
        addFluidLootTables();
    }

    /**
     * Overrides the VanillaBlockLoot hook that supplies the set of blocks this provider covers, so
     * vanilla blocks are left out of the set.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Streams every Forge block registry entry and keeps those whose key, through
        // m_135782_().m_135827_(), equals the exact string "shadowlands". It collects the matching
        // blocks into a new list, so blocks registered under any other key are ignored.
        return ForgeRegistries.BLOCKS.getEntries().stream()
                .filter(entry -> entry.getKey().m_135782_().m_135827_().equals("shadowlands"))
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }

    /**
     * Covers the two tree families. Each family gets a leaves table from createLeaveWithPearDrop
     * plus slab and door tables from the inherited builders.
     */
    private void addWoodLootTables() {
        // The leaves use their own family's sapling, and f_244509_ is passed on unchanged as the
        // varargs chances for m_246047_.
        this.m_246481_(ModBlocks.SHADOWTREE_LEAVES.get(),
                block -> createLeaveWithPearDrop(block, ModBlocks.SHADOWTREE_SAPLING.get(), f_244509_));

        // The lambda ignores its block argument and fetches the same slab again from ModBlocks;
        // the door line below follows the same pattern.
        this.m_246481_(ModBlocks.SHADOWTREE_SLAB.get(), block -> m_247233_(ModBlocks.SHADOWTREE_SLAB.get()));
        this.m_246481_(ModBlocks.SHADOWTREE_DOOR.get(), block -> m_247398_(ModBlocks.SHADOWTREE_DOOR.get()));

        this.m_246481_(ModBlocks.UNREALTREE_LEAVES.get(),
                block -> createLeaveWithPearDrop(block, ModBlocks.UNREALTREE_SAPLING.get(), f_244509_));

        this.m_246481_(ModBlocks.UNREALTREE_SLAB.get(), block -> m_247233_(ModBlocks.UNREALTREE_SLAB.get()));
        this.m_246481_(ModBlocks.UNREALTREE_DOOR.get(), block -> m_247398_(ModBlocks.UNREALTREE_DOOR.get()));
    }

    /**
     * Slabs and doors get their dedicated builders; every other block in this group receives a
     * table from m_246386_(), which is called fresh for each block rather than shared.
     */
    private void addBrickLootTables() {
        this.m_246481_(ModBlocks.SHADOW_BRICK_SLAB.get(), block -> m_247233_(ModBlocks.SHADOW_BRICK_SLAB.get()));
        this.m_246481_(ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get(), block -> m_247233_(ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get()));
        this.m_246481_(ModBlocks.QUARTZ_BLACK_SLAB.get(), block -> m_247233_(ModBlocks.QUARTZ_BLACK_SLAB.get()));
        this.m_246481_(ModBlocks.QUARTZ_BW_SLAB.get(), block -> m_247233_(ModBlocks.QUARTZ_BW_SLAB.get()));

        this.m_247577_(ModBlocks.UNREAL_BRICK.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_BRICK_STAIRS.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_BRICK_SLAB.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_BRICK_WALL.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_BRICK_DECO.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_BRICK_PILLAR.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_BRICK_MOSSY_PILLAR.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_LANTERN.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_GLASS.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_GLASS_PANE.get(), this.m_246386_());
        this.m_247577_(ModBlocks.COLORED_BRICK.get(), this.m_246386_());
        this.m_247577_(ModBlocks.COLORED_BRICK_STAIRS.get(), this.m_246386_());
        this.m_247577_(ModBlocks.COLORED_BRICK_SLAB.get(), this.m_246386_());
        this.m_247577_(ModBlocks.COLORED_BRICK_WALL.get(), this.m_246386_());
        this.m_247577_(ModBlocks.COLORED_BRICK_DECO.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_BRICK_MOSSY.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_BRICK_MOSSY_STAIRS.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_BRICK_MOSSY_SLAB.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UNREAL_BRICK_MOSSY_WALL.get(), this.m_246386_());
        // The only two-block registration here: FREEZING_ICE is passed together with ROBUST_ICE to
        // m_246125_.
        this.m_246125_(ModBlocks.FREEZING_ICE.get(), ModBlocks.ROBUST_ICE.get());
        this.m_246481_(ModBlocks.ICE_BRICK_SLAB.get(), block -> m_247233_(ModBlocks.ICE_BRICK_SLAB.get()));
        this.m_246481_(ModBlocks.ICE_BRICK_CRACKED_SLAB.get(), block -> m_247233_(ModBlocks.ICE_BRICK_CRACKED_SLAB.get()));
        this.m_246481_(ModBlocks.ICE_BRICK_DOOR.get(), block -> m_247398_(ModBlocks.ICE_BRICK_DOOR.get()));
    }

    /**
     * Crops go through addStandardPlantLoot, which also yields seeds, or through
     * addPlantDropOnlyMaxAge, which yields fruit only. Mushrooms, cactus, grasses and pots use
     * inherited builders or the local grass helpers.
     */
    private void addPlantLootTables() {
        // Plants
        addStandardPlantLoot(ModBlocks.METAL_FLOWER_PLANT.get(), ModItems.METAL_FLOWER.get(), ModItems.METAL_FLOWER_SEEDS.get());
        addStandardPlantLoot(ModBlocks.JALAPENO_PLANT.get(), ModItems.JALAPENO.get(), ModItems.JALAPENO_SEEDS.get());
        addStandardPlantLoot(ModBlocks.ENERGY_FLOWER_PLANT.get(), ModItems.ENERGY_FLOWER.get(), ModItems.ENERGY_FLOWER_SEEDS.get());
        addStandardPlantLoot(ModBlocks.NIGHT_FLOWER_PLANT.get(), ModItems.NIGHT_FLOWER.get(), ModItems.NIGHT_FLOWER_SEEDS.get());
        addStandardPlantLoot(ModBlocks.SHADOW_FRUIT_PLANT.get(), ModItems.SHADOW_FRUIT.get(), ModItems.SHADOW_FRUIT_SEEDS.get());

        // The cactus fruit has no seed item, so it uses the fruit-only builder.
        addPlantDropOnlyMaxAge(ModBlocks.SHADOW_CACTUS_FRUIT.get(), ModItems.SHADOW_CACTUS_FRUIT.get());

        this.m_245724_(ModBlocks.PURPLE_MUSHROOM.get());
        this.m_245724_(ModBlocks.SHADOW_CACTUS.get());
        // m_245079_ receives both the mushroom block and the small PURPLE_MUSHROOM block, linking
        // the two blocks' drops.
        this.m_246481_(ModBlocks.PURPLE_MUSHROOM_BLOCK.get(), block -> m_245079_(block, ModBlocks.PURPLE_MUSHROOM.get()));
        // The three shadow plants share one table shape from createShadowGrassDrops; FROZEN_BUSH
        // below uses the frozen variant instead.
        this.m_246481_(ModBlocks.SHADOW_GRASS.get(), (block) -> this.createShadowGrassDrops(ModBlocks.SHADOW_GRASS.get()));
        this.m_246481_(ModBlocks.SHADOW_SUCCULENT.get(), (block) -> this.createShadowGrassDrops(ModBlocks.SHADOW_SUCCULENT.get()));
        this.m_246481_(ModBlocks.SHADOW_FERN.get(), (block) -> this.createShadowGrassDrops(ModBlocks.SHADOW_FERN.get()));
        this.m_246481_(ModBlocks.FROZEN_BUSH.get(), (block) -> this.createFrozenGrassDrops(ModBlocks.FROZEN_BUSH.get()));

        // Each potted plant is passed alone to m_246535_, so no separate plant argument is needed
        // here.
        this.m_246535_(ModBlocks.POTTED_SHADOW_GRASS.get());
        this.m_246535_(ModBlocks.POTTED_SHADOW_SUCCULENT.get());
        this.m_246535_(ModBlocks.POTTED_SHADOW_FERN.get());
        this.m_246535_(ModBlocks.POTTED_FROZEN_BUSH.get());
    }

    /**
     * Builds a condition that holds only when the block's age property equals its maximum, then
     * hands it to m_245238_ along with the flower and seed items. For a crop with a maximum age of
     * 7, only blocks in state age=7 satisfy the condition.
     */
    private void addStandardPlantLoot(Block plantBlock, Item flower, Item seeds) {
        // Manually build the required properties predicate for fully grown plants
        IntegerProperty age = ((ModCropBlock)plantBlock).m_7959_();
        // Both casts throw ClassCastException unless plantBlock is a ModCropBlock, so only crop
        // blocks may be passed in.
        int maxAge = ((ModCropBlock)plantBlock).m_7419_();
        // m_81784_ attaches the exact-match property predicate to the block-state condition for
        // this specific block.
        LootItemCondition.Builder lootConditionBuilder = LootItemBlockStatePropertyCondition.m_81769_(plantBlock)
                .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(age, maxAge));

        // Use existing crop loot table generation with the max age condition
        this.m_247577_(plantBlock,
                m_245238_(plantBlock, flower, seeds, lootConditionBuilder));
    }

    /**
     * Same maximum-age check as addStandardPlantLoot, but the table is built by hand: one pool
     * with one LootItem for the fruit, carrying the state condition directly, with no seed entry.
     */
    private void addPlantDropOnlyMaxAge(Block plantBlock, Item flower) {
        // Manually build the required properties predicate for fully grown plants
        IntegerProperty age = ((ModCropBlock)plantBlock).m_7959_();
        // The cast has the same ModCropBlock precondition as in addStandardPlantLoot.
        int maxAge = ((ModCropBlock)plantBlock).m_7419_();

        // The pool is wrapped in m_246108_ with the plant block before m_247577_ stores it. Any
        // state below the maximum age fails the only entry's condition, so such a plant yields
        // nothing from this pool.
        this.m_247577_(plantBlock, this.m_246108_(plantBlock, LootTable.m_79147_().m_79161_(
                LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(flower)
                                .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(plantBlock)
                                        .m_81784_(StatePropertiesPredicate.Builder.m_67693_()
                                                .m_67694_(age, maxAge)))))));
    }

    /**
     * Machine and container blocks get tables from m_246180_. Furniture, statues and altar parts
     * go through m_245724_, and three structure blocks get explicit tables.
     */
    private void addMachineLootTables() {
        this.m_246481_(ModBlocks.POWDER_MACHINE.get(), block -> this.m_246180_(block));
        this.m_246481_(ModBlocks.POWDER_MACHINE_UNREAL.get(), block -> this.m_246180_(block));
        this.m_246481_(ModBlocks.FREEZING_MACHINE.get(), block -> this.m_246180_(block));
        this.m_246481_(ModBlocks.FREEZING_MACHINE_UNREAL.get(), block -> this.m_246180_(block));
        this.m_246481_(ModBlocks.REVERSAL_MACHINE.get(), block -> this.m_246180_(block));
        this.m_246481_(ModBlocks.ALTAR_CENTER.get(), block -> this.m_246180_(block));
        this.m_246481_(ModBlocks.ALTAR_SOUL_SOURCE.get(), block -> this.m_246180_(block));
        this.m_246481_(ModBlocks.ROBUST_BARREL.get(), block -> this.m_246180_(block));
        this.m_246481_(ModBlocks.ESSENCE_EXTRACTOR.get(), block -> this.m_246180_(block));

        // These blocks take the same call as the bulk lists in m_245660_, so they must not also
        // appear in getStandardBlocks or getSpecialBlocks.
        this.m_245724_(ModBlocks.ALTAR_PILLAR.get());
        this.m_245724_(ModBlocks.ALTAR_ENERGY_1.get());
        this.m_245724_(ModBlocks.ALTAR_ENERGY_2.get());
        this.m_245724_(ModBlocks.ALTAR_ENERGY_3.get());
        this.m_245724_(ModBlocks.STATUE_DEPTHS_BOSS.get());
        this.m_245724_(ModBlocks.STATUE_REFLECTION.get());
        this.m_245724_(ModBlocks.STATUE_BAT.get());
        this.m_245724_(ModBlocks.DECO_CHAIR.get());
        this.m_245724_(ModBlocks.DECO_TABLE.get());
        this.m_245724_(ModBlocks.QUARTZ_CHAIR.get());
        this.m_245724_(ModBlocks.QUARTZ_TABLE.get());
        this.m_245724_(ModBlocks.QUARTZ_PLATE.get());

        // Uses the local dropSingleItem helper, so breaking the aura block yields
        // SHADOW_BRICK_INGOT instead of the block itself.
        this.m_247577_(ModBlocks.STRUCTURE_AURA_BLOCK.get(), this.dropSingleItem(ModItems.SHADOW_BRICK_INGOT.get()));
        this.m_247577_(ModBlocks.STRUCTURE_PORTAL.get(), this.m_246386_());
        this.m_247577_(ModBlocks.UBE_PLACEHOLDER.get(), this.m_246386_());
    }

    /**
     * Static, so it is built once at class load from the inherited conditions f_243905_ and
     * f_243678_ combined with m_285888_; the pear pool reads it only through the derived condition
     * below.
     */
    private static final LootItemCondition.Builder HAS_SHEARS_OR_SILK_TOUCH = f_243905_.m_285888_(f_243678_);

    /**
     * Derived from HAS_SHEARS_OR_SILK_TOUCH through m_81807_ and used to gate the pear pool in
     * createLeaveWithPearDrop.
     */
    private static final LootItemCondition.Builder HAS_NO_SHEARS_OR_SILK_TOUCH = HAS_SHEARS_OR_SILK_TOUCH.m_81807_();

    // Standard leaves drops plus a fortune-scaled chance for a pear
    private LootTable.Builder createLeaveWithPearDrop(Block pOakLeavesBlock, Block pSaplingBlock,  float... pChances) {
        // Starts from the inherited leaves table built by m_246047_ and appends one more pool, so
        // the original pools are kept. The added pool uses ConstantValue 1 as its count and the
        // HAS_NO_SHEARS_OR_SILK_TOUCH condition. Its pear entry is passed through m_247733_ with
        // the leaves block, and its chance comes from BonusLevelTableCondition, indexed by the
        // level of Enchantments.f_44987_: level 0 gives 0.01 and level 3 gives 0.035.
        return m_246047_(pOakLeavesBlock, pSaplingBlock, pChances)
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1F))
                        .m_79080_(HAS_NO_SHEARS_OR_SILK_TOUCH)
                        .m_79076_(this.m_247733_(pOakLeavesBlock, LootItem.m_79579_(ModItems.PEAR.get()))
                                .m_79080_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_,
                                        new float[]{0.01F, 0.02F, 0.03F, 0.035F, 0.04F}))));
    }

    /**
     * Energy ores all use m_246109_ with RAW_ENERGY_INGOT. The other ores each use a local builder
     * that fixes the item and its count range.
     */
    private void addOreLootTables() {
        // Five energy ore variants share the identical call shape, differing only in the block.
        this.m_246481_(ModBlocks.ENERGY_ORE_DEPTHS.get(), (block) -> this.m_246109_(ModBlocks.ENERGY_ORE_DEPTHS.get(), ModItems.RAW_ENERGY_INGOT.get()));
        this.m_246481_(ModBlocks.ENERGY_ORE_DEPTHS_DARK.get(), (block) -> this.m_246109_(ModBlocks.ENERGY_ORE_DEPTHS_DARK.get(), ModItems.RAW_ENERGY_INGOT.get()));
        this.m_246481_(ModBlocks.ENERGY_ORE_NETHER.get(), (block) -> this.m_246109_(ModBlocks.ENERGY_ORE_NETHER.get(), ModItems.RAW_ENERGY_INGOT.get()));
        this.m_246481_(ModBlocks.ENERGY_ORE.get(), (block) -> this.m_246109_(ModBlocks.ENERGY_ORE.get(), ModItems.RAW_ENERGY_INGOT.get()));
        this.m_246481_(ModBlocks.ENERGY_ORE_DEEPSLATE.get(), (block) -> this.m_246109_(ModBlocks.ENERGY_ORE_DEEPSLATE.get(), ModItems.RAW_ENERGY_INGOT.get()));
        this.m_246481_(ModBlocks.SHADOW_ORE.get(), (block) -> this.shadowOreDrop(ModBlocks.SHADOW_ORE.get()));
        this.m_246481_(ModBlocks.SHADOW_ORE_DEEPSLATE.get(), (block) -> this.shadowOreDrop(ModBlocks.SHADOW_ORE_DEEPSLATE.get()));
        this.m_246481_(ModBlocks.SHADOW_ORE_DEPTHS.get(), (block) -> this.shadowOreDrop(ModBlocks.SHADOW_ORE_DEPTHS.get()));
        this.m_246481_(ModBlocks.SHADOW_ORE_DEPTHS_DARK.get(), (block) -> this.shadowOreDrop(ModBlocks.SHADOW_ORE_DEPTHS_DARK.get()));
        this.m_246481_(ModBlocks.MEDIUM_SHADOW_ORE.get(), (block) -> this.mediumShadowOreDrop(ModBlocks.MEDIUM_SHADOW_ORE.get()));
        this.m_246481_(ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get(), (block) -> this.mediumShadowOreDrop(ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get()));
        this.m_246481_(ModBlocks.ICE_METAL_ORE.get(), (block) -> this.iceMetalOreDrop(ModBlocks.ICE_METAL_ORE.get()));
        this.m_246481_(ModBlocks.ICE_METAL_ORE_ROBUST_ICE.get(), (block) -> this.iceMetalOreDrop(ModBlocks.ICE_METAL_ORE_ROBUST_ICE.get()));
        this.m_246481_(ModBlocks.ICE_METAL_ORE_DEEPSLATE.get(), (block) -> this.iceMetalOreDrop(ModBlocks.ICE_METAL_ORE_DEEPSLATE.get()));
        this.m_246481_(ModBlocks.QUARTZ_ORE.get(), (block) -> this.quartzOreDrop(ModBlocks.QUARTZ_ORE.get()));
        this.m_246481_(ModBlocks.QUARTZ_ORE_ROBUST_ICE.get(), (block) -> this.quartzOreDrop(ModBlocks.QUARTZ_ORE_ROBUST_ICE.get()));

        // The unreal ores use their own builders, which match the 1 to 2 range of the medium
        // shadow ore but drop different items.
        this.m_246481_(ModBlocks.UNREAL_SHARD_ORE.get(), (block) -> this.unrealShardOreDrop(ModBlocks.UNREAL_SHARD_ORE.get()));
        this.m_246481_(ModBlocks.UNREAL_GOLD_ORE.get(), (block) -> this.unrealGoldOreDrop(ModBlocks.UNREAL_GOLD_ORE.get()));
    }

    /**
     * A shared ore pattern: one LootItem with a uniform count of 1.0 to 3.0, then ApplyBonusCount
     * with Enchantments.f_44987_. It is wrapped by m_246108_ and then by m_247502_ together with
     * the ore block.
     */
    private LootTable.Builder shadowOreDrop(Block ore) {
        // The cast throws ClassCastException if m_246108_ returns a builder that is not a
        // LootPoolEntryContainer.Builder; every ore helper below relies on the same cast.
        return m_247502_(ore, (LootPoolEntryContainer.Builder) this.m_246108_(ore,
                LootItem.m_79579_(ModItems.SHADOW_FRAGMENT_BURNED.get())
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /**
     * Same shape as shadowOreDrop but with a base count of 1.0 to 2.0, before the ApplyBonusCount
     * step.
     */
    private LootTable.Builder mediumShadowOreDrop(Block ore) {
        return m_247502_(ore, (LootPoolEntryContainer.Builder) this.m_246108_(ore,
                LootItem.m_79579_(ModItems.MEDIUM_SHADOW_INGOT.get())
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /**
     * The base range is 1.0 to 2.0 and the item is UNREAL_SHARD_INGOT; the rest matches
     * shadowOreDrop.
     */
    private LootTable.Builder unrealShardOreDrop(Block ore) {
        return m_247502_(ore, (LootPoolEntryContainer.Builder) this.m_246108_(ore,
                LootItem.m_79579_(ModItems.UNREAL_SHARD_INGOT.get())
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    private LootTable.Builder unrealGoldOreDrop(Block ore) {
        return m_247502_(ore, (LootPoolEntryContainer.Builder) this.m_246108_(ore,
                LootItem.m_79579_(ModItems.UNREAL_GOLD_INGOT.get())
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /**
     * Matches shadowOreDrop's 1.0 to 3.0 range but drops ICE_METAL_INGOT.
     */
    private LootTable.Builder iceMetalOreDrop(Block ore) {
        return m_247502_(ore, (LootPoolEntryContainer.Builder) this.m_246108_(ore,
                LootItem.m_79579_(ModItems.ICE_METAL_INGOT.get())
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /**
     * Drops the vanilla item Items.f_42692_ rather than a mod item, with the same 1.0 to 2.0
     * range.
     */
    private LootTable.Builder quartzOreDrop(Block ore) {
        return m_247502_(ore, (LootPoolEntryContainer.Builder) this.m_246108_(ore,
                LootItem.m_79579_(Items.f_42692_)
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /**
     * Both fluid blocks receive a fresh table from m_246386_(), like the decorative bricks.
     */
    private void addFluidLootTables() {
        this.m_247577_(ModBlocks.SHADOW_LAVA_BLOCK.get(), this.m_246386_());
        this.m_247577_(ModBlocks.INFESTED_WATER_BLOCK.get(), this.m_246386_());
    }

    /**
     * Builds the secondary entry that m_247184_ combines with the block. It is a
     * METAL_FLOWER_SEEDS item that passes a LootItemRandomChanceCondition of 0.035, so 35 in 1000
     * breaks succeed before any bonus, and then ApplyBonusCount with Enchantments.f_44987_ and
     * parameter 2.
     */
    private LootTable.Builder createShadowGrassDrops(Block pBlock) {
        // The casts narrow the builder types so the condition and function can be chained and the
        // result passed to m_247184_; each throws ClassCastException if the runtime type differs.
        return m_247184_(pBlock, (LootPoolEntryContainer.Builder)this.m_246108_(
                pBlock,
                ((LootPoolSingletonContainer.Builder)LootItem.m_79579_(ModItems.METAL_FLOWER_SEEDS.get())
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.035F)))
                        .m_79078_(ApplyBonusCount.m_79921_(Enchantments.f_44987_, 2))
        ));
    }

    /**
     * Same shape as createShadowGrassDrops but yields ICE_METAL_NUGGET. The chance is 0.3 (3 in 10
     * breaks) and the ApplyBonusCount parameter is 1.
     */
    private LootTable.Builder createFrozenGrassDrops(Block pBlock) {
        return m_247184_(pBlock, (LootPoolEntryContainer.Builder)this.m_246108_(
                pBlock,
                ((LootPoolSingletonContainer.Builder)LootItem.m_79579_(ModItems.ICE_METAL_NUGGET.get())
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.3F)))
                        .m_79078_(ApplyBonusCount.m_79921_(Enchantments.f_44987_, 1))
        ));
    }

    /**
     * A table with exactly one pool holding one unconditioned LootItem for itemLike, with no count
     * functions. It does not call m_246108_, unlike the helpers above.
     */
    private LootTable.Builder dropSingleItem(ItemLike itemLike) {
        // A new LootTable.Builder is created on every call, so each block gets its own builder
        // instance.
        return new LootTable.Builder().m_79161_(LootPool.m_79043_()
                .m_79076_(LootItem.m_79579_(itemLike)));
    }
}
