/*
 * Deals light unreal damage to nearby attack targets and sets each target that was hit on fire,
 * and also ignites the player on success. From level 4 each landed hit has a one in twelve chance
 * to spawn an eternal flame at the target instead of igniting it. When no targets are found it
 * returns false and nothing happens.
 */
package adbreak.shadowlands.item.items.armor.ability.abilities;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityTypeTest;

public class UnrealScaleAbilityType implements ArmorAbilityType {
    @Override
    public boolean executeAbility(ServerPlayer serverPlayer, int abilityLevel) {
        // Level 2 traced: reach 6.5, damage 0.8, at most 10 targets, fire duration 9.
        double reach = 4.5D + abilityLevel;
        float damage = 0.2F + abilityLevel * 0.3f;
        int maxEntries = 2 + abilityLevel * 4;
        int fireDuration = 3 + abilityLevel * 3;
        // Eternal flames become possible only from level 4 upward.
        boolean allowEternalFlames = abilityLevel > 3;

        ServerLevel serverLevel = serverPlayer.m_284548_();
        List<LivingEntity> results = new ArrayList<>();
        serverLevel.m_260826_(EntityTypeTest.m_156916_(LivingEntity.class),
                serverPlayer.m_20191_().m_82400_(reach), MobTypes.attackTargetsFor(serverPlayer), results, maxEntries);

        if (!results.isEmpty()) {
            DamageSource damageSource = ModDamageSources.forLevel(serverLevel).getUnrealDamage(serverPlayer);
            for (LivingEntity result : results) {
                //apply standard death rules
                if (result.m_6469_(damageSource, damage)) {
                    if (allowEternalFlames && 0 == serverPlayer.m_217043_().m_188503_(12)) {
                        // If the flame entity can't be created, this hit neither spawns a flame
                        // nor ignites the target.
                        ModEntities.createOpt(ModEntities.ETERNAL_FLAME, serverLevel).ifPresent(eternalFlame -> {
                            // The flame is set up before it is added to the level: it lasts 160
                            // ticks and both rises and starts damaging after 40.
                            eternalFlame.init(serverPlayer, result.m_20182_());
                            eternalFlame.setDuration(8 * 20);
                            eternalFlame.setRisingTime(2 * 20);
                            eternalFlame.setTimeUntilDamage(2 * 20);
                            serverLevel.m_7967_(eternalFlame);
                        });
                    } else {
                        // Targets get twice the fire value applied to the player, e.g. 18 against
                        // 9 at level 2.
                        result.m_20254_(fireDuration * 2);
                    }

                }
            }
            serverPlayer.m_20254_(fireDuration);
            return true;
        }
        return false;
    }

    @Override
    public int getCooldownTicks() {
        return (int) (28 * 20f);
    }

    @Override
    public String getDescriptionKey() {
        return "unreal_scale";
    }
}
