/*
 * Base downward meteor speeds, scaled when read by the attacker's difficulty.
 */
package adbreak.shadowlands.entity.util;

import net.minecraft.world.entity.LivingEntity;

public enum MeteorFallingSpeed {
    REGULAR(0.015f),
    SLOW(0.009f),
    FAST(0.02f),
    ULTRA_FAST(0.03f);

    private final float speed;

    MeteorFallingSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Multiplies the base speed by DifficultyUtil.valueFor with bounds 1 and 1.25; at a factor of
     * 1.25, REGULAR becomes 0.01875.
     */
    public float getSpeedDifficultyAware(LivingEntity attacker) {
        return speed * DifficultyUtil.valueFor(attacker, 1f, 1.25f);
    }
}
