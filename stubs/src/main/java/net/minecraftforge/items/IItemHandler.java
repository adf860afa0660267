// Stand-in for Forge 47: net.minecraftforge.items.IItemHandler (only what the mod uses).
package net.minecraftforge.items;

public interface IItemHandler {
}
