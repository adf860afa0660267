/*
 * Clamps incoming damage to a share of a mob's maximum health while ModConfig.limitDamageForBosses
 * is on.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.ModConfig;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;

public class DamageLimiterUtil {

    public static float limit(Mob owner, DamageLimit limit, DamageSource source, float amount){
        // A null owner passes the amount through unchanged; otherwise the value of m_21233_ is the
        // health base.
        if (owner != null) {
            return limit(owner.m_21233_(), limit, source, amount);
        }
        return amount;
    }

    public static float limit(float maxHealth, DamageLimit limit, DamageSource source, float amount){
        // No clamp for a null source or one in tag DamageTypeTags.f_268738_. Example: max health
        // 500, TWO_PERCENT and 40 damage gives min(40, 10) = 10; 6 damage stays 6.
        if (ModConfig.limitDamageForBosses && source != null && !source.m_269533_(DamageTypeTags.f_268738_)) {
            return Math.min(amount, maxHealth * limit.percentage());
        }
        return amount;
    }
}
