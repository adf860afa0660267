/*
 * Deals unreal damage to a capped number of nearby attack targets and heals the player by a share
 * of the damage from hits that land. Every value grows with level. When no target is found it
 * returns false, so handleAbility charges nothing and starts no cooldown. On success the player
 * always gets REALITY_BOUND, and from level 3 each landed hit may apply it again.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityTypeTest;

public class UnrealEnergyAbilityType implements ArmorAbilityType {

    @Override
    public boolean executeAbility(ServerPlayer serverPlayer, int abilityLevel) {
        // Level 2 traced: reach 7, damage 4.1, heal multiplier 0.54, at most 8 targets.
        double reach = 5D + abilityLevel;
        float damage = 0.5F + abilityLevel * 1.8f;
        float healMultiplier = 0.3F + abilityLevel * 0.12F;
        int maxEntries = 4 + abilityLevel * 2;

        ServerLevel serverLevel = serverPlayer.m_284548_();
        List<LivingEntity> results = new ArrayList<>();
        // The search box is the player's bounding box expanded by reach, filtered by
        // MobTypes.attackTargetsFor and cut off at maxEntries results.
        serverLevel.m_260826_(EntityTypeTest.m_156916_(LivingEntity.class),
                serverPlayer.m_20191_().m_82400_(reach), MobTypes.attackTargetsFor(serverPlayer), results, maxEntries);

        if (!results.isEmpty()) {
            DamageSource damageSource = ModDamageSources.forLevel(serverLevel).getUnrealDamage(serverPlayer);
            float healAmount = 0f;
            for (LivingEntity result : results) {
                //apply standard death rules
                if (result.m_6469_(damageSource, damage)) {
                    // Only hits that land add healing, e.g. three hits at level 2 give 3 × 4.1 ×
                    // 0.54 ≈ 6.64.
                    healAmount += damage * healMultiplier;

                    // One chance in seven per landed hit, lasting 10 + 20 × level ticks.
                    if (abilityLevel > 2 && 0 == serverLevel.m_213780_().m_188503_(7)) {
                        serverPlayer.m_7292_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 10 + abilityLevel * 20));
                    }
                }
            }

            serverPlayer.m_5634_(healAmount);
            // This duration falls with level, e.g. 30 ticks at level 2.
            serverPlayer.m_7292_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 60 - abilityLevel * 15));

            return true;
        }

        return false;
    }

    @Override
    public int getCooldownTicks() {
        return (int) (26 * 20f);
    }

    @Override
    public String getDescriptionKey() {
        return "unreal_energy";
    }
}
