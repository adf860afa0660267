// Stand-in for Forge 47: net.minecraftforge.common.capabilities.ForgeCapabilities (only what the mod uses).
package net.minecraftforge.common.capabilities;

public class ForgeCapabilities {
}
