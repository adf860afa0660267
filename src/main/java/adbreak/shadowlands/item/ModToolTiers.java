/*
 * Defines the mod's tool tiers and registers each one with Forge's TierSortingRegistry while the
 * class initializes, so every tier is registered once any field here is first touched. Two private
 * helpers build a ForgeTier from harvest level, durability, mining speed, attack bonus,
 * enchantability, a repair-ingredient supplier and a block tag, then place it in the tier order
 * either above netherite or between iron and diamond. Three fields call registerTier directly to
 * sit elsewhere: one between stone and iron, two below wood. Static fields initialize top to
 * bottom, so registration follows declaration order.
 */
package adbreak.shadowlands.item;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModItemTags;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

/**
 * Holds only static state; nothing is registered until the class is loaded, after which each Tier
 * field is the instance returned by registerTier.
 */
@SuppressWarnings("DataFlowIssue")
public class ModToolTiers {
    /**
     * Registers with Tiers.NETHERITE as the only tier it must rank after and an empty list of
     * tiers it must rank before, so the new tier sorts above netherite with no upper bound. The
     * name passed in becomes the registry id through ShadowlandsMod.id.
     */
    private static Tier tierBetterThanNetherite(int harvestLevel, int maxUses, float efficiency, float damage, int enchantability, Supplier<Ingredient> repairMaterial, String name, TagKey<Block> incorrectBlocksForDrops) {
        // ForgeTier's arguments follow a different order from this helper's: the block tag comes
        // before the repair supplier.
        return TierSortingRegistry.registerTier(
                new ForgeTier(harvestLevel, maxUses, efficiency, damage, enchantability, incorrectBlocksForDrops, repairMaterial),
                ShadowlandsMod.id(name), List.of(Tiers.NETHERITE), List.of()
        );
    }

    /**
     * Same construction as the netherite helper, but ordered after Tiers.IRON and before
     * Tiers.DIAMOND, so the tier sorts between the two.
     */
    private static Tier tierBetweenIronAndDiamond(int harvestLevel, int maxUses, float efficiency, float damage, int enchantability, Supplier<Ingredient> repairMaterial, String name, TagKey<Block> incorrectBlocksForDrops) {
        return TierSortingRegistry.registerTier(
                new ForgeTier(harvestLevel, maxUses, efficiency, damage, enchantability, incorrectBlocksForDrops, repairMaterial),
                ShadowlandsMod.id(name), List.of(Tiers.IRON), List.of(Tiers.DIAMOND));
    }

    /**
     * Registered directly because neither helper gives the range wanted here: after Tiers.STONE
     * and before Tiers.IRON, with harvest level 2 and 160 uses. The lambda defers the
     * Ingredient.m_204132_ call on ModItemTags.ORGANIC_METAL_INGOTS until the supplier is invoked,
     * rather than running it while this class initializes.
     */
    public static final Tier ORGANIC_METAL = TierSortingRegistry.registerTier(
            new ForgeTier(2, 160, 6f, 1.5f, 15, ModBlockTags.NEEDS_ORGANIC_METAL_TOOL,
                    () -> Ingredient.m_204132_(ModItemTags.ORGANIC_METAL_INGOTS)), ShadowlandsMod.id("organic_metal"), List.of(Tiers.STONE), List.of(Tiers.IRON)
    );
    /**
     * Most scepter tiers use harvest level 1 and mining speed 1, so their differences show in
     * durability, attack bonus and enchantability: here 280 uses, bonus 2, enchantability 27.
     */
    public static final Tier CLEARANCE_SCEPTER = tierBetweenIronAndDiamond(1, 280, 1, 2, 27,
            () -> Ingredient.m_204132_(ModItemTags.DARK_ORGANIC_METAL_INGOTS), "clearance_scepter",
            ModBlockTags.NEEDS_CLEARANCE_SCEPTER_TOOL);
    public static final Tier DARK_ORGANIC_METAL = tierBetweenIronAndDiamond(3, 380, 6, 2.5f, 18,
            () -> Ingredient.m_204132_(ModItemTags.DARK_ORGANIC_METAL_INGOTS), "dark_organic_metal", ModBlockTags.NEEDS_DARK_ORGANIC_METAL_TOOL);
    /**
     * Ranked above netherite even though its harvest level is 1, because sort position comes only
     * from the lists the helper passes, not from the numbers.
     */
    public static final Tier DESTRUCTION_SCEPTER = tierBetterThanNetherite(1, 2600, 1, 8, 30,
            () -> Ingredient.m_204132_(ModItemTags.FULL_ENERGY_INGOTS), "destruction_scepter",
            ModBlockTags.NEEDS_DESTRUCTION_SCEPTER_TOOL);
    /**
     * Same repair tag as DESTRUCTION_SCEPTER but double the durability (2600 to 5200) and attack
     * bonus 9 instead of 8.
     */
    public static final Tier DESTRUCTION_SCEPTER_UPGRADE = tierBetterThanNetherite(1, 5200, 1, 9, 30,
            () -> Ingredient.m_204132_(ModItemTags.FULL_ENERGY_INGOTS), "destruction_scepter_upgrade",
            ModBlockTags.NEEDS_DESTRUCTION_SCEPTER_UPGRADE_TOOL);
    /**
     * 160000 uses, the highest durability in this class, shared with UNREAL_SCEPTER and
     * UNREAL_SCEPTER_UPGRADE.
     */
    public static final Tier ELEMENTARY_SCEPTER = tierBetterThanNetherite(1, 160000, 1, 10, 40,
            () -> Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS), "elementary_scepter",
            ModBlockTags.NEEDS_ELEMENTARY_SCEPTER_TOOL);
    /**
     * Registered under the id "energy", not "energy_metal", since the helper takes the name string
     * as given.
     */
    public static final Tier ENERGY_METAL = tierBetterThanNetherite(3, 2600, 12, 5, 30,
            () -> Ingredient.m_204132_(ModItemTags.FULL_ENERGY_INGOTS), "energy", ModBlockTags.NEEDS_ENERGY_METAL_TOOL);
    public static final Tier ETERNAL = tierBetterThanNetherite(4, 24000, 13, 12, 30,
            () -> Ingredient.m_204132_(ModItemTags.FULL_SHADOW_INGOTS), "eternal", ModBlockTags.NEEDS_ETERNAL_TOOL);
    public static final Tier FALLING_SCEPTER = tierBetweenIronAndDiamond(1, 740, 1, 4, 24,
            () -> Ingredient.m_204132_(ModItemTags.SCALE_INGOTS), "falling_scepter",
            ModBlockTags.NEEDS_FALLING_SCEPTER_TOOL);
    public static final Tier GRAVITY_SCEPTER = tierBetterThanNetherite(1, 800, 1, 8, 10,
            () -> Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS), "gravity_scepter",
            ModBlockTags.NEEDS_GRAVITY_SCEPTER_TOOL);
    public static final Tier ICE_BOSS = tierBetterThanNetherite(3, 840, 13, 6, 32,
            () -> Ingredient.m_204132_(ModItemTags.STABLE_ICE_METAL_INGOTS), "ice_boss", ModBlockTags.NEEDS_ICE_BOSS_TOOL);
    public static final Tier ICE_BOSS_SCEPTER = tierBetweenIronAndDiamond(1, 660, 1, 5, 21,
            () -> Ingredient.m_204132_(ModItemTags.STABLE_ICE_METAL_INGOTS), "ice_boss_scepter",
            ModBlockTags.NEEDS_ICE_BOSS_SCEPTER_TOOL);
    public static final Tier ICE_METAL = tierBetweenIronAndDiamond(2, 220, 11, 3, 23,
            () -> Ingredient.m_204132_(ModItemTags.STABLE_ICE_METAL_INGOTS), "ice_metal", ModBlockTags.NEEDS_ICE_METAL_TOOL);
    public static final Tier ICE_SCEPTER = tierBetweenIronAndDiamond(1, 120, 1, 3.5f, 24,
            () -> Ingredient.m_204132_(ModItemTags.ICE_METAL_INGOTS), "ice_scepter",
            ModBlockTags.NEEDS_ICE_SCEPTER_TOOL);
    public static final Tier ICE_SCEPTER_UPGRADE = tierBetweenIronAndDiamond(1, 400, 1, 5, 25,
            () -> Ingredient.m_204132_(ModItemTags.ICE_METAL_INGOTS), "ice_scepter_upgrade",
            ModBlockTags.NEEDS_ICE_SCEPTER_UPGRADE_TOOL);
    public static final Tier INFESTED_SCEPTER = tierBetterThanNetherite(1, 9200, 1, 8, 20,
            () -> Ingredient.m_204132_(ModItemTags.FULL_SHADOW_INGOTS), "infested_scepter",
            ModBlockTags.NEEDS_INFESTED_SCEPTER_TOOL);
    public static final Tier INFESTED_SCEPTER_UPGRADE = tierBetterThanNetherite(1, 14000, 1, 8, 21,
            () -> Ingredient.m_204132_(ModItemTags.FULL_SHADOW_INGOTS), "infested_scepter_upgrade",
            ModBlockTags.NEEDS_INFESTED_SCEPTER_UPGRADE_TOOL);
    /**
     * Unlike the other iron-to-diamond scepters, this one has harvest level 3 and mining speed 6.
     */
    public static final Tier LAVA_SCEPTER = tierBetweenIronAndDiamond(3, 920, 6, 4, 20,
            () -> Ingredient.m_204132_(ModItemTags.DARK_ORGANIC_METAL_INGOTS), "lava_scepter",
            ModBlockTags.NEEDS_LAVA_SCEPTER_TOOL);
    public static final Tier MAGE_SCEPTER = tierBetterThanNetherite(1, 8400, 1, 10, 30,
            () -> Ingredient.m_204132_(ModItemTags.FULL_ENERGY_INGOTS), "mage_scepter",
            ModBlockTags.NEEDS_MAGE_SCEPTER_TOOL);
    public static final Tier SHADOW_CROSS = tierBetterThanNetherite(4, 14800, 1, 15, 28,
            () -> Ingredient.m_204132_(ModItemTags.FULL_SHADOW_INGOTS), "shadow_cross",
            ModBlockTags.NEEDS_SHADOW_CROSS_TOOL);
    public static final Tier SHADOW_METAL = tierBetterThanNetherite(4, 8200, 13, 7, 26,
            () -> Ingredient.m_204132_(ModItemTags.FULL_SHADOW_INGOTS), "shadow", ModBlockTags.NEEDS_SHADOW_METAL_TOOL);
    public static final Tier SHADOW_SCEPTER = tierBetweenIronAndDiamond(1, 320, 1, 3, 22,
            () -> Ingredient.m_204132_(ModItemTags.MEDIUM_SHADOW_INGOTS), "shadow_scepter",
            ModBlockTags.NEEDS_SHADOW_SCEPTER_TOOL);
    /**
     * Ranked above netherite with only 30 uses and enchantability 5, yet mining speed 21, which
     * ties UNREAL_METAL for the fastest in this class.
     */
    public static final Tier UNREAL_CURSE = tierBetterThanNetherite(1, 30, 21, 2, 5,
            () -> Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS), "unreal_curse",
            ModBlockTags.NEEDS_UNREAL_CURSE_TOOL);
    public static final Tier UNREAL_DEPTHS_SCEPTER = tierBetterThanNetherite(1, 8000, 1, 4, 21,
            () -> Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS), "unreal_depths_scepter",
            ModBlockTags.NEEDS_UNREAL_DEPTHS_SCEPTER_TOOL);
    public static final Tier UNREAL_METAL = tierBetterThanNetherite(4, 36400, 21, 4, 28,
            () -> Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS), "unreal_metal",
            ModBlockTags.NEEDS_UNREAL_METAL_TOOL);
    public static final Tier UNREAL_SCEPTER = tierBetterThanNetherite(1, 160000, 1, 5, 29,
            () -> Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS), "unreal_scepter",
            ModBlockTags.NEEDS_UNREAL_SCEPTER_TOOL);
    public static final Tier UNREAL_SCEPTER_UPGRADE = tierBetterThanNetherite(1, 160000, 1, 6, 29,
            () -> Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS), "unreal_scepter_upgrade",
            ModBlockTags.NEEDS_UNREAL_SCEPTER_UPGRADE_TOOL);
    public static final Tier VANISHING_SCEPTER = tierBetweenIronAndDiamond(1, 240, 1, 2.5f, 19,
            () -> Ingredient.m_204132_(ModItemTags.MEDIUM_SHADOW_INGOTS), "vanishing_scepter",
            ModBlockTags.NEEDS_VANISHING_SCEPTER_TOOL);
    /**
     * Registered with no tiers to follow and only Tiers.WOOD to precede, so it sorts below wood;
     * 32 uses and enchantability 4.
     */
    public static final Tier PUSHING_ROD = TierSortingRegistry.registerTier(
            new ForgeTier(1, 32, 1, 1, 4, ModBlockTags.NEEDS_PUSHING_ROD_TOOL,
                    () -> Ingredient.m_204132_(ModItemTags.PUSHING_RODS)), ShadowlandsMod.id("pushing_rod"), Collections.emptyList(), List.of(Tiers.WOOD)
    );
    /**
     * Sorts below wood like PUSHING_ROD, with 9 uses, the lowest here; its repair supplier returns
     * the constant Ingredient.f_43901_ instead of building an ingredient from an item tag.
     */
    public static final Tier ICE_SPIDER_FANG = TierSortingRegistry.registerTier(
            new ForgeTier(1, 9, 1, 1, 8, ModBlockTags.NEEDS_ICE_SPIDER_FANG_TOOL, () -> Ingredient.f_43901_),
            ShadowlandsMod.id("ice_spider_fang"), Collections.emptyList(), List.of(Tiers.WOOD)
    );
    /**
     * Plain float constants that are not part of any registered tier; by comparison, ENERGY_METAL
     * registers mining speed 12 and attack bonus 5.
     */
    public static final float ENERGY_MAX_EFFICIENCY_BONUS = 13;
    public static final float ENERGY_MAX_DAMAGE_BONUS = 2;
}
