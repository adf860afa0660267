/*
 * Defines the night vision rune, a self-cast rune that gives its user night vision for 3600 ticks,
 * with a 20-tick cooldown and cast, 10 base energy and a translation key for its name.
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

public class ItemNightVisionRune extends ItemRuneBase {

    @Override
    public int getCooldownTicks(ItemStack itemStack) {
        return 20;
    }

    @Override
    public boolean useRune(ItemStack itemStack, ServerLevel serverLevel, ServerPlayer serverPlayer) {
        // This is null when the player has no night vision at all, and in that case the rune
        // applies a fresh effect.
        MobEffectInstance existingEffect = serverPlayer.m_21124_(MobEffects.f_19611_);
        // A cast is refused while more than 900 ticks remain: with 1000 ticks left it fails, and
        // with 600 ticks left it resets the effect to 3600 ticks.
        if (existingEffect != null && existingEffect.m_19557_() > 900) {
            playFailSound(serverLevel, serverPlayer);
            return false;
        } else {
            // A new 3600-tick instance is applied whether the player had no effect or fewer than
            // 901 ticks left.
            serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 3600));
            playSound(serverLevel, serverPlayer, SoundEvents.f_12436_, 0.5f);
            return true;
        }
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack itemStack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 10;
    }

    @Override
    public RuneType runeType() {
        return RuneType.NIGHT_VISION;
    }

    @Override
    public Component runeName(ItemStack itemStack) {
        return Component.m_237115_("runes.night_vision");
    }

    @Override
    public int getCastingTime(ItemStack itemStack) {
        return 20;
    }

}
