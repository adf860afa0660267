/*
 * Keeps one player's knowledge flags in a map keyed by id and persists them as boolean tag entries
 * named k_ plus the id. setKnowledge records a flag and, when the value is true and the player is
 * a server player, fires the knowledge advancement trigger. The silent variant skips the trigger
 * but still mirrors the infinite energy id into the energy capability. syncAdvancementData links
 * the map and the advancements in both directions.
 */
package adbreak.shadowlands.capability.knowledge;

import adbreak.shadowlands.ModConfig;
import adbreak.shadowlands.capability.energy.ShadowEnergyAccess;
import adbreak.shadowlands.data.advancement.ModAdvancementTriggers;
import adbreak.shadowlands.util.ShdLogger;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class KnowledgeHandler implements IKnowledgeHandler {

    public static final String KNOWLEDGE_KEY_PREFIX = "k_";

    private final Map<Integer, Boolean> knowledgeMap = new HashMap<>();


    @Override
    public boolean hasKnowledge(int id, Player player) {

        // When m_7500_ holds for the player and the config flag is on, every id reads as known and
        // the map is left unchanged; otherwise unknown ids read false.
        if(player.m_7500_() && ModConfig.creativeHasKnowledge) {
            return true;
        }

        return knowledgeMap.getOrDefault(id, false);
    }

    @Override
    public void setKnowledge(int id, boolean value, Player player) {
        ShdLogger.info("setting knowledge id %d to %s for player".formatted(id, value));

        setKnowledgeSilent(id, value, player);

        // Only a true value fires the trigger, so setting false clears the flag but revokes
        // nothing.
        if(value && player instanceof ServerPlayer serverPlayer) {
            ModAdvancementTriggers.KNOWLEDGE_UNLOCKED_TRIGGER.trigger(serverPlayer, id);
        }
    }

    private void setKnowledgeSilent(int id, boolean value, Player player) {
        knowledgeMap.put(id, value);

        // Both true and false are passed on, so clearing this id also turns infinite energy off.
        if(id == KnowledgeConstants.ID_INFINITE_ENERGY) {
            ShadowEnergyAccess.setInfiniteShadowEnergy(player, value);
        }
    }

    @Override
    public void syncAdvancementData(Player player) {
        if(player instanceof ServerPlayer serverPlayer) {
            ShdLogger.debug("triggering advancements for existing knowledge of player");

            // Triggers fire first and only for ids that are already true; ids granted by the
            // second pass below fire nothing until a later sync.
            knowledgeMap.forEach((id, value) -> {
                if(value) {
                    ModAdvancementTriggers.KNOWLEDGE_UNLOCKED_TRIGGER.trigger(serverPlayer, id);
                }
            });

            ShdLogger.debug("granting knowledge for existing advancements of player");

            MinecraftServer server = serverPlayer.m_20194_();
            if(server != null) {
                // knowledge granted this way is set silently, without firing the trigger
                KnowledgeConstants.getKnowledgeDataById().forEach((id, knowledgeData) -> {
                    Advancement advancement = server.m_129889_().m_136041_(knowledgeData.advancementId());
                    if(advancement != null) {
                        AdvancementProgress progress = serverPlayer.m_8960_().m_135996_(advancement);
                        // When the m_8193_ check on the player's progress holds, the id is set
                        // without firing the trigger; this pass never clears a flag.
                        if(progress.m_8193_()) {
                            setKnowledgeSilent(id, true, serverPlayer);
                        }
                    } else {
                        ShdLogger.warn("advancement for knowledge %s not found".formatted(knowledgeData));
                    }
                });
            }
        }
    }

    @Override
    public Map<Integer, Boolean> getKnowledgeMap() {
        return knowledgeMap;
    }

    @Override
    public void copyFrom(IKnowledgeHandler old) {
        old.getKnowledgeMap().forEach( (key, value) -> {
            // Entries are copied through setKnowledge with a null player, so the ServerPlayer
            // check fails and no trigger fires; false entries are copied as well.
            setKnowledge(key, value, null);
        });
    }

    @Override
    public void saveNBTData(CompoundTag nbt) {
        knowledgeMap.forEach((key, value) -> nbt.m_128379_(KNOWLEDGE_KEY_PREFIX + key, value));
    }

    @Override
    public void loadNBTData(CompoundTag compound) {
        compound.m_128431_().stream()
                .filter(nbtKey -> nbtKey.startsWith(KNOWLEDGE_KEY_PREFIX))
                .forEach(nbtKey -> {
                    // Every tag key starting with k_ must end in an integer, so k_3 gives id 3, or
                    // parseInt throws. Entries are merged into the existing map instead of
                    // replacing it, and they bypass the infinite energy side effect.
                    Integer mapKey = Integer.parseInt(nbtKey.substring(KNOWLEDGE_KEY_PREFIX.length()));
                    knowledgeMap.put(mapKey, (compound.m_128471_(nbtKey)));
                });
    }
}
