/*
 * Helpers for unreal bosses: moving them through ModTeleporting with one shared context, spotting
 * damage from unreal entities that are not bosses, and weakening effects. Teleports try up to 16
 * random jumps with range 64 once an exact structure target fails, and report success as a
 * boolean.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class UnrealBossUtil {

    public static final TeleportContext TELEPORT_CONTEXT = new TeleportContext(false, true);

    /**
     * A null structureSpawnPos skips the exact and nearby tries and uses teleportRandomPos
     * instead; false means every try failed.
     */
    public static boolean teleportToStructurePosOrRandom(LivingEntity livingEntity, BlockPos structureSpawnPos) {
        if (structureSpawnPos != null) {
            if (ModTeleporting.INSTANCE.teleportTo(TELEPORT_CONTEXT, livingEntity, structureSpawnPos)) {
                return true;
            }

            Vec3 rngStart = structureSpawnPos.m_252807_();
            for (int i = 0; i < 16; i++) {
                if (ModTeleporting.INSTANCE.teleportRandomlyFrom(TELEPORT_CONTEXT, livingEntity, 64.0, rngStart)) {
                    return true;
                }
            }
            return false;
        }
        return teleportRandomPos(livingEntity);
    }

    public static boolean teleportRandomPos(LivingEntity livingEntity) {
        for (int i = 0; i < 16; i++) {
            if (ModTeleporting.INSTANCE.teleportRandomly(TELEPORT_CONTEXT, livingEntity, 64.0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when boss is tagged IS_UNREAL_BOSS and the source entity's type is unreal but not
     * itself a boss; a source without an entity gives false.
     */
    public static boolean isDamageFromLesserUnrealEntity(DamageSource source, Entity boss) {
        if (boss.m_6095_().m_204039_(ModEntityTags.IS_UNREAL_BOSS) && source.m_7639_() != null) {
            EntityType<?> type = source.m_7639_().m_6095_();
            return type.m_204039_(ModEntityTags.IS_UNREAL_ENTITY) && !type.m_204039_(ModEntityTags.IS_UNREAL_BOSS);
        }
        return false;
    }

    /**
     * When m_19486_ is false, returns a new instance with half the duration, rounded down by
     * integer division (7 becomes 3), amplifier 0, and the remaining flags copied; otherwise
     * returns effectIn itself.
     */
    public static MobEffectInstance weakenNegativeEffect(MobEffectInstance effectIn) {
        if (!effectIn.m_19544_().m_19486_()) {
            int duration = effectIn.m_19557_() / 2;
            int amplifier = 0;
            return new MobEffectInstance(effectIn.m_19544_(), duration, amplifier, effectIn.m_19571_(), effectIn.m_19572_(), effectIn.m_19575_());
        }
        return effectIn;
    }
}
