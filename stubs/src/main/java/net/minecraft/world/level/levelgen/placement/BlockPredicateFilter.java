// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.BlockPredicateFilter (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

/**
 * Stores the predicate but, unlike Minecraft's filter, has no code that tests positions.
 */
public class BlockPredicateFilter extends PlacementModifier {
    private final BlockPredicate predicate;

    private BlockPredicateFilter(BlockPredicate predicate) {
        this.predicate = predicate;
    }

    public static BlockPredicateFilter m_191576_(BlockPredicate predicate) {
        return new BlockPredicateFilter(predicate);
    }
}
