/*
 * Abstract base for block items animated through GeckoLib. Each instance builds its own animation
 * cache when constructed and returns that same cache whenever asked. It registers no animation
 * controllers, so a subclass only has to supply the client renderer hook.
 */
package adbreak.shadowlands.item.items.blockitem;

import java.util.function.Consumer;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class GeoBlockItem extends BlockItem implements GeoItem {

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public GeoBlockItem(Block pBlock) {
        // Every subclass gets default item properties, because none are taken as arguments here.
        super(pBlock, new Item.Properties());
    }

    @Override
    public abstract void initializeClient(Consumer<IClientItemExtensions> consumer);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) { }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}
