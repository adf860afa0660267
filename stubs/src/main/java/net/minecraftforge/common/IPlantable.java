// Stand-in for Forge 47: net.minecraftforge.common.IPlantable (only what the mod uses).
package net.minecraftforge.common;

public interface IPlantable {
}
