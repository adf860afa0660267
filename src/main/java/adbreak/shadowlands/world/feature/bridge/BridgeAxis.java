/*
 * Four signed horizontal axes for bridge arms; isX and isZ split them by axis, while isPositive
 * and isNegative split them by sign.
 */
package adbreak.shadowlands.world.feature.bridge;

public enum BridgeAxis {
    POS_X, NEG_X, POS_Z, NEG_Z;

    public boolean isX() {
        return this == POS_X || this == NEG_X;
    }

    public boolean isZ() {
        return this == POS_Z || this == NEG_Z;
    }

    public boolean isPositive() {
        return this == POS_X || this == POS_Z;
    }

    public boolean isNegative() {
        return this == NEG_X || this == NEG_Z;
    }
}
