/*
 * Defines the plant rune, a ranged rune whose static applySpell bone-meals every eligible block in
 * a cube around a landing point. The overrides set its projectile kind, a 20-tick cooldown, 15
 * base energy, a 10-tick cast and its translation keys. applySpell walks each block position in
 * the cube and hands it to applyBonemeal. It plays the success sound if at least one block
 * accepted bone meal, and the fail sound otherwise.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.item.items.rune.ranged.ISpellSoundProvider;
import adbreak.shadowlands.item.items.rune.ranged.ItemRangedRune;
import adbreak.shadowlands.item.items.rune.ranged.RuneProjectileType;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ItemPlantRune extends ItemRangedRune {

    @Override
    protected RuneProjectileType getProjectileType() {
        return RuneProjectileType.PLANT;
    }

    @Override
    public int getCooldownTicks(ItemStack itemStack) {
        return 20;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack itemStack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 15;
    }

    @Override
    public RuneType runeType() {
        return RuneType.PLANT;
    }

    @Override
    public Component runeName(ItemStack itemStack) {
        return Component.m_237115_("runes.plant");
    }

    @Nullable
    @Override
    public Component runeDescription(ItemStack itemStack) {
        return Component.m_237115_("desc.plant_rune");
    }

    @Override
    public int getCastingTime(ItemStack itemStack) {
        return 10;
    }

    public static boolean applySpell(ISpellSoundProvider soundProvider, Vec3 location, ServerPlayer serverPlayer, ServerLevel serverLevel) {
        boolean used = false;

        AABB aabb = new AABB(BlockPos.m_274446_(location)).m_82400_(10);
        // These are the floored corners of the box grown by 10 around location's block, taken
        // inclusively: for a block at x = 0 the range is -10 to 11, which is 22 positions per
        // axis, so 10,648 blocks are checked per cast.
        Iterable<BlockPos> positionsToCheck = BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_));

        for (BlockPos pos : positionsToCheck) {
            // applyBonemeal is the left operand, so it runs on every position; the used flag only
            // records that some block took bone meal and never skips the call.
            if (applyBonemeal(serverLevel, pos) && !used) {
                used = true;
            }
        }
        if (used) {
            soundProvider.successSound(SoundEvents.f_144074_);
            return true;
        } else {
            soundProvider.failSound();
            return false;
        }
    }

    private static boolean applyBonemeal(ServerLevel serverLevel, BlockPos pos) {
        BlockState blockState = serverLevel.m_8055_(pos);
        // The level's isClientSide flag is passed as the client argument of the validity check.
        if (blockState.m_60734_() instanceof BonemealableBlock bonemealableBlock && bonemealableBlock.m_7370_(serverLevel, pos, blockState, serverLevel.f_46443_)) {
            // The growth roll may fail, yet the block still counts as used, so a cast can succeed
            // without anything growing.
            if (bonemealableBlock.m_214167_(serverLevel, serverLevel.f_46441_, pos, blockState)) {
                bonemealableBlock.m_214148_(serverLevel, serverLevel.f_46441_, pos, blockState);
            }
            return true;
        }
        return false;
    }

}
