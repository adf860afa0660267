/*
 * Clearance rune: casting calls IAbilityArmor.resetCooldowns for the player, and the cast counts
 * as successful only when that call returns true. It costs a base of 90 energy, takes 40 ticks to
 * cast, and has a 200-tick cooldown, which is 10 seconds at 20 ticks per second.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.item.items.armor.ability.IAbilityArmor;
import adbreak.shadowlands.item.items.rune.ItemRuneBase;
import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemAbilitiesRune extends ItemRuneBase {
    @Override
    public int getCooldownTicks(ItemStack stack) {
        return 200;
    }

    @Override
    public boolean useRune(ItemStack stack, ServerLevel serverLevel, ServerPlayer serverPlayer) {
        // This boolean both picks the sound and becomes the cast result. A false result plays the
        // fail sound instead of CLEARANCE_USED.
        boolean successfullyUsed = IAbilityArmor.resetCooldowns(serverPlayer);

        if (successfullyUsed)
            playSound(serverLevel, serverPlayer, ModSounds.CLEARANCE_USED.get(), 0.5F);
        else
            playFailSound(serverLevel, serverPlayer);

        return successfullyUsed;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack stack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 90;
    }

    @Override
    public RuneType runeType() {
        return RuneType.CLEARANCE;
    }

    @Override
    public Component runeName(ItemStack stack) {
        return Component.m_237115_("runes.clearance");
    }

    @Override
    public Component runeDescription(ItemStack stack) {
        return Component.m_237115_("desc.clearance_rune");
    }

    @Override
    public int getCastingTime(ItemStack stack) {
        return 40;
    }
}
