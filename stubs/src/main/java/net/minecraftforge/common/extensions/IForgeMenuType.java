// Stand-in for Forge 47: net.minecraftforge.common.extensions.IForgeMenuType (only what the mod uses).
package net.minecraftforge.common.extensions;

public class IForgeMenuType {
}
