/*
 * Base crop whose random growth ignores light. The vanilla growth-speed value is scaled by an
 * overridable multiplier; subclasses supply max age and ground rules through ModCropBlock.
 */
package adbreak.shadowlands.block.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public abstract class LightIndependentCrop extends ModCropBlock {

    public LightIndependentCrop(Properties properties) {
        super(properties);
    }

    /**
     * 1 keeps the usual chance; values below 1 lower the chance per tick.
     */
    protected float getGrowthSpeedMultiplier() {
        return 1;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        if (!level.isAreaLoaded(pos, 1)) {
            return;
        }

        int i = state.m_61143_(this.m_7959_());
        if (i < this.m_7419_()) {
            float growthSpeed = m_52272_(this, level, pos) * getGrowthSpeedMultiplier();
            // Growth speed 5 with multiplier 1 gives 25/5 = 5 and a 1 in 6 chance; with 0.6 it
            // gives 25/3 = 8.33, cut to 8, and a 1 in 9 chance. A very small speed makes the cast
            // bound large.
            if (ForgeHooks.onCropsGrowPre(level, pos, state, rand.m_188503_((int) (25.0F / growthSpeed) + 1) == 0)) {
                level.m_7731_(pos, this.m_52289_(i + 1), 2);
                ForgeHooks.onCropsGrowPost(level, pos, state);
            }

        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        // For an already placed crop, survival asks the ground through Forge's sustain check; for
        // placement of another state, this class's ground rule decides.
        if (state.m_60734_() == this)
        {
            return level.m_8055_(below).canSustainPlant(level, below, Direction.UP, this);
        }
        return this.m_6266_(level.m_8055_(below), level, below);
    }

}
