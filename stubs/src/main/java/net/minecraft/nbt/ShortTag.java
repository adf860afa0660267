// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.ShortTag (only what the mod uses).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
    private final short data;

    ShortTag(short data) {
        this.data = data;
    }

    /**
     * Always a new tag; Minecraft reuses cached tags for -128 to 1024.
     */
    public static ShortTag m_129258_(short data) {
        return new ShortTag(data);
    }

    @Override
    public byte m_7060_() {
        return 2;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeShort(data);
    }

    @Override
    public Number m_8103_() {
        return data;
    }

    @Override
    public ShortTag m_6426_() {
        return this;
    }

    @Override
    public String toString() {
        return data + "s";
    }
}
