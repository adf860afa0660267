// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.ModelPart (only what the mod uses).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.HashMap;
import java.util.Map;

// Holds no cubes: a child asked for is made on first use, and nothing is drawn.
public final class ModelPart {
    private final Map<String, ModelPart> children = new HashMap<>();
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;

    public ModelPart m_171324_(String name) {
        return children.computeIfAbsent(name, n -> new ModelPart());
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
