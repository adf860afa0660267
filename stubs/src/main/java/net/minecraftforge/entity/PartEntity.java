// Stand-in for Forge 47: net.minecraftforge.entity.PartEntity (only what the mod uses).
package net.minecraftforge.entity;

public class PartEntity<T> {
}
