// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.saveddata.maps.MapDecoration (only what the mod uses).
package net.minecraft.world.level.saveddata.maps;

public class MapDecoration {
    public enum Type {
        PLAYER,
        TARGET_X
    }
}
