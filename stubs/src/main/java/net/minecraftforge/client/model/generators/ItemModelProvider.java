// Stand-in for Forge 47: net.minecraftforge.client.model.generators.ItemModelProvider (only what the mod uses).
package net.minecraftforge.client.model.generators;

public class ItemModelProvider {
}
