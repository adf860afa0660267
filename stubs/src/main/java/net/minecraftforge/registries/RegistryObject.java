// Stand-in for Forge 47: net.minecraftforge.registries.RegistryObject (only what the mod uses).
package net.minecraftforge.registries;

public class RegistryObject<T> {
}
