/*
 * Energy sword whose fixed main-hand map adds a shadow-damage entry to the base damage and speed.
 * On use, it can fire a flame projectile. Using the item while player.m_6047_() is true either
 * skips the energy check when player.m_150110_().f_35937_ is set, or takes energy from the stack
 * or player. It then launches a ProjectileEternalFlame, sets a 40 cooldown and costs one
 * durability. Whatever happens, it ends in the SwordItem use result.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.entity.projectile.ProjectileEternalFlame;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.base.IEnergyTool;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemEternalSword extends CustomModifierSword implements IEnergyTool {

    /**
     * Fixed UUID, so the shadow-damage modifier has the same identity on every instance.
     */
    public static final UUID SHADOW_DAMAGE_UUID = UUID.fromString("c21f7950-d2d1-4298-9335-de9fe7f7fab5");

    public ItemEternalSword(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // Runs during the super constructor; the value is a constant 2.0 rather than a field, so
        // nothing here depends on uninitialised state.
        builder.put(ModAttributes.EXTRA_SHADOW_DAMAGE.get(), new AttributeModifier(SHADOW_DAMAGE_UUID, "Weapon modifier", 2.0d, AttributeModifier.Operation.ADDITION));
    }

    /**
     * Returns Rarity.EPIC for every stack, ignoring the stack argument.
     */
    public Rarity m_41460_(ItemStack pStack) {
        return Rarity.EPIC;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player player, InteractionHand pUsedHand) {
        // Nothing special happens unless this check is true; the call then goes straight to the
        // super result.
        if (player.m_6047_()) {
            ItemStack stack = player.m_21120_(pUsedHand);
            // Short-circuit evaluation means that when f_35937_ is true, consumeStackOrPlayer is
            // never called and no energy is taken.
            if (player.m_150110_().f_35937_ || ConsumeShadowEnergy.consumeStackOrPlayer(stack, player, this)) {
                ProjectileEternalFlame projectile = new ProjectileEternalFlame(player, pLevel);
                // The projectile's damage is set to 1f before it is shot.
                projectile.setDamage(1f);

                ProjectileUtil.shootPlayerFireball(player, projectile);
                // A cooldown of 40 is set on this item after each shot.
                player.m_36335_().m_41524_(this, 40);
                // Costs 1 durability per shot. The callback passes the used hand to m_21190_ on
                // the player when the stack breaks.
                stack.m_41622_(1, player, player1 -> {
                    player1.m_21190_(pUsedHand);
                });
            } else {
                // Reached only when f_35937_ is false and consumption failed; it reports the
                // stack's getEnergyConsume cost.
                DisplayShadowEnergy.displayMissingMessage(player, getEnergyConsume(stack));
            }
        }
        // The super result is returned in every branch, including after a shot.
        return super.m_7203_(pLevel, player, pUsedHand);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        tooltip.add(Component.m_237115_("desc.eternal_sword"));
    }

    @Override
    public int getMaxEnergy() {
        return 10000;
    }

    @Override
    public int getEnergyConsumeBase() {
        // A base cost of 20, compared with 1 for the other energy swords, with a 10000 maximum.
        return 20;
    }
}
