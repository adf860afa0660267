// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.FrameType (only what the mod uses).
package net.minecraft.advancements;

public enum FrameType {
    TASK, CHALLENGE, GOAL
}
