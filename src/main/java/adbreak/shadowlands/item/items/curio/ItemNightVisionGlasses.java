/*
 * Single item that GeckoLib can animate. It holds one instance cache created from itself and
 * registers no animation controllers, so to GeckoLib it only exposes that cache. Its tooltip
 * method hands the list to IntegrationUtil.appendCurioMissingWarning and adds nothing else.
 */
package adbreak.shadowlands.item.items.curio;

import adbreak.shadowlands.integration.IntegrationUtil;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Head curio drawn with GeckoLib; the night vision it gives comes from its curio capability.
 */
public class ItemNightVisionGlasses extends Item implements GeoItem {

    /**
     * Created once per item instance with this item as the animatable, and returned unchanged by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public ItemNightVisionGlasses() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        // The superclass version is not called, so the list receives only what
        // appendCurioMissingWarning adds.
        IntegrationUtil.appendCurioMissingWarning(tooltip);
    }

    /**
     * Left empty, so no controllers are registered and GeckoLib has no animation to play for this
     * item.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }
}
