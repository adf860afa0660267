// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.ShieldModel (only what the mod uses).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

public class ShieldModel extends Model {
    private final ModelPart plate;
    private final ModelPart handle;

    public ShieldModel(ModelPart root) {
        super(RenderType::m_110458_);
        this.plate = root.m_171324_("plate");
        this.handle = root.m_171324_("handle");
    }

    public ModelPart m_103711_() {
        return plate;
    }

    public ModelPart m_103701_() {
        return handle;
    }

    /**
     * Draws nothing in this stub; Minecraft renders the plate and handle here.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
