// Stand-in for Forge 47: net.minecraftforge.client.extensions.common.IClientItemExtensions (only what the mod uses).
package net.minecraftforge.client.extensions.common;

public class IClientItemExtensions {
}
