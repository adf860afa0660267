/*
 * Builds scepters that launch an arrow-like ScepterProjectile, implementing the release step of
 * GenericScepterBase. The charge power sets the launch speed, and a full charge marks the shot
 * critical. Subclass base damage plus enchantment bonuses set the projectile's damage. Positive
 * base damage is also exposed as a projectile-damage attribute modifier.
 */
package adbreak.shadowlands.item.items.scepters.base;

import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public abstract class ProjectileScepterBase extends GenericScepterBase {

    public ProjectileScepterBase(Tier tier) {
        super(tier);
    }

    public ProjectileScepterBase(Tier tier, float dmgModifier, float pAttackSpeedModifier) {
        super(tier, dmgModifier, pAttackSpeedModifier);
    }

    @Override
    protected void shootProjectile(Level level, Player player, ItemStack stack, float power) {
        ScepterProjectile projectile = getScepterEntity(level, player);
        projectile.setBaseDamage(getProjectileBaseDamage());
        // Speed scales with charge: power 0.5 gives 1.5, and a full charge gives 3.0.
        projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, power * 3.0f, 1.0f);
        // This is an exact equality test, so only a power of exactly 1.0 makes the shot critical.
        if (power == 1.0f) {
            projectile.setCritArrow(true);
        }
        applyEnchantmentsToProjectile(stack, projectile);
        stack.m_41622_(1, player, (user) -> {
            user.m_21190_(player.m_7655_());
        });

        // The projectile is spawned last, after its damage, crit flag and enchantment effects are
        // set.
        level.m_7967_(projectile);
    }

    protected void applyEnchantmentsToProjectile(ItemStack pStack, ScepterProjectile projectile) {
        int level = pStack.getEnchantmentLevel(Enchantments.f_44988_);
        if (level > 0) {
            // Level 3 gives 3*0.5+0.5 = 2.0 extra damage, or 3*0.25 = 0.75 when
            // hasReducedPowerDamage is true.
            double powerLvl = hasReducedPowerDamage() ? level * 0.25 : level * 0.5 + 0.5;
            projectile.setBaseDamage(projectile.getBaseDamage() + powerLvl);
        }

        level = pStack.getEnchantmentLevel(Enchantments.f_44989_);
        if (level > 0) {
            projectile.setKnockback(level);
        }

        level = pStack.getEnchantmentLevel(Enchantments.f_44990_);
        if (level > 0) {
            projectile.m_20254_(100);
        }
    }

    protected boolean hasReducedPowerDamage() {
        return false;
    }

    protected abstract ScepterProjectile getScepterEntity(Level level, Player player);

    protected abstract double getProjectileBaseDamage();

    @Override
    protected void addDefaultAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        super.addDefaultAttributes(builder);

        if (getProjectileBaseDamage() > 0) {
            builder.put(ModAttributes.PROJECTILE_DAMAGE.get(), new AttributeModifier(PROJECTILE_DAMAGE_UUID, "Weapon modifier", getProjectileBaseDamage(), AttributeModifier.Operation.ADDITION));
        }
    }
}
