// Stand-in for Forge 47: net.minecraftforge.common.util.ITeleporter (only what the mod uses).
package net.minecraftforge.common.util;

public interface ITeleporter {
}
