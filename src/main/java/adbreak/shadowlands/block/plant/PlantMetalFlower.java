/*
 * Crop block built on LightIndependentCrop with the same fixed property set, value 4 and random 1
 * to 2 as the jalapeno plant, differing only in its seed item and soil tag. Soil is accepted when
 * its state carries PLANT_METAL_FLOWER_GROWS_ON, and any other state is left to the parent's own
 * check.
 */
package adbreak.shadowlands.block.plant;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class PlantMetalFlower extends LightIndependentCrop {
    public PlantMetalFlower() {
        super(BlockBehaviour.Properties.
                m_284310_()
                .m_284180_(MapColor.f_283915_)
                .m_60910_()
                .m_60977_()
                .m_60966_()
                .m_60918_(SoundType.f_56758_)
                .m_278166_(PushReaction.DESTROY));
    }

    protected ItemLike m_6404_() {
        return ModItems.METAL_FLOWER_SEEDS.get();
    }

    @Override
    public int m_7419_() {
        return 4;
    }

    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // The parent check is only consulted when the tag test fails, so tagged states are
        // accepted even if the parent would refuse them.
        return pState.m_204336_(ModBlockTags.PLANT_METAL_FLOWER_GROWS_ON) || super.m_6266_(pState, pLevel, pPos);
    }

    protected int m_7125_(Level pLevel) {
        // Fixed bounds of 1 and 2 on the level's random source.
        return Mth.m_216271_(pLevel.f_46441_, 1, 2);
    }
}
