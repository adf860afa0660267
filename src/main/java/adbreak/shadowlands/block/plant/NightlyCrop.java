/*
 * Base crop that grows only in darkness under cover. Random growth and bonemeal both stop at
 * brightness 9 or above, and placement and survival also require that the sky not be visible.
 */
package adbreak.shadowlands.block.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public abstract class NightlyCrop extends ModCropBlock {

    /**
     * Brightness from 0 to 8 allows growth and placement; 9 and up blocks them.
     */
    public static final int LIGHT_LIMIT = 9;

    public NightlyCrop(Properties properties) {
        super(properties);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        if (!level.isAreaLoaded(pos, 1)) {
            return;
        }

        // Light is measured with a sky darkening amount of 0.
        if (level.m_45524_(pos, 0) >= LIGHT_LIMIT) {
            return;
        }

        int i = state.m_61143_(this.m_7959_());
        if (i < this.m_7419_()) {
            float f = m_52272_(this, level, pos);
            // Same chance as LightIndependentCrop without a multiplier: growth speed 5 gives a 1
            // in 6 chance.
            if (ForgeHooks.onCropsGrowPre(level, pos, state, rand.m_188503_((int) (25.0F / f) + 1) == 0)) {
                level.m_7731_(pos, this.m_52289_(i + 1), 2);
                ForgeHooks.onCropsGrowPost(level, pos, state);
            }
        }

    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // needs darkness and no open sky
        if (level.m_45524_(pos, 0) >= LIGHT_LIMIT
              || level.m_45527_(pos)) {
            return false;
        }

        BlockPos below = pos.m_7495_();
        if (state.m_60734_() == this)
        {
            return level.m_8055_(below).canSustainPlant(level, below, Direction.UP, this);
        }
        return this.m_6266_(level.m_8055_(below), level, below);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Bonemeal is only accepted below the light limit, and then only if the inherited check
        // also allows it.
        return level.m_45524_(pos, 0) < LIGHT_LIMIT
              && super.m_7370_(level, pos, state, isClient);
    }

}
