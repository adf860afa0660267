/*
 * Drives FreezingIceBlockEntity on the server. On each tick it either lowers the cooldown by one,
 * or places a small sphere of non-spreading freezing ice at a random nearby position and records
 * the placement. When the entity reports its limit reached, the source block is set to the
 * non-spreading state.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.block.regular.BlockFreezingIce;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.util.RandomUtil;
import adbreak.shadowlands.world.structure.util.SphereUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class FreezingIceTicker {
    /**
     * Holds one entry, the non-spreading state, as the palette for every sphere.
     */
    public static final List<WeightedEntryBlockState> NON_SPREADING_ICE = List.of(
            new WeightedEntryBlockState(BlockFreezingIce.getStateNoSpread(), 10));

    public static void serverTick(FreezingIceBlockEntity blockEntity, Level level, BlockPos pPos) {
        // Client levels, and entities whose spread ended or was never armed, do nothing here.
        if(blockEntity.isTicking() && level instanceof ServerLevel serverLevel) {
            if(blockEntity.getIceCooldown() <= 0) {
                RandomSource random = serverLevel.f_46441_;
                BlockPos freezePos = pPos.m_7918_(RandomUtil.offsetI(random, 6),
                        RandomUtil.offsetI(random, 3),
                        RandomUtil.offsetI(random, 6));
                // Uses radius 1 when the roll is 0 and 0.5 otherwise.
                double radius = random.m_188503_(4) == 0 ? 1d : 0.5d;
                SphereUtil.placeFullSphere(serverLevel, random, radius, freezePos, NON_SPREADING_ICE,
                        (state) -> state.m_280555_() && !state.m_204336_(ModBlockTags.FREEZING_ICE_REPLACE_IMMUNE));
                if(blockEntity.onIceCreated()) {
                    // Reached the limit, so the source block is set to the non-spreading state
                    // with flag 3.
                    level.m_7731_(pPos, BlockFreezingIce.getStateNoSpread(), 3);
                }
            } else {
                blockEntity.setIceCooldown(blockEntity.getIceCooldown() - 1);
            }
        }
    }
}
