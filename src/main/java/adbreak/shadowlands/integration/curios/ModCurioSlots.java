/*
 * Slot identifier strings compared against Curios slot contexts, such as by the health charms.
 */
package adbreak.shadowlands.integration.curios;

public class ModCurioSlots {
    public static final String ID_HEART = "heart";
    public static final String ID_HEAD = "head";
}
