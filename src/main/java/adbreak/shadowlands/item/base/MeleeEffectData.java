/*
 * Holds an effect, a duration in ticks and an amplifier; the two-argument constructor uses
 * amplifier 0, and createInstance builds a fresh MobEffectInstance on each call.
 */
package adbreak.shadowlands.item.base;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public record MeleeEffectData(MobEffect mobEffect, int durationTicks, int amplifier) {
    public MeleeEffectData(MobEffect mobEffect, int durationTicks){
        this(mobEffect,durationTicks,0);
    }
    public MobEffectInstance createInstance(){
        return new MobEffectInstance(mobEffect, durationTicks, amplifier);
    }
}
