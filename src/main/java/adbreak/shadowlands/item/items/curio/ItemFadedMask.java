/*
 * Single-stack item with a tooltip and a looping GeckoLib animation. Its one controller, named
 * "controller", calls idleAnimationPredicate on each evaluation. That predicate always requests
 * the "idle" animation and keeps the controller playing, so the item has no other animation state.
 * The animation cache is created per instance and handed back to GeckoLib on request.
 */
package adbreak.shadowlands.item.items.curio;

import adbreak.shadowlands.integration.IntegrationUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ItemFadedMask extends Item implements GeoItem {

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public ItemFadedMask() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        IntegrationUtil.appendCurioMissingWarning(tooltip);
        // The integration warning comes first, followed by one white description line.
        tooltip.add(Component.m_237115_("desc.faded_mask").m_130940_(ChatFormatting.WHITE));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 20 is the controller's transition length, so switching into the animation blends
        // over that span rather than cutting.
        controllers.add(
            new AnimationController<>(this, "controller", 20, this::idleAnimationPredicate)
        );
    }

    private <P extends GeoAnimatable> PlayState idleAnimationPredicate(AnimationState<P> event) {
        // The predicate ignores the event's state, so every call asks for "idle" and returns
        // CONTINUE, meaning the controller never stops.
        event.getController().setAnimation(RawAnimation.begin().thenPlay("idle"));
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }
    
}
