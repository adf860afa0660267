/*
 * Block entity for a GeckoLib-animated block whose type comes from
 * ModBlockEntities.STATUE_DEPTHS_BOSS. Its only state is the GeckoLib instance cache, and
 * registerControllers adds no controllers, so no animation controller runs for it.
 */
package adbreak.shadowlands.entity.blockentity.deco;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class StatueDepthsBossBlockEntity extends BlockEntity implements GeoBlockEntity {

    /**
     * Created once from this instance and returned unchanged by every getAnimatableInstanceCache
     * call.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public StatueDepthsBossBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.STATUE_DEPTHS_BOSS.get(), pPos, pBlockState);
    }


    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

}
