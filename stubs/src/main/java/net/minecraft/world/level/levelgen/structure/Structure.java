// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.Structure (only what the mod uses).
package net.minecraft.world.level.levelgen.structure;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class Structure {
    private final StructureSettings settings;

    protected Structure(StructureSettings settings) {
        this.settings = settings;
    }

    /**
     * Returns null in this stub, where Minecraft returns a working codec field for the structure
     * settings.
     */
    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(RecordCodecBuilder.Instance<S> instance) {
        return null;
    }

    /**
     * Returns null in this stub, unlike Minecraft, which builds a working codec from the factory.
     */
    public static <S extends Structure> Codec<S> m_226607_(Function<StructureSettings, S> factory) {
        return null;
    }

    public TerrainAdjustment m_226620_() {
        return settings.terrainAdaptation();
    }

    protected BlockPos m_226582_(GenerationContext context, Rotation rotation) {
        return new BlockPos(context.f_226628_().m_45604_(), 0, context.f_226628_().m_45605_());
    }

    /**
     * Passes straight to the abstract finder, whereas Minecraft also drops a point whose biome
     * fails the context's biome predicate.
     */
    public Optional<GenerationStub> m_262864_(GenerationContext context) {
        return m_214086_(context);
    }

    protected abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    public abstract StructureType<?> m_213658_();

    public record StructureSettings(HolderSet<Biome> biomes, Map<MobCategory, StructureSpawnOverride> spawnOverrides, GenerationStep.Decoration step, TerrainAdjustment terrainAdaptation) {
    }

    public record GenerationContext(ChunkGenerator f_226622_, RandomState f_226624_, StructureTemplateManager f_226625_, WorldgenRandom f_226626_, ChunkPos f_226628_, LevelHeightAccessor f_226629_, Predicate<Holder<Biome>> f_226630_) {
    }

    public record GenerationStub(BlockPos f_226669_, Either<Consumer<StructurePiecesBuilder>, StructurePiecesBuilder> generator) {
        public GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
            this(position, Either.left(generator));
        }

        public StructurePiecesBuilder m_226677_() {
            return generator.map(consumer -> {
                StructurePiecesBuilder builder = new StructurePiecesBuilder();
                consumer.accept(builder);
                return builder;
            }, builder -> builder);
        }
    }
}
