// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.targeting.TargetingConditions (only what the mod uses).
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    public static final TargetingConditions f_26872_ = m_148352_();

    public static TargetingConditions m_148352_() {
        return new TargetingConditions();
    }

    public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
        // Omits Minecraft's range, line-of-sight and difficulty checks.
        return attacker != target && target.m_6084_() && (attacker == null || attacker.m_6779_(target));
    }
}
