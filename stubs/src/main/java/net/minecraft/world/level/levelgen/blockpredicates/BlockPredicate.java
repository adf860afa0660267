// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate (only what the mod uses).
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * These predicates only record a type label and arguments and cannot test anything, whereas
 * Minecraft's test a position in a WorldGenLevel.
 */
public interface BlockPredicate {
    BlockPredicate f_190393_ = new Plain("replaceable", List.of());
    BlockPredicate ALWAYS_TRUE = new Plain("true", List.of());
    BlockPredicate ONLY_IN_AIR = new Plain("matching_blocks", List.of("minecraft:air"));

    static BlockPredicate m_190432_() {
        return new Plain("solid", List.of());
    }

    static BlockPredicate m_190399_(BlockState state, BlockPos offset) {
        return new Plain("would_survive", List.of(state, offset));
    }

    static BlockPredicate m_190402_(BlockPredicate predicate) {
        return new Plain("not", List.of(predicate));
    }

    static BlockPredicate m_190404_(BlockPredicate... predicates) {
        return new Plain("all_of", List.of((Object[]) predicates));
    }

    static BlockPredicate m_190433_(BlockPos offset) {
        return new Plain("solid", List.of(offset));
    }

    record Plain(String type, List<Object> args) implements BlockPredicate {
    }
}
