/*
 * A scepter that clears the user's harmful state instead of firing anything. When use is released,
 * the hold time is turned into a power value by the vanilla bow draw curve. shootProjectile runs
 * only on the server, and only with enough energy and a power of at least 0.95. Otherwise a fail
 * sound plays, with a missing-energy message if energy was the problem. shootProjectile charges
 * energy and one point of durability only when clearEffects actually removed an effect or put out
 * fire.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.item.items.scepters.base.GenericScepterBase;
import adbreak.shadowlands.misc.ModSounds;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemScepterClearance extends GenericScepterBase {

    public ItemScepterClearance(Tier tier) {
        super(tier);
    }

    @Override
    public int getEnergyConsumeBase() {
        return 45;
    }

    @Override
    public int getMaxEnergy() {
        return 4800;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, tooltip, tooltipFlag);
        tooltip.add(Component.m_237115_("desc.scepter_clearance.effects").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("desc.scepter_clearance.fire").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player) {
            // Ticks the item was held: the use duration minus the ticks left. For example, if the
            // duration is N and timeLeft is N-20, the item was held for 20 ticks.
            int useDuration = this.m_8105_(stack) - timeLeft;
            boolean hasEnergy = ConsumeShadowEnergy.canConsumeEnergy(stack, player, this);
            // On the bow curve, f = ticks/20 and power = (f*f + 2f)/3, capped at 1. At 19 ticks
            // this gives about 0.934 and at 20 ticks 1.0, so reaching 0.95 needs a draw of at
            // least 20 ticks.
            float power = BowItem.m_40661_(useDuration);
            if (hasEnergy && power >= 0.95F) {
                // The effect is applied only on the server; on the client a successful release
                // does nothing here.
                if (!level.m_5776_()) {
                    this.shootProjectile(level, player, stack, power);
                }
            } else {
                // A draw that is too short but has energy plays only the fail sound, with no
                // message.
                if (!hasEnergy) {
                    this.showMissingEnergyMessage(stack, player);
                }

                this.playFailSound(level, player);
            }
        }
    }

    @Override
    protected void shootProjectile(Level level, Player player, ItemStack stack, float power) {

        // Clearing comes first, so a use with nothing to remove costs neither energy nor
        // durability.
        if (clearEffects(player)) {
            ConsumeShadowEnergy.consumeStackOrPlayer(stack, player, this);
            // If the stack breaks, the break event is sent for the hand the player is using.
            stack.m_41622_(1, player, living -> {
                living.m_21190_(player.m_7655_());
            });
            // Pitch is 1/(r*0.4+1.2) plus half the power. For example, r = 0 and power 1.0 give
            // 1/1.2 + 0.5, about 1.33.
            level.m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                ModSounds.CLEARANCE_USED.get(),
                SoundSource.PLAYERS,
                1.0F,
                1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + power * 0.5F
            );
        } else {
            // Nothing was cleared, so the player gets only an action-bar message.
            player.m_5661_(
                Component.m_237115_("gui.clearance_failed"),
                true
            );
        }
    }

    protected boolean clearEffects(Player player) {
        boolean flagFire = false;

        // clear all negative effects
        List<MobEffect> negativeEffects = player.m_21220_()
            .stream()
            .map(MobEffectInstance::m_19544_)
            .filter(it -> !it.m_19486_())
            .toList();
        // Effects are collected into a list before removal, so the player's active-effect
        // collection is not changed while it is being streamed. The filter removes every effect
        // that is not marked beneficial.
        negativeEffects.forEach(player::m_21195_);
        boolean flagEffects = !negativeEffects.isEmpty();

        // clear fire
        if (player.m_6060_()) {
            player.m_252836_();
            flagFire = true;
        }

        // True if either an effect or fire was removed; this result decides whether
        // shootProjectile charges the user.
        return flagEffects || flagFire;
    }

    @Override
    protected boolean allowBowEnchantments() {
        return false;
    }
}
