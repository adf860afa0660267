/*
 * Portal frame scanner that, from a start position and axis, finds the bottom-left open cell,
 * measures the open row width along rightDir and the open column height, and counts portal blocks
 * met while scanning. A cell is open when m_60795_ holds or it already is the subclass's portal
 * block, and frame cells are checked with the subclass's state predicate. All measuring happens in
 * the constructor, so the getters and m_77698_, m_77744_ and m_77743_ only read that result. Width
 * must be 1 to 21 and height 2 to 21.
 */
package adbreak.shadowlands.block.portal;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.PortalShape;

public abstract class BasePortalShape extends PortalShape {
    private static final int MIN_WIDTH = 1;
    public static final int MAX_WIDTH = 21;
    private static final int MIN_HEIGHT = 2;
    public static final int MAX_HEIGHT = 21;
    private final LevelAccessor level;
    private final Direction.Axis axis;
    /**
     * WEST for the X axis, SOUTH for every other axis; the scan uses this as its rightward step.
     */
    private final Direction rightDir;
    /**
     * Incremented by m_77728_ during construction; it also counts portal blocks in rows that later
     * fail.
     */
    private int numPortalBlocks;
    @Nullable
    private BlockPos bottomLeft;
    private int height;
    private final int width;

    public BasePortalShape(LevelAccessor pLevel, BlockPos pStartPos, Direction.Axis pAxis) {
        super(pLevel, pStartPos, pAxis);
        this.level = pLevel;
        this.axis = pAxis;
        this.rightDir = pAxis == Direction.Axis.X ? Direction.WEST : Direction.SOUTH;
        this.bottomLeft = this.m_77733_(pStartPos);
        // No bounded row was found, so a 1 by 1 shape is recorded; with height 1 it can never pass
        // m_77698_.
        if (this.bottomLeft == null) {
            this.bottomLeft = pStartPos;
            this.width = 1;
            this.height = 1;
        } else {
            this.width = this.m_77745_();
            // A width of 0 skips the height scan and leaves height at 0, which also fails
            // m_77698_.
            if (this.width > 0) {
                this.height = this.m_77746_();
            }
        }

    }

    @Nullable
    private BlockPos m_77733_(BlockPos pPos) {
        // Descent is capped at 21 blocks below the start and never goes under the level's
        // m_141937_ value.
        int i = Math.max(this.level.m_141937_(), pPos.m_123342_() - 21);

        while(pPos.m_123342_() > i && m_77717_(this.level.m_8055_(pPos.m_7495_()))) {
            pPos = pPos.m_7495_();
        }

        Direction direction = this.rightDir.m_122424_();
        // m_77735_ counts open cells up to the bounding frame, so subtracting 1 lands on the last
        // open cell; a count of 0 gives -1 and a null result.
        int j = this.m_77735_(pPos, direction) - 1;
        return j < 0 ? null : pPos.m_5484_(direction, j);
    }

    private int m_77745_() {
        int i = this.m_77735_(this.bottomLeft, this.rightDir);
        // Counts outside 1 to 21 become 0; m_77735_ can return up to 21 because its loop runs i
        // from 0 to 21.
        return i >= 1 && i <= 21 ? i : 0;
    }

    /**
     * Walks from pPos in pDirection and returns the offset of the first frame cell, provided every
     * open cell before it sits on a frame cell; e.g. open, open, then frame at offset 2 returns 2.
     * Any non-open non-frame cell, a missing floor, or 22 open cells gives 0.
     */
    private int m_77735_(BlockPos pPos, Direction pDirection) {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for(int i = 0; i <= 21; ++i) {
            mutablePos.m_122190_(pPos).m_122175_(pDirection, i);
            BlockState blockstate = this.level.m_8055_(mutablePos);
            if (!m_77717_(blockstate)) {
                if (this.getFrameTest().m_61035_(blockstate, this.level, mutablePos)) {
                    return i;
                }
                break;
            }

            // m_122173_ moves the mutable position itself one step down before the floor test.
            BlockState blockstate1 = this.level.m_8055_(mutablePos.m_122173_(Direction.DOWN));
            if (!this.getFrameTest().m_61035_(blockstate1, this.level, mutablePos)) {
                break;
            }
        }

        return 0;
    }

    private int m_77746_() {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        int i = this.m_77728_(mutablePos);
        // The height counts only if it is 2 to 21 and every cell in the row directly above the
        // opening passes the frame test.
        return i >= 2 && i <= 21 && this.m_77730_(mutablePos, i) ? i : 0;
    }

    private boolean m_77730_(BlockPos.MutableBlockPos pMutablePos, int pHeight) {
        // Checks exactly width cells above the opening, so the top edge has no corner checks.
        for(int i = 0; i < this.width; ++i) {
            BlockPos.MutableBlockPos mutablePos = pMutablePos.m_122190_(this.bottomLeft).m_122175_(Direction.UP, pHeight).m_122175_(this.rightDir, i);
            if (!this.getFrameTest().m_61035_(this.level.m_8055_(mutablePos), this.level, mutablePos)) {
                return false;
            }
        }

        return true;
    }

    private int m_77728_(BlockPos.MutableBlockPos pMutablePos) {
        // For each row i from 0 to 20, the cells just left of and just right of the opening must
        // be frame and every interior cell open; the first failing row index is the height. With
        // width 2 and rows 0 to 2 intact but row 3 failing, the result is 3.
        for(int i = 0; i < 21; ++i) {
            pMutablePos.m_122190_(this.bottomLeft).m_122175_(Direction.UP, i).m_122175_(this.rightDir, -1);
            if (!this.getFrameTest().m_61035_(this.level.m_8055_(pMutablePos), this.level, pMutablePos)) {
                return i;
            }

            pMutablePos.m_122190_(this.bottomLeft).m_122175_(Direction.UP, i).m_122175_(this.rightDir, this.width);
            if (!this.getFrameTest().m_61035_(this.level.m_8055_(pMutablePos), this.level, pMutablePos)) {
                return i;
            }

            for(int j = 0; j < this.width; ++j) {
                pMutablePos.m_122190_(this.bottomLeft).m_122175_(Direction.UP, i).m_122175_(this.rightDir, j);
                BlockState blockstate = this.level.m_8055_(pMutablePos);
                if (!m_77717_(blockstate)) {
                    return i;
                }

                if (blockstate.m_60713_(this.getPortalBlock())) {
                    // Counting happens before later cells in the row are checked, so a row that
                    // fails midway still adds its earlier portal blocks.
                    ++this.numPortalBlocks;
                }
            }
        }

        // All 21 rows passed, which is the largest height accepted.
        return 21;
    }

    private boolean m_77717_(BlockState pState) {
        return pState.m_60795_() || pState.m_60713_(this.getPortalBlock());
    }

    protected abstract Block getPortalBlock();
    protected abstract BlockBehaviour.StatePredicate getFrameTest();

    /**
     * Only the measured bounds are checked; portal blocks already inside do not affect this.
     */
    public boolean m_77698_() {
        return this.bottomLeft != null && this.width >= 1 && this.width <= 21 && this.height >= 2 && this.height <= 21;
    }

    public void m_77743_() {
        // Each placed state has its AXIS property set to the scanned axis.
        BlockState blockstate = this.getPortalBlock().m_49966_().m_61124_(GeneratingPortalBlock.AXIS, this.axis);
        this.getPortalPositions().forEach((pos) -> {
            // Update flags 18 are used for every position.
            this.level.m_7731_(pos, blockstate, 18);
        });
    }

    public Iterable<BlockPos> getPortalPositions() {
        // Box from bottomLeft to the top-right corner; width 2 and height 3 give a corner 2 up and
        // 1 right, covering 6 positions.
        return BlockPos.m_121940_(this.bottomLeft, this.bottomLeft.m_5484_(Direction.UP, this.height - 1).m_5484_(this.rightDir, this.width - 1));
    }

    /**
     * True only when the shape is valid and every one of its width times height cells already
     * holds the portal block.
     */
    public boolean m_77744_() {
        return this.m_77698_() && this.numPortalBlocks == this.width * this.height;
    }

    public int getNumPortalBlocks() {
        return numPortalBlocks;
    }

}
