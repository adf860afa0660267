/*
 * Helpers for the mage boss fights. They summon guard defenders and a weighted pick of lesser
 * bosses around a boss, reduce the defenders' health to one fraction, take over an attacker's
 * potion effects, and cast a shadow-virus effect when the boss is struck. Summons happen only when
 * the boss's level is a ServerLevel. Guards are handed back to the boss through addDefender, and
 * the health fraction is computed over the map of defenders the boss keeps.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.entities.base.IStayAtStructure;
import adbreak.shadowlands.entity.entities.boss.ILesserShadowBoss;
import adbreak.shadowlands.entity.entities.shadow.EntityMageBoss;
import adbreak.shadowlands.entity.entities.shadow.EntityMageGuard;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealMageBoss;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealMageGuard;
import adbreak.shadowlands.entity.shared.WeightedEntryEntityType;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class MageBossUtil {

    /**
     * Weights sum to 28, so each pick is REAL_SHADOW with chance 10/28 (about 36%) and each faded
     * ruler with chance 9/28 (about 32%).
     */
    private static final List<WeightedEntryEntityType<? extends Mob>> DEFENSE_BOSSES = List.of(
        new WeightedEntryEntityType<>(ModEntities.REAL_SHADOW, 10),
        new WeightedEntryEntityType<>(ModEntities.FADED_KING, 9),
        new WeightedEntryEntityType<>(ModEntities.FADED_QUEEN, 9)
    );

    /**
     * Places shieldCount guards with range arguments 6 and 6 around the boss's position and
     * registers each one with the boss; a count of zero or less summons nothing.
     */
    public static void summonDefenders(EntityMageBoss mageBoss, int shieldCount) {
        if (mageBoss.m_9236_() instanceof ServerLevel serverLevel) {
            for (int i = 0; i < shieldCount; i++) {
                EntityMageGuard mageGuard = SummonUtil.summonMobAtRandomPosition(serverLevel, ModEntities.MAGE_GUARD.get(), mageBoss.m_20183_(), 6, 6);
                mageBoss.addDefender(mageGuard);
            }
        }
    }
    /**
     * Draws shieldCount independent weighted picks, so the same boss can appear more than once.
     * Each lands with range arguments 16 and 16 around the mage boss and is marked as spawned by
     * it; if it also stays at a structure, it gets the mage boss's structure spawn position.
     */
    public static void summonLastDefense(EntityMageBoss mageBoss, int shieldCount, RandomSource random) {
        if (mageBoss.m_9236_() instanceof ServerLevel serverLevel) {
            for (int i = 0; i < shieldCount; i++) {
                var bossOpt = WeightedRandom.m_216822_(random, DEFENSE_BOSSES);
                bossOpt.ifPresent(bossEntry -> {
                    var entityType = bossEntry.getEntityType();
                    Mob summonedBoss = SummonUtil.summonMobAtRandomPosition(serverLevel, entityType, mageBoss.m_20183_(), 16, 16);
                    if (summonedBoss instanceof ILesserShadowBoss lesserShadowBoss) {
                        lesserShadowBoss.initSpawnedByMageBoss();
                        if (summonedBoss instanceof IStayAtStructure stayAtStructure) {
                            stayAtStructure.initStructureSpawnPos(mageBoss.getStructureSpawnPos());
                        }
                    } else {
                        // A summoned type that does not implement ILesserShadowBoss throws out of
                        // the loop and stops the remaining picks, so every entry in DEFENSE_BOSSES
                        // must implement it.
                        throw new IllegalArgumentException("must implement ILesserShadowBoss");
                    }
                });
            }
        }
    }

    /**
     * Sums m_21223_ and m_21233_ over all defenders before dividing, so larger guards weigh more.
     * Defenders at 10 of 20 and 5 of 40 give 15 / 60 = 0.25, not the mean of 0.5 and 0.125.
     */
    public static float calculateDefenderHealthPercentage(Map<UUID, EntityMageGuard> defenders) {
        float totalHealth = 0f;
        float totalMaxHealth = 0f;
        for (EntityMageGuard defender : defenders.values()) {
            totalHealth += defender.m_21223_();
            totalMaxHealth += defender.m_21233_();
        }
        // An empty map, or maximums that are all zero, would divide 0 by 0; returning 0 here
        // avoids a NaN result.
        if (totalMaxHealth == 0f) {
            return 0f;
        }
        return totalHealth / totalMaxHealth;
    }

    /**
     * Copies each attacker effect that passes m_19486_ onto the boss, then strips those effects
     * from the attacker and plays the consume sound if any were taken. Non-living attackers are
     * ignored.
     */
    public static void pickPotionEffectsFromAttacker(LivingEntity mageBoss, Entity attackerIn) {
        if (attackerIn instanceof LivingEntity attacker) {
            // Players for which m_7500_ holds are exempt and lose nothing.
            if (attackerIn instanceof Player player && player.m_7500_()) {
                return;
            }
            List<MobEffect> effectsToClearOnAttacker = new ArrayList<>();
            for (MobEffectInstance mobEffectInstance : attacker.m_21220_()) {
                MobEffect effect = mobEffectInstance.m_19544_();
                if (effect.m_19486_()) {
                    effectsToClearOnAttacker.add(effect);
                    // The amplifier rises by one but is capped at 2, and the duration is at least
                    // 200 ticks. An amplifier 0 effect with 60 ticks left becomes amplifier 1 for
                    // 200 ticks; an amplifier 3 effect becomes amplifier 2.
                    int amplifier = Math.min(mobEffectInstance.m_19564_() + 1, 2);
                    mageBoss.m_7292_(new MobEffectInstance(effect, Math.max(mobEffectInstance.m_19557_(), 200), amplifier));
                }
            }
            // Removal starts only after every matching effect has been copied, with one call per
            // collected effect.
            effectsToClearOnAttacker.forEach(attacker::m_21195_);
            if (!effectsToClearOnAttacker.isEmpty()) {
                mageBoss.m_5496_(ModSounds.MAGE_CONSUMES_POTION.get(), 1f, 1f);
            }
        }
    }

    /* UNREAL */

    public static void summonUnrealDefender(EntityUnrealMageBoss mageBoss) {
        // Summons a single unreal guard with range arguments 6 and 6 and registers it with the
        // boss.
        if (mageBoss.m_9236_() instanceof ServerLevel serverLevel) {
            EntityUnrealMageGuard mageGuard = SummonUtil.summonMobAtRandomPosition(serverLevel, ModEntities.UNREAL_MAGE_GUARD.get(), mageBoss.m_20183_(), 6, 6);
            mageBoss.addDefender(mageGuard);
        }
    }

    /**
     * Only non-null attackers whose type lacks the IS_SHADOW_ENTITY tag trigger this. The boss
     * applies SHADOW_VIRUS_SPREAD at amplifier 2 to itself, names itself as the source, and plays
     * the spread sound.
     */
    public static void spreadShadowVirus(LivingEntity mageBoss, Entity attackerIn) {
        if (attackerIn != null && !attackerIn.m_6095_().m_204039_(ModEntityTags.IS_SHADOW_ENTITY)) {
            // Four plus a random draw bounded by 10, times 20; a draw of 3 gives (4 + 3) * 20 =
            // 140 ticks.
            int duration = (4 + mageBoss.m_217043_().m_188503_(10)) * 20;
            mageBoss.m_147207_(new MobEffectInstance(ModEffects.SHADOW_VIRUS_SPREAD.get(), duration, 2), mageBoss);
            mageBoss.m_5496_(ModSounds.MAGE_SPREADS_POTION.get(), 1f, 1f);
        }
    }
}
