// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.ByteTag (only what the mod uses).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * No equals here, so these compare by identity; Minecraft's compare values.
 */
public class ByteTag extends NumericTag {
    private final byte data;

    ByteTag(byte data) {
        this.data = data;
    }

    public static ByteTag m_128266_(byte data) {
        return new ByteTag(data);
    }

    public static ByteTag m_128273_(boolean value) {
        return new ByteTag((byte) (value ? 1 : 0));
    }

    @Override
    public byte m_7060_() {
        return 1;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeByte(data);
    }

    @Override
    public Number m_8103_() {
        return data;
    }

    @Override
    public ByteTag m_6426_() {
        return this;
    }

    @Override
    public String toString() {
        return data + "b";
    }
}
