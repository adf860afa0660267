// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
