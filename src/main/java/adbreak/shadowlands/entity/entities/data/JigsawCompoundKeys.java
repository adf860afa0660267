/*
 * Collects the string keys used to store jigsaw-driven check, detection, effect and spawner
 * settings in compound tags, so that readers and writers share one spelling. It holds only
 * constants and has no behaviour.
 */
package adbreak.shadowlands.entity.entities.data;

public class JigsawCompoundKeys {

    public static final String CHECK_PLAYER_DISTANCE = "checkPlayerDistance";
    public static final String CHECK_COOLDOWN_KEY = "checkCooldown";
    public static final String CHECK_PLAYER_TICKS = "checkPlayerTicks";
    public static final String CHECK_INTERVAL_KEY = "checkInterval";
    public static final String DETECTION_REACH_Y_KEY = "detectionReachY";
    public static final String DETECTION_REACH_X_KEY = "detectionReachX";
    public static final String DETECTION_REACH_Z_KEY = "detectionReachZ";
    public static final String EFFECT_DURATION_KEY = "effectDuration";
    public static final String EFFECT_LEVEL_KEY = "effectLevel";


    // spawner
    public static final String SPAWNER_EVENT_ID = "eventId";
    public static final String SPAWNER_ENTITY_TYPE_KEY = "entityTypeKey";
    public static final String SPAWNER_OFFSET_Y = "offsetY";
}
