// Stand-in for Minecraft 1.20.1: net.minecraft.data.loot.BlockLootSubProvider (only what the mod uses).
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.CopyNameFunction;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LimitCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.IntRange;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final LootItemCondition.Builder f_243678_ = MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().m_45071_(new EnchantmentPredicate(Enchantments.f_44985_, MinMaxBounds.Ints.m_55386_(1))));
    protected static final LootItemCondition.Builder f_243905_ = MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().m_151445_(Items.f_42574_));
    private static final LootItemCondition.Builder HAS_SHEARS_OR_SILK_TOUCH = f_243905_.m_285888_(f_243678_);
    private static final LootItemCondition.Builder HAS_NO_SHEARS_OR_SILK_TOUCH = HAS_SHEARS_OR_SILK_TOUCH.m_81807_();
    protected static final float[] f_244509_ = {0.05F, 0.0625F, 0.083333336F, 0.1F};
    private static final float[] NORMAL_LEAVES_STICK_CHANCES = {0.02F, 0.022222223F, 0.025F, 0.033333335F, 0.1F};
    protected final Set<Item> explosionResistant;
    protected final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    /**
     * Takes no feature-flag set, unlike Minecraft's constructor, so no block is skipped as
     * disabled.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return net.minecraftforge.registries.ForgeRegistries.BLOCKS.getValues();
    }

    /** Every known block with a loot table must have been given one, and no table may be left over. */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // Minecraft keeps a set of ids already handed out and skips a table shared by several
        // blocks; here the first such block removes it from map, so the next block with that id
        // throws Missing.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = block.m_60589_();
            // Minecraft skips only the id equal to minecraft:empty; here a path of empty in any
            // namespace is skipped, and a null id too.
            if (id != null && !id.m_135815_().equals("empty")) {
                LootTable.Builder builder = map.remove(id);
                if (builder == null) {
                    throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id, net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(block)));
                }
                output.accept(id, builder);
            }
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }

    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        return explosionResistant.contains(item.m_5456_()) ? builder.m_79073_() : builder.m_79078_(ApplyExplosionDecay.m_80034_());
    }

    protected <T extends ConditionUserBuilder<T>> T m_247733_(ItemLike item, ConditionUserBuilder<T> builder) {
        return explosionResistant.contains(item.m_5456_()) ? builder.m_79073_() : builder.m_79080_(ExplosionCondition.m_81661_());
    }

    private LootTable.Builder createSingleItemTable(ItemLike item) {
        return LootTable.m_79147_().m_79161_(m_247733_(item, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item))));
    }

    private static LootTable.Builder createSelfDropDispatchTable(Block block, LootItemCondition.Builder condition, LootPoolEntryContainer.Builder<?> alternative) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootItem.m_79579_(block).m_79080_(condition).m_7170_(alternative)));
    }

    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> alternative) {
        return createSelfDropDispatchTable(block, f_243678_, alternative);
    }

    protected static LootTable.Builder m_247184_(Block block, LootPoolEntryContainer.Builder<?> alternative) {
        return createSelfDropDispatchTable(block, f_243905_, alternative);
    }

    protected LootTable.Builder m_246109_(Block block, Item item) {
        return m_247502_(block, m_246108_(block, LootItem.m_79579_(item).m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    protected LootTable.Builder m_245079_(Block block, ItemLike item) {
        return m_247502_(block, m_246108_(block, LootItem.m_79579_(item)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(-6.0F, 2.0F)))
                .m_79078_(LimitCount.m_165215_(IntRange.m_165026_(0)))));
    }

    protected LootTable.Builder m_246047_(Block leaves, Block sapling, float... chances) {
        return createSelfDropDispatchTable(leaves, HAS_SHEARS_OR_SILK_TOUCH, m_247733_(leaves, LootItem.m_79579_(sapling))
                .m_79080_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_, chances)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79080_(HAS_NO_SHEARS_OR_SILK_TOUCH)
                        .m_79076_(m_246108_(leaves, LootItem.m_79579_(Items.f_42398_).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F))))
                                .m_79080_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_, NORMAL_LEAVES_STICK_CHANCES))));
    }

    protected LootTable.Builder m_245238_(Block block, Item item, Item seeds, LootItemCondition.Builder condition) {
        return m_246108_(block, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(item).m_79080_(condition).m_7170_(LootItem.m_79579_(seeds))))
                .m_79161_(LootPool.m_79043_().m_79080_(condition).m_79076_(LootItem.m_79579_(seeds).m_79078_(ApplyBonusCount.m_79917_(Enchantments.f_44987_, 0.5714286F, 3)))));
    }

    protected LootTable.Builder m_247233_(Block slab) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(m_246108_(slab, LootItem.m_79579_(slab).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(2.0F))
                        .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(slab).m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67697_(slab.m_49965_().m_61081_("type"), "double")))))));
    }

    protected LootTable.Builder m_247398_(Block door) {
        return LootTable.m_79147_().m_79161_(m_247733_(door, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootItem.m_79579_(door).m_79080_(LootItemBlockStatePropertyCondition.m_81769_(door)
                        .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67697_(door.m_49965_().m_61081_("half"), "lower"))))));
    }

    protected LootTable.Builder m_246180_(Block block) {
        return LootTable.m_79147_().m_79161_(m_247733_(block, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootItem.m_79579_(block).m_79078_(CopyNameFunction.m_80187_(CopyNameFunction.NameSource.BLOCK_ENTITY)))));
    }

    protected LootTable.Builder m_246386_() {
        return LootTable.m_79147_();
    }

    protected void m_246535_(Block pot) {
        m_246481_(pot, block -> LootTable.m_79147_()
                .m_79161_(m_247733_(Blocks.f_50276_, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(Blocks.f_50276_))))
                .m_79161_(m_247733_(((FlowerPotBlock) block).m_53560_(), LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(((FlowerPotBlock) block).m_53560_())))));
    }

    protected void m_245724_(Block block) {
        m_246125_(block, block);
    }

    protected void m_246125_(Block block, ItemLike drop) {
        m_247577_(block, createSingleItemTable(drop));
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        m_247577_(block, factory.apply(block));
    }

    protected void m_247577_(Block block, LootTable.Builder builder) {
        map.put(block.m_60589_(), builder);
    }
}
