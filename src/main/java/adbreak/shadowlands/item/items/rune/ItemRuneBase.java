/*
 * Common base for rune items. Runes cannot be enchanted, never work without stored energy, and
 * hold at most 1000 energy. Their tooltip adds the optional rune description first, then the
 * energy content and consumption lines.
 */
package adbreak.shadowlands.item.items.rune;

import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.items.rune.runes.ItemChargableRune;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class ItemRuneBase extends ItemChargableRune implements IRune {

    /**
     * Runes are not enchantable; this matches the zero enchantment value and the refusal of the
     * shadow energy storage enchantment below.
     */
    @Override
    public boolean m_8120_(ItemStack pStack) {
        return false;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 0;
    }

    @Override
    public boolean canEnchantShadowEnergyStorage() {
        return false;
    }

    @Override
    public boolean canUseWithoutEnergy(ItemStack stack) {
        return false;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        // Nothing is added when runeDescription returns null.
        addRuneDescription(stack, tooltip);

        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
    }

    protected void addRuneDescription(ItemStack stack, List<Component> lines) {
        Component runeDescription = this.runeDescription(stack);
        if (runeDescription != null) {
            lines.add(runeDescription);
        }
    }

    /**
     * Decides for each stack whether ItemSpellBook may absorb it while collecting runes from the
     * inventory.
     */
    public abstract boolean isSpellBookCollectible(ItemStack stack);

    @Override
    public int getMaxEnergy() {
        // A tenth of the spell book's 10000, which leaves room when addRune moves a rune's energy
        // into the book.
        return 1000;
    }
}
