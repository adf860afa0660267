/*
 * Static entry points for reading and changing a player's knowledge through its capability. Each
 * does nothing, or returns false, when the player is null, when the level's m_5776_ check holds,
 * or when the player has no knowledge capability.
 */
package adbreak.shadowlands.capability.knowledge;

import net.minecraft.world.entity.player.Player;

public class KnowledgeAccess {

    public static void setKnowledge(Player player, int id, boolean value) {

        if (player == null || player.m_9236_().m_5776_()) {
            return;
        }

        player.getCapability(KnowledgeProvider.KNOWLEDGE, null).ifPresent(knowledge -> {
            knowledge.setKnowledge(id, value, player);
        });
    }

    public static void setAllKnowledge(Player player, boolean value) {

        if (player == null || player.m_9236_().m_5776_()) {
            return;
        }

        player.getCapability(KnowledgeProvider.KNOWLEDGE, null).ifPresent(knowledge -> {
            // Walks only the ids listed in KnowledgeConstants, and each one goes through
            // setKnowledge with its logging and trigger.
            KnowledgeConstants.getKnowledgeIds().forEach(id -> {
                knowledge.setKnowledge(id, value, player);
            });
        });

    }

    public static boolean hasKnowledge(Player player, int id) {

        if (player == null || player.m_9236_().m_5776_()) {
            return false;
        }

        return player.getCapability(KnowledgeProvider.KNOWLEDGE,null).map(knowledge -> knowledge.hasKnowledge(id,player)).orElse(false);
    }

    public static void syncAdvancementData(Player player) {
        if (player == null || player.m_9236_().m_5776_()) {
            return;
        }

        player.getCapability(KnowledgeProvider.KNOWLEDGE, null).ifPresent(knowledge -> {
            knowledge.syncAdvancementData(player);
        });
    }
}
