/*
 * Defines the block for infested water, a liquid block that gives the shadow virus effect to
 * living entities that are not immune. It gets its fluid from a supplier, so the fluid can be
 * resolved after construction, and it fixes its block properties itself.
 */
package adbreak.shadowlands.block.fluids;

import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.potion.ModEffects;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;

public class BlockInfestedWater extends LiquidBlock {

    public BlockInfestedWater(Supplier<? extends FlowingFluid> pFluid) {
        // Callers supply only the fluid; the property chain is fixed here, including
        // PushReaction.DESTROY, so each instance behaves the same.
        super(pFluid, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_).m_280170_().m_60910_().m_278166_(PushReaction.DESTROY).m_278788_().m_60977_().m_60978_(100));
    }

    /**
     * Returns false for every state, position and PathComputationType; the arguments are never
     * read.
     */
    @Override
    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        return false;
    }

    /**
     * Entities that are not LivingEntity are ignored.
     */
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Two conditions must hold: m_6084_ must be true, and the entity's type must be outside
        // the IS_IMMUNE_TO_SHADOW_VIRUS tag. The effect given is SHADOW_VIRUS for 160 ticks, which
        // is 8 seconds at 20 ticks per second, at amplifier 1, which is level II.
        if (entity instanceof LivingEntity livingEntity) {
            // Are you immune to the curse of shadow?
            if( livingEntity.m_6084_() && !livingEntity.m_6095_().m_204039_(ModEntityTags.IS_IMMUNE_TO_SHADOW_VIRUS)) {
                // No, you aren't :)
                livingEntity.m_7292_( new MobEffectInstance( ModEffects.SHADOW_VIRUS.get(), 160, 1 ) );
            }
        }
    }
}
