// Stand-in for Forge 47: net.minecraftforge.event.entity.living.MobEffectEvent (only what the mod uses).
package net.minecraftforge.event.entity.living;

public class MobEffectEvent {
    public static class Applicable {
    }
}
