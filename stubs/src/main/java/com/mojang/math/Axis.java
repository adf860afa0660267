// Stand-in for Minecraft 1.20.1: com.mojang.math.Axis (only what the mod uses).
package com.mojang.math;

public class Axis {
}
