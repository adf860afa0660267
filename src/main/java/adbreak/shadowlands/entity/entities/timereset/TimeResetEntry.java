/*
 * Immutable snapshot of one living entity for a time reset: `of` copies the entity's current
 * health, position and dimension key at the moment it is called.
 */
package adbreak.shadowlands.entity.entities.timereset;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public record TimeResetEntry(LivingEntity entity, float health, Vec3 position, ResourceKey<Level> dimension) {
    public static TimeResetEntry of(LivingEntity entity) {
        return new TimeResetEntry(entity, entity.m_21223_(), entity.m_20182_(), entity.m_9236_().m_46472_());
    }
}
