/*
 * Helpers for an EntityIceBoss: summoning a weighted-random defender near a living entity and
 * turning fluid around a position into ice. Defender types come from a fixed weighted list whose
 * total weight is computed once when the class loads.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.ice.EntityIceBoss;
import adbreak.shadowlands.entity.shared.WeightedEntryEntityType;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;

public class IceBossUtil {

    /**
     * Default block states, fetched once at class initialisation and reused by every freezeFluids
     * call.
     */
    public static final BlockState ROBUST_ICE = ModBlocks.ROBUST_ICE.get().m_49966_();
    public static final BlockState ICE = Blocks.f_50126_.m_49966_();

    /**
     * Weights 10, 5 and 3 give a total of 18, so ICE_GHOST is picked about 10 times in 18,
     * ICE_SOUL 5 and ICE_SPIDER 3.
     */
    private static final List<WeightedEntryEntityType<? extends Mob>> DEFENSE_ENTITIES = List.of(new WeightedEntryEntityType<>(ModEntities.ICE_GHOST, 10),
            new WeightedEntryEntityType<>(ModEntities.ICE_SOUL, 5), new WeightedEntryEntityType<>(ModEntities.ICE_SPIDER, 3));
    private static final int DEFENSE_ENTITIES_WEIGHT = WeightedRandom.m_146312_(DEFENSE_ENTITIES);

    public static void summonDefense(EntityIceBoss iceBoss, LivingEntity livingEntity){
        RandomSource random = iceBoss.m_217043_();
        // Draws with the boss's own random source; an empty result summons nothing.
        Optional<WeightedEntryEntityType<? extends Mob>> entityTypeOpt = WeightedRandom.m_216825_(random, DEFENSE_ENTITIES, DEFENSE_ENTITIES_WEIGHT);
        entityTypeOpt.ifPresent(entityType -> {
            Level level = iceBoss.m_9236_();
            if (level instanceof ServerLevel serverLevel) {
                // The defender spawns around the given entity's position and is aimed at that same
                // entity through m_6710_.
                Mob defense = SummonUtil.summonMobAtRandomPosition(serverLevel, entityType.getEntityType(), livingEntity.m_20183_(), 3, 3);
                defense.m_6710_(livingEntity);
            }
        });
    }

    /**
     * Scans an 11 by 11 square one block below pPos (offsets -5 to 5 on x and z), keeping
     * positions that pass m_203195_ against the entity's position with range 5.
     */
    public static void freezeFluids(LivingEntity pLiving, Level pLevel, BlockPos pPos) {
        int range = 5;
        // One mutable position is reused for every above-position lookup instead of a new one per
        // iteration.
        BlockPos.MutableBlockPos posAbove = new BlockPos.MutableBlockPos();
        for(BlockPos blockpos : BlockPos.m_121940_(pPos.m_7918_(-range, -1, -range), pPos.m_7918_(range, -1, range))) {
            if (blockpos.m_203195_(pLiving.m_20182_(), (double)range)) {
                posAbove.m_122178_(blockpos.m_123341_(), blockpos.m_123342_() + 1, blockpos.m_123343_());
                // The block above a scanned position becomes ICE when m_76178_ is false for its
                // m_6425_ result.
                if (!pLevel.m_6425_(posAbove).m_76178_()) {
                    pLevel.m_46597_(posAbove, ICE);
                }

                // The scanned position itself becomes ROBUST_ICE only under the same test plus
                // m_60710_ for ROBUST_ICE there and m_45752_ with CollisionContext.m_82749_().
                if (!pLevel.m_6425_(blockpos).m_76178_() && ROBUST_ICE.m_60710_(pLevel, blockpos) && pLevel.m_45752_(ROBUST_ICE, blockpos, CollisionContext.m_82749_())) {
                    pLevel.m_46597_(blockpos, ROBUST_ICE);

                }
            }
        }
    }
}
