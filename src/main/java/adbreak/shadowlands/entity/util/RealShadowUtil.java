/*
 * Picks and summons defenders for a real shadow, and boosts the shadows around it. summonDefense
 * runs only on a server level. It decides whether this is a last stand from the shadow's health.
 * pickDefense then draws a type from the matching weighted table. SummonUtil places the mob near
 * the attacked entity, and per-type extras are applied afterwards. boostSurroundingShadows
 * separately gathers nearby boostable shadows and boosts each one.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.entities.base.IBoostableShadow;
import adbreak.shadowlands.entity.entities.shadow.EntityRealShadow;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowReflection;
import adbreak.shadowlands.entity.shared.WeightedEntryEntityType;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.entity.EntityTypeTest;

public class RealShadowUtil {
    /**
     * Weights sum to 29, so a normal draw gives a lesser shadow 10 times in 29 and a fading shadow
     * 1 time in 29.
     */
    private static final List<WeightedEntryEntityType<? extends Mob>> DEFENSE_ENTITIES = List.of(
            new WeightedEntryEntityType<>(ModEntities.LESSER_SHADOW, 10),
            new WeightedEntryEntityType<>(ModEntities.SHADOW_SKELETON, 8),
            new WeightedEntryEntityType<>(ModEntities.SHADOW_EXECUTOR, 7),
            new WeightedEntryEntityType<>(ModEntities.SHADOW_REFLECTION, 3),
            new WeightedEntryEntityType<>(ModEntities.FADING_SHADOW, 1)
    );
    private static final List<WeightedEntryEntityType<? extends Mob>> LAST_DEFENSE_ENTITIES = List.of(
            new WeightedEntryEntityType<>(ModEntities.SHADOW_REFLECTION, 10),
            new WeightedEntryEntityType<>(ModEntities.SHADOW_EXECUTOR, 8)
    );
    //total weight depends on the configuration set above
    private static final int DEFENSE_ENTITIES_WEIGHT = WeightedRandom.m_146312_(DEFENSE_ENTITIES);
    /**
     * Static fields initialise in textual order, so these totals must stay below the lists they
     * sum; moved above them, they would read null lists.
     */
    private static final int LAST_DEFENSE_ENTITIES_WEIGHT = WeightedRandom.m_146312_(LAST_DEFENSE_ENTITIES);

    public static void summonDefense(EntityRealShadow realShadow, LivingEntity livingEntity) {
        if (realShadow.m_9236_() instanceof ServerLevel serverLevel) {
            // True when m_21223_ is under a fifth of m_21233_; with 200 as the second value, 39
            // gives a last stand and 40 does not.
            boolean lastStand = realShadow.m_21223_() < realShadow.m_21233_() * 0.2f;

            Optional<WeightedEntryEntityType<? extends Mob>> entityTypeOpt = pickDefense(realShadow, lastStand);
            entityTypeOpt.ifPresent(entityType -> {
                //summon the created entity
                Mob mob = SummonUtil.summonMobAtRandomPosition(serverLevel, entityType.getEntityType(), livingEntity.m_20183_(), 3, 3);
                mob.m_6710_(livingEntity);
                // Only reflections summoned during a last stand get initAlpha; reflections drawn
                // from the normal table do not.
                if (lastStand && mob instanceof EntityShadowReflection reflection) {
                    reflection.initAlpha();
                }
                // The tag check alone does not allow the cast, so the type must also implement
                // IBoostableShadow before applyBoost runs.
                if (mob.m_6095_().m_204039_(ModEntityTags.IS_BOOSTED_BY_REAL_SHADOW) && mob instanceof IBoostableShadow boostableShadow) {
                    boostableShadow.applyBoost();
                }
            });
        }
    }

    public static Optional<WeightedEntryEntityType<? extends Mob>> pickDefense(EntityRealShadow realShadow, boolean lastStand) {
        // Uses the real shadow's own random source; lastStand selects both the list and its
        // matching total.
        RandomSource random = realShadow.m_217043_();
        //if the real shadow is at low health, summon the last-defense entities
        //else summon the normal entities
        Optional<WeightedEntryEntityType<? extends Mob>> entityTypeOpt;
        if (lastStand) {
            entityTypeOpt = WeightedRandom.m_216825_(random, LAST_DEFENSE_ENTITIES, LAST_DEFENSE_ENTITIES_WEIGHT);
        } else {
            entityTypeOpt = WeightedRandom.m_216825_(random, DEFENSE_ENTITIES, DEFENSE_ENTITIES_WEIGHT);
        }
        return entityTypeOpt;
    }

    public static void boostSurroundingShadows(EntityRealShadow realShadow) {
        List<LivingEntity> targets = new ArrayList<>();
        // Fills targets with living entities that match TARGET_BASE, carry the boost tag,
        // implement IBoostableShadow and are not yet boosted, searching the shadow's box grown
        // with 30.
        realShadow.m_9236_().m_260826_(EntityTypeTest.m_156916_(LivingEntity.class),
                realShadow.m_20191_().m_82400_(30),
                MobTypes.TARGET_BASE.and(entity -> entity.m_6095_().m_204039_(ModEntityTags.IS_BOOSTED_BY_REAL_SHADOW) &&
                         entity instanceof IBoostableShadow boostableShadow &&
                        !boostableShadow.isBoosted()),
                targets, 32);

        if (!targets.isEmpty()) {
            ShdLogger.debug("real shadow boosting %d shadows".formatted(targets.size()));
            for (LivingEntity target : targets) {
                // The cast is repeated because targets holds LivingEntity, and the isBoosted check
                // keeps applyBoost from running on an entity that is already boosted.
                if (target instanceof IBoostableShadow boostableShadow && !boostableShadow.isBoosted()) {
                    boostableShadow.applyBoost();
                }
            }
        }
    }
}
