// Stand-in for Forge 47: net.minecraftforge.common.data.ForgeAdvancementProvider (only what the mod uses).
package net.minecraftforge.common.data;

public interface ForgeAdvancementProvider {
    public interface AdvancementGenerator {
    }
}
