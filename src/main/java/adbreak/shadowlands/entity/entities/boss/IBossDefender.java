/*
 * Gives a defender a reference to its boss and saves it as one UUID under BossId. Loading mirrors
 * the boss side: prepareLoadBoss reads the UUID, and loadBoss later resolves it in a ServerLevel
 * and sets the boss.
 */
package adbreak.shadowlands.entity.entities.boss;

import adbreak.shadowlands.util.ShdLogger;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface IBossDefender<T extends Entity & IBoss<?>> {

    T getBoss();

    void setBoss(T boss);

    // Lets IBoss.loadDefenders set the boss through a raw IBoss; only the cast to Entity is
    // checked at run time, and the cast to T is unchecked.
    @SuppressWarnings("unchecked")
    default void setBossUnchecked(IBoss boss) {
        setBoss((T) (Entity) boss);
        ShdLogger.info("boss loaded itself on IBossDefender");
    }

    /* save / load NBT */

    default void saveBoss(CompoundTag compoundTag) {
        // With no boss nothing is written, so prepareLoadBoss later returns null.
        if (getBoss() != null) {
            compoundTag.m_128362_("BossId", getBoss().m_20148_());
        }
    }

    default UUID prepareLoadBoss(CompoundTag compoundTag) {
        if (compoundTag.m_128441_("BossId")) {
            return compoundTag.m_128342_("BossId");
        }
        return null;
    }

    default void loadBoss(UUID uuid, ServerLevel level) {
        // A null UUID means no boss was saved, so loading stops here.
        if (uuid == null) {
            ShdLogger.info("IBossDefender did not save boss - nothing will be loaded");
            return;
        }

        try {
            Entity entity = level.m_8791_(uuid);
            if (entity != null) {
                setBoss((T) entity);
            }
            else {
                // If the boss is not in the level yet, the link stays unset here;
                // IBoss.loadDefenders can still set it from the boss side.
                ShdLogger.error("could not load boss-entity with UUID %s - boss will either load its own defender or a restart might be needed".formatted(uuid));
            }
        }
        catch (Exception e) {
            ShdLogger.exception("could not load boss for IBossDefender", e);
        }
    }
}
