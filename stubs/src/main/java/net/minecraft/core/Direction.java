// Stand-in for Minecraft 1.20.1: net.minecraft.core.Direction (only what the mod uses).
package net.minecraft.core;

public class Direction {
    public static class Axis {
    }
    public static class AxisDirection {
    }
    public static class Plane {
    }
}
