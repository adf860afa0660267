// Stand-in for Forge 47: net.minecraftforge.event.entity.living.LivingConversionEvent (only what the mod uses).
package net.minecraftforge.event.entity.living;

public class LivingConversionEvent {
    public static class Pre {
    }
}
