/*
 * Declares which items belong to which item tags for the "shadowlands" namespace, so that data
 * generation can write them out as tag files. The single entry point, m_6577_, runs six grouped
 * helpers (wood, tools, ores, bottles, curios, plants) and then adds a few loose entries. Each
 * helper obtains a builder per tag through m_206424_. It then chains single items (m_255245_),
 * several items (m_255179_) or whole other tags (m_206428_) onto it. It also pairs block tags with
 * same-named item tags through m_206421_. Many tags built here are nested inside others, so a
 * tag's final contents can depend on entries made in a different helper.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {

    /**
     * The fixed "shadowlands" string is handed to the superclass as this provider's namespace. The
     * pBlockTags future supplies the block tags that the m_206421_ pairings below read from.
     * existingFileHelper may be null, as the annotation allows.
     */
    public ModItemTagProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> pBlockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pLookupProvider, pBlockTags, "shadowlands", existingFileHelper);
    }

    /**
     * Builds every item tag in one pass. Each helper only adds entries and reads nothing back.
     * Nested tags are chained by name, so a tag can be nested before its own contents are added,
     * as SCEPTERS does with UPGRADED_SCEPTERS.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // addOreTags nests SHADOW_BRICK_INGOTS into the common ingot tag, but that tag only gets
        // its item from the line after these calls. Keep both if either is moved.
        addWoodTags();
        addToolTags();
        addOreTags();
        addBottleTags();
        addCuriosTags();
        addPlantTags();

        // SHADOW_BRICK_INGOTS is also chained into Tags.Items.INGOTS in addOreTags, so this ingot
        // ends up in the common ingot tag too.
        m_206424_(ModItemTags.SHADOW_BRICK_INGOTS).m_255245_(ModItems.SHADOW_BRICK_INGOT.get());
        m_206424_(ModItemTags.ICE_BRICK_INGOTS).m_255245_(ModItems.ICE_BRICK_INGOT.get());

        // The excluded set mixes three kinds of entry: one vanilla item, the item form of the
        // FROZEN_BUSH block (through m_5456_) and the cactus fruit item.
        m_206424_(ModItemTags.PLANT_POWDER_EXCLUDED).m_255179_(Items.f_41866_, ModBlocks.FROZEN_BUSH.get().m_5456_(), ModItems.SHADOW_CACTUS_FRUIT.get());
    }

    /**
     * Fills the common Forge material tags purely by nesting the mod's own per-material tags into
     * them, then fills each per-material tag with the actual items. It also pairs ore and storage
     * block tags with item tags.
     */
    private void addOreTags() {
        // The common ingot tag holds no items directly; it gathers 21 mod tags. A per-material tag
        // filled further down reaches this common tag only if it is chained here. For example,
        // UNREAL_SHARD_INGOTS brings in two items, the shard and the shard ingot.
        m_206424_(Tags.Items.INGOTS)
                .m_206428_(ModItemTags.ORGANIC_METAL_INGOTS).m_206428_(ModItemTags.ENERGY_INGOTS).m_206428_(ModItemTags.DARK_ORGANIC_METAL_INGOTS)
                .m_206428_(ModItemTags.SCALE_INGOTS).m_206428_(ModItemTags.SHADOW_BRICK_INGOTS).m_206428_(ModItemTags.CHARGED_ENERGY_INGOTS)
                .m_206428_(ModItemTags.FULL_ENERGY_INGOTS).m_206428_(ModItemTags.FULL_SHADOW_INGOTS).m_206428_(ModItemTags.UNREAL_ENERGY_INGOTS)
                .m_206428_(ModItemTags.UNREAL_SHADOW_INGOTS).m_206428_(ModItemTags.UNREAL_SCALE_INGOTS).m_206428_(ModItemTags.MEDIUM_SHADOW_INGOTS)
                .m_206428_(ModItemTags.ICE_METAL_INGOTS).m_206428_(ModItemTags.STABLE_ICE_METAL_INGOTS).m_206428_(ModItemTags.UNREAL_METAL_INGOTS)
                .m_206428_(ModItemTags.ABSORBING_SKIN_INGOTS).m_206428_(ModItemTags.MAGE_GEM_INGOTS).m_206428_(ModItemTags.JALAPENO_INGOTS)
                .m_206428_(ModItemTags.METAL_BONE_INGOTS).m_206428_(ModItemTags.INFESTED_SAND_BLOCK_INGOTS).m_206428_(ModItemTags.UNREAL_SHARD_INGOTS)
                .m_206428_(ModItemTags.UNREAL_GOLD_INGOTS);

        // Nests GHOST_POWDERS alongside its own two parts GHOST_POWDERS_FIRE and
        // GHOST_POWDERS_ICE. Each ghost powder item therefore reaches the common dust tag by two
        // routes.
        m_206424_(Tags.Items.DUSTS)
                .m_206428_(ModItemTags.ORGANIC_METAL_DUSTS).m_206428_(ModItemTags.ENERGY_DUSTS).m_206428_(ModItemTags.DARK_ORGANIC_METAL_DUSTS)
                .m_206428_(ModItemTags.IRON_DUSTS).m_206428_(ModItemTags.CHARGED_ENERGY_DUSTS).m_206428_(ModItemTags.ICE_METAL_DUSTS).m_206428_(ModItemTags.GHOST_POWDERS)
                .m_206428_(ModItemTags.GHOST_POWDERS_FIRE).m_206428_(ModItemTags.GHOST_POWDERS_ICE).m_206428_(ModItemTags.JALAPENO_DUSTS)
                .m_206428_(ModItemTags.METAL_BONE_DUSTS).m_206428_(ModItemTags.INFESTED_SAND_DUSTS);

        // Six per-material nugget tags make up the common nugget tag. Each is filled with exactly
        // one nugget item further below.
        m_206424_(Tags.Items.NUGGETS).m_206428_(ModItemTags.CHARGED_ENERGY_NUGGETS).m_206428_(ModItemTags.DARK_ORGANIC_METAL_NUGGETS)
                .m_206428_(ModItemTags.ENERGY_NUGGETS).m_206428_(ModItemTags.ICE_METAL_NUGGETS).m_206428_(ModItemTags.ORGANIC_METAL_NUGGETS).m_206428_(ModItemTags.UNREAL_METAL_NUGGETS);

        // Only the energy raw tag is nested into the common raw-materials tag. ENERGY_RAW receives
        // RAW_ENERGY_INGOT further down.
        m_206424_(Tags.Items.RAW_MATERIALS).m_206428_(ModItemTags.ENERGY_RAW);

        // From here each per-material tag nested above gets its items, mostly one item per tag.
        m_206424_(ModItemTags.ORGANIC_METAL_INGOTS).m_255245_(ModItems.ORGANIC_METAL_INGOT.get());
        m_206424_(ModItemTags.ORGANIC_METAL_DUSTS).m_255245_(ModItems.ORGANIC_METAL_DUST.get());
        m_206424_(ModItemTags.ORGANIC_METAL_NUGGETS).m_255245_(ModItems.ORGANIC_METAL_NUGGET.get());
        // ORGANIC_METAL_RAW is filled with METAL_FLOWER. It is not among the tags chained into
        // Tags.Items.RAW_MATERIALS above.
        m_206424_(ModItemTags.ORGANIC_METAL_RAW).m_255245_(ModItems.METAL_FLOWER.get());

        m_206424_(ModItemTags.ENERGY_INGOTS).m_255245_(ModItems.ENERGY_INGOT.get());
        m_206424_(ModItemTags.ENERGY_DUSTS).m_255245_(ModItems.ENERGY_DUST.get());
        m_206424_(ModItemTags.ENERGY_NUGGETS).m_255245_(ModItems.ENERGY_NUGGET.get());

        // Each of these calls pairs a block tag with the item tag of the same name. The block
        // entries are looked up through the pBlockTags future given to the constructor.
        m_206421_(ModBlockTags.ENERGY_ORES, ModItemTags.ENERGY_ORES);
        m_206421_(ModBlockTags.SHADOW_ORES, ModItemTags.SHADOW_ORES);
        m_206421_(ModBlockTags.MEDIUM_SHADOW_ORES, ModItemTags.MEDIUM_SHADOW_ORES);
        m_206421_(ModBlockTags.UNREAL_SHARD_ORES, ModItemTags.UNREAL_SHARD_ORES);
        m_206421_(ModBlockTags.UNREAL_GOLD_ORES, ModItemTags.UNREAL_GOLD_ORES);
        m_206421_(ModBlockTags.UNREAL_GOLD_BLOCKS, ModItemTags.UNREAL_GOLD_BLOCKS);
        m_206421_(ModBlockTags.ORGANIC_METAL_BLOCKS, ModItemTags.ORGANIC_METAL_BLOCKS);
        m_206421_(ModBlockTags.DARK_ORGANIC_METAL_BLOCKS, ModItemTags.DARK_ORGANIC_METAL_BLOCKS);
        m_206421_(ModBlockTags.FULL_ENERGY_BLOCKS, ModItemTags.FULL_ENERGY_BLOCKS);
        m_206421_(ModBlockTags.FULL_SHADOW_BLOCKS, ModItemTags.FULL_SHADOW_BLOCKS);
        m_206421_(ModBlockTags.CHARGED_ENERGY_BLOCKS, ModItemTags.CHARGED_ENERGY_BLOCKS);
        m_206421_(ModBlockTags.ENERGY_BLOCKS, ModItemTags.ENERGY_BLOCKS);
        m_206421_(ModBlockTags.ICE_METAL_BLOCKS, ModItemTags.ICE_METAL_BLOCKS);

        // Fills the one tag chained into Tags.Items.RAW_MATERIALS above, so the raw energy ingot
        // ends up in the common raw-materials tag.
        m_206424_(ModItemTags.ENERGY_RAW).m_255245_(ModItems.RAW_ENERGY_INGOT.get());

        m_206424_(ModItemTags.DARK_ORGANIC_METAL_INGOTS).m_255245_(ModItems.DARK_ORGANIC_METAL_INGOT.get());

        // SCALE_ITEMS gathers both robust scales. The SCALE_INGOTS tag on the next line holds a
        // separate item, SCALE_INGOT.
        m_206424_(ModItemTags.SCALE_ITEMS).m_255179_(ModItems.ROBUST_SCALE_FIRE.get(), ModItems.ROBUST_SCALE_ICE.get());
        m_206424_(ModItemTags.SCALE_INGOTS).m_255245_(ModItems.SCALE_INGOT.get());

        m_206424_(ModItemTags.DARK_ORGANIC_METAL_DUSTS).m_255245_(ModItems.DARK_ORGANIC_METAL_DUST.get());
        m_206424_(ModItemTags.DARK_ORGANIC_METAL_NUGGETS).m_255245_(ModItems.DARK_ORGANIC_METAL_NUGGET.get());

        m_206424_(ModItemTags.IRON_DUSTS).m_255245_(ModItems.IRON_DUST.get());

        m_206424_(ModItemTags.CHARGED_ENERGY_INGOTS).m_255245_(ModItems.CHARGED_ENERGY_INGOT.get());
        m_206424_(ModItemTags.CHARGED_ENERGY_DUSTS).m_255245_(ModItems.CHARGED_ENERGY_DUST.get());
        m_206424_(ModItemTags.CHARGED_ENERGY_NUGGETS).m_255245_(ModItems.CHARGED_ENERGY_NUGGET.get());

        m_206424_(ModItemTags.BURNED_SHADOW_FRAGMENTS).m_255245_(ModItems.SHADOW_FRAGMENT_BURNED.get());
        m_206424_(ModItemTags.COOLED_SHADOW_FRAGMENTS).m_255245_(ModItems.SHADOW_FRAGMENT_COOLED.get());
        // ALL_SHADOW_FRAGMENTS holds no items itself. It is the union of the burned and cooled
        // fragment tags, giving two items once both nested tags are resolved.
        m_206424_(ModItemTags.ALL_SHADOW_FRAGMENTS).m_206428_(ModItemTags.BURNED_SHADOW_FRAGMENTS).m_206428_(ModItemTags.COOLED_SHADOW_FRAGMENTS);

        m_206424_(ModItemTags.FULL_ENERGY_INGOTS).m_255245_(ModItems.FULL_ENERGY_INGOT.get());
        m_206424_(ModItemTags.FULL_SHADOW_INGOTS).m_255245_(ModItems.FULL_SHADOW_INGOT.get());
        m_206424_(ModItemTags.MEDIUM_SHADOW_INGOTS).m_255245_(ModItems.MEDIUM_SHADOW_INGOT.get());

        m_206424_(ModItemTags.ICE_METAL_INGOTS).m_255245_(ModItems.ICE_METAL_INGOT.get());
        m_206424_(ModItemTags.STABLE_ICE_METAL_INGOTS).m_255245_(ModItems.STABLE_ICE_METAL_INGOT.get());
        m_206424_(ModItemTags.ICE_METAL_DUSTS).m_255245_(ModItems.ICE_METAL_DUST.get());
        m_206424_(ModItemTags.ICE_METAL_NUGGETS).m_255245_(ModItems.ICE_METAL_NUGGET.get());

        // This ore pairing sits apart from the other m_206421_ calls above but works the same way.
        m_206421_(ModBlockTags.ICE_METAL_ORES, ModItemTags.ICE_METAL_ORES);

        m_206424_(ModItemTags.PUSHING_RODS).m_255245_(ModItems.PUSHING_ROD.get());

        m_206424_(ModItemTags.GHOST_POWDERS_FIRE).m_255245_(ModItems.GHOST_POWDER_FIRE.get());
        m_206424_(ModItemTags.GHOST_POWDERS_ICE).m_255245_(ModItems.GHOST_POWDER_ICE.get());
        // GHOST_POWDERS is the union of the fire and ice powder tags filled on the two lines
        // before it.
        m_206424_(ModItemTags.GHOST_POWDERS).m_206428_(ModItemTags.GHOST_POWDERS_FIRE).m_206428_(ModItemTags.GHOST_POWDERS_ICE);

        m_206424_(ModItemTags.UNREAL_ENERGY_INGOTS).m_255245_(ModItems.UNREAL_ENERGY_INGOT.get());
        m_206424_(ModItemTags.UNREAL_SHADOW_INGOTS).m_255245_(ModItems.UNREAL_SHADOW_INGOT.get());
        m_206424_(ModItemTags.UNREAL_SCALE_INGOTS).m_255245_(ModItems.UNREAL_SCALE_INGOT.get());
        m_206424_(ModItemTags.UNREAL_METAL_INGOTS).m_255245_(ModItems.UNREAL_METAL_INGOT.get());
        m_206424_(ModItemTags.UNREAL_METAL_NUGGETS).m_255245_(ModItems.UNREAL_METAL_NUGGET.get());
        // Two different items share this one tag, so both the shard and the shard ingot count as
        // ingots through the nesting in the common ingot tag.
        m_206424_(ModItemTags.UNREAL_SHARD_INGOTS).m_255179_(ModItems.UNREAL_SHARD.get(), ModItems.UNREAL_SHARD_INGOT.get());
        m_206424_(ModItemTags.UNREAL_GOLD_INGOTS).m_255245_(ModItems.UNREAL_GOLD_INGOT.get());

        // These single-item tags use the INGOTS/DUSTS naming for items that are not metal ingots,
        // such as JALAPENO and MAGE_GEM. Only those chained into the common tags above appear
        // there.
        m_206424_(ModItemTags.GOLD_ENERGY_INGOTS).m_255245_(ModItems.GOLD_ENERGY_SHARD.get());
        m_206424_(ModItemTags.ABSORBING_SKIN_INGOTS).m_255245_(ModItems.ABSORBING_SKIN.get());
        m_206424_(ModItemTags.MAGE_GEM_INGOTS).m_255245_(ModItems.MAGE_GEM.get());
        m_206424_(ModItemTags.JALAPENO_INGOTS).m_255245_(ModItems.JALAPENO.get());
        m_206424_(ModItemTags.JALAPENO_DUSTS).m_255245_(ModItems.JALAPENO_POWDER.get());
        m_206424_(ModItemTags.METAL_BONE_INGOTS).m_255245_(ModItems.METAL_BONE.get());
        m_206424_(ModItemTags.METAL_BONE_DUSTS).m_255245_(ModItems.METAL_BONE_DUST.get());
        // This pairing fills an item tag from the INFESTED_SANDS block tag. That tag is also
        // chained into the common ingot tag above.
        m_206421_(ModBlockTags.INFESTED_SANDS, ModItemTags.INFESTED_SAND_BLOCK_INGOTS);
        m_206424_(ModItemTags.INFESTED_SAND_DUSTS).m_255245_(ModItems.INFESTED_POWDER.get());
        m_206424_(ModItemTags.METEOR_FRAGMENT_INGOTS).m_255245_(ModItems.METEOR_FRAGMENT.get());

        // Mixes the mod's own lava bucket with a vanilla item, so code checking this tag treats
        // both alike.
        m_206424_(ModItemTags.LAVA_BUCKETS).m_255179_(ModItems.SHADOW_LAVA_BUCKET.get(), Items.f_42448_);

    }

    /**
     * Adds the mod's weapons and tools to vanilla and Forge tool and armor tags. It also builds
     * the mod's behaviour tags (golem damage, hazard immunity, advancements, scepters, runes) that
     * other code queries by tag.
     */
    private void addToolTags() {
        // The vanilla tag ItemTags.f_271207_ takes all axes plus both multi-tools.
        // ENERGY_MULTI_TOOL and UNREAL_MULTI_TOOL are also added to the f_271360_ and f_271138_
        // tags below, so each multi-tool sits in three of these tool tags.
        m_206424_(ItemTags.f_271207_).m_255179_(ModItems.ORGANIC_METAL_AXE.get(), ModItems.DARK_ORGANIC_METAL_AXE.get(),
                ModItems.ENERGY_AXE.get(), ModItems.SHADOW_AXE.get(), ModItems.ICE_METAL_AXE.get(),
                ModItems.ENERGY_MULTI_TOOL.get(), ModItems.UNREAL_MULTI_TOOL.get(), ModItems.UNREAL_AXE.get(),
                ModItems.ICE_BOSS_AXE.get());

        m_206424_(ItemTags.f_271298_).m_255179_(ModItems.ORGANIC_METAL_HOE.get(), ModItems.DARK_ORGANIC_METAL_HOE.get(),
                ModItems.ENERGY_HOE.get(), ModItems.SHADOW_HOE.get(), ModItems.ICE_METAL_HOE.get(),
                ModItems.UNREAL_HOE.get());

        m_206424_(ItemTags.f_271360_).m_255179_(ModItems.ORGANIC_METAL_PICKAXE.get(), ModItems.DARK_ORGANIC_METAL_PICKAXE.get(),
                ModItems.ENERGY_PICKAXE.get(), ModItems.SHADOW_PICKAXE.get(), ModItems.ICE_METAL_PICKAXE.get(),
                ModItems.ENERGY_MULTI_TOOL.get(), ModItems.UNREAL_MULTI_TOOL.get(), ModItems.UNREAL_PICKAXE.get());

        m_206424_(ItemTags.f_271138_).m_255179_(ModItems.ORGANIC_METAL_SHOVEL.get(), ModItems.DARK_ORGANIC_METAL_SHOVEL.get(),
                ModItems.ENERGY_SHOVEL.get(), ModItems.SHADOW_SHOVEL.get(), ModItems.ICE_METAL_SHOVEL.get(),
                ModItems.ENERGY_MULTI_TOOL.get(), ModItems.UNREAL_MULTI_TOOL.get(), ModItems.UNREAL_SHOVEL.get());

        // This vanilla tag takes 17 items, including some that are not named as swords:
        // ICE_SPIDER_TOOTH, CROSS_SHD and GOLDEN_HAMMER.
        m_206424_(ItemTags.f_271388_).m_255179_(ModItems.ORGANIC_METAL_SWORD.get(), ModItems.DARK_ORGANIC_METAL_SWORD.get(),
                ModItems.ENERGY_SWORD.get(), ModItems.SHADOW_SWORD.get(), ModItems.ICE_SPIDER_TOOTH.get(),
                ModItems.CROSS_SHD.get(), ModItems.ETERNAL_SWORD.get(), ModItems.ICE_METAL_SWORD.get(),
                ModItems.UNREAL_SWORD.get(), ModItems.GOLDEN_HAMMER.get(), ModItems.UNREAL_CURSE_SWORD.get(),
                ModItems.DARK_ORGANIC_METAL_GREATSWORD.get(), ModItems.ENERGY_GREATSWORD.get(),
                ModItems.SHADOW_GREATSWORD.get(), ModItems.ICE_METAL_GREATSWORD.get(), ModItems.ORGANIC_METAL_GIANTSWORD.get(),
                ModItems.UNREAL_GREATSWORD.get());

        // Five vanilla items plus GOLDEN_HAMMER form the full-damage set. GOLDEN_HAMMER also sits
        // in the f_271388_ tag above.
        m_206424_(ModItemTags.CAN_DAMAGE_GOLDEN_GOLEM).m_255179_(Items.f_42433_, Items.f_42434_, Items.f_42432_, Items.f_42431_,
                Items.f_42430_, ModItems.GOLDEN_HAMMER.get());
        // Holds all seven energy tools and weapons. It is kept separate from
        // CAN_DAMAGE_GOLDEN_GOLEM, so the two levels can be told apart by tag.
        m_206424_(ModItemTags.CAN_PARTIALLY_DAMAGE_GOLDEN_GOLEM).m_255179_(ModItems.ENERGY_AXE.get(), ModItems.ENERGY_HOE.get(), ModItems.ENERGY_PICKAXE.get(),
                ModItems.ENERGY_SHOVEL.get(), ModItems.ENERGY_SWORD.get(), ModItems.ENERGY_GREATSWORD.get(), ModItems.ENERGY_MULTI_TOOL.get());
        // ICE_METAL_BOOTS appears in both hazard tags on these two lines. Each unreal boot
        // protects against only one of the two hazards.
        m_206424_(ModItemTags.BLOCKS_INFESTED_SAND_DAMAGE).m_255179_(ModItems.ICE_METAL_BOOTS.get(), ModItems.UNREAL_SHADOW_BOOTS.get());
        m_206424_(ModItemTags.BLOCKS_FREEZING_ICE_DAMAGE).m_255179_(ModItems.ICE_METAL_BOOTS.get(), ModItems.UNREAL_SCALE_BOOTS.get());

        // Four meteor projectile variants, one per element, make up the charge tag.
        m_206424_(ModItemTags.METEOR_CHARGES).m_255179_(ModItems.METEOR_PROJECTILE_FIRE.get(), ModItems.METEOR_PROJECTILE_GOLD.get(),
                ModItems.METEOR_PROJECTILE_ICE.get(), ModItems.METEOR_PROJECTILE_INFESTED.get());

        // SCEPTERS nests UPGRADED_SCEPTERS before that tag is filled on the next statement.
        // Nesting is by tag name, so it still resolves to all 20 scepters: 14 listed here plus 6
        // upgrades.
        m_206424_(ModItemTags.SCEPTERS).m_206428_(ModItemTags.UPGRADED_SCEPTERS).m_255179_(ModItems.SCEPTER_CLEARANCE.get(), ModItems.SCEPTER_DESTRUCTION.get(),
                ModItems.SCEPTER_ELEMENTS.get(), ModItems.SCEPTER_FALL.get(), ModItems.SCEPTER_FIRE.get(),
                ModItems.SCEPTER_GRAVITY_ICE.get(), ModItems.SCEPTER_ICE.get(), ModItems.SCEPTER_ICE_BOSS.get(),
                ModItems.SCEPTER_INFESTED.get(), ModItems.SCEPTER_MAGE.get(), ModItems.SCEPTER_SHADOW.get(),
                ModItems.SCEPTER_UNREAL.get(), ModItems.SCEPTER_UNREAL_DEPTHS.get(), ModItems.SCEPTER_VANISHING.get());

        // All six upgraded scepters reach SCEPTERS through the nesting above, and through it also
        // AMULET_CHAINED_SOUL_BLOCKED_DROPS.
        m_206424_(ModItemTags.UPGRADED_SCEPTERS).m_255179_(ModItems.SCEPTER_CLEARANCE_UPGRADE.get(), ModItems.SCEPTER_DESTRUCTION_UPGRADE.get(),
                ModItems.SCEPTER_FIRE_UPGRADE.get(), ModItems.SCEPTER_ICE_UPGRADE.get(),
                ModItems.SCEPTER_INFESTED_UPGRADE.get(), ModItems.SCEPTER_UNREAL_UPGRADE.get());

        m_206424_(ModItemTags.CLEAR_ACTIVE_EFFECTS).m_255245_(ModItems.SUSPICIOUS_COOKIE.get());

        // The advancement equipment tags mix armor, tools and scepters of one family. The energy
        // tag has 14 entries, including SCEPTER_DESTRUCTION, its upgrade and SCEPTER_MAGE.
        m_206424_(ModItemTags.ADVANCEMENT_ENERGY_EQUIPMENT).m_255179_(ModItems.ENERGY_AXE.get(), ModItems.ENERGY_BOOTS.get(),
                ModItems.ENERGY_CHESTPLATE.get(), ModItems.ENERGY_GREATSWORD.get(), ModItems.ENERGY_HELMET.get(),
                ModItems.ENERGY_HOE.get(), ModItems.ENERGY_LEGGINGS.get(), ModItems.ENERGY_MULTI_TOOL.get(),
                ModItems.ENERGY_PICKAXE.get(), ModItems.ENERGY_SHOVEL.get(), ModItems.ENERGY_SWORD.get(),
                ModItems.SCEPTER_DESTRUCTION.get(), ModItems.SCEPTER_DESTRUCTION_UPGRADE.get(),
                ModItems.SCEPTER_MAGE.get());

        m_206424_(ModItemTags.ADVANCEMENT_SHADOW_EQUIPMENT).m_255179_(ModItems.SCEPTER_INFESTED.get(), ModItems.SCEPTER_INFESTED_UPGRADE.get(),
                ModItems.SHADOW_AXE.get(), ModItems.SHADOW_BOOTS.get(), ModItems.SHADOW_CHESTPLATE.get(),
                ModItems.CROSS_SHD.get(), ModItems.SHADOW_GREATSWORD.get(), ModItems.SHADOW_HELMET.get(),
                ModItems.SHADOW_HOE.get(), ModItems.SHADOW_LEGGINGS.get(), ModItems.SHADOW_PICKAXE.get(),
                ModItems.SHADOW_SHOVEL.get(), ModItems.SHADOW_SWORD.get());

        m_206424_(ModItemTags.ADVANCEMENT_UPGRADED_ARMOR).m_255179_(ModItems.UNREAL_ENERGY_BOOTS.get(), ModItems.UNREAL_ENERGY_CHESTPLATE.get(),
                ModItems.UNREAL_ENERGY_HELMET.get(), ModItems.UNREAL_ENERGY_LEGGINGS.get(),
                ModItems.UNREAL_SCALE_BOOTS.get(), ModItems.UNREAL_SCALE_CHESTPLATE.get(),
                ModItems.UNREAL_SCALE_HELMET.get(), ModItems.UNREAL_SCALE_LEGGINGS.get(),
                ModItems.UNREAL_SHADOW_BOOTS.get(), ModItems.UNREAL_SHADOW_CHESTPLATE.get(),
                ModItems.UNREAL_SHADOW_HELMET.get(), ModItems.UNREAL_SHADOW_LEGGINGS.get());

        // Only two mod items are added to vanilla tag ItemTags.f_13151_: FULL_ENERGY_INGOT and
        // UNREAL_GOLD_INGOT.
        m_206424_(ItemTags.f_13151_).m_255179_(ModItems.FULL_ENERGY_INGOT.get(), ModItems.UNREAL_GOLD_INGOT.get());

        // Each of the four common armor tags gets the same nine armor families, in the same order.
        // Adding a new armor set means touching all four.
        m_206424_(Tags.Items.ARMORS_HELMETS).m_255179_(ModItems.DARK_ORGANIC_METAL_HELMET.get(), ModItems.ENERGY_HELMET.get(),
                ModItems.ICE_METAL_HELMET.get(), ModItems.MAGE_HELMET.get(), ModItems.SCALE_HELMET.get(),
                ModItems.SHADOW_HELMET.get(), ModItems.UNREAL_ENERGY_HELMET.get(),
                ModItems.UNREAL_SCALE_HELMET.get(), ModItems.UNREAL_SHADOW_HELMET.get());

        m_206424_(Tags.Items.ARMORS_CHESTPLATES).m_255179_(ModItems.DARK_ORGANIC_METAL_CHESTPLATE.get(),
                ModItems.ENERGY_CHESTPLATE.get(), ModItems.ICE_METAL_CHESTPLATE.get(),
                ModItems.MAGE_CHESTPLATE.get(), ModItems.SCALE_CHESTPLATE.get(),
                ModItems.SHADOW_CHESTPLATE.get(), ModItems.UNREAL_ENERGY_CHESTPLATE.get(),
                ModItems.UNREAL_SCALE_CHESTPLATE.get(), ModItems.UNREAL_SHADOW_CHESTPLATE.get());

        m_206424_(Tags.Items.ARMORS_LEGGINGS).m_255179_(ModItems.DARK_ORGANIC_METAL_LEGGINGS.get(),
                ModItems.ENERGY_LEGGINGS.get(), ModItems.ICE_METAL_LEGGINGS.get(),
                ModItems.MAGE_LEGGINGS.get(), ModItems.SCALE_LEGGINGS.get(),
                ModItems.SHADOW_LEGGINGS.get(), ModItems.UNREAL_ENERGY_LEGGINGS.get(),
                ModItems.UNREAL_SCALE_LEGGINGS.get(), ModItems.UNREAL_SHADOW_LEGGINGS.get());

        m_206424_(Tags.Items.ARMORS_BOOTS).m_255179_(ModItems.DARK_ORGANIC_METAL_BOOTS.get(),
                ModItems.ENERGY_BOOTS.get(), ModItems.ICE_METAL_BOOTS.get(),
                ModItems.MAGE_BOOTS.get(), ModItems.SCALE_BOOTS.get(),
                ModItems.SHADOW_BOOTS.get(), ModItems.UNREAL_ENERGY_BOOTS.get(),
                ModItems.UNREAL_SCALE_BOOTS.get(), ModItems.UNREAL_SHADOW_BOOTS.get());

        // Built entirely from nested tags: one vanilla tag, the Forge bow and crossbow tags, and
        // the mod's SCEPTERS, RUNES, RUNE_BOOKS and integration tags. Resolving it pulls in the 20
        // scepters, 15 runes and the spell book defined in this method.
        m_206424_(ModItemTags.AMULET_CHAINED_SOUL_BLOCKED_DROPS).m_206428_(ItemTags.f_271540_).m_206428_(Tags.Items.TOOLS_BOWS)
                .m_206428_(Tags.Items.TOOLS_CROSSBOWS).m_206428_(ModItemTags.SCEPTERS).m_206428_(ModItemTags.RUNES)
                .m_206428_(ModItemTags.RUNE_BOOKS).m_206428_(ModItemTags.AMULET_CHAINED_SOUL_BLOCKED_DROPS_INTEGRATION);

        // Fifteen runes. They reach AMULET_CHAINED_SOUL_BLOCKED_DROPS through the nesting above.
        m_206424_(ModItemTags.RUNES).m_255179_(ModItems.RUNE_FREEZE.get(), ModItems.RUNE_CLEARANCE.get(),
                ModItems.RUNE_FIRE_RESISTANCE.get(), ModItems.RUNE_GLOW.get(),
                ModItems.RUNE_HEAL.get(), ModItems.RUNE_METEOR.get(),
                ModItems.RUNE_NIGHT_VISION.get(), ModItems.RUNE_PLANT.get(),
                ModItems.RUNE_PUSH.get(), ModItems.RUNE_REFLECTION.get(),
                ModItems.RUNE_SLOWDOWN.get(), ModItems.RUNE_INFESTED.get(),
                ModItems.RUNE_TELEPORT.get(), ModItems.RUNE_TELEPORT_PLAYER.get(),
                ModItems.RUNE_SHADOW_BLOCKS.get());

        m_206424_(ModItemTags.RUNE_BOOKS).m_255245_(ModItems.SPELL_BOOK.get());

        // MAGE_EYE is also listed in CURIOS_HEAD in addCuriosTags, so it belongs to both tags.
        m_206424_(ModItemTags.STRUCTURE_PORTAL_TOKENS).m_255179_(ModItems.TELEPORTING_ESSENCE.get(),
                ModItems.MAGE_EYE.get());

    }

    /**
     * Pairs the two log block tags with item tags and folds them into vanilla wood tags. It adds
     * leaves, planks and the mod's own log and plank item groupings as the item forms of the
     * blocks.
     */
    private void addWoodTags() {
        // These two pairings must yield item tags, because the next statement nests them into a
        // vanilla tag.
        m_206421_(ModBlockTags.SHADOWTREE_LOGS, ModItemTags.SHADOWTREE_LOGS);
        m_206421_(ModBlockTags.UNREALTREE_LOGS, ModItemTags.UNREALTREE_LOGS);

        // Vanilla tag ItemTags.f_13182_ gains both mod log tags by nesting rather than by listing
        // items, so every entry of the paired block tags reaches it.
        m_206424_(ItemTags.f_13182_).m_206428_(ModItemTags.SHADOWTREE_LOGS).m_206428_(ModItemTags.UNREALTREE_LOGS);
        // Blocks enter item tags only through their item form, obtained here with m_5456_ on each
        // registered block.
        m_206424_(ItemTags.f_13143_).m_255179_(ModBlocks.SHADOWTREE_LEAVES.get().m_5456_(),
                ModBlocks.UNREALTREE_LEAVES.get().m_5456_());
        m_206424_(ItemTags.f_13168_).m_255179_(ModBlocks.SHADOWTREE_PLANKS.get().m_5456_(),
                ModBlocks.UNREALTREE_PLANKS.get().m_5456_());

        // The per-wood log item tags list the log, the wood and the stripped log explicitly. They
        // are built independently of the SHADOWTREE_LOGS pairing above.
        m_206424_(ModItemTags.SHADOWWOOD_LOG_ITEMS).m_255179_(ModBlocks.SHADOWTREE_LOG.get().m_5456_(),
                        ModBlocks.SHADOWTREE_WOOD.get().m_5456_(), ModBlocks.STRIPPED_SHADOWTREE_LOG.get().m_5456_());

        m_206424_(ModItemTags.SHADOWWOOD_PLANKS_ITEMS).m_255245_(ModBlocks.SHADOWTREE_PLANKS.get().m_5456_());

        m_206424_(ModItemTags.UNREALWOOD_LOG_ITEMS).m_255179_(ModBlocks.UNREALTREE_LOG.get().m_5456_(),
                        ModBlocks.UNREALTREE_WOOD.get().m_5456_(), ModBlocks.STRIPPED_UNREALTREE_LOG.get().m_5456_());

        m_206424_(ModItemTags.UNREALWOOD_PLANKS_ITEMS).m_255245_(ModBlocks.UNREALTREE_PLANKS.get().m_5456_());

    }

    /**
     * Builds the essence-bottle hierarchy and the tags derived from it. Several later tags nest
     * earlier ones here, so moving a bottle between tags changes more than one result.
     */
    private void addBottleTags() {
        m_206424_(ModItemTags.ALTAR_CENTERS).m_255245_(ModBlocks.ALTAR_CENTER.get().m_5456_());

        // Fourteen bottles: eight pure essences and six boss essences.
        m_206424_(ModItemTags.PURE_ESSENCE_BOTTLES).m_255179_(ModItems.PURE_ESSENCE_PLANT.get(), ModItems.PURE_ESSENCE_DEPTHS.get(),
                ModItems.PURE_ESSENCE_SHADOW.get(), ModItems.PURE_ESSENCE_ICE.get(), ModItems.PURE_ESSENCE_UNREAL.get(),
                ModItems.PURE_ESSENCE_REALITY.get(), ModItems.PURE_ESSENCE_LIGHT.get(), ModItems.PURE_ESSENCE_FIRE.get(),
                ModItems.BOSS_ESSENCE_ICE.get(), ModItems.BOSS_ESSENCE_FADED.get(), ModItems.BOSS_ESSENCE_REAL_SHADOW.get(),
                ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get(), ModItems.BOSS_ESSENCE_MAGE.get(), ModItems.BOSS_ESSENCE_UNREAL_GOD.get());

        m_206424_(ModItemTags.ENRICHED_ESSENCE_BOTTLES).m_255179_(ModItems.ENRICHED_SHADOW_ESSENCE.get(), ModItems.ENRICHED_PLANT_ESSENCE.get());

        // Five listed items plus the 14 pure and 2 enriched bottles give 21 items once the nested
        // tags resolve.
        m_206424_(ModItemTags.ESSENCE_BOTTLES).m_255179_(ModItems.ESSENCE_BOTTLE.get(), ModItems.ESSENCE_BOTTLE_BIG.get(), ModItems.ESSENCE_BOTTLE_MAX.get(),
                ModItems.HEALTH_ESSENCE.get(), ModItems.SHIELD_ESSENCE.get()).m_206428_(ModItemTags.PURE_ESSENCE_BOTTLES).m_206428_(ModItemTags.ENRICHED_ESSENCE_BOTTLES);

        m_206424_(ModItemTags.EMPTY_ESSENCE_BOTTLES).m_255179_(ModItems.ESSENCE_BOTTLE_EMPTY.get(), ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get(), ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get());

        // Only the three filled bottle sizes are listed. The empty sizes and the pure, enriched,
        // health and shield items are absent, so none of them match this tag.
        m_206424_(ModItemTags.CAN_EXTRACT_ESSENCE_TYPE_FROM).m_255179_(ModItems.ESSENCE_BOTTLE.get(), ModItems.ESSENCE_BOTTLE_BIG.get(), ModItems.ESSENCE_BOTTLE_MAX.get());

        m_206424_(ModItemTags.SHADOW_ENERGY_FOODS).m_255179_(ModItems.METAL_FLOWER.get(), ModItems.JALAPENO.get(), ModItems.SHADOW_FRUIT.get(),
                ModItems.NIGHT_FLOWER.get(), ModItems.ENERGY_FLOWER.get(), ModItems.PEAR_CHARGED.get(), ModItems.UNREAL_FLESH_CHARGED.get(),
                ModItems.JALAPENO_CHARGED.get(), ModItems.SHADOW_PEARL.get(), ModItems.SUSPICIOUS_COOKIE.get(), ModItems.SHADOW_CACTUS_FRUIT.get());

        // Resolves to 36 items: the 21 essence bottles, the 11 foods above, and 4 listed items
        // (the three charged energy forms and UNREAL_ENERGY).
        m_206424_(ModItemTags.SHADOW_ENERGY_FUEL).m_206428_(ModItemTags.ESSENCE_BOTTLES).m_206428_(ModItemTags.SHADOW_ENERGY_FOODS).m_255179_(ModItems.CHARGED_ENERGY_DUST.get(), ModItems.CHARGED_ENERGY_INGOT.get(),
                ModItems.CHARGED_ENERGY_NUGGET.get(), ModItems.UNREAL_ENERGY.get());

        // Combines filled and empty bottles, 21 plus 3, giving 24 items.
        m_206424_(ModItemTags.CHARGING_PREFERRED).m_206428_(ModItemTags.ESSENCE_BOTTLES).m_206428_(ModItemTags.EMPTY_ESSENCE_BOTTLES);

        m_206424_(ModItemTags.SOUL_CONTAINER_PROJECTILES).m_255179_(ModItems.SOUL_CONTAINER_PROJECTILE.get(), ModItems.SOUL_CONTAINER_UNREAL_PROJECTILE.get());

        // The soul container item plus the two projectiles from the tag filled just above, for
        // three items in all.
        m_206424_(ModItemTags.SOUL_CONTAINERS).m_255245_(ModItems.SOUL_CONTAINER.get()).m_206428_(ModItemTags.SOUL_CONTAINER_PROJECTILES);

    }

    /**
     * Assigns wearable items to the CURIOS slot tags. Bottles enter CURIOS_ANY_SLOT through a
     * nested capability tag.
     */
    private void addCuriosTags() {
        m_206424_(ModItemTags.CURIOS_HEAD).m_255179_(ModItems.NIGHT_VISION_GLASSES.get(), ModItems.FADED_MASK.get(),
                ModItems.ETERNAL_EYE.get(), ModItems.MAGE_EYE.get());

        m_206424_(ModItemTags.CURIOS_BELT).m_255179_(ModItems.BELT_SPEED.get(), ModItems.BELT_REGENERATION.get());

        m_206424_(ModItemTags.CURIOS_BODY).m_255245_(ModItems.WINGS_FLIGHT.get());

        m_206424_(ModItemTags.CURIOS_CHARM).m_255179_(ModItems.CHARM_ICE.get(), ModItems.CHARM_REALITY_BOUND.get(),
                ModItems.CHARM_MAGIC_PROTECTION.get());

        m_206424_(ModItemTags.CURIOS_NECKLACE).m_255179_(ModItems.AMULET_LIGHT.get(), ModItems.AMULET_THUNDER.get(), ModItems.AMULET_CHAINED_SOUL.get());

        m_206424_(ModItemTags.CURIOS_RING).m_255179_(ModItems.RING_LOOTING.get(), ModItems.RING_SATURATION.get());

        // All six essence bottle sizes, filled and empty, share this tag.
        m_206424_(ModItemTags.CURIOS_ESSENCE_BOTTLE_CAPABILITY).m_255179_(ModItems.ESSENCE_BOTTLE.get(), ModItems.ESSENCE_BOTTLE_EMPTY.get(),
                ModItems.ESSENCE_BOTTLE_BIG.get(), ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get(),
                ModItems.ESSENCE_BOTTLE_MAX.get(), ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get());

        // Nesting the bottle capability tag makes all six bottles eligible for CURIOS_ANY_SLOT
        // without listing them twice.
        m_206424_(ModItemTags.CURIOS_ANY_SLOT).m_206428_(ModItemTags.CURIOS_ESSENCE_BOTTLE_CAPABILITY);

        // Six health charm tiers, numbered 1 to 6, are grouped here.
        m_206424_(ModItemTags.CURIOS_HEARTS).m_255179_(ModItems.HEALTH_CHARM_1.get(), ModItems.HEALTH_CHARM_2.get(),
                ModItems.HEALTH_CHARM_3.get(), ModItems.HEALTH_CHARM_4.get(),
                ModItems.HEALTH_CHARM_5.get(), ModItems.HEALTH_CHARM_6.get());
    }

    /**
     * Adds the mod's plants to common and vanilla plant tags.
     */
    private void addPlantTags() {
        // Five crop items. METAL_FLOWER and SHADOW_CACTUS_FRUIT also appear in
        // SHADOW_ENERGY_FOODS, and the cactus fruit also in PLANT_POWDER_EXCLUDED.
        m_206424_(Tags.Items.CROPS).m_255179_(ModItems.SHADOW_FRUIT.get(), ModItems.NIGHT_FLOWER.get(), ModItems.ENERGY_FLOWER.get(), ModItems.METAL_FLOWER.get(), ModItems.SHADOW_CACTUS_FRUIT.get());

        m_206424_(Tags.Items.MUSHROOMS).m_255245_(ModBlocks.PURPLE_MUSHROOM.get().m_5456_());

        // Vanilla tag ItemTags.f_13180_ takes the item forms of both sapling blocks.
        m_206424_(ItemTags.f_13180_).m_255179_(ModBlocks.SHADOWTREE_SAPLING.get().m_5456_(), ModBlocks.UNREALTREE_SAPLING.get().m_5456_());

    }
}
