// Stand-in for Minecraft 1.20.1: net.minecraft.util.TimeUtil (only what the mod uses).
package net.minecraft.util;

public class TimeUtil {
}
