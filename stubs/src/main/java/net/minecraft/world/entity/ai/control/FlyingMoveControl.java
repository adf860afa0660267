// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.control.FlyingMoveControl (only what the mod uses).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class FlyingMoveControl extends MoveControl {
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
    }
}
