// Stand-in for Forge 47: net.minecraftforge.client.model.generators.ModelFile (only what the mod uses).
package net.minecraftforge.client.model.generators;

public class ModelFile {
    public static class UncheckedModelFile {
    }
}
