// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.npc.AbstractVillager (only what the mod uses).
package net.minecraft.world.entity.npc;

public class AbstractVillager {
}
