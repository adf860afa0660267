// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.Tag (only what the mod uses).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte m_7060_();

    void m_6434_(DataOutput out) throws IOException;

    Tag m_6426_();

    default String m_7916_() {
        return toString();
    }
}
