// Stand-in for Forge 47: net.minecraftforge.event.entity.player.PlayerEvent (only what the mod uses).
package net.minecraftforge.event.entity.player;

public class PlayerEvent {
    public static class BreakSpeed {
    }
    public static class Clone {
    }
    public static class PlayerChangeGameModeEvent {
    }
}
