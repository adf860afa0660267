// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.BlockSetType (only what the mod uses).
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType f_271198_ = new BlockSetType("oak");
}
