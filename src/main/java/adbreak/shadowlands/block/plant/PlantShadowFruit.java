/*
 * Crop block built on NightlyCrop that supplies the shadow fruit seeds, a fixed m_7419_ value of 7
 * and a random 1 to 2 from m_7125_. Soil tagged PLANT_SHADOW_GROWS_ON is accepted first, the same
 * tag the night flower uses, and other states fall back to the parent check.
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

public class PlantShadowFruit extends NightlyCrop {

    public PlantShadowFruit() {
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
        return ModItems.SHADOW_FRUIT_SEEDS.get();
    }

    @Override
    public int m_7419_() {
        return 7;
    }

    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Short-circuit order means the parent rule is only asked about untagged states.
        return pState.m_204336_(ModBlockTags.PLANT_SHADOW_GROWS_ON) || super.m_6266_(pState, pLevel, pPos);
    }

    protected int m_7125_(Level pLevel) {
        return Mth.m_216271_(pLevel.f_46441_, 1, 2);
    }

}
