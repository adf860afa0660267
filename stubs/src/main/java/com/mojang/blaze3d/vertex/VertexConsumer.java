// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.vertex.VertexConsumer (only what the mod uses).
package com.mojang.blaze3d.vertex;

public class VertexConsumer {
}
