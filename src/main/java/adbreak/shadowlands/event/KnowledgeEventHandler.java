/*
 * Unlocks knowledge when a player earns an advancement. Every knowledge entry whose advancement id
 * matches the earned advancement is marked as known on the player and then displayed to them.
 */
package adbreak.shadowlands.event;

import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.capability.knowledge.KnowledgeConstants;
import adbreak.shadowlands.capability.util.DisplayKnowledge;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shadowlands", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KnowledgeEventHandler {

  @SubscribeEvent
  public static void onAdvancementEarned(AdvancementEvent.AdvancementEarnEvent event) {
    Player player = event.getEntity();
    // The scan has no early exit, so every entry tied to the same advancement is unlocked. If
    // nothing matches, nothing happens.
    KnowledgeConstants.getKnowledgeDataById().values().forEach(knowledgeData -> {
      if (knowledgeData.advancementId().equals(event.getAdvancement().m_138327_())) {
        setAndDisplayKnowledge(player, knowledgeData.knowledgeId());
      }
    });
  }

  private static void setAndDisplayKnowledge(Player player, int knowledgeId) {
    // The knowledge is stored before it is displayed, so the display sees it already unlocked.
    KnowledgeAccess.setKnowledge(player, knowledgeId, true);
    DisplayKnowledge.displayUnlockedKnowledgeToPlayer(player, knowledgeId);
  }
}
