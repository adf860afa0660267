/*
 * Base for block entities that create and summon one stored entity type, optionally wrapped by a
 * numbered spawn event and a subclass hook. Callers set the type, vertical offset and event id
 * through the setters, then call summonEntity. It checks the structure-spawner game rule, resolves
 * the stored key and prepares the entity. It then runs the event's preSpawn, hands the entity to
 * SummonUtil, and runs postSpawn and onEntitySpawn in that order. The three settings are written
 * to the block entity's tag and read back, so they survive saving.
 */
package adbreak.shadowlands.entity.blockentity.spawner;

import adbreak.shadowlands.command.ModGameRules;
import adbreak.shadowlands.entity.blockentity.spawner.events.ISpawnerEvent;
import adbreak.shadowlands.entity.blockentity.spawner.events.SpawnerBlockEvents;
import adbreak.shadowlands.entity.entities.base.IStayAtStructure;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.apache.commons.lang3.StringUtils;

public abstract class SpawnerBlockEntityBase extends BlockEntity {

    /**
     * Registry key of the entity type kept as text, null when unset; summonEntity also treats a
     * blank value as unset.
     */
    private String entityTypeKey;
    private int offsetY = 0;
    /**
     * -1 means no spawn event; any other value is looked up in SpawnerBlockEvents at summon time.
     */
    private int eventId = -1;

    protected SpawnerBlockEntityBase(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    public void setEntityToSummon(EntityType<?> entityType) {
        entityTypeKey = EntityType.m_20613_(entityType).toString();
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    /**
     * Returns true only when an entity was created and passed to SummonUtil. It returns false when
     * spawners are disabled, the key is unset or unresolvable, or creation yields null, and in
     * those cases nothing is spawned.
     */
    public boolean summonEntity() {
        if(spawnerDisabled()) return false;

        if(StringUtils.isBlank(entityTypeKey))
            return false;

        // A stored key that no longer resolves to an entity type counts as nothing to summon.
        EntityType<?> entityType = EntityType.m_20632_(entityTypeKey).orElse(null);
        if(entityType == null)
            return false;
        Entity entity = entityType.m_20615_(this.f_58857_);

        if (entity != null) {
            BlockPos pos = this.m_58899_();

            // Structure-bound entities get the spawner's own position, not the offset spawn
            // position.
            if(entity instanceof IStayAtStructure stayAtStructure)
                stayAtStructure.initStructureSpawnPos(pos);

            if(entity instanceof Mob mob)
                mob.m_21530_();

            ISpawnerEvent event = null;
            // Position given to the events and the hook, derived from offsetY, which also shifts
            // the second coordinate passed to SummonUtil below, e.g. height 64 with offsetY 2
            // gives 66.
            BlockPos actualSpawnPos = pos.m_6630_(this.offsetY);

            if(eventId != -1) {
                event = SpawnerBlockEvents.getInstance().getEvent(eventId);
                // An unknown id is only logged; the summon still goes ahead without event
                // callbacks.
                if(event != null)
                    event.preSpawn(f_58857_, entity, actualSpawnPos);
                else
                    ShdLogger.error("summon event with ID %d does not exist!!!".formatted(eventId));
            }

            SummonUtil.summonEntityAndInit(this.f_58857_, entity, pos, pos.m_123341_(), pos.m_123342_() + offsetY, pos.m_123343_());

            if(event != null)
                event.postSpawn(f_58857_, entity, actualSpawnPos);

            onEntitySpawn(f_58857_, entity, actualSpawnPos);
            return true;
        } else {
            ShdLogger.warn("could not create entity for %s".formatted(entityTypeKey));
        }
        return false;
    }

    private boolean spawnerDisabled() {
        // With no level attached the spawner counts as enabled; otherwise the game rule decides.
        return f_58857_ != null && !f_58857_.m_46469_().m_46207_(ModGameRules.RULE_STRUCTURE_SPAWNERS_ENABLED);
    }

    protected void onEntitySpawn(Level level, Entity entity, BlockPos actualSpawnPos) {
        //override me!
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);

        // A missing key restores null, so isEntityTypeEmpty stays true after loading a spawner
        // that was never configured; save omits the key when null to match.
        entityTypeKey = pTag.m_128441_("entityTypeKey") ? pTag.m_128461_("entityTypeKey") : null;
        offsetY = pTag.m_128451_("offsetY");
        eventId = pTag.m_128451_("eventId");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);

        if(entityTypeKey != null)
            pTag.m_128359_("entityTypeKey", entityTypeKey);

        pTag.m_128405_("offsetY", offsetY);
        pTag.m_128405_("eventId", eventId);
    }

    public boolean isEntityTypeEmpty() {
        return entityTypeKey == null;
    }

    public String getEntityTypeKey() {
        return entityTypeKey;
    }
}
