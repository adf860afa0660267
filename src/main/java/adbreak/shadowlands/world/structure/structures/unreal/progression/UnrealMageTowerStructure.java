/*
 * Generates the unreal mage tower naturally: each attempt picks a random rotation, derives a
 * position from the generation context for that rotation, rejects the position when the unreality
 * position check fails, and otherwise returns a stub holding one UnrealMageTowerComponent built
 * from the tower template.
 */
package adbreak.shadowlands.world.structure.structures.unreal.progression;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.ModStructureTypes;
import adbreak.shadowlands.world.structure.structures.ModStructureLocations;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class UnrealMageTowerStructure extends Structure {

    /**
     * A single spawn entry for infested shadows, weight 10, in groups of 1 to 3.
     */
    public static final WeightedRandomList<MobSpawnSettings.SpawnerData> MOB_SPAWNS =
            WeightedRandomList.m_146330_(new MobSpawnSettings.SpawnerData(ModEntities.INFESTED_SHADOW.get(), 10, 1, 3));

    public static final Codec<UnrealMageTowerStructure> CODEC =
            m_226607_(UnrealMageTowerStructure::new);

    public UnrealMageTowerStructure(StructureSettings config) {
        super(config);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext context) {
        // The same rotation is used both to find the position and to build the component, so the
        // template stays aligned with the spot that was checked.
        Rotation rotation = Rotation.m_221990_(context.f_226626_());
        BlockPos pos = this.m_226582_(context, rotation);
        // An empty result skips the tower at this spot instead of generating it elsewhere.
        if (StructureUtil.isInvalidUnrealityPosition(pos, context.f_226628_()))
            return Optional.empty();
        ShdLogger.structureGen("UNREAL MAGE TOWER pos found: %s".formatted(pos));
        return Optional.of(
                new GenerationStub(pos, generationBuilder -> generationBuilder.m_142679_(
                        new UnrealMageTowerComponent(context.f_226625_(),
                                ModStructureLocations.UNREAL_MAGE_TOWER, pos, rotation))
                ));
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructureTypes.UNREAL_MAGE_TOWER.get();
    }
}
