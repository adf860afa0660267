// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.Goal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return this.m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public boolean m_183429_() {
        return false;
    }

    public void m_8037_() {
    }

    public void m_7021_(EnumSet<Flag> flags) {
    }

    protected int m_183277_(int ticks) {
        // Rounds down; Minecraft rounds the half up (3 gives 2).
        return this.m_183429_() ? ticks : ticks / 2;
    }

    public enum Flag {
        MOVE,
        LOOK,
        TARGET
    }
}
