// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.Sheets (only what the mod uses).
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.state.properties.WoodType;

public final class Sheets {
    private Sheets() {
    }

    public static void addWoodType(WoodType woodType) {
    }
}
