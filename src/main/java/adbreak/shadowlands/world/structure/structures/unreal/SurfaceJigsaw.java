/*
 * Defines a jigsaw structure type read through CODEC, which checks each field's range and then
 * rejects any layout whose reach plus terrain adaptation margin exceeds 128 blocks. Generation
 * starts at the chunk position's block X and Z, with a Y taken from a fixed constant height
 * provider. It hands the pool, depth, expansion flag, optional heightmap projection and distance
 * limit to SurfaceJigsawPlacement.addPieces. m_262864_ wraps that result and drops the stub when
 * the position from m_226582_ is below MIN_HEIGHT or when the biome at the stub position fails the
 * context's biome test.
 */
package adbreak.shadowlands.world.structure.structures.unreal;

import adbreak.shadowlands.world.structure.ModStructureTypes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class SurfaceJigsaw extends Structure {
    /**
     * Upper bound shared by the max_distance_from_center field range and by verifyRange, so the
     * combined reach checked there can never pass 128.
     */
    public static final int MAX_TOTAL_STRUCTURE_RANGE = 128;
    /**
     * Field order in the group must match the seven-argument constructor, because apply hands the
     * decoded values to it by position; the decoded record then goes through verifyRange before it
     * is accepted.
     */
    public static final Codec<SurfaceJigsaw> CODEC = ExtraCodecs.m_285994_(
            RecordCodecBuilder.mapCodec(
            instance -> instance.group(m_226567_(instance),
            StructureTemplatePool.f_210555_.fieldOf("start_pool").forGetter(structure -> structure.startPool),
            ResourceLocation.f_135803_.optionalFieldOf("start_jigsaw_name").forGetter(structure -> structure.startJigsawName),
            Codec.intRange(0, 7).fieldOf("size").forGetter(structure -> structure.maxDepth),
            Codec.BOOL.fieldOf("use_expansion_hack").forGetter(structure -> structure.useExpansionHack),
            Heightmap.Types.f_64274_.optionalFieldOf("project_start_to_heightmap").forGetter(structure -> structure.projectStartToHeightmap),
            Codec.intRange(1, MAX_TOTAL_STRUCTURE_RANGE).fieldOf("max_distance_from_center").forGetter(structure -> structure.maxDistanceFromCenter))
            .apply(instance, SurfaceJigsaw::new)), SurfaceJigsaw::verifyRange).codec();
    /**
     * Adds a 12-block margin when terrain adaptation is anything other than NONE. For example, 120
     * with adaptation gives 132 and fails, 116 gives exactly 128 and passes because only values
     * above the limit are errors, and 120 with NONE passes.
     */
    private static DataResult<SurfaceJigsaw> verifyRange(SurfaceJigsaw jigsawStructure) {
        int terrainAdaptation = jigsawStructure.m_226620_() == TerrainAdjustment.NONE ? 0 : 12;
        return jigsawStructure.maxDistanceFromCenter + terrainAdaptation> MAX_TOTAL_STRUCTURE_RANGE
                ? DataResult.error(() -> "Structure size including terrain adaptation must not exceed " +
                MAX_TOTAL_STRUCTURE_RANGE) : DataResult.success(jigsawStructure);
    }
    private final Holder<StructureTemplatePool> startPool;
    private final Optional<ResourceLocation> startJigsawName;
    private final int maxDepth;
    private final boolean useExpansionHack;
    private final Optional<Heightmap.Types> projectStartToHeightmap;
    private final int maxDistanceFromCenter;
    /**
     * Built per instance and never read from the codec, so every SurfaceJigsaw samples its start Y
     * from the same constant anchor.
     */
    private final HeightProvider startHeight = ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0));
    /**
     * Lowest Y that the filter in m_262864_ accepts; a position at exactly 60 is kept.
     */
    public static final int MIN_HEIGHT = 60;

    public SurfaceJigsaw(StructureSettings pSettings, Holder<StructureTemplatePool> pStartPool, Optional<ResourceLocation> pStartJigsawName, int pMaxDepth, boolean pUseExpansionHack, Optional<Heightmap.Types> pProjectStartToHeightmap, int pMaxDistanceFromCenter) {
        super(pSettings);
        this.startPool = pStartPool;
        this.startJigsawName = pStartJigsawName;
        this.maxDepth = pMaxDepth;
        this.useExpansionHack = pUseExpansionHack;
        this.projectStartToHeightmap = pProjectStartToHeightmap;
        this.maxDistanceFromCenter = pMaxDistanceFromCenter;
    }

    /**
     * Convenience constructors fix max_distance_from_center at 80, which stays within the 128
     * limit with or without the 12-block margin, and leave the start jigsaw name empty.
     */
    public SurfaceJigsaw(StructureSettings pSettings, Holder<StructureTemplatePool> pStartPool, int pMaxDepth, boolean pUseExpansionHack, Heightmap.Types pProjectStartToHeightmap) {
        this(pSettings, pStartPool, Optional.empty(), pMaxDepth, pUseExpansionHack, Optional.of(pProjectStartToHeightmap), 80);
    }

    public SurfaceJigsaw(StructureSettings pSettings, Holder<StructureTemplatePool> pStartPool, int pMaxDepth, boolean pUseExpansionHack) {
        this(pSettings, pStartPool, Optional.empty(), pMaxDepth, pUseExpansionHack, Optional.empty(), 80);
    }

    @Override
    public Optional<GenerationStub> m_214086_(Structure.GenerationContext pContext) {
        ChunkPos chunkpos = pContext.f_226628_();
        // The height provider needs the chunk generator and the level height accessor wrapped in a
        // WorldGenerationContext, plus the generation random.
        int i = this.startHeight.m_213859_(pContext.f_226626_(), new WorldGenerationContext(pContext.f_226622_(), pContext.f_226629_()));
        BlockPos blockpos = new BlockPos(chunkpos.m_45604_(), i, chunkpos.m_45605_());
        return SurfaceJigsawPlacement.addPieces(pContext, this.startPool, this.startJigsawName, this.maxDepth, blockpos, this.useExpansionHack, this.projectStartToHeightmap, this.maxDistanceFromCenter);
    }

    public Optional<Structure.GenerationStub> m_262864_(Structure.GenerationContext pContext) {
        // The filter keeps an empty result empty, so the height and biome checks run only when
        // addPieces produced a stub.
        return this.m_214086_(pContext).filter((stub) -> {
            BlockPos blockpos = this.m_226582_(pContext, Rotation.NONE);
            if (blockpos.m_123342_() < MIN_HEIGHT) {
                return false;
            } else {
                return isValidBiome2(stub, pContext);
            }
        });
    }
    /**
     * Looks up the biome from the generator's biome source at the stub's position, converted
     * through QuartPos and sampled with the context's random state, then tests it with the
     * context's valid-biome predicate.
     */
    private static boolean isValidBiome2(Structure.GenerationStub pStub, Structure.GenerationContext pContext) {
        BlockPos blockpos = pStub.f_226669_();
        return pContext.f_226630_().test(pContext.f_226622_().m_62218_().m_203407_(QuartPos.m_175400_(blockpos.m_123341_()), QuartPos.m_175400_(blockpos.m_123342_()), QuartPos.m_175400_(blockpos.m_123343_()), pContext.f_226624_().m_224579_()));
    }

    public StructureType<?> m_213658_() {
        return ModStructureTypes.SURFACE_JIGSAW.get();
    }

}
