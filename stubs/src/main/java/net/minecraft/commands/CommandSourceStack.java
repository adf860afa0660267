// Stand-in for Minecraft 1.20.1: net.minecraft.commands.CommandSourceStack (only what the mod uses).
package net.minecraft.commands;

public class CommandSourceStack {
}
