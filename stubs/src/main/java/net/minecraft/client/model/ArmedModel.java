// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.ArmedModel (only what the mod uses).
package net.minecraft.client.model;

// Models that can hold items in their hands (ItemInHandLayer needs one).
public interface ArmedModel {
}
