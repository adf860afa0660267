/*
 * Defines the block for shadow lava, a liquid block that gives the shadow virus effect to every
 * living entity for which m_6084_ is true. Unlike infested water, it skips the immunity tag check,
 * and its property chain adds an m_60953_ step.
 */
package adbreak.shadowlands.block.fluids;

import adbreak.shadowlands.potion.ModEffects;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;

public class BlockShadowLava extends LiquidBlock {

    public BlockShadowLava(Supplier<? extends FlowingFluid> pFluid) {
        // The extra m_60953_ step is given a function that returns 15 for every state, whatever
        // the state's values.
        super(pFluid, Properties.m_284310_().m_284180_( MapColor.f_283816_ ).m_280170_().m_60910_().m_278166_(PushReaction.DESTROY).m_278788_().m_60977_().m_60978_(100).m_60953_(p_152692_ -> 15));
    }

    /**
     * Returns false for every state, position and PathComputationType, as infested water does.
     */
    @Override
    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        return false;
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Both conditions share one check, and there is no tag that exempts an entity type.
        if( entity instanceof LivingEntity livingEntity && livingEntity.m_6084_()) {
            // A shorter, weaker effect than infested water gives: 120 ticks, which is 6 seconds,
            // at amplifier 0, which is level I. The m_20093_ call follows on the same entity.
            livingEntity.m_7292_( new MobEffectInstance( ModEffects.SHADOW_VIRUS.get(), 120 , 0) );
            livingEntity.m_20093_();
        }
    }
}
