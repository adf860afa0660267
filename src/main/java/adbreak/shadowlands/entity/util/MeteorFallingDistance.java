/*
 * Drop heights above a target for meteors: 24, 32 and 48 blocks, and 100 for LIGHTNING_BOLT.
 */
package adbreak.shadowlands.entity.util;

public enum MeteorFallingDistance {
    SHORT(6 * 4),
    REGULAR(8 * 4),
    FAR(12 * 4),
    LIGHTNING_BOLT(100);

    private final int distance;

    MeteorFallingDistance(int distance) {
        this.distance = distance;
    }

    public int value() {
        return distance;
    }
}
