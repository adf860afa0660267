// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.MultiBufferSource (only what the mod uses).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);
}
