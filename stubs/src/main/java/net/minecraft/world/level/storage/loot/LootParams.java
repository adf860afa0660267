// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootParams (only what the mod uses).
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
    /**
     * This builder keeps nothing: its constructor and both setters ignore their arguments, unlike
     * the game's, which stores the values.
     */
    public static class Builder {
        public Builder(ServerLevel level) {
        }

        public <T> Builder m_287286_(LootContextParam<T> param, T value) {
            return this;
        }

        public <T> Builder m_287289_(LootContextParam<T> param, @Nullable T value) {
            return this;
        }
    }
}
