// Stand-in for Minecraft 1.20.1: net.minecraft.Util (only what the mod uses).
package net.minecraft;

public class Util {
}
