/*
 * Shared mob categories and entity filters. Three new MobType markers sit alongside predicates
 * that build target selectors by combining TARGET_BASE with tag exclusions. attackTargetsForEntity
 * uses the living-entity rule from attackTargetsFor, or a fallback for non-living sources.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.entity.ModEntityTags;

import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public class MobTypes {

    public static final MobType MOB_SHADOW = new MobType();
    public static final MobType MOB_UNREAL = new MobType();
    public static final MobType MOB_ICE = new MobType();

    public static final Predicate<LivingEntity> TARGET_BASE = LivingEntity::m_142066_;

    public static Predicate<LivingEntity> isNotType(TagKey<EntityType<?>> tag) {
        return livingEntity -> !livingEntity.m_6095_().m_204039_(tag);
    }

    /**
     * The depths, shadow and unreal selectors exclude the same tag, so they accept the same
     * entities; the ice selector excludes IS_ICE_ENTITY instead.
     */
    public static final Predicate<LivingEntity> DEPTHS_TARGET_SELECTOR =
            TARGET_BASE.and(isNotType(ModEntityTags.IS_REGULAR_SHADOWLANDS_ENTITY));
    public static final Predicate<LivingEntity> SHADOW_TARGET_SELECTOR =
            TARGET_BASE.and(isNotType(ModEntityTags.IS_REGULAR_SHADOWLANDS_ENTITY));
    public static final Predicate<LivingEntity> UNREAL_TARGET_SELECTOR =
            TARGET_BASE.and(isNotType(ModEntityTags.IS_REGULAR_SHADOWLANDS_ENTITY));
    public static final Predicate<LivingEntity> ICE_TARGET_SELECTOR =
            TARGET_BASE.and(isNotType(ModEntityTags.IS_ICE_ENTITY));

    public static final Predicate<Entity> NON_SHADOW_ENTITIES =
            livingEntity -> !livingEntity.m_6095_().m_204039_(ModEntityTags.IS_SHADOW_ENTITY);
    public static final Predicate<Entity> LESSER_UNREAL_ENTITIES =
            livingEntity -> livingEntity.m_6095_().m_204039_(ModEntityTags.IS_LESSER_UNREAL_ENTITY);
    public static Predicate<LivingEntity> attackTargetsFor(LivingEntity entityIn) {
        return (otherEntity) -> {
         // Always excludes the entity itself. With a null entity, anything else passes; otherwise
         // the entity must pass m_6779_ for the candidate and fail m_7307_.
         return otherEntity != entityIn && (entityIn == null || entityIn.m_6779_(otherEntity) && !entityIn.m_7307_(otherEntity));
        };
    }
    public static Predicate<LivingEntity> attackTargetsForEntity(Entity entityIn) {
        if (entityIn instanceof LivingEntity livingEntityIn) {
            return attackTargetsFor(livingEntityIn);
        }
        // A null entityIn also ends up here. This path adds TARGET_BASE in place of the m_6779_
        // check and excludes only the entity itself and m_7307_ matches.
        return TARGET_BASE.and((otherEntity) -> {
            return otherEntity != entityIn && (entityIn == null || !entityIn.m_7307_(otherEntity));
        });
    }
}
