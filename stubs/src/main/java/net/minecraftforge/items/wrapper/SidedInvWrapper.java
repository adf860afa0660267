// Stand-in for Forge 47: net.minecraftforge.items.wrapper.SidedInvWrapper (only what the mod uses).
package net.minecraftforge.items.wrapper;

public class SidedInvWrapper {
}
