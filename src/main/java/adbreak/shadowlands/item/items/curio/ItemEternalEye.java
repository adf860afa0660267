/*
 * Item with two abilities chosen by a TRC_Present flag in the stack's tag. Without the flag it
 * saves a snapshot through TimeResetHandler into that tag. With the flag it spends energy and
 * replays the saved data as a reset. Both the use handler and IEyeAbilityHandler callers go
 * through executeAbility, which returns whether anything ran. The same flag drives the tooltip,
 * which shows either the save hint or the saved state and the execute hint. Energy limits and base
 * cost come from the IEnergyTool overrides, and GeckoLib only gets a cache with no controllers.
 */
package adbreak.shadowlands.item.items.curio;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.entity.entities.timereset.TimeResetHandler;
import adbreak.shadowlands.entity.entities.timereset.TimeResetLoadingEntry;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.item.base.IEnergyTool;
import adbreak.shadowlands.misc.ModKeyBinding;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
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

public class ItemEternalEye extends Item implements GeoItem, IEyeAbilityHandler, IEnergyTool {

    /**
     * One cache per item instance, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public ItemEternalEye() {
        super(new Properties().m_41503_(64).m_41497_(Rarity.EPIC));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        IntegrationUtil.appendCurioMissingWarning(tooltip);
        // Energy content and cost lines come first, then the description, then the hint that
        // depends on the saved state.
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        tooltip.add(Component.m_237115_("desc.eternal_eye").m_130940_(ChatFormatting.DARK_BLUE));

        // This tag can be null, so a stack without one falls to the else branch and shows the save
        // hint.
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128471_("TRC_Present")) {
            tooltip.add(Component.m_237115_("desc.eternal_eye.saved").m_130940_(ChatFormatting.GREEN));
            tooltip.add(ModKeyBinding.keybindingTooltip(Component.m_237115_("desc.eternal_eye.usage_execute"), ModKeyBinding.EYE_KEYMAPPING));
        } else {
            tooltip.add(ModKeyBinding.keybindingTooltip(Component.m_237115_("desc.eternal_eye.usage_save"), ModKeyBinding.EYE_KEYMAPPING));
        }
    }

    /**
     * Manage Right-Click usage of item
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The ability runs only on a server level, and the player is cast to ServerPlayer there.
        // On the client the call just returns the holder.
        if (level instanceof ServerLevel) {
            ServerPlayer serverPlayer = (ServerPlayer) player;
            executeAbility(serverPlayer, stack);
        }
        // The boolean from executeAbility is ignored, so the same holder wrapping the stack is
        // returned whether the ability ran or was refused.
        return InteractionResultHolder.m_19098_(stack);
    }

    /**
     * Execute the reset or save operation
     * 
     * @return False if the ability was refused (on cool down or not enough energy)
     */
    @Override
    public boolean executeAbility(ServerPlayer player, ItemStack stack) {

        // This check runs before the tag is fetched, so a refused call leaves the stack untouched.
        if (player.m_36335_().m_41519_(this)) {
            return false;
        }

        // Unlike the tooltip, this takes the tag without a null check, and the save branch writes
        // into this same compound, which belongs to the stack.
        CompoundTag compoundTag = stack.m_41784_();

        // The flag alone picks the branch. A true value means saved data is expected in this tag,
        // and anything else means a new save.
        if (compoundTag.m_128471_("TRC_Present")) {
            // case where reset is possible
            if (ConsumeShadowEnergy.consumeStackOrPlayer(stack, player, this)) {
                // execute reset
                ShdLogger.info("Eternal Eye - executing reset ability");
                // The steps must run in order: entries are read from the tag, a handler is loaded
                // in the player's level and run, and only then is the tag handed to resetCompound.
                // This way the reset works from the data as it was saved.
                List<TimeResetLoadingEntry> loadingEntries = TimeResetHandler.prepareLoad(compoundTag);
                TimeResetHandler handler = TimeResetHandler.load(player.m_284548_(), loadingEntries);
                handler.executeReset(player.m_284548_(), player);
                handler.resetCompound(compoundTag);
                stack.m_41622_(1, player, p -> {});
                // The reset path passes 100 to m_41524_ for this item, while the save path passes
                // only 20.
                player.m_36335_().m_41524_(this, 100);

                player.m_5661_(Component.m_237115_("gui.eternal_eye.reset").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_BLUE)), true);
                return true;
            } else {
                // not enough energy
                DisplayShadowEnergy.displayMissingMessage(player, getEnergyConsume(stack));
                // The last argument is 1 / (0.4r + 1.2) + 0.05, where r comes from m_188501_. For
                // example, r = 0.5 gives 1 / 1.4 + 0.05 ≈ 0.764, and a larger r gives a smaller
                // value.
                player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.EYE_ABILITY_FAIL.get(), SoundSource.PLAYERS, 1F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.05F);
                ShdLogger.info("Eternal Eye - not enough energy");
                return false;
            }
        } else {
            // save case
            TimeResetHandler handler = TimeResetHandler.initialize(player.m_9236_(), player, 20.0, 10);
            handler.save(compoundTag);

            // handler.size() feeds both the log line and the translated chat message, so both
            // report the same count.
            ShdLogger.info("Eternal Eye - saved timestamp for %d entities".formatted(handler.size()));
            player.m_36335_().m_41524_(this, 20);
            player.m_5661_(Component.m_237110_("gui.eternal_eye.saved", handler.size()).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_BLUE)), true);
            return true;
        }
    }

    @Override
    public int getMaxEnergy() {
        // With this cap, a full store covers 38 uses at the base cost alone (38 × 260 = 9880).
        return 10000;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 260;
    }

    @Override
    public boolean m_8120_(ItemStack pStack) {
        return true; // Make it glow, period.
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        // Returns the same value for every stack.
        return 1;
    }
}
