// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.NoteBlockInstrument (only what the mod uses).
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    BASEDRUM
}
