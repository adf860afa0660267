// Stand-in for Minecraft 1.20.1: net.minecraft.commands.arguments.EntityArgument (only what the mod uses).
package net.minecraft.commands.arguments;

public class EntityArgument {
}
