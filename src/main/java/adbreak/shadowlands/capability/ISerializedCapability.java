/*
 * Contract for writing state into a CompoundTag and reading it back from one.
 */
package adbreak.shadowlands.capability;

import net.minecraft.nbt.CompoundTag;

public interface ISerializedCapability {
    void saveNBTData(CompoundTag nbt);

    void loadNBTData(CompoundTag compound);
}
