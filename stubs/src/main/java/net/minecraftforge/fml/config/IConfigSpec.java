// Stand-in for Forge 47: net.minecraftforge.fml.config.IConfigSpec (only what the mod uses).
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
    void acceptConfig(java.util.Map<String, Object> values);
}
