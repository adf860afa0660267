/*
 * Turns a bow-style charged use into a burst of motion along the player's look direction, paid for
 * with shadow energy. Using the item only starts the hold. Releasing early and holding for the
 * full 20-tick duration both go into useEagle: the first with a power from the charge time, the
 * second with full power. useEagle acts only for a server player. It checks the power threshold
 * and pays the energy, then adds velocity, costs durability, sends the motion to the client and
 * plays a sound. A short tap or missing energy plays a fail sound instead.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.base.IEnergyTool;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ItemPushingEagle extends Item implements IEnergyTool {


    /**
     * The item has 2000 durability points, and each successful push spends one.
     */
    public ItemPushingEagle() {
        super(new Item.Properties().m_41503_(2000));
    }

    /**
     * The charge time i is the 20-tick use duration minus the ticks still left. Released with 12
     * ticks left, i = 8, which BowItem's power curve turns into a power below full.
     */
    @Override
    public void m_5551_(ItemStack stack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        int i = this.m_8105_(stack) - pTimeCharged;
        float power = BowItem.m_40661_(i);
        this.useEagle(stack, pLevel, pLivingEntity, power);
    }

    /**
     * This is reached only when the hold lasts the whole duration, so the push uses the top power
     * of 1.0. The stack is returned as it is.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level pLevel, LivingEntity pLivingEntity) {
        this.useEagle(stack, pLevel, pLivingEntity, 1.0f);
        return stack;
    }

    /**
     * Client-side calls and users that are not server players fall through with no effect.
     */
    private void useEagle(ItemStack stack, Level pLevel, LivingEntity pLivingEntity, float power) {
        if (pLivingEntity instanceof ServerPlayer player) {

            double extraDistance = 1.0;
            // Without the attribute the multiplier stays at 1.0; with it, the attribute's value
            // scales the push distance directly.
            if (player.m_21204_().m_22171_(ModAttributes.EAGLE_DISTANCE.get())) extraDistance = player.m_21133_(ModAttributes.EAGLE_DISTANCE.get());

            // A tap at or below 0.1 power spends nothing and only plays the fail sound, with no
            // energy message.
            if (power > 0.1f) {
                // Energy is taken before any motion, so a failed payment leaves the player where
                // they are.
                if (ConsumeShadowEnergy.consumeStackOrPlayer(stack, player, this)) {

                    Vec3 eyePosition = player.m_20299_(1f);
                    Vec3 vec3 = player.m_20252_(1f);

                    double reach = 2;
                    // The point two blocks out along the look vector. Only its offset from the eye
                    // is used below.
                    Vec3 shootPos = eyePosition.m_82520_(vec3.m_7096_()*reach,vec3.m_7098_()*reach,vec3.m_7094_()*reach);

                    double distanceModifier = 3d * extraDistance;
                    // The offset is the look vector times 2, so each axis gets look × 2 × power ×
                    // 3 × extraDistance. Looking straight up at power 1.0 with no attribute gives
                    // motionY = 6.
                    double motionX = (shootPos.m_7096_() - eyePosition.m_7096_()) * power * distanceModifier;
                    double motionY = (shootPos.m_7098_() - eyePosition.m_7098_()) * power * distanceModifier;
                    double motionZ = (shootPos.m_7094_() - eyePosition.m_7094_()) * power * distanceModifier;

                    player.f_19789_ = 1.0f;
                    // Costs one durability point; the callback given for the player does nothing.
                    stack.m_41622_(1,player,player2 -> {});
                    // The push is added to the current velocity rather than replacing it, so a
                    // moving player keeps their momentum.
                    Vec3 changedMovement = player.m_20184_().m_82520_(motionX,motionY,motionZ);
                    player.m_20256_(changedMovement);
                    // The velocity is changed on the server, and this packet carries it to that
                    // player's client. A send error is only logged, so the success sound still
                    // plays.
                    try {
                        player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(player.m_19879_(),changedMovement));
                    } catch (Exception e) {
                        ShdLogger.exception("Could not send motion change package from pushing eagle",e);
                    }


                    // Pitch is 1/(r×0.4+1.2)+0.05 for a random r from 0 to 1, which lands between
                    // about 0.68 and 0.88. Returning here skips the fail sound below.
                    pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11932_, SoundSource.PLAYERS, 1.0F, 1.0F / (pLevel.m_213780_().m_188501_() * 0.4F + 1.2F) + 0.05F);
                    return;
                } else {
                    // After the message, control falls through to the fail sound.
                    DisplayShadowEnergy.displayMissingMessage(player, this.getEnergyConsume(stack));
                }
            }
            pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.PUSHING_EAGLE_FAIL.get(), SoundSource.PLAYERS, 1.0F, 1.0F / (pLevel.m_213780_().m_188501_() * 0.4F + 1.2F) + 0.05F);
        }

    }

    /**
     * This only starts the hold; the push itself happens in the release or finish callbacks.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        pPlayer.m_6672_(pHand);
        return InteractionResultHolder.m_19096_(itemstack);
    }



    /**
     * 20 ticks is both the full-charge time used for the power and the point at which the
     * finished-use path fires.
     */
    @Override
    public int m_8105_(ItemStack pStack) {
        return 20;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public int getMaxEnergy() {
        return 10000;
    }

    @Override
    public int getEnergyConsumeBase() {
        // Base energy cost of one push.
        return 15;
    }

    @Override
    public boolean m_6832_(ItemStack pToRepair, ItemStack pRepair) {
        // Any item in the full-energy-ingot tag repairs it, on top of whatever the parent class
        // accepts.
        return pRepair.m_204117_(ModItemTags.FULL_ENERGY_INGOTS) || super.m_6832_(pToRepair, pRepair);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        // The parent's lines come first, then the stored-energy line, then the per-use cost.
        super.m_7373_(stack, pLevel, tooltip, pIsAdvanced);
        DisplayShadowEnergy.addMutableContentTooltip(stack,tooltip,this);
        DisplayShadowEnergy.addConsumeTooltip(stack,tooltip,this);
    }

    @Override
    public boolean m_8120_(ItemStack pStack) {
        return true;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 1;
    }

}
