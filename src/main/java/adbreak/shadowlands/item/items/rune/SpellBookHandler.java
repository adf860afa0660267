/*
 * Finds spell books in the player's two hand stacks. handleSwitch advances the selected rune of
 * every held ItemSpellBook, while getSpellBook returns the first hand stack carrying the
 * ModItemTags.RUNE_BOOKS tag.
 */
package adbreak.shadowlands.item.items.rune;

import adbreak.shadowlands.data.ModItemTags;

import java.util.List;
import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SpellBookHandler {
    /**
     * If both hands hold an ItemSpellBook, both books advance one rune. A book is matched here by
     * item class, not by the tag getSpellBook uses.
     */
    public static void handleSwitch(ServerPlayer serverPlayer) {
        var itemsToCheck = getItemsToCheckForSpellBook(serverPlayer);

        for (ItemStack toCheck : itemsToCheck) {
            if (toCheck.m_41720_() instanceof ItemSpellBook spellBook) {
                spellBook.selectNextRune(toCheck);
            }
        }
    }

    public static Optional<ItemStack> getSpellBook(Player player) {
        var itemsToCheck = getItemsToCheckForSpellBook(player);

        // List order puts the main hand first, so it wins when both hands match. The result is
        // empty when neither hand matches.
        return itemsToCheck.stream()
                .filter(it -> it.m_204117_(ModItemTags.RUNE_BOOKS))
                .findFirst();
    }

    private static List<ItemStack> getItemsToCheckForSpellBook(Player player) {
        return List.of(
                player.m_21120_(InteractionHand.MAIN_HAND),
                player.m_21120_(InteractionHand.OFF_HAND)
        );
    }
}
