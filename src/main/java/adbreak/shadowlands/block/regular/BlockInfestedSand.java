/*
 * Sand block that gives living entities stepping on it the SHADOW_VIRUS effect for 60 ticks and
 * reports its own path type to mob navigation. Three kinds of entity are skipped: non-living ones,
 * entity types tagged immune, and wearers of feet items tagged BLOCKS_INFESTED_SAND_DAMAGE.
 */
package adbreak.shadowlands.block.regular;

import adbreak.shadowlands.block.ModBlockPathTypes;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.Nullable;

/**
 * Sand carrying the shadow virus to whoever walks on it, unless immune or wearing protecting boots.
 */
public class BlockInfestedSand extends Block {

    public BlockInfestedSand(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        // The client side is skipped. The immunity check reads the entity type's tag, and the
        // protection check reads only the item in the feet slot.
        if (!pLevel.m_5776_() && pEntity instanceof LivingEntity living
                && !living.m_6095_().m_204039_(ModEntityTags.IS_IMMUNE_TO_SHADOW_VIRUS)
                && !living.m_6844_(EquipmentSlot.FEET).m_204117_(ModItemTags.BLOCKS_INFESTED_SAND_DAMAGE)) {
            // Added again on each step call, so standing on the sand keeps the effect from running
            // out.
            living.m_7292_(new MobEffectInstance(ModEffects.SHADOW_VIRUS.get(), 60));
        }
        // Default stepping behaviour still runs after the effect.
        super.m_141947_(pLevel, pPos, pState, pEntity);
    }

    @Override
    public @Nullable BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, @Nullable Mob mob) {
        // Same path type for every state and every mob, including a null mob.
        return ModBlockPathTypes.PATH_INFESTED_SAND;
    }
}
