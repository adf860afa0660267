// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.EntityModel (only what the mod uses).
package net.minecraft.client.model;

public class EntityModel<T> {
}
