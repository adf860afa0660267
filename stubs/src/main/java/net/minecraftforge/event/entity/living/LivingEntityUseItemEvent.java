// Stand-in for Forge 47: net.minecraftforge.event.entity.living.LivingEntityUseItemEvent (only what the mod uses).
package net.minecraftforge.event.entity.living;

public class LivingEntityUseItemEvent {
    public static class Finish {
    }
}
