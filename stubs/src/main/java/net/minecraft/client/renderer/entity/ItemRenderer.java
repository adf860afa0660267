// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.ItemRenderer (only what the mod uses).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    public static VertexConsumer m_115222_(MultiBufferSource buffer, RenderType renderType, boolean noEntity, boolean withGlint) {
        // Ignores withGlint; Minecraft layers a glint when it is true.
        return buffer.m_6299_(renderType);
    }
}
