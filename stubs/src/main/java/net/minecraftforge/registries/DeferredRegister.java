// Stand-in for Forge 47: net.minecraftforge.registries.DeferredRegister (only what the mod uses).
package net.minecraftforge.registries;

public class DeferredRegister<T> {
}
