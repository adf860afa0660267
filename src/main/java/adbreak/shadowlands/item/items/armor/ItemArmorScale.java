/*
 * Scale armor drawn through GeckoLib with RenderScaleArmor. Leggings add a flat swim-speed bonus.
 * The boots are recognised by being the registered SCALE_BOOTS item, and they both add a tooltip
 * line and drive the lava lift in onArmorTick. The lift changes the player's motion on whichever
 * side runs the tick, and on the server it also sends the new motion to that player's client.
 */
package adbreak.shadowlands.item.items.armor;

import adbreak.shadowlands.client.render.armor.RenderScaleArmor;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.util.ShdLogger;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ItemArmorScale extends CustomModifierArmorItem implements GeoAnimatable, GeoItem {
    /**
     * Each item instance gets one GeckoLib cache, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public ItemArmorScale(ArmorMaterial materialIn, Type slot) {
        super(materialIn, slot, new Properties());
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder, UUID uuid, ArmorItem.Type type) {
        if (type == ArmorItem.Type.LEGGINGS) {
            // ADDITION adds 1.6 directly to the swim speed attribute instead of scaling it, and
            // only leggings carry this modifier.
            builder.put(ForgeMod.SWIM_SPEED.get(), new AttributeModifier(uuid, "Swim speed", 1.6f, AttributeModifier.Operation.ADDITION));
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        AnimationUtil.addArmorRenderer(consumer, RenderScaleArmor::new);
    }

    //Boots push the wearer upward every third tick while in lava

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // All four checks must pass. Only the boots stack passes the first one, so the lift runs
        // once per qualifying tick even when the full set is worn; with the modulo, a counter of 9
        // lifts, while 10 and 11 do not.
        if (isBootsForAbility(stack) && !player.m_5833_() && player.isInFluidType(Fluids.f_76195_.getFluidType()) && player.f_19797_ % 3 == 0) {
            Vec3 prevMovement = player.m_20184_();

            // The lift is added to the existing vertical motion rather than replacing it: a fall
            // at -0.2 becomes 0.4 upward.
            double motionY = .6;
            Vec3 changedMovement = prevMovement.m_82520_(0, motionY, 0);
            player.m_20256_(changedMovement);

            try {
                // On the server, the new motion is also sent to that player's client so the push
                // shows there; on the client, the instanceof check skips the send.
                if (player instanceof ServerPlayer sPlayer)
                    sPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(sPlayer.m_19879_(), changedMovement));
            } catch (Exception e) {
                // A failed send is logged and swallowed, so the tick still finishes without
                // throwing.
                ShdLogger.exception("Could not send motion change package from scale armor", e);
            }
        }
    }

    private boolean isBootsForAbility(ItemStack stack) {
        // This compares item identity, not armor type, so any other item built from this class
        // does not qualify, even in the feet slot.
        return stack.m_41720_() == ModItems.SCALE_BOOTS.get();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);

        if (isBootsForAbility(pStack)) {
            pTooltip.add(Component.m_237115_("desc.scale_armor_boots"));
        }
    }
}
