/*
 * Scepter projectile that spawns a chosen entity type where it lands, optionally wrapped in a
 * spawner event's hooks. Callers set the type with setEntityToSummon and may set an event id; both
 * setters return this for chaining. The type is kept as a registry key string and saved together
 * with the id, so both survive a reload. A hit on a living target or on a block leads to
 * summonEntity, which resolves the key, creates the entity, runs the event's preSpawn, spawns
 * through SummonUtil and then runs postSpawn.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.spawner.events.ISpawnerEvent;
import adbreak.shadowlands.entity.blockentity.spawner.events.SpawnerBlockEvents;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.jetbrains.annotations.NotNull;

public class SummoningProjectile extends ScepterProjectile {

    /**
     * Registry key text of the type to summon; null until setEntityToSummon is called.
     */
    private String entityTypeKey;
    /**
     * -1 means no spawner event. Any other value is looked up in SpawnerBlockEvents at summon
     * time.
     */
    private int eventId = -1;

    public SummoningProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public SummoningProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SUMMONING.get(), pShooter, pLevel);
    }

    public SummoningProjectile setEntityToSummon(EntityType<?> entityType) {
        this.entityTypeKey = EntityType.m_20613_(entityType).toString();
        return this;
    }

    @Override
    protected void doPostHurtEffects(@NotNull LivingEntity pTarget) {
        // A living target triggers a summon at the projectile's current position. This method does
        // not remove the projectile itself, unlike the block path.
        summonEntity();
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Server side only: summon first, then remove the projectile.
        if(!this.m_9236_().f_46443_) {
            summonEntity();
            this.m_146870_();
        }
    }

    private void summonEntity() {
        // A key that no longer resolves is logged like a missing one.
        EntityType<?> entityType = this.entityTypeKey == null ? null : EntityType.m_20632_(this.entityTypeKey).orElse(null);
        if(entityType == null) {
            ShdLogger.error("EntityType was not defined for summoning projectile");
            return;
        }
        Entity entity = entityType.m_20615_(this.m_9236_());
        if(entity != null) {
            ISpawnerEvent event = null;
            if(this.eventId != -1) {
                event = SpawnerBlockEvents.getInstance().getEvent(this.eventId);
                // An id with no registered event is logged, but the summon still goes ahead
                // without either hook.
                if(event != null) {
                    event.preSpawn(this.m_9236_(), entity, this.m_20183_());
                }
                else {
                    ShdLogger.error("projectile summon event with ID %d does not exist!!!".formatted(this.eventId));
                }
            }
            SummonUtil.summonEntityAndInit(this.m_9236_(), entity, this.m_20097_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
            if(event != null) {
                event.postSpawn(this.m_9236_(), entity, this.m_20183_());
            }
        }
        else {
            ShdLogger.warn("could not summon entity from summoning projectile");
        }
    }

    public SummoningProjectile setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        if(this.entityTypeKey != null) {
            pCompound.m_128359_("EntityTypeKey", this.entityTypeKey);
        }
        // EventId is written every time, -1 included, so a reload restores the same value instead
        // of a default.
        pCompound.m_128405_("EventId", this.eventId);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Read only when present, matching the write side, which leaves the key out when it
        // is null.
        this.entityTypeKey = pCompound.m_128441_("EntityTypeKey") ? pCompound.m_128461_("EntityTypeKey") : null;
        this.eventId = pCompound.m_128451_("EventId");
    }
}
