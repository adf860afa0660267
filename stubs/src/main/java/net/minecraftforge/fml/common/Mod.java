// Stand-in for Forge 47: net.minecraftforge.fml.common.Mod (only what the mod uses).
package net.minecraftforge.fml.common;

public @interface Mod {
    public @interface EventBusSubscriber {
        public static class Bus {
        }
    }
}
