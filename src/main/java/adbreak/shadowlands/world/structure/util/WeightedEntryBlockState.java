/*
 * Weighted list entry holding a block state, usable with WeightedRandom through its weight getter;
 * adjustWeight returns a new entry rather than changing this one.
 */
package adbreak.shadowlands.world.structure.util;

import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

public class WeightedEntryBlockState implements WeightedEntry {
    private final BlockState blockState;
    private final Weight weight;
    public WeightedEntryBlockState(RegistryObject<Block> blockRegistryObject, int weight) {
        this(blockRegistryObject.get().m_49966_(), weight);
    }
    public WeightedEntryBlockState(BlockState blockState, int weight) {
        this.blockState = blockState;
        this.weight = Weight.m_146282_(weight);
    }

    public BlockState getBlockState() {
        return blockState;
    }

    public Weight m_142631_() {
        return weight;
    }

    public WeightedEntryBlockState adjustWeight(int weightModifier) {
        // The modifier counts in steps of five with a floor of one, e.g. modifier 12 gives
        // multiplier 2, so weight 3 becomes 6; modifiers below 10 leave the weight unchanged.
        int weightMultiplier = Math.max(weightModifier / 5, 1);
        return new WeightedEntryBlockState(this.blockState, this.weight.m_146281_() * weightMultiplier);
    }
}
