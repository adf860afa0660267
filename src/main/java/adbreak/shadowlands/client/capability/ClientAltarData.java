/*
 * Client-side cache of altar recipe flags keyed by block position, held in a static concurrent
 * map; initData fills or clears a position, dataForPos reads it, and resetForLevel drops every
 * entry.
 */
package adbreak.shadowlands.client.capability;

import adbreak.shadowlands.entity.blockentity.altar.AltarRecipeFlag;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;

public class ClientAltarData {

    private static final Map<BlockPos, Map<AltarRecipeFlag, String>> clientRecipeFlagData = new ConcurrentHashMap<>();

    public static void initData(BlockPos altarPos, Map<AltarRecipeFlag, String> recipeFlags) {
        // An empty flag map means removal rather than an empty stored entry, so dataForPos then
        // returns empty for that position.
        if (recipeFlags.isEmpty()) {
            if (clientRecipeFlagData.containsKey(altarPos)) {
                clientRecipeFlagData.remove(altarPos);
                ShdLogger.debug("altar recipe flags at position %s were removed".formatted(altarPos));
            }
        } else {
            // Stores the given map itself, replacing any earlier flags at that position.
            clientRecipeFlagData.put(altarPos, recipeFlags);
            ShdLogger.debug("altar recipe flags at position %s set on client: %s".formatted(altarPos, recipeFlags));
        }
    }

    public static Optional<Map<AltarRecipeFlag, String>> dataForPos(BlockPos dataPos) {
        if (clientRecipeFlagData.containsKey(dataPos)) {
            return Optional.of(clientRecipeFlagData.get(dataPos));
        }
        return Optional.empty();
    }

    public static void resetForLevel() {
        clientRecipeFlagData.clear();
        ShdLogger.debug("altar recipe flags were reset");
    }
}
