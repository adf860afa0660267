/*
 * Scales down or cancels damage to server players according to per-damage-type protection
 * attributes. A fixed list of entries drives two Forge event handlers. The attack handler cancels
 * the event when the matching attribute reaches 2.0, and the hurt handler cuts the amount by the
 * attribute's excess over its 1.0 base. The hurt handler runs an entry's callback for every
 * matching tag, while the attack handler runs it only when it cancels. Five of the six callbacks
 * consume a Curios charm when that mod is loaded; the lightning one does nothing.
 */
package adbreak.shadowlands.item.attributes;

import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.integration.curios.ModCuriosIntegration;
import adbreak.shadowlands.util.ShdLogger;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class AttributeEventRegistry
{
    /**
     * Each matching entry applies in turn, so a source carrying two listed tags has its amount
     * multiplied by both reductions and triggers both callbacks.
     */
    private static final List<AttributeEventEntry> REGISTRY = List.of(
            new AttributeEventEntry(ModDamageTags.IS_SHADOW_DAMAGE, ModAttributes.SHADOW_DAMAGE_RESISTANCE, serverPlayer -> {
                if (IntegrationUtil.isCuriosLoaded())
                    ModCuriosIntegration.consumeShadowDamageCharm(serverPlayer);
            }),
            new AttributeEventEntry(DamageTypeTags.f_268549_, ModAttributes.FALL_DAMAGE_PROTECTION, serverPlayer -> {
                if (IntegrationUtil.isCuriosLoaded())
                    ModCuriosIntegration.consumeFallDamageCharm(serverPlayer);
            }),
            new AttributeEventEntry(ModDamageTags.IS_BLOCKED_BY_MAGIC_PROTECTION, ModAttributes.MAGIC_DAMAGE_PROTECTION, serverPlayer -> {
                if (IntegrationUtil.isCuriosLoaded())
                    ModCuriosIntegration.consumeMagicProtectionCharm(serverPlayer);
            }),
            new AttributeEventEntry(ModDamageTags.IS_BLOCKED_BY_UNREAL_PROTECTION, ModAttributes.UNREAL_DAMAGE_PROTECTION, serverPlayer -> {
                if (IntegrationUtil.isCuriosLoaded())
                    ModCuriosIntegration.consumeRealityBoundCharm(serverPlayer);
            }),
            new AttributeEventEntry(ModDamageTags.IS_BLOCKED_BY_LIGHTNING_PROTECTION, ModAttributes.LIGHTNING_DAMAGE_PROTECTION, serverPlayer -> {}),
            new AttributeEventEntry(DamageTypeTags.f_268745_, ModAttributes.FIRE_DAMAGE_PROTECTION, serverPlayer -> {
                if (IntegrationUtil.isCuriosLoaded())
                    ModCuriosIntegration.consumeFireCharm(serverPlayer);
            })
    );

    /**
     * Runs on every hurt event but only changes damage for server players; other entities pass
     * through untouched.
     */
    public static void handleLivingHurt(final LivingHurtEvent event)
    {
        if (event.getEntity() instanceof ServerPlayer serverPlayer)
        {
            if (event.getSource() != null)
            {
                for (AttributeEventEntry entry : REGISTRY)
                    if (event.getSource().m_269533_(entry.blockedTag()))
                    {
                        applyPercentProtection(event, entry.attribute().get(), entry);
                        // The callback runs whenever the tag matches, even if the player lacks the
                        // attribute or sits at the base value and no damage was removed.
                        entry.applicationCallback().accept(serverPlayer);
                    }
            }
        }
    }

    /**
     * A cancel here stops the damage before the hurt stage, and it is the only case in which the
     * attack path runs a callback.
     */
    public static void handleLivingAttack(final LivingAttackEvent event)
    {
        if (event.getEntity() instanceof ServerPlayer serverPlayer)
        {
            if (event.getSource() != null)
            {
                // The attribute check runs only after the tag matches, and the loop does not stop
                // after a cancel, so several fully protected tags on one source each cancel again
                // and each fire their callback.
                for (AttributeEventEntry entry : REGISTRY)
                    if (event.getSource().m_269533_(entry.blockedTag()) && cancelEventIfEntityHasFullProtection(event, entry.attribute().get(), entry))
                        entry.applicationCallback().accept(serverPlayer);
            }
        }
    }

    /**
     * Worked example: an attribute value of 1.25 gives val 0.25, so a hit of 8 becomes 8 × 0.75 =
     * 6; any value of 2.0 or above clamps val to 1 and reduces the amount to 0.
     */
    private static void applyPercentProtection(LivingHurtEvent event, Attribute attribute, AttributeEventEntry entry)
    {
        // Entities whose attribute map lacks this attribute are skipped, so the value is read only
        // when present.
        if (event.getEntity().m_21204_().m_22171_(attribute))
        {
            double val = event.getEntity().m_21133_(attribute);
            val -= 1.0d; // Subtract the attribute's base value

            // At the base value of 1.0, val is 0 and the amount is left as is; the protection
            // attributes have a minimum of 1.0, so val is not negative.
            if (val > 0)
            {
                val = Mth.m_14036_((float) val, 0.0F, 1.0F);
                event.setAmount( event.getAmount() * (1F - (float) val) );
            }
        }
    }

    /**
     * Returns true only when it has cancelled the event, which tells the attack handler to run the
     * callback; a value of exactly 2.0 (an excess of 1.0) already counts as full protection.
     */
    private static boolean cancelEventIfEntityHasFullProtection(LivingAttackEvent event, Attribute attribute, AttributeEventEntry entry)
    {
        if (event.getEntity().m_21204_().m_22171_(attribute))
        {
            float val = (float) (event.getEntity().m_21133_(attribute) - 1.0d); // Subtract the attribute's base value
            if (val >= 1)
            {
                event.setCanceled(true);
                ShdLogger.debug("AttributeEventRegistry cancels LivingAttackEvent with entry that affects tag %s".formatted(entry.blockedTag().f_203868_()));
                return true;
            }
        }
        return false;
    }
}
