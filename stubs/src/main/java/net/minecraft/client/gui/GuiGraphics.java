// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.GuiGraphics (only what the mod uses).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    /**
     * Width and height are 0 here, not the scaled window size.
     */
    public int m_280182_() {
        return 0;
    }

    public int m_280206_() {
        return 0;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    /**
     * The text-drawing methods draw nothing and return 0, rather than the position where the text
     * ends.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        return 0;
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return 0;
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return 0;
    }

    public int m_280648_(Font font, FormattedCharSequence text, int x, int y, int color) {
        return 0;
    }

    public void m_280638_(LivingEntity entity, ItemStack stack, int x, int y, int seed) {
    }

    public void m_280370_(Font font, ItemStack stack, int x, int y) {
    }
}
