// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.VillagerModel (only what the mod uses).
package net.minecraft.client.model;

public class VillagerModel<T> {
}
