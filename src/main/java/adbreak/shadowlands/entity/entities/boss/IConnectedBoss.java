/*
 * Links a boss to one partner boss and saves the partner's UUID under OtherBossId. Restoring takes
 * two steps: the UUID is read from the tag first and resolved in a ServerLevel later.
 * findOtherBoss looks nearby for a living candidate that has no partner yet. The methods shown set
 * only this side's reference, and storing a found partner is left to the caller.
 */
package adbreak.shadowlands.entity.entities.boss;

import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface IConnectedBoss<T extends LivingEntity & IConnectedBoss<?>> {

    T getOtherBoss();

    void setOtherBoss(T otherBoss);

    // Clears only this side's link; the partner keeps any reference it holds to this boss.
    default void removeOtherBoss() {
        setOtherBoss(null);
    }

    String BOSS_KEY = "OtherBossId";

    /* save / load NBT */

    default void saveOtherBoss(CompoundTag compoundTag) {
        if (getOtherBoss() != null) {
            compoundTag.m_128362_(BOSS_KEY, getOtherBoss().m_20148_());
        }
    }

    default UUID prepareLoadOtherBoss(CompoundTag compoundTag) {
        if (compoundTag.m_128441_(BOSS_KEY)) {
            return compoundTag.m_128342_(BOSS_KEY);
        }
        return null;
    }

    default void loadOtherBoss(UUID uuid, ServerLevel level) {
        if (uuid == null) {
            ShdLogger.info("IConnectedBoss did not save boss - nothing will be loaded");
            return;
        }

        try {
            Entity entity = level.m_8791_(uuid);
            // instanceof is false for a null lookup result, so a missing entity also takes the
            // warning path; the cast to T is unchecked.
            if (entity instanceof LivingEntity) {
                setOtherBoss((T) entity);
            }
            else {
                ShdLogger.warn("could not load connected entity with UUID %s".formatted(uuid));
            }
        }
        catch (Exception e) {
            // A failure while resolving is logged, and the link stays as it was.
            ShdLogger.exception("could not load entity for IConnectedBoss", e);
        }
    }

    // Searches the searcher's box widened by reach for entities of clazz; a candidate must pass
    // m_6084_ and have a null getOtherBoss, so bosses already paired are skipped.
    default Optional<T> findOtherBoss(ServerLevel level, double reach, AABB searcherAABB, Class<T> clazz) {
        List<T> results = new ArrayList<>();
        level.m_260826_(
                EntityTypeTest.m_156916_(clazz),
                searcherAABB.m_82400_(reach),
                t -> t.m_6084_() && t.getOtherBoss() == null,
                results,
                1
        );
        // Only the first collected match is returned, and no match gives an empty Optional.
        return results.stream().findFirst();
    }
}
