// Stand-in for Forge 47: net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext (only what the mod uses).
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}
