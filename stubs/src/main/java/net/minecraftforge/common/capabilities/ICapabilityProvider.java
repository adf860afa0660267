// Stand-in for Forge 47: net.minecraftforge.common.capabilities.ICapabilityProvider (only what the mod uses).
package net.minecraftforge.common.capabilities;

public interface ICapabilityProvider {
}
