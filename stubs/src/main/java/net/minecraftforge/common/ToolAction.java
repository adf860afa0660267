// Stand-in for Forge 47: net.minecraftforge.common.ToolAction (only what the mod uses).
package net.minecraftforge.common;

public class ToolAction {
}
