/*
 * Declares a per-player store of knowledge flags keyed by integer id that is saved to NBT, can be
 * copied from another handler, and can be matched against advancements.
 */
package adbreak.shadowlands.capability.knowledge;

import adbreak.shadowlands.capability.ICopiedOnDeath;
import adbreak.shadowlands.capability.ISerializedCapability;

import java.util.Map;

import net.minecraft.world.entity.player.Player;

public interface IKnowledgeHandler extends ISerializedCapability, ICopiedOnDeath<IKnowledgeHandler> {

    boolean hasKnowledge(int id, Player player);

    void setKnowledge(int id, boolean value, Player player);

    void syncAdvancementData(Player player);

    Map<Integer, Boolean> getKnowledgeMap();
}
