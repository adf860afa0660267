// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.platform.InputConstants (only what the mod uses).
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static class Type {
    }
}
