// Stand-in for Forge 47: net.minecraftforge.common.data.SoundDefinition (only what the mod uses).
package net.minecraftforge.common.data;

public class SoundDefinition {
    public static class Sound {
    }
    public static class SoundType {
    }
}
