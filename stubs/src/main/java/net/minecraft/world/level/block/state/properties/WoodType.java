// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.WoodType (only what the mod uses).
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
    public static WoodType m_61844_(WoodType type) {
        return type;
    }
}
