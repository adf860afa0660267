/*
 * Rune whose cast passes a 240-tick MobEffectInstance of MobEffects.f_19607_ to the player. It
 * succeeds only when the player's m_21023_ check for that effect is false, and otherwise plays the
 * fail sound and reports failure. It costs a base of 10 energy, casts in 10 ticks and has a
 * 20-tick cooldown.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.item.items.rune.ItemRuneBase;
import adbreak.shadowlands.item.items.rune.RuneType;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;

public class ItemFireResistanceRune extends ItemRuneBase {
    @Override
    public int getCooldownTicks(ItemStack stack) {
        return 20;
    }

    @Override
    public boolean useRune(ItemStack stack, ServerLevel serverLevel, ServerPlayer serverPlayer) {
        if (!serverPlayer.m_21023_(MobEffects.f_19607_)) {
            // 240 ticks is 12 seconds at 20 ticks per second.
            serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 240));
            playSound(serverLevel, serverPlayer, SoundEvents.f_11937_, 0.5F);
            return true;
        } else {
            // While the check is true the cast fails, so the effect is not reapplied on top of
            // itself by this rune.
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
        return 10;
    }

    @Override
    public RuneType runeType() {
        return RuneType.FIRE_RESISTANCE;
    }

    @Override
    public Component runeName(ItemStack stack) {
        return Component.m_237115_("runes.fire_resistance");
    }

    @Override
    public Component runeDescription(ItemStack stack) {
        return Component.m_237115_("desc.fire_resistance_rune");
    }

    @Override
    public int getCastingTime(ItemStack stack) {
        return 10;
    }
}
