// Stand-in for Forge 47: net.minecraftforge.client.model.generators.ItemModelBuilder (only what the mod uses).
package net.minecraftforge.client.model.generators;

public class ItemModelBuilder {
}
