// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.NumericTag (only what the mod uses).
package net.minecraft.nbt;

import java.util.Objects;

public abstract class NumericTag implements Tag {
    public abstract Number m_8103_();

    public long m_7046_() {
        return m_8103_().longValue();
    }

    public int m_7047_() {
        return m_8103_().intValue();
    }

    public short m_7053_() {
        return m_8103_().shortValue();
    }

    public byte m_7063_() {
        return m_8103_().byteValue();
    }

    public double m_7061_() {
        return m_8103_().doubleValue();
    }

    public float m_7057_() {
        return m_8103_().floatValue();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && m_8103_().equals(((NumericTag) o).m_8103_());
    }

    @Override
    public int hashCode() {
        return Objects.hash(m_7060_(), m_8103_());
    }
}
