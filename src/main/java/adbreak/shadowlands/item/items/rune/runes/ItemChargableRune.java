/*
 * Shared base for runes that are held while charging. m_7203_ passes the hand to m_6672_, m_8105_
 * reports getCastingTime as the use length, and m_5922_ resolves the cast. The cast checks energy
 * (or the canUseWithoutEnergy bypass), runs the subclass's useRune on the server, and only on a
 * true result consumes energy and hands on getCooldownTicks. Subclasses supply the casting time,
 * the cooldown, the bypass and the effect itself. playSound and playFailSound give them a common
 * sound helper.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.base.IEnergyTool;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public abstract class ItemChargableRune extends Item implements IEnergyTool {
    public ItemChargableRune() {
        // Every rune on this base gets these Properties with m_41487_(1). The only constructor
        // takes no arguments, so subclasses cannot pass other Properties through it.
        super(new Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Nothing is cast here. The hand goes to m_6672_ and the held stack is returned through
        // m_19096_, and the effect only happens later in m_5922_.
        ItemStack heldStack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(heldStack);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return getCastingTime(stack);
    }

    public abstract int getCastingTime(ItemStack stack);

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Non-player entities skip every branch and get the stack back as is.
        if (livingEntity instanceof Player player) {
            // Short-circuit: when canUseWithoutEnergy is true,
            // ConsumeShadowEnergy.canConsumeEnergy is never called.
            boolean hasEnergy = canUseWithoutEnergy(stack)
                          || ConsumeShadowEnergy.canConsumeEnergy(stack, player, this);

            if (hasEnergy) {
                // All three conditions must hold. On a non-server level, or with a
                // non-ServerPlayer, nothing happens even with enough energy, and a false useRune
                // leaves energy and cooldown untouched.
                if (
                        level instanceof ServerLevel serverLevel
                        && player instanceof ServerPlayer serverPlayer
                        && useRune(stack, serverLevel, serverPlayer)
                ) {
                    // Energy is charged only after useRune returned true, and then
                    // getCooldownTicks(stack) is passed to the player's m_36335_ for this item.
                    // For example, a rune returning 20 * 5 passes 100 ticks.
                    ConsumeShadowEnergy.consumeStackOrPlayer(stack, player, this);
                    player.m_36335_().m_41524_(stack.m_41720_(), getCooldownTicks(stack));
                }
            } else {
                DisplayShadowEnergy.displayMissingMessage(player, getEnergyConsume(stack));
                playFailSound(level, player);
            }
        }
        // The same stack is returned in every branch. Energy is taken through ConsumeShadowEnergy,
        // not by changing the stack here.
        return stack;
    }

    protected void playFailSound(Level level, Player player) {
        // Offset 0.1 adds 0.05 to the computed pitch.
        playSound(level, player, ModSounds.RUNE_FAIL.get(), 0.1F);
    }

    /**
     * This only bypasses the energy check: m_5922_ still calls consumeStackOrPlayer after a
     * successful cast.
     */
    public abstract boolean canUseWithoutEnergy(ItemStack stack);

    public abstract int getCooldownTicks(ItemStack stack);

    /**
     * Plays with SoundSource.PLAYERS and a first float of 1.0. The last value is 1/(v*0.4+1.2) +
     * pitchOffset*0.5, where v comes from the level's m_213780_().m_188501_(). With offset 1, v =
     * 0 gives 1/1.2 + 0.5 ≈ 1.33, and v = 1 gives 1/1.6 + 0.5 = 1.125.
     */
    protected void playSound(Level level, Player player, SoundEvent soundEvent, float pitchOffset) {
        level.m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                soundEvent,
                SoundSource.PLAYERS,
                1.0f,
                1.0f / (level.m_213780_().m_188501_() * 0.4f + 1.2f) + (pitchOffset * 0.5f)
        );
    }

    /**
     * Performs the rune's effect and returns whether the cast counts. Only true leads to energy
     * use and the cooldown in m_5922_.
     */
    public abstract boolean useRune(ItemStack stack, ServerLevel serverLevel, ServerPlayer serverPlayer);
}
