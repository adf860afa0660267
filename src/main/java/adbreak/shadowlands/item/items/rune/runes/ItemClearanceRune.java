/*
 * Defines a rune that, on use, tries to reset the player's ability cooldowns through
 * IAbilityArmor.resetCooldowns, playing a success or fail sound to match. It also supplies
 * ItemRuneBase with fixed values for cooldown, energy cost, casting time, rune type and
 * translation keys, none of which depend on the stack.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.item.items.armor.ability.IAbilityArmor;
import adbreak.shadowlands.item.items.rune.ItemRuneBase;
import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;

public class ItemClearanceRune extends ItemRuneBase {
    @Override
    public int getCooldownTicks(ItemStack stack) {
        return 200;
    }

    @Override
    public boolean useRune(ItemStack stack, ServerLevel serverLevel, ServerPlayer serverPlayer) {
        // The boolean from resetCooldowns alone picks the outcome: true plays CLEARANCE_USED and
        // reports success, false plays the fail sound and reports failure, so a use with nothing
        // to reset counts as failed.
        final boolean didSomething = IAbilityArmor.resetCooldowns(serverPlayer);
        if (didSomething) {
            playSound(serverLevel, serverPlayer, ModSounds.CLEARANCE_USED.get(), 0.5f);
            return true;
        }
        playFailSound(serverLevel, serverPlayer);
        return false;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack stack) {
        // Every clearance rune counts as collectible for the spell book, whatever the stack holds.
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 30;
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
