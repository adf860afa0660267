// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.entity.BlockEntityType (only what the mod uses).
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {
    public static class Builder {
    }
}
