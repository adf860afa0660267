/*
 * Item that stores shadow energy through IEnergyTool and plays a GeckoLib idle animation. Its
 * tooltip combines the integration warning, the stored energy and the per-use cost from
 * DisplayShadowEnergy, and a description line. The energy cap and base cost are fixed constants
 * here, and any spending of that energy happens in code outside this class. One "Idle" controller
 * with no transition always sets and continues DefaultAnimations.IDLE.
 */
package adbreak.shadowlands.item.items.curio;

import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.item.base.IEnergyTool;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ItemFlightWings extends Item implements IEnergyTool, GeoItem {

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public static final String NEXT_TICK_KEY = "HANDLE_NEXT_TICK";

    public ItemFlightWings() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        IntegrationUtil.appendCurioMissingWarning(tooltip);
        // The energy lines are built from this stack's data and this item's IEnergyTool values,
        // and are placed before the description.
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        tooltip.add(Component.m_237115_("desc.wings_flight"));
    }

    // == POWER ===================================================================
    @Override
    public int getMaxEnergy() {
        // With a base cost of 1, a full store of 3000 covers 3000 uses at the base cost alone.
        return 3000;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 1;
    }

    @Override
    public boolean m_8120_(ItemStack pStack) {
        return true; // Make it glow, period.
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 1;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A transition of 0 means the idle animation starts with no blend. The lambda ignores all
        // state and always sets and continues IDLE.
        controllerRegistrar.add(new AnimationController<GeoItem>(this, "Idle", 0, state -> state.setAndContinue(DefaultAnimations.IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }
}
