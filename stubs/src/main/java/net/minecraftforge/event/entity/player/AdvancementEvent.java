// Stand-in for Forge 47: net.minecraftforge.event.entity.player.AdvancementEvent (only what the mod uses).
package net.minecraftforge.event.entity.player;

public class AdvancementEvent {
    public static class AdvancementEarnEvent {
    }
}
