// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.OpenDoorGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends DoorInteractGoal {
    public OpenDoorGoal(Mob mob, boolean closeDoor) {
        super(mob);
    }
}
