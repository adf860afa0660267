/*
 * Builds scepters that fire a fireball-style projectile in place of an arrow-like one, and plugs
 * into the charge-and-release flow of GenericScepterBase through shootProjectile. Subclasses
 * supply the projectile entity and its base damage. That base damage seeds the projectile and,
 * when positive, also becomes a projectile-damage attribute modifier on the item. Enchantment
 * levels on the stack are read at firing time and layered on top.
 */
package adbreak.shadowlands.item.items.scepters.base;

import adbreak.shadowlands.entity.projectile.FireballLikeProjectile;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public abstract class FireBallLikeScepterBase extends GenericScepterBase {

    public FireBallLikeScepterBase(Tier tier) {
        super(tier);
    }

    /**
     * This runs from the GenericScepterBase constructor, before this subclass's fields are set, so
     * getProjectileBaseDamage must not depend on instance fields. A base damage of zero or less
     * adds no modifier.
     */
    protected void addDefaultAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        super.addDefaultAttributes(builder);

        if (getProjectileBaseDamage() > 0) {
            builder.put(ModAttributes.PROJECTILE_DAMAGE.get(), new AttributeModifier(PROJECTILE_DAMAGE_UUID, "Weapon modifier", getProjectileBaseDamage(), AttributeModifier.Operation.ADDITION));
        }
    }

    protected void shootProjectile(Level level, Player player, ItemStack stack, float power) {
        FireballLikeProjectile projectile = getScepterEntity(level, player);
        projectile.m_5602_(player);
        // The base damage is set before the enchantments are applied, so the enchantment bonus
        // adds to it instead of being overwritten.
        projectile.setDamage(getProjectileBaseDamage());
        applyEnchantmentsToProjectile(stack, projectile);
        stack.m_41622_(1, player, (user) -> {
            user.m_21190_(player.m_7655_());
        });

        ProjectileUtil.shootPlayerFireball(player, projectile);
    }

    protected abstract FireballLikeProjectile getScepterEntity(Level level, Player player);
    protected abstract float getProjectileBaseDamage();

    private void applyEnchantmentsToProjectile(ItemStack stack, FireballLikeProjectile projectile) {
        int level = stack.getEnchantmentLevel(Enchantments.f_44988_);
        if (level > 0) {
            // Level 2 gives 2*0.5+0.5 = 1.5 extra damage, or 2*0.25 = 0.5 when
            // hasReducedPowerDamage is true.
            float powerLvl = hasReducedPowerDamage() ? level * 0.25f : level * 0.5f + 0.5f;
            projectile.setDamage(projectile.getDamage() + powerLvl);
        }

        level = stack.getEnchantmentLevel(Enchantments.f_44989_);
        if (level > 0) {
            projectile.setKnockback(level);
        }

        level = stack.getEnchantmentLevel(Enchantments.f_44990_);
        if (level > 0) {
            projectile.m_20254_(100);
        }
    }

    protected boolean hasReducedPowerDamage() {
        return false;
    }

}
