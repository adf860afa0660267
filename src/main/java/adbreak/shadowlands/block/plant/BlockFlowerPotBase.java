/*
 * Creates a flower pot block that holds the supplied plant. It finds the base pot through the
 * Forge block registry only when that supplier is first read, not at construction. A piston push
 * destroys the pot rather than moving it.
 */
package adbreak.shadowlands.block.plant;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockFlowerPotBase extends FlowerPotBlock {

    public BlockFlowerPotBase(Supplier<? extends Block> content) {
        super(
              () -> (FlowerPotBlock) ForgeRegistries.BLOCKS.getDelegateOrThrow(Blocks.f_50276_).get(),
              content,
              BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_().m_278166_(PushReaction.DESTROY)
        );
    }

}
