/*
 * Healing rune: when m_21223_ is below m_21233_, the cast calls m_5634_(6), plays RUNE_HEAL and
 * succeeds. Otherwise it plays the fail sound and fails. It costs a base of 60 energy, casts in 10
 * ticks and has a cooldown of 300 ticks, which is 15 seconds. Unlike the other runes here, it does
 * not override runeDescription.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.item.items.rune.ItemRuneBase;
import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemHealingRune extends ItemRuneBase {
    @Override
    public int getCooldownTicks(ItemStack stack) {
        return 20 * 15;
    }

    @Override
    public boolean useRune(ItemStack stack, ServerLevel serverLevel, ServerPlayer serverPlayer) {
        // The comparison is strictly less-than, so equal values count as nothing to do and give a
        // failed cast.
        if (serverPlayer.m_21223_() < serverPlayer.m_21233_()) {
            serverPlayer.m_5634_(6);
            playSound(serverLevel, serverPlayer, ModSounds.RUNE_HEAL.get(), 1);
            return true;
        } else {
            playFailSound(serverLevel, serverPlayer);
        }
        return false;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack stack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 60;
    }

    @Override
    public RuneType runeType() {
        return RuneType.HEAL;
    }

    @Override
    public Component runeName(ItemStack stack) {
        return Component.m_237115_("runes.heal");
    }

    @Override
    public int getCastingTime(ItemStack stack) {
        return 10;
    }
}
