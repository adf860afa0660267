// Stand-in for Forge 47: net.minecraftforge.fml.loading.FMLEnvironment (only what the mod uses).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

// The launcher may set dist before anything reads it.
public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
