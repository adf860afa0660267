/*
 * Records the health, position and dimension of a group of living entities and later puts them
 * back. `initialize` snapshots the owner plus nearby eligible entities. `save` writes that list
 * into a compound tag under indexed keys, and `prepareLoad` followed by `load` rebuilds a handler
 * from the tag: plain values are read first, then UUIDs are resolved against a `ServerLevel`.
 * `executeReset` teleports each entity to its recorded place, restores its health and notifies
 * players, while `resetCompound` removes what `save` wrote.
 */
package adbreak.shadowlands.entity.entities.timereset;

import adbreak.shadowlands.data.advancement.ModAdvancementTriggers;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.entities.shadow.EntityEternalReflection;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.Vec3;

public class TimeResetHandler {
    /**
     * Key names shared by `save`, `prepareLoad` and `resetCompound`; each `_%d` format takes the
     * entry index, so entry 3's health lives under `TRC_HEALTH_3`.
     */
    public static final String EXISTS_KEY = "TRC_Present";
    public static final String SIZE_KEY = "TRC_EntriesSize";
    public static final String UUID_KEY_FORMAT = "TRC_UUID_%d";
    public static final String HEALTH_KEY_FORMAT = "TRC_HEALTH_%d";
    public static final String POSITION_X_KEY_FORMAT = "TRC_X_%d";
    public static final String POSITION_Y_KEY_FORMAT = "TRC_Y_%d";
    public static final String POSITION_Z_KEY_FORMAT = "TRC_Z_%d";
    public static final String DIMENSION_KEY_FORMAT = "TRC_DIM_KEY_%d";

    /**
     * Index i in this list becomes the `%d` in every saved key for that entry, and `initialize`
     * puts the owner at index 0.
     */
    private final List<TimeResetEntry> entries;

    public TimeResetHandler(List<TimeResetEntry> entries) {
        this.entries = entries;
    }

    public void executeReset(ServerLevel serverLevel, Entity entityThatUsedEye) {
        for (TimeResetEntry entry : entries) {
            // Entries with a null entity are skipped, as are entities failing the `m_6084_` check,
            // except `EntityEternalReflection` instances, which are restored regardless of that
            // check.
            if (entry.entity() != null && (entry.entity().m_6084_() || entry.entity() instanceof EntityEternalReflection)) {
                final ServerLevel destinationLevel;
                // The same dimension reuses the given level; otherwise the server is asked for the
                // level by key, and an unknown key skips only this entry, with an error logged.
                if (serverLevel.m_46472_().equals(entry.dimension())) {
                    destinationLevel = serverLevel;
                } else {
                    destinationLevel = serverLevel.m_7654_().m_129880_(entry.dimension());
                    if (destinationLevel == null) {
                        ShdLogger.error("time reset destination level with key %s was not found".formatted(entry.dimension()));
                        continue;
                    }
                }

                // The teleport happens before the health check, so an entry whose recorded health
                // is 0 or less still moves the entity back but leaves its current health
                // unchanged.
                ModTeleporting.INSTANCE.teleportEntityToDimension(destinationLevel, entry.entity(), entry.position());
                if (entry.health() <= 0) {
                    ShdLogger.warn("time reset attempted to set entity health to 0, entry: %s".formatted(entry));
                    continue;
                }
                entry.entity().m_21153_(entry.health());
                // Only players get the log line, the advancement trigger (credited to the entity
                // that used the eye) and a dark blue translated chat message.
                if (entry.entity() instanceof ServerPlayer serverPlayer) {
                    ShdLogger.info("reset player %s to %s hp at position %s in dimension %s".formatted(serverPlayer, entry.health(), entry.position(), entry.dimension()));
                    ModAdvancementTriggers.ETERNAL_EYE_TRIGGER.trigger(serverPlayer, entityThatUsedEye);
                    serverPlayer.m_213846_(Component.m_237115_("gui.eternal_eye.reset").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_BLUE)));
                }
            }
        }
    }

    /**
     * Resets compound to reflect the correct amount of entries without wasting any space
     *
     * @param compound
     */
    public void resetCompound(CompoundTag compound) {
        // The size must be read before `SIZE_KEY` is removed at the end, since it says which
        // indices 0..size-1 to clear; a tag with no size reads as 0, and then only the flag and
        // size key are touched. `EXISTS_KEY` is set to false rather than removed.
        compound.m_128379_(EXISTS_KEY, false);
        int size = compound.m_128451_(SIZE_KEY);
        for (int i = 0; i < size; i++) {
            compound.m_128473_(UUID_KEY_FORMAT.formatted(i));
            compound.m_128473_(HEALTH_KEY_FORMAT.formatted(i));
            compound.m_128473_(POSITION_X_KEY_FORMAT.formatted(i));
            compound.m_128473_(POSITION_Y_KEY_FORMAT.formatted(i));
            compound.m_128473_(POSITION_Z_KEY_FORMAT.formatted(i));
            compound.m_128473_(DIMENSION_KEY_FORMAT.formatted(i));
        }
        compound.m_128473_(SIZE_KEY);
    }

    public int size() {
        return this.entries.size();
    }

    public void save(CompoundTag compound) {
        // Writes one key per field per entry, so two entries produce `TRC_UUID_0` through
        // `TRC_DIM_KEY_1` plus the flag and size. Each entry's entity must be non-null, since its
        // UUID is read directly. The dimension is stored as resource location text for `load` to
        // parse back.
        compound.m_128379_(EXISTS_KEY, true);
        compound.m_128405_(SIZE_KEY, this.entries.size());
        for (int i = 0; i < this.entries.size(); i++) {
            TimeResetEntry entry = this.entries.get(i);
            compound.m_128362_(UUID_KEY_FORMAT.formatted(i), entry.entity().m_20148_());
            compound.m_128350_(HEALTH_KEY_FORMAT.formatted(i), entry.health());
            Vec3 pos = entry.position();
            compound.m_128347_(POSITION_X_KEY_FORMAT.formatted(i), pos.m_7096_());
            compound.m_128347_(POSITION_Y_KEY_FORMAT.formatted(i), pos.m_7098_());
            compound.m_128347_(POSITION_Z_KEY_FORMAT.formatted(i), pos.m_7094_());
            compound.m_128359_(DIMENSION_KEY_FORMAT.formatted(i), entry.dimension().m_135782_().toString());
        }
    }

    /**
     * Loads info that can be added into the handler with the {@link #load(ServerLevel, List)} method
     *
     * @param compound
     * @return loading data for use in {@link #load(ServerLevel, List)}
     */
    public static List<TimeResetLoadingEntry> prepareLoad(CompoundTag compound) {
        // Touches no level and reads only plain values; missing keys fall back to the tag's
        // defaults, and the dimension stays a raw string until `load`.
        int size = compound.m_128451_(SIZE_KEY);
        List<TimeResetLoadingEntry> loadingEntries = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            TimeResetLoadingEntry entry = new TimeResetLoadingEntry(
                    compound.m_128342_(UUID_KEY_FORMAT.formatted(i)),
                    compound.m_128457_(HEALTH_KEY_FORMAT.formatted(i)),
                    new Vec3(
                            compound.m_128459_(POSITION_X_KEY_FORMAT.formatted(i)),
                            compound.m_128459_(POSITION_Y_KEY_FORMAT.formatted(i)),
                            compound.m_128459_(POSITION_Z_KEY_FORMAT.formatted(i))
                    ),
                    compound.m_128461_(DIMENSION_KEY_FORMAT.formatted(i))
            );
            loadingEntries.add(entry);
        }
        return loadingEntries;
    }

    /**
     * @param loadingEntries obtained through {@link #prepareLoad(CompoundTag)} or just created manually
     * @return created handler
     */
    public static TimeResetHandler load(ServerLevel level, List<TimeResetLoadingEntry> loadingEntries) {
        // Each UUID is looked up only in the given level. Entries whose entity is not found there,
        // or is not a `LivingEntity`, are dropped with a warning, so the handler can end up
        // smaller than the saved size.
        List<TimeResetEntry> entries = new ArrayList<>();
        for (TimeResetLoadingEntry loadingEntry : loadingEntries) {
            Entity entity = level.m_8791_(loadingEntry.uuid());
            if (entity instanceof LivingEntity livingEntity) {
                // Turns the stored text back into a key in the dimension registry, reversing the
                // `toString` in `save`.
                ResourceKey<Level> levelKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(loadingEntry.dimensionKey()));
                entries.add(new TimeResetEntry(livingEntity, loadingEntry.health(), loadingEntry.position(), levelKey));
            } else {
                ShdLogger.warn("failed to load entity for time reset collection by uuid %s".formatted(loadingEntry.uuid()));
            }
        }
        return new TimeResetHandler(entries);
    }

    /**
     * @param owner      entity that will always be included as the first element of the collection
     * @param reach      distance that will be used to search for additional entities
     * @param maxEntries maximum number of additional entities to collect
     * @return created handler
     */
    public static TimeResetHandler initialize(Level level, LivingEntity owner, double reach, int maxEntries) {
        // The owner is always entry 0 and does not count toward `maxEntries`.
        List<TimeResetEntry> entries = new ArrayList<>();
        entries.add(TimeResetEntry.of(owner));
        List<LivingEntity> results = new ArrayList<>();
        // Candidates must pass `TARGET_BASE`, lack the `IS_IMMUNE_TO_ETERNAL_EYE` tag and not be
        // the owner, who is already in the list.
        Predicate<LivingEntity> predicate = MobTypes.TARGET_BASE.and(MobTypes.isNotType(ModEntityTags.IS_IMMUNE_TO_ETERNAL_EYE)).and(livingEntity -> livingEntity != owner);
        // The search box is the owner's bounding box grown by reach on every side; reach 8 around
        // a 0.6-wide box gives a 16.6-wide box. Results stop filling at `maxEntries`.
        level.m_260826_(EntityTypeTest.m_156916_(LivingEntity.class),
                owner.m_20191_().m_82400_(reach), predicate, results, maxEntries);
        entries.addAll(results.stream().map(TimeResetEntry::of).toList());

        ShdLogger.debug("time reset was initialized for %s".formatted(entries));
        return new TimeResetHandler(entries);
    }

}
