/*
 * A chargeable item that gathers rune items from the player's inventory into its NBT and casts
 * whichever stored rune is selected. The casting properties (energy use, cooldown, casting time,
 * and whether energy is needed) and useRune are each forwarded to the selected rune's item with
 * the rebuilt rune stack, via ItemRuneDataUtil.getSelectedRune. Fixed fallbacks apply when no rune
 * is selected. Sneak-using the item on the server collects runes, and selectNextRune cycles the
 * selection.
 */
package adbreak.shadowlands.item.items.rune;

import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.item.enchantment.EnchantmentShadowEnergyStorage;
import adbreak.shadowlands.item.items.rune.runes.ItemChargableRune;
import adbreak.shadowlands.misc.ModKeyBinding;
import adbreak.shadowlands.util.ShdLogger;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemSpellBook extends ItemChargableRune {

    /**
     * With no rune selected the book counts as usable without energy; useRune then casts nothing
     * and returns false.
     */
    @Override
    public boolean canUseWithoutEnergy(ItemStack stack) {
        return ItemRuneDataUtil
                .getSelectedRune(stack)
                .map(selectedRune -> selectedRune.runeItem().canUseWithoutEnergy(selectedRune.storedStack()))
                .orElse(true);
    }


    @Override
    public int getCooldownTicks(ItemStack stack) {
        return ItemRuneDataUtil
                .getSelectedRune(stack)
                .map(selectedRune -> selectedRune.runeItem().getCooldownTicks(selectedRune.storedStack()))
                .orElse(0);
    }

    /**
     * Falls back to 20 ticks here, and to no cooldown above, when no rune is selected.
     */
    @Override
    public int getCastingTime(ItemStack stack) {
        return ItemRuneDataUtil
                .getSelectedRune(stack)
                .map(selectedRune -> selectedRune.runeItem().getCastingTime(selectedRune.storedStack()))
                .orElse(20); // 1 sec
    }

    /**
     * Casts with the rebuilt rune stack, so the rune item works on its own stored data rather than
     * on the book's tag.
     */
    @Override
    public boolean useRune(ItemStack stack, ServerLevel serverLevel, ServerPlayer serverPlayer) {
        Optional<SelectedRune> selectedRuneOpt = ItemRuneDataUtil.getSelectedRune(stack);
        if (selectedRuneOpt.isPresent()) {
            SelectedRune selectedRune = selectedRuneOpt.get();
            ShdLogger.debug("spell-book using selected rune of type %s".formatted(selectedRune.runeType()));
            return selectedRune.runeItem().useRune(selectedRune.storedStack(), serverLevel, serverPlayer);
        }

        ShdLogger.debug("spell-book no rune is selected");
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Only a sneaking player on the server side collects runes; every other use goes to the
        // parent item's behavior.
        if (!player.m_6047_() || !(player instanceof ServerPlayer serverPlayer)) {
            return super.m_7203_(level, player, hand);
        }

        ItemStack bookStack = player.m_21120_(hand);
        ShdLogger.debug("spell-book starting to collect runes");

        Inventory inventory = serverPlayer.m_150109_();
        // Scans every inventory slot once, in order, and takes at most one rune per slot.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack invStack = inventory.m_8020_(i);

            if (invStack.m_204117_(ModItemTags.RUNES)) {
                if (invStack.m_41720_() instanceof ItemRuneBase runeBase) {
                    // The check runs against the book as earlier slots have already updated it, so
                    // two slots holding identical runes of a type the book lacks add only one.
                    if (!runeBase.isSpellBookCollectible(invStack) || ItemRuneDataUtil.containsRune(bookStack, invStack, runeBase)) {
                        continue;
                    }

                    ShdLogger.info("spell-book consuming rune %s at slot %d".formatted(invStack, i));
                    ItemRuneDataUtil.addRune(bookStack, invStack, runeBase);
                    // One rune leaves the slot for each one added, so a slot holding three keeps
                    // two.
                    invStack.m_41774_(1);
                }
                else {
                    ShdLogger.warn("spell-book invalid tag for RUNES: %s".formatted(invStack));
                }
            }
        }

        ShdLogger.debug("spell-book collecting runes done, adding cooldown");
        // A 20-tick cooldown on the item follows every collection pass, even when nothing was
        // added.
        serverPlayer.m_36335_().m_41524_(bookStack.m_41720_(), 20);
        return InteractionResultHolder.m_19090_(bookStack);
    }

    @Override
    public int getEnergyConsumeBase() {
        return 0;
    }

    /**
     * Passes the selected rune's own cost through the book's storage enchantment via applyConsume;
     * with no selection the input is 0.
     */
    @Override
    public int getEnergyConsume(ItemStack stack) {
        return EnchantmentShadowEnergyStorage.applyConsume(stack,
                ItemRuneDataUtil
                .getSelectedRune(stack)
                .map(selectedRune -> selectedRune.runeItem().getEnergyConsume(selectedRune.storedStack()))
                .orElse(0));
    }

    @Override
    public int getMaxEnergy() {
        return 10000;
    }

    @Override
    public void m_7373_(ItemStack bookStack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(bookStack, level, tooltip, flag);

        // Shows the selected rune's name and optional description under a header, or else a
        // no-selection line, followed by the energy lines, rune count and hint lines.
        Optional<SelectedRune> selectedRuneOpt = ItemRuneDataUtil.getSelectedRune(bookStack);
        if (selectedRuneOpt.isPresent()) {
            var selectedRune = selectedRuneOpt.get();
            tooltip.add(Component.m_237115_("runes.selection.selected").m_130940_(ChatFormatting.UNDERLINE).m_130940_(ChatFormatting.GRAY));
            tooltip.add(selectedRune.runeItem().runeName(selectedRune.storedStack()));
            var description = selectedRune.runeItem().runeDescription(selectedRune.storedStack());
            if (description != null) {
                tooltip.add(description);
            }
            tooltip.add(CommonComponents.f_178388_);
        }
        else {
            tooltip.add(Component.m_237115_("runes.selection.none"));
        }


        DisplayShadowEnergy.addMutableContentTooltip(bookStack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(bookStack, tooltip, this);

        tooltip.add(Component.m_237110_("runes.selection.available_count", ItemRuneDataUtil.getRuneCount(bookStack)));
        tooltip.add(ModKeyBinding.keybindingTooltip(Component.m_237115_("runes.switch_keybinding"), ModKeyBinding.SPELL_KEYMAPPING));
        tooltip.add(Component.m_237115_("runes.add_from_inventory").m_130940_(ChatFormatting.GRAY));
    }

    /**
     * Moves the selection forward with wrap-around, so with 3 runes index 2 becomes 0. An empty
     * book writes 0 only when a stale nonzero index is stored; a missing key reads as 0, so no key
     * is created.
     */
    public void selectNextRune(ItemStack stack) {
        CompoundTag compound = stack.m_41784_();
        int runeCount = ItemRuneDataUtil.getRuneCount(stack);
        int currentIndex = compound.m_128451_("SpellSelectedIndex");

        if (runeCount > 0) {
            int newIndex = (currentIndex + 1) % runeCount;
            ShdLogger.debug("spell-book setting selected spell to %d".formatted(newIndex));
            compound.m_128405_("SpellSelectedIndex", newIndex);
        }
        else if (currentIndex != 0) {
            ShdLogger.debug("spell-book resetting selected spell to 0, currently out of bounds %d for size %d".formatted(currentIndex, runeCount));
            compound.m_128405_("SpellSelectedIndex", 0);
        }
    }

    /**
     * Unlike the runes, the book is enchantable, at the low enchantment value of 1.
     */
    @Override
    public boolean m_8120_(ItemStack pStack) {
        return true;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 1;
    }
}
