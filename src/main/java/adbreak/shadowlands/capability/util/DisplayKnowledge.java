/*
 * Builds chat messages that tell a player which knowledge they lack or have unlocked, each pairing
 * a fixed message key with the description key of a knowledge looked up by numeric id. The missing
 * and missing-portal messages share one helper and differ only in key, and all three player
 * messages skip a null player. The unlock description is returned for the caller to place.
 */
package adbreak.shadowlands.capability.util;

import adbreak.shadowlands.capability.knowledge.KnowledgeConstants;
import adbreak.shadowlands.capability.knowledge.KnowledgeData;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.player.Player;

public class DisplayKnowledge {

    public static void displayMissingKnowledgeToPlayer(Player player, int id) {
        displayMissingKnowledge(player, "gui.knowledge.missing", id);
    }

    public static void displayMissingPortalKnowledgeToPlayer(Player player, int id) {
        displayMissingKnowledge(player, "gui.knowledge.missing_portal", id);
    }

    /**
     * Does nothing for a null player, so callers may pass one without checking first.
     */
    private static void displayMissingKnowledge(Player player, String pKey, int id) {
        if (player != null) {
            player.m_5661_(Component.m_237115_(pKey)
                    .m_7220_(getKnowledgeName(id))
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), true);
        }
    }

    public static void displayUnlockedKnowledgeToPlayer(Player player, int id) {
        if (player != null) {
            // Unlike the missing messages, the unlocked key gets the player's m_7755_ value as its
            // argument and is colored blue rather than red.
            player.m_213846_(Component.m_237110_("gui.knowledge.unlocked", player.m_7755_())
                    .m_7220_(getKnowledgeName(id))
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.BLUE)));
        }
    }

    public static Component getUnlockDescription(int id) {
        return Component.m_237115_("gui.knowledge.unlocks")
                .m_7220_(getKnowledgeName(id))
                .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.BLUE).m_131157_(ChatFormatting.ITALIC));
    }

    /**
     * An id with no entry in the knowledge map yields an empty component, so the surrounding
     * message still shows without a name; for example, an unknown id 999 leaves only the text of
     * the message key.
     */
    private static Component getKnowledgeName(int id) {
        KnowledgeData knowledgeData = KnowledgeConstants.getKnowledgeDataById().get(id);
        if (knowledgeData == null) return Component.m_237119_();

        return Component.m_237115_(knowledgeData.descriptionKey());
    }

}
