// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.NbtIo (only what the mod uses).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

// Minecraft's binary NBT layout (the root compound unnamed here).
public class NbtIo {
    /**
     * Writes no leading type byte or empty root name, unlike Minecraft's NbtIo, so the two streams
     * differ.
     */
    public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
        tag.m_6434_(out);
    }

    public static CompoundTag m_128928_(DataInput in) throws IOException {
        return (CompoundTag) read((byte) 10, in);
    }

    /**
     * Types 7 and 12 throw IOException here; Minecraft reads them as arrays.
     */
    private static Tag read(byte type, DataInput in) throws IOException {
        switch (type) {
            case 1: return ByteTag.m_128266_(in.readByte());
            case 2: return ShortTag.m_129258_(in.readShort());
            case 3: return IntTag.m_128679_(in.readInt());
            case 4: return LongTag.m_128882_(in.readLong());
            case 5: return FloatTag.m_128566_(in.readFloat());
            case 6: return DoubleTag.m_128500_(in.readDouble());
            case 8: return StringTag.m_129297_(in.readUTF());
            case 9: {
                byte element = in.readByte();
                int size = in.readInt();
                ListTag list = new ListTag();
                for (int i = 0; i < size; i++) list.add(read(element, in));
                return list;
            }
            case 10: {
                CompoundTag tag = new CompoundTag();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) {
                    String key = in.readUTF();
                    tag.m_128365_(key, read(t, in));
                }
                return tag;
            }
            case 11: {
                int[] data = new int[in.readInt()];
                for (int i = 0; i < data.length; i++) data[i] = in.readInt();
                return new IntArrayTag(data);
            }
            default: throw new IOException("Unknown NBT tag type " + type);
        }
    }
}
