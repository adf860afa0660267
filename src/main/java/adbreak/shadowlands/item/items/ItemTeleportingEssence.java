/*
 * Sends the player to a nearby structure portal when used, gated by knowledge and by the structure
 * aura effect. All the logic runs on the server. It checks for knowledge level 2, then for an aura
 * effect that blocks teleporting, then tries the teleport. Whichever step stops it shows a message
 * or plays a fail sound. Only a successful teleport costs durability, out of 20, while the 10-tick
 * cooldown follows every server-side attempt.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.capability.util.DisplayKnowledge;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.effects.EffectStructureAura;
import adbreak.shadowlands.world.structure.util.StructurePortalUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemTeleportingEssence extends Item {

    /**
     * 20 durability points means twenty successful teleports.
     */
    public ItemTeleportingEssence() {
        super(new Properties().m_41503_(20));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // Adds two translated lines: what the essence does and the portal direction hint.
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        pTooltip.add(Component.m_237115_("desc.teleporting_essence"));
        pTooltip.add(Component.m_237115_("desc.structure_portal.direction"));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (level instanceof ServerLevel) {
            ServerPlayer serverPlayer = (ServerPlayer) player;

            // Without knowledge level 2 the player is only shown what is missing.
            if (KnowledgeAccess.hasKnowledge(player,2)) {
                if (!EffectStructureAura.hasEffectThatPreventsTeleport(player)) {
                    if (StructurePortalUtil.teleportToNearbyPortal(player,level)) {
                        // One point per teleport. The callback receives the player and runs with
                        // the hand that held the stack.
                        stack.m_41622_(1,serverPlayer,player1 -> player1.m_21190_(hand));
                    } else {
                        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.TELEPORT_FAIL.get(), SoundSource.PLAYERS, 1.0F,
                                1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + 0.05F);
                    }
                } else {
                    // A red message saying the structure aura prevents teleporting.
                    player.m_5661_(Component.m_237115_("gui.structure_aura_teleport").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)),true);
                }
            } else {
                DisplayKnowledge.displayMissingKnowledgeToPlayer(player,2);
            }
            // The cooldown is set whatever the outcome, so failed attempts also wait 10 ticks
            // before the next click is handled.
            serverPlayer.m_36335_().m_41524_(this,10);
        }
        return InteractionResultHolder.m_19098_(stack);
    }
}
