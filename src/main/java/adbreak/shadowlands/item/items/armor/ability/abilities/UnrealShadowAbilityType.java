/*
 * Deals shadow damage to nearby attack targets and gives each target that was hit a shadow virus
 * effect credited to the player. The player then takes a shorter dose of the same virus and gains
 * three MobEffects buffs. Above level 2 the spreading virus is used instead, and above level 3 the
 * target's amplifier and the buffs' amplifier both rise. When no targets are found it returns
 * false and nothing is applied.
 */
package adbreak.shadowlands.item.items.armor.ability.abilities;

import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityType;
import adbreak.shadowlands.potion.ModEffects;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityTypeTest;

public class UnrealShadowAbilityType implements ArmorAbilityType {

    @Override
    public boolean executeAbility(ServerPlayer serverPlayer, int abilityLevel) {
        // Level 4 traced: reach 8, damage 1.6, at most 14 targets, spreading virus for 180 ticks
        // at amplifier 1, buffs at amplifier 2.
        double reach = 4D + abilityLevel;
        float damage = 0.8F + abilityLevel * 0.2f;
        int maxEntries = 2 + abilityLevel * 3;
        MobEffect effect = abilityLevel > 2 ? ModEffects.SHADOW_VIRUS_SPREAD.get() : ModEffects.SHADOW_VIRUS.get();
        int effectDuration = 60 + abilityLevel * 30;
        int effectAmplifier = abilityLevel > 3 ? 1 : 0;
        int amplifierPositiveEffects = abilityLevel > 3 ? 2 : 1;

        ServerLevel serverLevel = serverPlayer.m_284548_();
        List<LivingEntity> results = new ArrayList<>();
        serverLevel.m_260826_(EntityTypeTest.m_156916_(LivingEntity.class),
                serverPlayer.m_20191_().m_82400_(reach), MobTypes.attackTargetsFor(serverPlayer), results, maxEntries);

        if (!results.isEmpty()) {
            DamageSource damageSource = ModDamageSources.forLevel(serverLevel).getShadowDamage(serverPlayer);
            for (LivingEntity result : results) {
                //apply standard death rules
                if (result.m_6469_(damageSource, damage)) {
                    // The player is passed as the effect's source so the infection is tied to
                    // them.
                    result.m_147207_(new MobEffectInstance(effect, effectDuration, effectAmplifier), serverPlayer);
                }
            }

            // The player's dose is half the duration, truncated, at amplifier 0, e.g. 60 ticks at
            // level 2.
            serverPlayer.m_7292_(new MobEffectInstance(effect, (int) (effectDuration * 0.5), 0));
            // The first two buffs last twice the effect duration, and the third lasts the same as
            // the effect.
            serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19596_, effectDuration * 2, amplifierPositiveEffects));
            serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19600_, effectDuration * 2, amplifierPositiveEffects));
            serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19606_, effectDuration, amplifierPositiveEffects));

            return true;
        }

        return false;
    }

    @Override
    public int getCooldownTicks() {
        // 24 seconds, 480 ticks.
        return (int) (24 * 20f);
    }

    @Override
    public String getDescriptionKey() {
        return "unreal_shadow";
    }
}
