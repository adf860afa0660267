// Stand-in for Minecraft 1.20.1: net.minecraft.client.multiplayer.ClientLevel (only what the mod uses).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

// Holds no blocks or entities of its own; its recipes are the server's, as the client receives them.
public class ClientLevel extends Level {
    private final RecipeManager recipeManager;

    public ClientLevel(ResourceKey<Level> dimension, RecipeManager recipeManager) {
        super(dimension, true);
        this.recipeManager = recipeManager;
    }

    @Override
    public RecipeManager m_7465_() {
        return recipeManager;
    }

    public FeatureFlagSet m_246046_() {
        return new FeatureFlagSet();
    }
}
