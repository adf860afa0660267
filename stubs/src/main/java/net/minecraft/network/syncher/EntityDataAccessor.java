// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.EntityDataAccessor (only what the mod uses).
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.id = id;
    }

    public int m_135015_() {
        return this.id;
    }
}
