/*
 * Static map from string keys to altar events: registering a repeated key replaces the earlier
 * event, and getEvent returns null for a key that was never registered.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.events;

import java.util.HashMap;
import java.util.Map;

public class AltarEventRegistry {
    private static final Map<String, IAltarRecipeEvent> EVENT_MAP = new HashMap<>();

    public static void register(String key, IAltarRecipeEvent event) {
        EVENT_MAP.put(key, event);
    }

    public static IAltarRecipeEvent getEvent(String key) {
        return EVENT_MAP.get(key);
    }
}
