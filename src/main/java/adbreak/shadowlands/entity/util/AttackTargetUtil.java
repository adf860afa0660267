/*
 * Turns a damaged mob's attention to the LivingEntity that m_7639_ yields from the damage source.
 * It skips null sources, non-living results, the mob itself and an entity equal to the owner's
 * m_5448_ value.
 */
package adbreak.shadowlands.entity.util;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class AttackTargetUtil {

    public static void changeTargetToAttacker(DamageSource source, Mob owner){
        if (source != null && source.m_7639_() instanceof LivingEntity attacker){
            if (attacker != owner.m_5448_() && attacker != owner){
                // If m_6779_ rejects the attacker, the method returns and the owner is left
                // unchanged.
                if (!owner.m_6779_(attacker)){
                    return;
                }
                owner.m_6710_(attacker);
            }
        }
    }
}
