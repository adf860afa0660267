/*
 * A rune that binds to a player by UUID. Its first use stores the user's own name and UUID. Later
 * uses teleport the holder to wherever that player currently is, including into that player's
 * dimension. Only the UUID key decides whether a destination is set; the stored name is used only
 * for the description.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.item.items.rune.ItemRuneBase;
import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemTeleportingRunePlayer extends ItemRuneBase {

    @Override
    public boolean useRune(ItemStack stack, ServerLevel level, ServerPlayer player) {
        var tag = stack.m_41784_();

        if (hasTeleportDestination(tag)) {
            UUID uuid = tag.m_128342_("TeleportPlayer");

            // The player is looked up among the server's connected players, so an offline target
            // gives null and the error branch.
            ServerPlayer otherPlayer = level.m_7654_().m_6846_().m_11259_(uuid);
            if (otherPlayer != null) {
                ShdLogger.debug("teleporting to player with id %s".formatted(uuid));
                // The target's own level is used, so the teleport can cross dimensions without any
                // stored dimension id.
                ServerLevel destinationLevel = otherPlayer.m_284548_();
                ModTeleporting.INSTANCE.teleportToDimension(destinationLevel, player, otherPlayer.m_20182_());
                playSound(level, player, ModSounds.TELEPORT_STEP.get(), 1);
                return true;
            } else {
                ShdLogger.error("destination player with id %s was not found".formatted(uuid));
                player.m_5661_(
                    Component.m_237115_("gui.teleport_destination.player_not_found")
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)),
                    true
                );
            }
        } else {
            // The rune binds to whoever uses it first, and any later holder teleports to that
            // player.
            String playerName = player.m_6302_();
            UUID uuid = player.m_20148_();
            ShdLogger.debug("teleport setting location to player %s with uuid %s".formatted(playerName, uuid));
            tag.m_128359_("TeleportPlayerName", playerName);
            tag.m_128362_("TeleportPlayer", uuid);
            playSound(level, player, ModSounds.TELEPORT_DESTINATION_SET.get(), 1);
        }

        // Reached both after binding and when the target player is not online.
        return false;
    }

    private boolean hasTeleportDestination(CompoundTag tag) {
        return tag.m_128441_("TeleportPlayer");
    }

    @Override
    public boolean canUseWithoutEnergy(ItemStack stack) {
        // Binding is free; only teleporting costs energy.
        return !hasTeleportDestination(stack.m_41784_());
    }

    @Override
    public int getEnergyConsumeBase() {
        return 50;
    }

    @Override
    public int getCooldownTicks(ItemStack stack) {
        // 200 ticks, which is 10 seconds at 20 ticks per second.
        return 10 * 20;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack stack) {
        return hasTeleportDestination(stack.m_41784_());
    }

    @Override
    public RuneType runeType() {
        return RuneType.TELEPORT_PLAYER;
    }

    @Override
    public Component runeName(ItemStack stack) {
        return Component.m_237115_("runes.teleport_player");
    }

    @Override
    public Component runeDescription(ItemStack stack) {
        var tag = stack.m_41784_();
        if (hasTeleportDestination(tag)) {
            var playerName = tag.m_128461_("TeleportPlayerName");
            return Component.m_237110_("desc.teleport_destination.with_player", playerName);
        } else {
            return Component.m_237115_("desc.teleport_destination.unset_player");
        }
    }

    @Override
    public int getCastingTime(ItemStack stack) {
        return 40;
    }
}
