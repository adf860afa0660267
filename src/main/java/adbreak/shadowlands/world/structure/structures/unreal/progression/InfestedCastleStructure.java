/*
 * Generates an infested castle as a single InfestedCastleComponent. It rolls a rotation, finds the
 * start position for that rotation and rejects positions that StructureUtil marks invalid for the
 * chunk. It then rolls a castle type and passes the type and rotation to the piece.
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

public class InfestedCastleStructure extends Structure {
    /**
     * Weighted spawn list holding a single INFESTED_SHADOW entry of weight 10 that spawns in
     * groups of 1 to 3.
     */
    public static final WeightedRandomList<MobSpawnSettings.SpawnerData> MOB_SPAWNS = WeightedRandomList.m_146330_(
            new MobSpawnSettings.SpawnerData(ModEntities.INFESTED_SHADOW.get(), 10, 1, 3));
    public static final Codec<InfestedCastleStructure> CODEC = m_226607_(InfestedCastleStructure::new);
    public InfestedCastleStructure(StructureSettings pSettings) {
        super(pSettings);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext pContext) {
        Rotation rotation = Rotation.m_221990_(pContext.f_226626_());
        BlockPos blockpos = this.m_226582_(pContext, rotation);
        // The check runs before the castle type is rolled, so a rejected chunk consumes only the
        // rotation roll from the generation random.
        if(StructureUtil.isInvalidUnrealityPosition(blockpos, pContext.f_226628_())) {
            return Optional.empty();
        }
        ShdLogger.structureGen("INFESTED CASTLE pos found: %s".formatted(blockpos));
        // The type is rolled from the generation random and stored in the piece, which saves it,
        // so every marker in the castle uses the same type.
        InfestedCastleType castleType = InfestedCastleType.randomType(pContext.f_226626_());
        return Optional.of(new GenerationStub(blockpos, (piecesBuilder) -> {
            piecesBuilder.m_142679_(new InfestedCastleComponent(pContext.f_226625_(), ModStructureLocations.INFESTED_CASTLE, blockpos, rotation, castleType));
        }));
    }

    public StructureType<?> m_213658_() {
        return ModStructureTypes.INFESTED_CASTLE.get();
    }
}
