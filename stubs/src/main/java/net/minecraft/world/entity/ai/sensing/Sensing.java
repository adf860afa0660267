// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.sensing.Sensing (only what the mod uses).
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;

public class Sensing {
    public boolean m_148306_(Entity entity) {
        return false;
    }
}
