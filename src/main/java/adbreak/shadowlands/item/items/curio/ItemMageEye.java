/*
 * Teleports the user of an energy-powered eye item, either to a nearby structure portal or to the
 * point they are looking at. executeAbility is the entry point, called from m_7203_ on the server
 * and exposed through IEyeAbilityHandler. It tries the portal path first, which needs knowledge
 * level 2 and spends no energy, then ray-traces and passes a list of candidate spots to
 * attemptTeleport. Energy is consumed only in attemptTeleport, and both successful paths damage
 * the stack and set this item on the m_36335_ tracker: 10 after a portal jump, 50 after a ray
 * teleport.
 */
package adbreak.shadowlands.item.items.curio;

import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.base.IEnergyTool;
import adbreak.shadowlands.misc.ModKeyBinding;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.effects.EffectStructureAura;
import adbreak.shadowlands.world.structure.util.FindSurfaceUtil;
import adbreak.shadowlands.world.structure.util.StructurePortalUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ItemMageEye extends Item implements GeoItem, IEyeAbilityHandler, IEnergyTool {

    /**
     * Created once per item instance from this, and getAnimatableInstanceCache returns it
     * unchanged.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public ItemMageEye() {
        super(new Item.Properties().m_41503_(800).m_41497_(Rarity.EPIC));
    }

    @Override
    public int getMaxEnergy() {
        return 10000;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 60;
    }

    @Override
    public boolean executeAbility(ServerPlayer player, ItemStack stack) {
        // Checked before anything else, so while m_41519_ holds for this item neither teleport is
        // tried, no energy is checked and no failure sound plays.
        if (player.m_36335_().m_41519_(this)) return false;

        Level level = player.m_9236_();

        // The && chain short-circuits. The portal search runs only for players with knowledge
        // level 2 and no teleport-blocking effect, and if it returns false the code falls through
        // to the ray teleport.
        if(KnowledgeAccess.hasKnowledge(player, 2)
                && !EffectStructureAura.hasEffectThatPreventsTeleport(player)
                && StructurePortalUtil.teleportToNearbyPortal(player, level)
        ) {
            stack.m_41622_(1, player, entity -> {});
            player.m_36335_().m_41524_(this, 10);
            return true;
        }

        if(ConsumeShadowEnergy.canConsumeEnergy(stack, player, this)) {
            // RayTrace
            Vec3 eyePosition = player.m_20299_(1);
            Vec3 vec3 = player.m_20252_(1);

            // Multiplies the 50-block reach and stays at 1 when the player lacks the
            // MAGE_EYE_DISTANCE attribute; a value of 1.5 gives a 75-block trace.
            double extraDistance = 1;
            if(player.m_21204_().m_22171_(ModAttributes.MAGE_EYE_DISTANCE.get())) {
                extraDistance = player.m_21133_(ModAttributes.MAGE_EYE_DISTANCE.get());
            }

            double reach = 50 * extraDistance;
            Vec3 tracePos = eyePosition.m_82520_(vec3.m_7096_() * reach, vec3.m_7098_() * reach, vec3.m_7094_() * reach);
            // The trace stops at block collision shapes and ignores fluids, so it passes through
            // water to whatever block lies beyond.
            HitResult hitresult = level.m_45547_(new ClipContext(eyePosition, tracePos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

            // Teleport Position
            Vec3 rayTraceResult = hitresult.m_82450_();
            // List order is the order attemptTeleport tries: the exact hit point, then the same x
            // and z at floor(y)+1 (y 64.3 becomes 65.0), then the surface position if one was
            // found.
            List<Vec3> teleportPositions = new ArrayList<>();

            // Basic Ray Trace
            teleportPositions.add(rayTraceResult);

            // Top of block if not diagonal
            teleportPositions.add(new Vec3(rayTraceResult.m_7096_(), Math.floor(rayTraceResult.m_7098_()) + 1, rayTraceResult.m_7094_()));

            // Test Y offset to find good Y
            int surfaceOffset = 5;
            // The surface search runs from 5 above the hit down to yMin, 5 below it, in the block
            // column that holds the hit, so -3.7 becomes -4.
            BlockPos hitPos = BlockPos.m_274446_(rayTraceResult);
            int yMin = hitPos.m_123342_() - surfaceOffset;
            BlockPos surfacePos = FindSurfaceUtil.findNonAirWithoutFluid(
                    hitPos.m_6630_(surfaceOffset),
                    level,
                    yMin
            );
            if(FindSurfaceUtil.didFindPosition(surfacePos, yMin)) {
                teleportPositions.add(Vec3.m_82539_(surfacePos));
            }

            // This flag, read from m_150110_().f_35935_, is the second TeleportContext value. The
            // retry below runs only when it was true, because with false the first attempt already
            // used that same context.
            boolean flying = player.m_150110_().f_35935_;
            if(attemptTeleport(player, stack, teleportPositions, new TeleportContext(true, flying))) {
                return true;
            }

            // Try again without the avoid walls
            if(flying && attemptTeleport(player, stack, teleportPositions, new TeleportContext(true, false))) {
                return true;
            }

            // Reached only when every candidate failed in every attempt made, and the failure
            // sound below then plays as well.
            player.m_5661_(Component.m_237115_("gui.mage_eye.failed").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), true);
        } else {
            // Reports the amount from getEnergyConsume(stack) to the player; nothing is
            // teleported, damaged or spent on this path.
            DisplayShadowEnergy.displayMissingMessage(player, getEnergyConsume(stack));
        }

        // Both failure paths end here, while successes return earlier without this sound. With
        // random value r the pitch is 1/(0.4r+1.2)+0.05, so r=0 gives about 0.88 and r=1 gives
        // 0.675.
        level.m_6263_(
                null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.EYE_ABILITY_FAIL.get(),
                SoundSource.PLAYERS, 1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.05F
        );
        return false;
    }

    /**
     * Attempts to teleport to all provided positions, damaging the item and consuming energy if it works
     * @param positions positions to try teleporting to
     * @param context context of the teleportation
     * @return true if it worked
     */
    private boolean attemptTeleport(ServerPlayer player, ItemStack stack, List<Vec3> positions, TeleportContext context) {
        // Candidates above this bound are skipped without a teleport attempt. For example, with
        // m_141937_ at -64 and m_143344_ at 384 the bound is 319.
        int heightLimit = player.m_284548_().m_141937_() + player.m_284548_().m_143344_() - 1;
        for (Vec3 teleportPosition : positions) {
            if (teleportPosition.m_7098_() <= heightLimit
                    && ModTeleporting.INSTANCE.teleportTo(context, player, teleportPosition.m_7096_(), teleportPosition.m_7098_(), teleportPosition.m_7094_())
            ) {
                // The first position that teleports wins and later ones are never tried. Only then
                // is the stack damaged by 1, the tracker set to 50 and energy taken from the stack
                // or the player.
                stack.m_41622_(1, player, entity -> {});
                player.m_36335_().m_41524_(this, 50);
                ConsumeShadowEnergy.consumeStackOrPlayer(stack, player, this);
                return true;
            }
        }
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Only the server side runs the ability, and its boolean result is dropped; both sides
        // return the held stack through m_19098_ whatever happened.
        if(level instanceof ServerLevel) {
            ServerPlayer serverPlayer = (ServerPlayer) player;
            executeAbility(serverPlayer, stack);
        }

        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag isAdvanced) {
        // Adds the warning and the energy lines first, then the description, the
        // teleporting-essence note and the key usage line.
        IntegrationUtil.appendCurioMissingWarning(tooltip);
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        tooltip.add(Component.m_237115_("desc.mage_eye"));
        tooltip.add(Component.m_237115_("desc.teleporting_essence"));
        tooltip.add(ModKeyBinding.keybindingTooltip(Component.m_237115_("desc.mage_eye.usage"), ModKeyBinding.EYE_KEYMAPPING));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 1;
    }

}
