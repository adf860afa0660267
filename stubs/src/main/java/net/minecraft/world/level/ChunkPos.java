// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.ChunkPos (only what the mod uses).
package net.minecraft.world.level;

import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;

public class ChunkPos {
    public static final ChunkPos f_186419_ = new ChunkPos(0, 0);
    public final int f_45578_;
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    public int m_45604_() {
        return f_45578_ << 4;
    }

    public int m_45605_() {
        return f_45579_ << 4;
    }

    public int m_45608_() {
        return m_45604_() + 15;
    }

    public int m_45609_() {
        return m_45605_() + 15;
    }

    public BlockPos m_45615_() {
        return new BlockPos(m_45604_(), 0, m_45605_());
    }

    public int m_151382_(int offset) {
        return m_45604_() + offset;
    }

    public int m_151391_(int offset) {
        return m_45605_() + offset;
    }

    /**
     * Yields z rows from low to high, with x rising in each row; vanilla walks from a towards b,
     * so the order differs when a lies above b.
     */
    public static Stream<ChunkPos> m_45599_(ChunkPos a, ChunkPos b) {
        int x0 = Math.min(a.f_45578_, b.f_45578_), x1 = Math.max(a.f_45578_, b.f_45578_);
        int z0 = Math.min(a.f_45579_, b.f_45579_), z1 = Math.max(a.f_45579_, b.f_45579_);
        return IntStream.rangeClosed(z0, z1).boxed().flatMap(z -> IntStream.rangeClosed(x0, x1).mapToObj(x -> new ChunkPos(x, z)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkPos c && c.f_45578_ == f_45578_ && c.f_45579_ == f_45579_;
    }

    @Override
    public int hashCode() {
        return 31 * f_45578_ + f_45579_;
    }

    @Override
    public String toString() {
        return "[" + f_45578_ + ", " + f_45579_ + "]";
    }
}
