/*
 * Block entity for an altar pillar that exists to host GeckoLib animation: it keeps an animation
 * instance cache and registers no controllers.
 */
package adbreak.shadowlands.entity.blockentity.altar;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AltarPillarBlockEntity extends BlockEntity implements GeoBlockEntity {
    /**
     * One cache per block entity, handed to GeckoLib through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public AltarPillarBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super((BlockEntityType) ModBlockEntities.ALTAR_PILLAR.get(), pPos, pBlockState);
    }

    /**
     * Left empty, so no animation controllers drive this pillar.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
