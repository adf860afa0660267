// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.screens.recipebook.RecipeUpdateListener (only what the mod uses).
package net.minecraft.client.gui.screens.recipebook;

public interface RecipeUpdateListener {
    void m_6916_();

    RecipeBookComponent m_5564_();
}
