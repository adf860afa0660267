// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.RelativeMovement (only what the mod uses).
package net.minecraft.world.entity;

public enum RelativeMovement {
    X,
    Y,
    Z
}
