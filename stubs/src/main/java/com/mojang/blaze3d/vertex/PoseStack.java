// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.vertex.PoseStack (only what the mod uses).
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public static class Pose {
    }
}
