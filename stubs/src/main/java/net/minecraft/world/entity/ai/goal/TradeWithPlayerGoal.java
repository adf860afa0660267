// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.AbstractVillager;

public class TradeWithPlayerGoal extends Goal {
    public TradeWithPlayerGoal(AbstractVillager villager) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
