/*
 * Places a ring of unreal brick pillars, eight when derived from the seed, each topped with a
 * portal frame block and a reality crystal entity, and lets game code retarget those crystals
 * later. The layout comes either from the configuration or from the level seed: a masked seed
 * value keys a shared cache whose SpikeCacheLoader computes positions, radii and heights.
 * m_142674_ runs per chunk and builds only the spikes whose centre falls in that chunk.
 * setTemporaryBeamTargetForAll reads the same cache without loading it, so it finds crystals only
 * while a seed-derived list is cached.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.misc.EntityRealityCrystal;
import adbreak.shadowlands.world.feature.config.UnrealPillarConfiguration;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.ints.IntArrayList;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.IntStream;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.phys.AABB;

public class UnrealPillarFeature extends Feature<UnrealPillarConfiguration> {

    /**
     * The cache is shared across all levels. Entries expire five minutes after they are written,
     * and a later getSpikesForLevel call then rebuilds the same list from the same key.
     */
    private static final LoadingCache<Long, List<UnrealSpike>> SPIKE_CACHE = CacheBuilder.newBuilder().expireAfterWrite(5, TimeUnit.MINUTES).build(new SpikeCacheLoader());
    /**
     * Bit mask applied to the seed-derived long, so cache keys differ only in the bits set here
     * and distinct seeds can share one layout.
     */
    public static final long CACHE_RNG_VALUE = 0xE1D4;

    public UnrealPillarFeature(Codec<UnrealPillarConfiguration> codec) {
        super(codec);
    }

    public static List<UnrealSpike> getSpikesForLevel(WorldGenLevel level) {
        RandomSource random = RandomSource.m_216335_(level.m_7328_());
        // The first long from a RandomSource seeded with level.m_7328_() is masked to form the
        // key; getSpikesOpt computes the key the same way, so both reach the same entry.
        long seedVal = random.m_188505_() & CACHE_RNG_VALUE;
        return SPIKE_CACHE.getUnchecked(seedVal);
    }

    public static Optional<List<UnrealSpike>> getSpikesOpt(ServerLevel level) {
        RandomSource random = RandomSource.m_216335_(level.m_7328_());
        long seedVal = random.m_188505_() & CACHE_RNG_VALUE;
        // getIfPresent never runs SpikeCacheLoader, so this is empty until getSpikesForLevel has
        // filled the entry, and empty again after it expires.
        return Optional.ofNullable(SPIKE_CACHE.getIfPresent(seedVal));
    }

    /**
     * Each crystal inside any spike's top box gets the temporary target and has its position
     * passed to crystalPosConsumer. The result is true if at least one crystal was found, and
     * false if none was found or no list is cached.
     */
    public static boolean setTemporaryBeamTargetForAll(ServerLevel level, BlockPos targetPos, int targetDuration, Consumer<BlockPos> crystalPosConsumer) {
        Optional<List<UnrealSpike>> pillarsOpt = getSpikesOpt(level);
        if(pillarsOpt.isEmpty()) {
            return false;
        }

        boolean reachedAny = false;
        List<UnrealSpike> pillars = pillarsOpt.get();
        for (UnrealSpike spike : pillars) {
            for (EntityRealityCrystal realityCrystal : level.m_45976_(EntityRealityCrystal.class, spike.getTopBoundingBox())) {
                realityCrystal.setTemporaryBeamTarget(targetPos, targetDuration);
                crystalPosConsumer.accept(realityCrystal.m_20183_());
                if(!reachedAny)
                {
                    reachedAny = true;
                }
            }
        }

        return reachedAny;
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<UnrealPillarConfiguration> context) {
        UnrealPillarConfiguration config = context.m_159778_();
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos pos = context.m_159777_();

        List<UnrealSpike> list = config.getSpikes();
        // A non-empty configured list replaces the seed-derived layout entirely.
        if (list.isEmpty()) {
            list = getSpikesForLevel(level);
        }

        for (UnrealSpike spike : list) {
            // Only the chunk holding a spike's centre builds it; every other chunk running this
            // feature skips that spike.
            if(spike.isCenterWithinChunk(pos)) {
                placeSpike(level, random, config, spike);
            }
        }

        return true;
    }

    private void placeSpike(ServerLevelAccessor accessor, RandomSource random, UnrealPillarConfiguration config, UnrealSpike spike) {
        int radius = spike.getRadius();

        // Scans the square of side 2 × radius + 1 around the centre, from accessor.m_141937_() up
        // to ten blocks above the spike height.
        for (BlockPos blockpos : BlockPos.m_121940_(new BlockPos(spike.getCenterX() - radius, accessor.m_141937_(), spike.getCenterZ() - radius), new BlockPos(spike.getCenterX() + radius, spike.getHeight() + 10, spike.getCenterZ() + radius))) {
            // A position passes when its squared distance is at most radius² + 1 and it lies below
            // height; it then becomes pillar, mossy one time in fourteen. For radius 2, (2, 1) at
            // squared distance 5 is in and (2, 2) at 8 is out.
            if (blockpos.m_203202_(spike.getCenterX(), blockpos.m_123342_(), spike.getCenterZ()) <= (double) (radius * radius + 1) && blockpos.m_123342_() < spike.getHeight()) {
                if((random.m_188503_(14) == 0)) {
                    m_5974_(accessor, blockpos, ModBlocks.UNREAL_BRICK_MOSSY_PILLAR.get().m_49966_());
                }
                else {
                    m_5974_(accessor, blockpos, ModBlocks.UNREAL_BRICK_PILLAR.get().m_49966_());
                }
            }
            else if (blockpos.m_123342_() > 73) {
                m_5974_(accessor, blockpos, Blocks.f_50016_.m_49966_());
            }
        }

        // If the crystal entity can be created, it stands at the block centre one above the top
        // with a random yaw. The block at y = height, just above the last pillar block, becomes
        // PORTAL_FRAME_UNREAL; when no crystal is created, no frame is placed either.
        ModEntities.createOpt(ModEntities.REALITY_CRYSTAL, accessor.m_6018_()).ifPresent(realityCrystal -> {
            realityCrystal.setBeamTarget(config.getCrystalBeamTarget());
            realityCrystal.m_20331_(config.isCrystalInvulnerable());
            realityCrystal.m_7678_((double) spike.getCenterX() + 0.5D, spike.getHeight() + 1, (double) spike.getCenterZ() + 0.5D, random.m_188501_() * 360.0F, 0.0F);
            accessor.m_7967_(realityCrystal);
            m_5974_(accessor, new BlockPos(spike.getCenterX(), spike.getHeight(), spike.getCenterZ()), ModBlocks.PORTAL_FRAME_UNREAL.get().m_49966_());
        });
    }

    public static class UnrealSpike {
        /**
         * Missing fields decode as 0, so a spike with no entries has zero radius and height.
         */
        public static final Codec<UnrealSpike> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                        Codec.INT.fieldOf("centerX").orElse(0).forGetter(spike -> spike.centerX),
                        Codec.INT.fieldOf("centerZ").orElse(0).forGetter(spike -> spike.centerZ),
                        Codec.INT.fieldOf("radius").orElse(0).forGetter(spike -> spike.radius),
                        Codec.INT.fieldOf("height").orElse(0).forGetter(spike -> spike.height))
                .apply(instance, UnrealSpike::new));
        private final int centerX;
        private final int centerZ;
        private final int radius;
        private final int height;
        private final AABB topBoundingBox;

        public UnrealSpike(int centerX, int centerZ, int boundsRadius, int boundsHeight) {
            this.centerX = centerX;
            this.centerZ = centerZ;
            this.radius = boundsRadius;
            this.height = boundsHeight;
            // The top box covers the full radius square horizontally and the span between the two
            // DimensionType constants vertically, whatever the spike's height.
            this.topBoundingBox = new AABB((double) (centerX - boundsRadius), DimensionType.f_156653_, (double) (centerZ - boundsRadius), (double) (centerX + boundsRadius), DimensionType.f_156652_, (double) (centerZ + boundsRadius));
        }

        public boolean isCenterWithinChunk(BlockPos pos) {
            // Compares SectionPos.m_123171_ of the x and z coordinates of pos with that of the
            // centre, so any pos in the same section column matches.
            return SectionPos.m_123171_(pos.m_123341_()) == SectionPos.m_123171_(this.centerX) && SectionPos.m_123171_(pos.m_123343_()) == SectionPos.m_123171_(this.centerZ);
        }

        public int getCenterX() {
            return this.centerX;
        }

        public int getCenterZ() {
            return this.centerZ;
        }

        public int getRadius() {
            return this.radius;
        }

        public int getHeight() {
            return this.height;
        }

        public AABB getTopBoundingBox() {
            return this.topBoundingBox;
        }
    }

    static class SpikeCacheLoader extends CacheLoader<Long, List<UnrealSpike>> {
        SpikeCacheLoader() {
        }

        @Override
        public List<UnrealSpike> load(Long seed) {
            // Values in intarraylist come from 0 to 7 through Util.m_214658_ with a RandomSource
            // seeded by the cache key, so the same key gives the same assignment.
            IntArrayList intarraylist = Util.m_214658_(IntStream.range(0, 8), RandomSource.m_216335_(seed));
            List<UnrealSpike> list = Lists.newArrayList();

            for (int i = 0; i < 8; ++i) {
                // Eight centres sit 45 degrees apart on a circle of radius 42 around the origin;
                // at i = 1 both coordinates come from 42 × 0.7071 ≈ 29.7.
                double angle = (0.7853981633974483D * i);
                int x = Mth.m_14107_(42.0D * Math.cos(angle));
                int z = Mth.m_14107_(42.0D * Math.sin(angle));
                int index = intarraylist.get(i);
                // Integer division groups index into radius 2 (0 to 2), 3 (3 to 5) or 4 (6 and 7),
                // and height runs from 76 to 97 in steps of 3; for example, index 5 gives radius 3
                // and height 91.
                int radius = 2 + index / 3;
                int height = 76 + index * 3;
                UnrealSpike spike = new UnrealPillarFeature.UnrealSpike(x, z, radius, height);
                list.add(spike);
            }

            return list;
        }

    }

}
