// Stand-in for Minecraft 1.20.1: net.minecraft.client.multiplayer.ClientLevel (only what the mod uses).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.Level;

public abstract class ClientLevel extends Level {
    protected ClientLevel(ResourceKey<Level> dimension) {
        super(dimension, true);
    }

    public FeatureFlagSet m_246046_() {
        return new FeatureFlagSet();
    }
}
