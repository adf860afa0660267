// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.monster.CaveSpider (only what the mod uses).
package net.minecraft.world.entity.monster;

public class CaveSpider extends Spider {
}
