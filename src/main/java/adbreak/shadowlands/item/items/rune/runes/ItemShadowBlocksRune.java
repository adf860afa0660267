/*
 * Defines the shadow blocks rune, a ranged rune whose static applySpell turns tagged blocks inside
 * a sphere of radius 8 around a landing point into shadow variants. REPLACEMENT_BLOCKS maps block
 * tags to weighted lists of replacement states. applySpell walks the sphere from top to bottom
 * through SphereUtil and calls applyShadowBlocks at each position. applyShadowBlocks picks a
 * weighted replacement for the first tag the block matches. The overrides set its projectile kind,
 * a 160-tick cooldown, 120 base energy, a 30-tick cast and its translation keys.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.item.items.rune.ranged.ISpellSoundProvider;
import adbreak.shadowlands.item.items.rune.ranged.ItemRangedRune;
import adbreak.shadowlands.item.items.rune.ranged.RuneProjectileType;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.world.structure.util.SphereUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ItemShadowBlocksRune extends ItemRangedRune {

    @Override
    protected RuneProjectileType getProjectileType() {
        return RuneProjectileType.SHADOW_BLOCKS;
    }

    @Override
    public int getCooldownTicks(ItemStack itemStack) {
        return 160;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack itemStack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 120;
    }

    @Override
    public RuneType runeType() {
        return RuneType.SHADOW_BLOCKS;
    }

    @Override
    public Component runeName(ItemStack itemStack) {
        return Component.m_237115_("runes.shadow_blocks");
    }

    @Nullable
    @Override
    public Component runeDescription(ItemStack itemStack) {
        return Component.m_237115_("desc.shadow_blocks_rune");
    }

    @Override
    public int getCastingTime(ItemStack itemStack) {
        return 30;
    }

    /**
     * The map is filled once in the static block and only read afterwards. A LinkedHashMap keeps
     * insertion order, which applyShadowBlocks relies on when a block belongs to more than one
     * tag.
     */
    private static final LinkedHashMap<TagKey<Block>, List<WeightedEntryBlockState>> REPLACEMENT_BLOCKS = new LinkedHashMap<>();

    static {
        // Grass-replaceable blocks become shadow dirt with weight 10 or shadow sand with weight 4,
        // that is dirt 10 times in 14 (about 71%) and sand 4 times in 14 (about 29%).
        REPLACEMENT_BLOCKS.put(
                ModBlockTags.RUNE_SHADOW_BLOCKS_GRASS_REPLACEABLES,
                List.of(
                        new WeightedEntryBlockState(ModBlocks.SHADOW_DIRT, 10),
                        new WeightedEntryBlockState(ModBlocks.SHADOW_SAND, 4)
                )
        );
        // A list with a single weighted state always yields that state.
        REPLACEMENT_BLOCKS.put(
                ModBlockTags.RUNE_SHADOW_BLOCKS_SAND_REPLACEABLES,
                List.of(
                        new WeightedEntryBlockState(ModBlocks.SHADOW_SAND, 10)
                )
        );
        REPLACEMENT_BLOCKS.put(
                ModBlockTags.RUNE_SHADOW_BLOCKS_STONE_REPLACEABLES,
                List.of(
                        new WeightedEntryBlockState(ModBlocks.SHADOW_STONE, 10)
                )
        );
        REPLACEMENT_BLOCKS.put(
                ModBlockTags.RUNE_SHADOW_BLOCKS_LOGS_REPLACEABLES,
                List.of(
                        new WeightedEntryBlockState(ModBlocks.SHADOWTREE_LOG, 10)
                )
        );
        REPLACEMENT_BLOCKS.put(
                ModBlockTags.RUNE_SHADOW_BLOCKS_LEAVES_REPLACEABLES,
                List.of(
                        new WeightedEntryBlockState(ModBlocks.SHADOWTREE_LEAVES, 10)
                )
        );
        // Plants split like grass: shadow grass 10 times in 14 and shadow fern 4 times in 14.
        REPLACEMENT_BLOCKS.put(
                ModBlockTags.RUNE_SHADOW_BLOCKS_PLANTS_REPLACEABLES,
                List.of(
                        new WeightedEntryBlockState(ModBlocks.SHADOW_GRASS, 10),
                        new WeightedEntryBlockState(ModBlocks.SHADOW_FERN, 4)
                )
        );
        REPLACEMENT_BLOCKS.put(
                ModBlockTags.RUNE_SHADOW_BLOCKS_CACTUS_REPLACEABLES,
                List.of(
                        new WeightedEntryBlockState(ModBlocks.SHADOW_CACTUS, 10)
                )
        );
        REPLACEMENT_BLOCKS.put(
                ModBlockTags.RUNE_SHADOW_BLOCKS_SUCCULENT_REPLACEABLES,
                List.of(
                        new WeightedEntryBlockState(ModBlocks.SHADOW_SUCCULENT, 10)
                )
        );
    }

    public static boolean applySpell(ISpellSoundProvider soundProvider, Vec3 location, ServerPlayer serverPlayer, ServerLevel serverLevel) {
        BlockPos centerPos = BlockPos.m_274446_(location);
        // The sphere helper's result decides success, and applyShadowBlocks reports true for each
        // block it replaced.
        boolean used = SphereUtil.executeInSphereTopToBottom(centerPos, 8, blockPos -> applyShadowBlocks(serverLevel, blockPos));
        if (used) {
            soundProvider.successSound(ModSounds.SHADOW_BLOCKS_RUNE_USED.get());
            return true;
        } else {
            soundProvider.failSound();
            return false;
        }
    }

    private static boolean applyShadowBlocks(ServerLevel serverLevel, BlockPos pos) {
        BlockState blockState = serverLevel.m_8055_(pos);
        // Air is skipped before any tag test.
        if (!blockState.m_60795_()) {
            // First matching tag in insertion order decides the replacement
            for (Map.Entry<TagKey<Block>, List<WeightedEntryBlockState>> entry : REPLACEMENT_BLOCKS.entrySet()) {
                if (blockState.m_204336_(entry.getKey())) {
                    // WeightedRandom returns empty for a list with no total weight, and in that
                    // case the loop goes on to the next tag.
                    Optional<WeightedEntryBlockState> replacementBlock = WeightedRandom.m_216822_(serverLevel.f_46441_, entry.getValue());
                    if (replacementBlock.isPresent()) {
                        // Flag 3 both notifies neighbouring blocks and sends the change to
                        // clients.
                        serverLevel.m_7731_(pos, replacementBlock.get().getBlockState(), 3);
                        return true;
                    }
                }
            }
        }
        // A block that is air or matches no tag is left untouched and does not count towards
        // success.
        return false;
    }

}
