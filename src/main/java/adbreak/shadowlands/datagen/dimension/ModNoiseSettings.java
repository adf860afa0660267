/*
 * Registers two noise generator settings during bootstrap. Each pairs a vertical noise range with
 * default block and fluid states, a router from ModNoiseRouterData and surface rules from
 * ModSurfaceRules.
 */
package adbreak.shadowlands.datagen.dimension;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.datagen.biome.ModSurfaceRules;

import java.util.Collections;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseSettings;

public class ModNoiseSettings {

    public static final ResourceKey<NoiseGeneratorSettings> SHADOWLANDS_NOISE = ResourceKey.m_135785_(Registries.f_256932_, ShadowlandsMod.id("shadowlands_noise"));
    public static final ResourceKey<NoiseGeneratorSettings> UNREALITY_NOISE = ResourceKey.m_135785_(Registries.f_256932_, ShadowlandsMod.id("unreality_noise"));

    /**
     * Arguments are minimum Y, height and the horizontal and vertical size factors. -64 with 384
     * spans Y -64 to 319, while Unreality spans 0 to 127 with the two size factors swapped.
     */
    private static final NoiseSettings SHADOWLANDS_NOISE_SETTINGS = NoiseSettings.m_224525_(-64, 384, 1, 2);
    private static final NoiseSettings UNREALITY_NOISE_SETTINGS = NoiseSettings.m_224525_(0, 128, 2, 1);

    public static void bootstrap(BootstapContext<NoiseGeneratorSettings> context) {
        // Both routers use this density-function lookup; only the first also needs the
        // noise-parameter lookup.
        HolderGetter<DensityFunction> densityFunctions = context.m_255420_(Registries.f_257040_);
        // After the empty spawn-target list come the sea level (63 here, 0 for Unreality) and then
        // the flags for disabled mob generation, aquifers, ore veins and legacy random source, in
        // that order.
        context.m_255272_(SHADOWLANDS_NOISE, new NoiseGeneratorSettings(
                SHADOWLANDS_NOISE_SETTINGS,Blocks.f_50069_.m_49966_(), ModBlocks.SHADOW_LAVA_BLOCK.get().m_49966_(),
                ModNoiseRouterData.overworldLike(densityFunctions, context.m_255420_(Registries.f_256865_)),
                ModSurfaceRules.shadowlandsSurfaceRules(), Collections.emptyList(), 63, false, true, true, false

                ));


        context.m_255272_(UNREALITY_NOISE, new NoiseGeneratorSettings(
                UNREALITY_NOISE_SETTINGS,ModBlocks.UNREAL_STONE.get().m_49966_(), Blocks.f_50016_.m_49966_(),
                ModNoiseRouterData.m_255104_(densityFunctions),
                ModSurfaceRules.unrealitySurfaceRules(), Collections.emptyList(), 0, false, false, true, true
                ));



    }
}
