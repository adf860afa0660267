// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.GameType (only what the mod uses).
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
    SURVIVAL,
    CREATIVE,
    ADVENTURE,
    SPECTATOR;

    // As vanilla: creative may build instantly and fly, spectator flies, survival and adventure neither.
    public void m_46398_(Abilities abilities) {
        abilities.f_35937_ = this == CREATIVE;
        abilities.f_35936_ = this == CREATIVE || this == SPECTATOR;
        abilities.f_35935_ = this == SPECTATOR || this == CREATIVE && abilities.f_35935_;
    }

    public boolean m_46409_() {
        return this == SURVIVAL || this == ADVENTURE;
    }
}
