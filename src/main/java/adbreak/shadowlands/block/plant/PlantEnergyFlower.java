/*
 * Defines an energy flower crop with four stages (0 to 3). It grows regardless of light at 0.6
 * times the usual chance and can be planted on the inherited ground or tagged blocks. Bonemeal
 * works one time in three and then adds one or two stages.
 */
package adbreak.shadowlands.block.plant;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class PlantEnergyFlower extends LightIndependentCrop {

    public PlantEnergyFlower() {
        super(Properties.m_284310_().m_284180_(MapColor.f_283915_)
              .m_60910_()
              .m_60977_()
              .m_60966_()
              .m_60918_(SoundType.f_56758_)
              .m_278166_(PushReaction.DESTROY)
        );
    }

    @Override
    protected ItemLike m_6404_() {
        // Item used as this crop's seed.
        return ModItems.ENERGY_FLOWER_SEEDS.get();
    }

    @Override
    public int m_7419_() {
        return 3;
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter world, BlockPos pos) {
        // Either the inherited ground rule or the energy flower tag allows planting.
        return super.m_6266_(state, world, pos) || state.m_204336_(ModBlockTags.PLANT_ENERGY_FLOWER_GROWS_ON);
    }

    @Override
    protected float getGrowthSpeedMultiplier() {
        // With growth speed 5 this gives 25/3, cut to 8, so a 1 in 9 chance per random tick
        // instead of 1 in 6.
        return 0.6f;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // nextInt(3) is 0 for one of three values, so a third of bonemeal uses succeed.
        return random.m_188503_(3) == 0;
    }

    @Override
    protected int m_7125_(Level level) {
        // Picks 1 or 2 stages, both inclusive.
        return Mth.m_216271_(level.f_46441_, 1, 2);
    }
}
