// Stand-in for Forge 47: net.minecraftforge.common.world.ForgeBiomeModifiers (only what the mod uses).
package net.minecraftforge.common.world;

import java.util.List;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Unlike Forge, these records only hold their fields; they never change any biome.
 */
public final class ForgeBiomeModifiers {
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier {
    }

    public record AddSpawnsBiomeModifier(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners) implements BiomeModifier {
    }
}
