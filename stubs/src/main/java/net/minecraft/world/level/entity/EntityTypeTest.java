// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.entity.EntityTypeTest (only what the mod uses).
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
    static <B, T extends B> EntityTypeTest<B, T> m_156916_(Class<T> clazz) {
        return new EntityTypeTest<>() {
            @Override
            public T m_141992_(B entity) {
                return clazz.isInstance(entity) ? clazz.cast(entity) : null;
            }
        };
    }

    T m_141992_(B entity);
}
