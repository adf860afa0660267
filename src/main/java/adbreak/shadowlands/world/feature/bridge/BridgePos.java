/*
 * Chunk-local block offset; BridgeDirection uses pairs as inclusive rectangle corners.
 */
package adbreak.shadowlands.world.feature.bridge;

public record BridgePos(int x, int z) {
}
