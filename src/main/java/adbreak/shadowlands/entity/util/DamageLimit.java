/*
 * Fixed caps on a single hit, as a fraction of maximum health, read by DamageLimiterUtil through
 * percentage(); e.g. FIVE_PERCENT on a mob with 400 max health caps a hit at 20.
 */
package adbreak.shadowlands.entity.util;

public enum DamageLimit {

    ONE_PERCENT(0.01F),
    TWO_PERCENT(0.02F),
    THREE_PERCENT(0.03F),
    FIVE_PERCENT(0.05F);

    private final float maxDamagePercentage;

    DamageLimit(float maxDamagePercentage) {
        this.maxDamagePercentage = maxDamagePercentage;
    }

    public float percentage(){
        return maxDamagePercentage;
    }
}
