/*
 * A rune that works in two phases kept in the stack's tag. A use with no complete destination
 * stores the user's current coordinates and dimension id. Any later use reads them back and
 * teleports the user there, in the same or another dimension. hasTeleportDestination decides the
 * phase, and the same check also sets whether energy is needed, whether the spell book collects
 * the rune and which description is shown. useRune returns true only on the path that hands the
 * player to the teleporter.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.item.items.rune.ItemRuneBase;
import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemTeleportingRune extends ItemRuneBase {

    @Override
    public boolean useRune(ItemStack stack, ServerLevel level, ServerPlayer player) {
        // The branch below writes its keys into this tag, so a destination once set travels with
        // the item stack.
        var tag = stack.m_41784_();

        // All four keys must be present; a tag with only some of them counts as unset and is
        // overwritten with the user's current position.
        if (hasTeleportDestination(tag)) {
            var pos = new Vec3(
                tag.m_128459_("TeleportPosX"),
                tag.m_128459_("TeleportPosY"),
                tag.m_128459_("TeleportPosZ")
            );
            var dim = tag.m_128461_("TeleportDimension");

            ShdLogger.debug("teleporting to location %s in dimension %s".formatted(pos, dim));

            ResourceKey<Level> levelKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dim));

            ServerLevel destinationLevel;
            // A matching key reuses the current level; otherwise the server is asked for the
            // level, and that lookup may yield null, which is handled below.
            if (level.m_46472_().equals(levelKey)) {
                destinationLevel = level;
            } else {
                destinationLevel = level.m_7654_().m_129880_(levelKey);
            }

            // When no level is found, the player sees a red action-bar message and the method
            // falls through to return false.
            if (destinationLevel != null) {
                ModTeleporting.INSTANCE.teleportToDimension(destinationLevel, player, pos);
                playSound(level, player, ModSounds.TELEPORT_STEP.get(), 1);
                return true;
            } else {
                ShdLogger.error("destination level with key %s was not found".formatted(dim));
                player.m_5661_(
                    Component.m_237115_("gui.teleport_destination.dimension_not_found")
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)),
                    true
                );
            }
        } else {
            // Setting phase: the dimension id is stored as its full string form, for example
            // "minecraft:overworld", so it can be parsed back into a level key on the next use.
            var pos = player.m_20182_();
            var dim = level.m_46472_().m_135782_().toString();
            ShdLogger.debug("teleport setting location to %s in dimension %s".formatted(pos, dim));
            tag.m_128347_("TeleportPosX", pos.m_7096_());
            tag.m_128347_("TeleportPosY", pos.m_7098_());
            tag.m_128347_("TeleportPosZ", pos.m_7094_());
            tag.m_128359_("TeleportDimension", dim);
            playSound(level, player, ModSounds.TELEPORT_DESTINATION_SET.get(), 1);
        }

        // Reached both after setting a destination and after a failed dimension lookup.
        return false;
    }

    private boolean hasTeleportDestination(CompoundTag tag) {
        return tag.m_128441_("TeleportDimension")
            && tag.m_128441_("TeleportPosX")
            && tag.m_128441_("TeleportPosY")
            && tag.m_128441_("TeleportPosZ");
    }

    @Override
    public boolean canUseWithoutEnergy(ItemStack stack) {
        // Recording a destination costs nothing; only runes that already hold one need energy.
        return !hasTeleportDestination(stack.m_41784_());
    }

    @Override
    public int getEnergyConsumeBase() {
        return 50;
    }

    @Override
    public int getCooldownTicks(ItemStack stack) {
        // 10 seconds at 20 ticks per second, which is 200 ticks.
        return 10 * 20;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack stack) {
        return hasTeleportDestination(stack.m_41784_());
    }

    @Override
    public RuneType runeType() {
        return RuneType.TELEPORT;
    }

    @Override
    public Component runeName(ItemStack stack) {
        return Component.m_237115_("runes.teleport");
    }

    @Override
    public Component runeDescription(ItemStack stack) {
        var tag = stack.m_41784_();
        if (hasTeleportDestination(tag)) {
            var pos = new Vec3(
                tag.m_128459_("TeleportPosX"),
                tag.m_128459_("TeleportPosY"),
                tag.m_128459_("TeleportPosZ")
            );
            var dim = tag.m_128461_("TeleportDimension");
            // Two decimals per axis; for example, a stored 64.0 shows as "64.00".
            var posStr = "%.2f / %.2f / %.2f".formatted(pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
            return Component.m_237110_("desc.teleport_destination.with_dimension", posStr, dim);
        } else {
            return Component.m_237115_("desc.teleport_destination.unset");
        }
    }

    @Override
    public int getCastingTime(ItemStack stack) {
        return 40;
    }
}
