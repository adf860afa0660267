/*
 * Crop block built on NightlyCrop that supplies the night flower seeds, a fixed m_7419_ value of 5
 * and a random 1 to 2 from m_7125_, and accepts soil tagged PLANT_SHADOW_GROWS_ON before deferring
 * to the parent. It also reacts to entities inside its block space: once the state's m_52305_
 * value is above 2, server-side living entities get a short MobEffects.f_19610_ effect.
 */
package adbreak.shadowlands.block.plant;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class PlantNightFlower extends NightlyCrop {
    public PlantNightFlower() {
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
        return ModItems.NIGHT_FLOWER_SEEDS.get();
    }

    @Override
    public int m_7419_() {
        return 5;
    }

    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Shares the PLANT_SHADOW_GROWS_ON tag with the shadow fruit plant, so both grow on the
        // same tagged blocks.
        return pState.m_204336_(ModBlockTags.PLANT_SHADOW_GROWS_ON) || super.m_6266_(pState, pLevel, pPos);
    }

    protected int m_7125_(Level pLevel) {
        return Mth.m_216271_(pLevel.f_46441_, 1, 2);
    }

    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // All three checks must pass: m_52305_ of 0, 1 or 2 does nothing, the effect is only
        // applied where m_5776_ is false, and non-living entities are skipped.
        if (m_52305_(pState) > 2 && !pLevel.m_5776_() && pEntity instanceof LivingEntity livingEntity) {
            // Duration 40 ticks, about two seconds, at amplifier 0; the effect is reapplied on
            // each call while the entity stays inside.
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0));
        }

    }
}
