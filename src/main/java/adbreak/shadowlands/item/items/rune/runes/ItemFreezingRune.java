/*
 * Freezing rune: SphereUtil walks a sphere of size 10 around serverPlayer.m_20097_() from top to
 * bottom, and applyFrozenBlocks converts each position whose block or fluid matches a tag. The
 * boolean from the sphere walk decides success, which picks the freeze or fail sound and is
 * returned as the cast result. It costs a base of 30 energy, casts in 20 ticks and has a cooldown
 * of 100 ticks, which is 5 seconds.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModFluidTags;
import adbreak.shadowlands.item.items.rune.ItemRuneBase;
import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.world.structure.util.SphereUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.jetbrains.annotations.Nullable;

public class ItemFreezingRune extends ItemRuneBase {
    @Override
    public int getCooldownTicks(ItemStack stack) {
        return 20 * 5;
    }

    @Override
    public boolean useRune(ItemStack stack, ServerLevel serverLevel, ServerPlayer serverPlayer) {
        final boolean appliedBlocks = SphereUtil.executeInSphereTopToBottom(
                serverPlayer.m_20097_(),
                10,
                (blockPos) -> applyFrozenBlocks(serverLevel, blockPos)
        );

        if (appliedBlocks) {
            playSound(serverLevel, serverPlayer, ModSounds.FREEZING_RUNE_USED.get(), 1);
        } else {
            playFailSound(serverLevel, serverPlayer);
        }

        return appliedBlocks;
    }

    /**
     * Converts one position and reports whether it changed anything. The block tag
     * FREEZING_RUNE_REPLACABLES is tested first, so a tagged block is replaced with
     * Blocks.f_50016_ and the fluid checks never run for it.
     */
    private boolean applyFrozenBlocks(ServerLevel serverLevel, BlockPos pos) {
        BlockState state = serverLevel.m_8055_(pos);

        if (state.m_204336_(ModBlockTags.FREEZING_RUNE_REPLACABLES)) {
            serverLevel.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            return true;
        }

        FluidState fluidState = serverLevel.m_6425_(pos);

        // Fluid tags are tested only when m_76178_ is false. FREEZING_RUNE_PACKED_ICE_REPLACABLE
        // is checked before FREEZING_RUNE_ICE_REPLACABLE, so a fluid in both tags becomes
        // Blocks.f_50354_ rather than Blocks.f_50126_.
        if (!fluidState.m_76178_()) {
            if (fluidState.m_205070_(ModFluidTags.FREEZING_RUNE_PACKED_ICE_REPLACABLE)) {
                serverLevel.m_7731_(pos, Blocks.f_50354_.m_49966_(), 3);
                return true;
            } else if (fluidState.m_205070_(ModFluidTags.FREEZING_RUNE_ICE_REPLACABLE)) {
                serverLevel.m_7731_(pos, Blocks.f_50126_.m_49966_(), 3);
                return true;
            }
        }

        // No tag matched, so the position is left as it was and counts as unchanged.
        return false;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack stack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 30;
    }

    @Override
    public RuneType runeType() {
        return RuneType.FREEZE;
    }

    @Override
    public Component runeName(ItemStack stack) {
        return Component.m_237115_("runes.freeze");
    }

    @Override
    public @Nullable Component runeDescription(ItemStack stack) {
        return Component.m_237115_("desc.freezing_rune");
    }

    @Override
    public int getCastingTime(ItemStack stack) {
        return 20;
    }
}
