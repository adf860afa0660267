// Stand-in for Minecraft 1.20.1: net.minecraft.BlockUtil (only what the mod uses).
package net.minecraft;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockUtil {
    // The largest rectangle of matching blocks (in the plane of the two axes) that contains the center.
    public static FoundRectangle m_124334_(BlockPos center, Direction.Axis axis1, int max1, Direction.Axis axis2, int max2, Predicate<BlockPos> test) {
        int lo = extent(center, axis1, -1, max1, test), hi = extent(center, axis1, 1, max1, test);
        int n = lo + hi + 1;
        int[] down = new int[n], up = new int[n];
        for (int i = 0; i < n; i++) {
            BlockPos column = center.m_5487_(axis1, i - lo);
            down[i] = extent(column, axis2, -1, max2, test);
            up[i] = extent(column, axis2, 1, max2, test);
        }
        int bestArea = 0, bestA = lo, bestD = 0, bestW = 1, bestH = 1;
        for (int a = 0; a <= lo; a++) {
            int d = Integer.MAX_VALUE, u = Integer.MAX_VALUE;
            for (int i = a; i < lo; i++) {
                d = Math.min(d, down[i]);
                u = Math.min(u, up[i]);
            }
            for (int b = lo; b < n; b++) {
                d = Math.min(d, down[b]);
                u = Math.min(u, up[b]);
                int area = (b - a + 1) * (d + u + 1);
                if (area > bestArea) {
                    bestArea = area;
                    bestA = a;
                    bestD = d;
                    bestW = b - a + 1;
                    bestH = d + u + 1;
                }
            }
        }
        return new FoundRectangle(center.m_5487_(axis1, bestA - lo).m_5487_(axis2, -bestD), bestW, bestH);
    }

    private static int extent(BlockPos pos, Direction.Axis axis, int step, int max, Predicate<BlockPos> test) {
        int i = 0;
        while (i < max && test.test(pos.m_5487_(axis, step * (i + 1)))) i++;
        return i;
    }

    public static class FoundRectangle {
        public final BlockPos f_124348_;

        /**
         * The two sizes are dropped here, while Minecraft's FoundRectangle keeps them as public
         * fields beside the corner.
         */
        public FoundRectangle(BlockPos minCorner, int axis1Size, int axis2Size) {
            this.f_124348_ = minCorner;
        }
    }
}
