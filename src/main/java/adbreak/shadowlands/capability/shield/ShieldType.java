/*
 * The shield's two modes; only MAGIC_RESISTANCE changes damage handling.
 */
package adbreak.shadowlands.capability.shield;

public enum ShieldType {
    REGULAR,
    MAGIC_RESISTANCE;
}
