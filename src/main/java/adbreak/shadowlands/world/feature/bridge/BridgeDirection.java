/*
 * Assigns each chunk to one of four bridge arms that run out from the origin chunk along the chunk
 * axes. For each arm it holds the inclusive block rectangle of the deck inside a chunk, the arm's
 * signed axis and the matching vanilla Direction. NOTHING covers every other chunk, including the
 * origin chunk itself, and holds only nulls, so callers filter it out before calling
 * generateEndHere.
 */
package adbreak.shadowlands.world.feature.bridge;

import net.minecraft.core.Direction;
import net.minecraft.world.level.ChunkPos;

public enum BridgeDirection {
    NORTH(new BridgePos(3, 0), new BridgePos(12, 15), BridgeAxis.NEG_Z, Direction.NORTH),
    EAST(new BridgePos(0, 3), new BridgePos(15, 12), BridgeAxis.POS_X, Direction.EAST),
    SOUTH(new BridgePos(3, 0), new BridgePos(12, 15), BridgeAxis.POS_Z, Direction.SOUTH),
    WEST(new BridgePos(0, 3), new BridgePos(15, 12), BridgeAxis.NEG_X, Direction.WEST),

    /**
     * Chunks that are not on one of the bridge axes.
     */
    NOTHING(null, null, null, null);

    /**
     * Arm ends lie 62 chunks out: generateEndHere is true for an EAST chunk with f_45578_ = 62 or
     * for a NORTH chunk with f_45579_ = -62.
     */
    public static final int CHUNK_POS_FOR_END = 62;

    public static final int CHUNK_POS_FOR_FINAL_BOSS = 4;

    private final BridgePos bridgeStart;

    private final BridgePos bridgeEnd;

    private final BridgeAxis axis;

    private final Direction direction;

    BridgeDirection(BridgePos bridgeStart, BridgePos bridgeEnd, BridgeAxis axis, Direction direction) {
        this.bridgeStart = bridgeStart;
        this.bridgeEnd = bridgeEnd;
        this.axis = axis;
        this.direction = direction;
    }

    public BridgePos getBridgeStart() {
        return bridgeStart;
    }

    public BridgePos getBridgeEnd() {
        return bridgeEnd;
    }

    public BridgeAxis getAxis() {
        return axis;
    }

    public Direction getDirection() {
        return direction;
    }

    public boolean isDirectionForFinalBoss() {
        return this == BridgeDirection.WEST;
    }

    public boolean generateEndHere(ChunkPos chunkPos) {
        if (axis.isX()) {
            if (axis.isPositive()) {
                return chunkPos.f_45578_ == CHUNK_POS_FOR_END;
            }
            return chunkPos.f_45578_ == -CHUNK_POS_FOR_END;
        }
        if (axis.isPositive()) {
            return chunkPos.f_45579_ == CHUNK_POS_FOR_END;
        }
        return chunkPos.f_45579_ == -CHUNK_POS_FOR_END;
    }

    /**
     * Only the WEST arm has a boss chunk, at f_45578_ = -4, well inside its end at -62.
     */
    public boolean generateFinalBossHere(ChunkPos chunkPos) {
        return isDirectionForFinalBoss() && chunkPos.f_45578_ == -CHUNK_POS_FOR_FINAL_BOSS;
    }

    /**
     * A chunk belongs to an arm when one coordinate is zero and the other is not; the sign of the
     * non-zero one picks the arm, so f_45578_ = 0 with f_45579_ = -5 gives NORTH.
     */
    public static BridgeDirection ofChunk(ChunkPos chunkPos) {
        if (chunkPos.f_45578_ == 0 && chunkPos.f_45579_ < 0) {
            return NORTH;
        }
        if (chunkPos.f_45578_ > 0 && chunkPos.f_45579_ == 0) {
            return EAST;
        }
        if (chunkPos.f_45578_ == 0 && chunkPos.f_45579_ > 0) {
            return SOUTH;
        }
        if (chunkPos.f_45578_ < 0 && chunkPos.f_45579_ == 0) {
            return WEST;
        }
        return NOTHING;
    }
}
