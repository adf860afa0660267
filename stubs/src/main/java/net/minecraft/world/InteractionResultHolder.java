// Stand-in for Minecraft 1.20.1: net.minecraft.world.InteractionResultHolder (only what the mod uses).
package net.minecraft.world;

public class InteractionResultHolder<T> {
    /**
     * Discards both arguments; Minecraft keeps them for its getters.
     */
    public InteractionResultHolder(InteractionResult result, T object) {
    }

    public static <T> InteractionResultHolder<T> m_19090_(T object) {
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, object);
    }

    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>(InteractionResult.CONSUME, object);
    }

    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }
}
