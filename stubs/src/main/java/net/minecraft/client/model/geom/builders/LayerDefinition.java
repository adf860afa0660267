// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.builders.LayerDefinition (only what the mod uses).
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
}
