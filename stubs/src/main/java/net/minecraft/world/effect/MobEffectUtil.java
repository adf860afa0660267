// Stand-in for Minecraft 1.20.1: net.minecraft.world.effect.MobEffectUtil (only what the mod uses).
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffectUtil {
    public static Component m_267641_(MobEffectInstance effect, float durationFactor) {
        int seconds = (int) (effect.m_19557_() * durationFactor) / 20;
        return Component.m_237113_(String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
