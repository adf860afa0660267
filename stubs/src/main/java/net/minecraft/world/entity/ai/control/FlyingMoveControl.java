// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.control.FlyingMoveControl (only what the mod uses).
package net.minecraft.world.entity.ai.control;

public class FlyingMoveControl {
}
