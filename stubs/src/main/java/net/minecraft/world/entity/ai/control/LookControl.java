// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.control.LookControl (only what the mod uses).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    public LookControl(Mob mob) {
    }

    public void m_24960_(Entity entity, float deltaYaw, float deltaPitch) {
    }
}
