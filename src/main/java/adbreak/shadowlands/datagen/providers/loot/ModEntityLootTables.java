/*
 * Builds the mob drop tables for the mod's entities during data generation. The overridden method
 * registers one table per entity type from ModEntities, and each table is a chain of independent
 * pools that each hold one or two item entries. Most entries come from the private helpers, which
 * wrap an item with a uniform count and a looting bonus, so drop amounts grow with the killer's
 * looting level. Some pools also need a random chance that rises with looting or a player kill,
 * and several types get tables with no pools so each type streamed by getKnownEntityTypes still
 * has a table.
 */
package adbreak.shadowlands.datagen.providers.loot;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.ModItems;

import java.util.stream.Stream;

import net.minecraft.data.loot.packs.VanillaEntityLoot;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SmeltItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

/**
 * Reuses the vanilla entity loot provider so the mod's tables go through the same registration
 * path. It declares no fields of its own; every table is built inside the one overridden method.
 */
public class ModEntityLootTables extends VanillaEntityLoot {

    /**
     * Registers every table in one pass, pairing each entity type, resolved from its registry
     * object with get(), with a freshly built table. The registry objects must already be
     * populated when this runs. Pools in a table are rolled independently, so one kill can yield
     * items from all of them, and every pool here is given ConstantValue 1.
     */
    @Override
    public void m_246942_() {
        // A single pool of 0 to 2 burned fragments. The three-argument helper adds a looting bonus
        // of up to one extra item per looting level, so looting III can reach 5.
        this.m_245309_(ModEntities.LESSER_SHADOW.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_FRAGMENT_BURNED.get(), 0f, 2f)))
        );

        // The nugget pool uses a bonus range of 0 to 2 per looting level instead of the default 0
        // to 1. At looting III that is up to 6 extra, for at most 8 nuggets.
        this.m_245309_(ModEntities.DEPTHS_SKELETON.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ORGANIC_METAL_NUGGET.get(), 0f, 2f, 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ENERGY_NUGGET.get(), 0f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METAL_BONE.get(), 0f, 2f)))
        );
        // The metal flower pool needs two conditions, and both must pass: a player made the kill,
        // and a chance of 0.1 plus 0.03 per looting level (0.19 at looting III).
        // singleItemNoLooting makes the drop exactly one flower, so looting only raises the odds.
        this.m_245309_(ModEntities.DEPTHS_GOLEM.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ORGANIC_METAL_INGOT.get(), 0f, 2f, 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ENERGY_NUGGET.get(), 0f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METAL_BONE.get(), 0f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.METAL_FLOWER.get())).m_79080_(LootItemKilledByPlayerCondition.m_81901_()).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.1f, 0.03f)))
        );
        // The energy nugget pool runs with chance 0.5 plus 0.05 per looting level, so looting II
        // gives 0.6. When it passes, the usual count of 0 to 2 plus the looting bonus applies.
        this.m_245309_(ModEntities.DEPTHS_GHOST.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.GHOST_POWDER_FIRE.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ENERGY_NUGGET.get(), 0f, 2f)).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.5f, 0.05f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.RITUAL_STONE.get(), 0f, 2f)))
        );
        // Two unconditional pools. The 0 to 3 bone range means a kill can drop nothing from this
        // pool before looting.
        this.m_245309_(ModEntities.DEPTHS_TITAN.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ROBUST_SCALE_FIRE.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METAL_BONE.get(), 0f, 3f)))
        );
        // Both minimums are 1, so before any looting bonus the boss always drops at least one
        // scale and one bone.
        this.m_245309_(ModEntities.DEPTHS_BOSS.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ROBUST_SCALE_FIRE.get(), 1f, 4f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METAL_BONE.get(), 1f, 8f)))
        );
        // Both pools allow 0 to 1 items before the looting bonus.
        this.m_245309_(ModEntities.ARM_DEPTHS_BOSS.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ORGANIC_METAL_NUGGET.get(), 0f, 1f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METAL_BONE.get(), 0f, 1f)))
        );

        // Two unconditional pools of shadow drops with zero minimums.
        this.m_245309_(ModEntities.FADING_SHADOW.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_FRAGMENT_BURNED.get(), 0f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_PEARL.get(), 0f, 2f)))
        );
        // The minimums of 1 guarantee at least one fragment and one pearl per kill.
        this.m_245309_(ModEntities.FADED_KING.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_FRAGMENT_BURNED.get(), 1f, 6f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_PEARL.get(), 1f, 2f)))
        );
        // Mirrors the king's table with the fragment and pearl ranges swapped in size, and again
        // with minimums of 1.
        this.m_245309_(ModEntities.FADED_QUEEN.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_FRAGMENT_BURNED.get(), 1f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_PEARL.get(), 1f, 4f)))
        );

        // Two single-item pools rise in chance with looting: the rod at 0.12 plus 0.03 per level
        // (0.21 at looting III) and the ingot at 0.15 plus 0.05 per level (0.30 at looting III).
        // Neither gains extra count from looting.
        this.m_245309_(ModEntities.SHADOW_EXECUTOR.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_FRAGMENT_BURNED.get(), 0f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.PUSHING_ROD.get())).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.12f, 0.03f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.MEDIUM_SHADOW_INGOT.get())).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.15f, 0.05f)))
        );
        // The essence pool runs with chance 0.2 plus 0.1 per looting level, which reaches 0.5 at
        // looting III. It yields exactly one essence when it passes.
        this.m_245309_(ModEntities.SHADOW_REFLECTION.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.REFLECTIVE_ESSENCE.get())).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.2f, 0.1f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.CHARGED_ENERGY_NUGGET.get(), 0f, 2f)))
        );

        // Three unconditional pools; only the frozen soul has a minimum of 1.
        this.m_245309_(ModEntities.ICE_BOSS.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.FROZEN_SOUL.get(), 1f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ROBUST_SCALE_ICE.get(), 0f, 5f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.STABLE_ICE_METAL_INGOT.get(), 0f, 4f)))
        );
        // The frozen soul pool uses the limited helper. The count is 1, looting adds up to one per
        // level, and the stack is capped at 2, so looting III gives at most 2 rather than 4. The
        // pool itself runs with chance 0.66 plus 0.03 per level.
        this.m_245309_(ModEntities.ICE_GHOST.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.GHOST_POWDER_ICE.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.FROZEN_SOUL.get(), 1f, 1f, 0f, 1f, 2)).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.66f, 0.03f)))
        );
        // The second and third pools each hold two alternative entries, told apart by the m_79707_
        // values 5 and 1. In the third pool the trailing condition is attached to the pool builder
        // after both entries, so the chance of 0.3 plus 0.05 per looting level decides whether
        // that pool yields anything at all.
        this.m_245309_(ModEntities.ICE_SOUL.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.GHOST_POWDER_ICE.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(lootItem(ModItems.FROZEN_SOUL.get(), 0f, 2f).m_79707_(5))
                        .m_79076_(lootItem(ModItems.REFLECTIVE_ESSENCE.get(), 0f, 2f).m_79707_(1)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(lootItem(net.minecraft.world.item.Items.f_42749_, 1f, 4f).m_79707_(5))
                        .m_79076_(singleItemNoLooting(net.minecraft.world.item.Items.f_42501_).m_79707_(1))
                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.3f, 0.05f)))

        );
        // A table with no pools: the type is covered, but killing it drops nothing from this
        // table.
        this.m_245309_(ModEntities.ICE_VILLAGER.get(), LootTable.m_79147_());
        // Built directly with LootItem rather than a helper so the smelting function can sit
        // between the count and the looting bonus. The meat count is 0 to 3 plus up to one per
        // looting level. The second pool adds 0 to 1 of a vanilla item.
        this.m_245309_(ModEntities.ICE_PIG.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(ModItems.FROZEN_MEAT.get())
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 3.0F)))
                                // cooked when the pig dies while on fire
                                .m_79078_(SmeltItemFunction.m_81271_().m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 1.0F)))))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(Items.f_42454_, 0f, 1f)))

        );
        // The dust pool passes 1 to 1 to the default helper, so unlike singleItemNoLooting it
        // still gets the looting bonus: 1 to 4 at looting III. It runs at 0.1 plus 0.04 per level;
        // the frozen soul pool runs at 0.4 plus 0.04 per level.
        this.m_245309_(ModEntities.ICE_TITAN.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ROBUST_SCALE_ICE.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METAL_BONE.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.FROZEN_SOUL.get())).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.4f, 0.04f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.CHARGED_ENERGY_DUST.get(), 1f, 1f)).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.1f, 0.04f)))
        );

        // The ghost powder pool is a single item at 0.2 plus 0.05 per looting level, so 0.35 at
        // looting III.
        this.m_245309_(ModEntities.SHADOW_SKELETON.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_FRAGMENT_BURNED.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METAL_BONE.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.GHOST_POWDER_FIRE.get())).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.2f, 0.05f)))
        );

        // Three vanilla item pools and two mod item pools. The tooth needs a player kill and a
        // chance of 0.15 plus 0.04 per looting level (0.27 at looting III).
        this.m_245309_(ModEntities.ICE_SPIDER.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(net.minecraft.world.item.Items.f_42454_, 0f, 1f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(net.minecraft.world.item.Items.f_42401_, 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(net.minecraft.world.item.Items.f_42591_, 0f, 1f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ICE_METAL_NUGGET.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.ICE_SPIDER_TOOTH.get())).m_79080_(LootItemKilledByPlayerCondition.m_81901_()).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.15f, 0.04f)))
        );
        // Shares the tooth drop with the ice spider, at a higher base chance: 0.2 plus 0.04 per
        // level, so 0.32 at looting III.
        this.m_245309_(ModEntities.ICE_SCORPION.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ROBUST_SCALE_ICE.get(), 0f, 1f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(net.minecraft.world.item.Items.f_42591_, 0f, 1f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ICE_METAL_NUGGET.get(), 0f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.ICE_SPIDER_TOOTH.get())).m_79080_(LootItemKilledByPlayerCondition.m_81901_()).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.2f, 0.04f)))
        );

        // The reality shard needs a player kill and a chance of 0.05 plus 0.025 per looting level,
        // so 0.125 at looting III. The energy nugget pool is gated separately at 0.4 plus 0.04 per
        // level.
        this.m_245309_(ModEntities.UNREAL_PRIEST.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_FLESH.get(), 0f, 1f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.CHARGED_ENERGY_NUGGET.get(), 0f, 3f)).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.4f, 0.04f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.REALITY_SHARD.get())).m_79080_(LootItemKilledByPlayerCondition.m_81901_()).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.05f, 0.025f)))
        );

        // The reality shard chance here is much lower: 0.015 plus 0.005 per looting level, which
        // is 0.03 at looting III. It also needs a player kill.
        this.m_245309_(ModEntities.UNREAL_SHADOW.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_SHARD.get(), 0f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.REALITY_SHARD.get())).m_79080_(LootItemKilledByPlayerCondition.m_81901_()).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.015f, 0.005f)))
        );
        // The unreal energy pool uses the limited helper with cap 3: the count starts at 1 and
        // looting adds up to one per level. Looting II can reach 3, and higher levels are clipped
        // to 3. The bone pool runs at 0.30 plus 0.05 per level.
        this.m_245309_(ModEntities.UNREAL_GOLEM.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_SHARD.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_ENERGY.get(), 1f, 1f, 0f, 1f, 3)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METAL_BONE.get(), 0f, 1f)).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.30f, 0.05f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.REALITY_SHARD.get())).m_79080_(LootItemKilledByPlayerCondition.m_81901_()).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.015f, 0.005f)))
        );
        // Three unconditional pools, all with zero minimums, so an unlucky kill without looting
        // can drop nothing.
        this.m_245309_(ModEntities.REAL_SHADOW.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METAL_BONE.get(), 0f, 5f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_SHARD.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_FRAGMENT_COOLED.get(), 0f, 6f)))
        );
        // A minimum of 3 makes this the only table here with a guaranteed drop above one.
        this.m_245309_(ModEntities.ETERNAL_REFLECTION.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.REFLECTIVE_ESSENCE.get(), 3f, 6f)))
        );

        // Two unconditional pools with zero minimums.
        this.m_245309_(ModEntities.MAGE_BOSS.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ABSORBING_SKIN.get(), 0f, 1f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.REFLECTIVE_ESSENCE.get(), 0f, 2f)))
        );
        // Another table with no pools, registered only so the type has an entry.
        this.m_245309_(ModEntities.MAGE_BOSS_TRUE_FORM.get(), LootTable.m_79147_());
        // A single skin pool of 0 to 3 plus the default looting bonus.
        this.m_245309_(ModEntities.MAGE_GUARD.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ABSORBING_SKIN.get(), 0f, 3f)))
        );

        // Empty table, so this type drops nothing from this table.
        this.m_245309_(ModEntities.MAGE_GUARD_TAMED.get(), LootTable.m_79147_());
        // Three unconditional pools: powder 0 to 2, and each fragment kind 0 to 1.
        this.m_245309_(ModEntities.INFESTED_SHADOW.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.INFESTED_POWDER.get(), 0f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_FRAGMENT_BURNED.get(), 0f, 1f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.SHADOW_FRAGMENT_COOLED.get(), 0f, 1f)))
        );
        // Two unconditional pools with zero minimums.
        this.m_245309_(ModEntities.UNREAL_MAGE_BOSS.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ABSORBING_SKIN.get(), 0f, 1f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.INFESTED_POWDER.get(), 0f, 2f)))
        );

        // One pool whose minimum of 1 guarantees at least one unit of energy.
        this.m_245309_(ModEntities.UNREAL_GOD.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_ENERGY.get(), 1f, 5f)))
        );
        // All three minimums are at least 1, so every kill drops ingots, nuggets and fragments.
        this.m_245309_(ModEntities.UNREAL_GOD_GOLEM.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_METAL_INGOT.get(), 1f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_METAL_NUGGET.get(), 2f, 6f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METEOR_FRAGMENT.get(), 1f, 2f)))

        );
        // One pool of 0 to 1 shards plus the default looting bonus.
        this.m_245309_(ModEntities.CURSED_SOUL.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_SHARD.get(), 0f, 1f)))
        );

        // Empty table, covering the type without any drops.
        this.m_245309_(ModEntities.UNREAL_MAGE_GUARD.get(), LootTable.m_79147_());
        // The reality shard needs a player kill and a chance of 0.006 plus 0.0012 per looting
        // level, so 0.0096 at looting III. The other four pools are unconditional, and the meteor
        // fragment and energy pools have minimums of 1.
        this.m_245309_(ModEntities.UNREAL_TITAN.get(), LootTable.m_79147_()

                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.METEOR_FRAGMENT.get(), 1f, 2f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_SHARD.get(), 0f, 5f)))

                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_ENERGY.get(), 1f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_METAL_NUGGET.get(), 0f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(singleItemNoLooting(ModItems.REALITY_SHARD.get())).m_79080_(LootItemKilledByPlayerCondition.m_81901_()).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.006f, 0.0012f)))
        );
        // The shard and energy pools have minimums of 1; the scale pool can roll zero.
        this.m_245309_(ModEntities.UNREAL_DEPTHS_BOSS.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ROBUST_SCALE_FIRE.get(), 0f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_SHARD.get(), 1f, 8f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_ENERGY.get(), 1f, 4f)))
        );
        // Follows the same pattern as the unreal depths boss, with larger energy and smaller shard
        // ranges.
        this.m_245309_(ModEntities.UNREAL_ICE_BOSS.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.ROBUST_SCALE_ICE.get(), 0f, 3f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_SHARD.get(), 1f, 5f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_ENERGY.get(), 1f, 6f)))
        );
        // Four unconditional pools, including up to 8 of a vanilla item before looting.
        this.m_245309_(ModEntities.GOLDEN_GOLEM.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_GOLD_INGOT.get(), 0f, 6f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(Items.f_42417_, 0f, 8f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_ENERGY.get(), 1f, 6f)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(lootItem(ModItems.UNREAL_SHARD.get(), 0f, 4f)))
        );
    }

    /**
     * Default entry used for most drops: the count falls in the given range, and looting adds a
     * bonus scaled from the range 0 to 1 per level.
     */
    private LootPoolSingletonContainer.Builder<?> lootItem(Item item, float min, float max) {
        return lootItem(item, min, max, 0, 1);
    }
    /**
     * Exactly one item with a zero looting range, so looting adds nothing. Pools using it rely on
     * their conditions for rarity.
     */
    private LootPoolSingletonContainer.Builder<?> singleItemNoLooting(Item item) {
        return lootItem(item, 1, 1, 0, 0);
    }

    /**
     * The count function comes first because it sets the stack size and would discard a looting
     * bonus applied before it. The bonus is the looting level times a value drawn from lootMin to
     * lootMax, added to that count.
     */
    private LootPoolSingletonContainer.Builder<?> lootItem(Item item, float min, float max, float lootMin, float lootMax) {
        return LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min, max))).m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(lootMin, lootMax)));
    }
    /**
     * Same as the five-argument form, but passes limit to the looting function's m_80806_, which
     * caps the stack after the bonus. Callers here use 2 and 3, with a base count of 1.
     */
    private LootPoolSingletonContainer.Builder<?> lootItem(Item item, float min, float max, float lootMin, float lootMax, int limit) {
        return LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min, max))).m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(lootMin, lootMax)).m_80806_(limit));
    }

    /**
     * Streams every entity registered through ModEntities.ENTITY_TYPES, resolving each registry
     * object. The empty tables above exist so that each type in this stream has a table.
     */
    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return ModEntities.ENTITY_TYPES.getEntries().stream().map(RegistryObject::get);
    }
}
