/*
 * Holds the persistent extras of an unreal boss: the power source and structure positions, a
 * meteor spell countdown, counters that grow on each AI step, and the death-sequence state. read
 * builds an instance from a compound tag and links the power source block entity to the boss, and
 * save writes the same keys back. onAiStep and onTickDeath advance the counters one step per call,
 * and copyWithoutTimers carries only the two positions over to a fresh instance.
 */
package adbreak.shadowlands.entity.entities.data;

import adbreak.shadowlands.entity.blockentity.structure.UnrealPowerSourceBlockEntity;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class UnrealBossData {

    private BlockPos powerSourcePos;
    private int meteorSpellTicks;
    private int timeSinceLastSurroundingAttack;
    private BlockPos structurePos;
    private int timeSinceLastEvent;
    private boolean wasAttackedSinceLastEvent;
    private int customDeathTime;
    private boolean sentDeathMessage;

    public static UnrealBossData read(CompoundTag compound, UUID bossId, Level level) {
        var unrealBossData = new UnrealBossData();
        // The power source is restored only when all three coordinates were stored, matching save,
        // which writes them only for a non-null position.
        if (compound.m_128441_("PowerSourcePosX") && compound.m_128441_("PowerSourcePosY") && compound.m_128441_("PowerSourcePosZ")) {
            var pos = new BlockPos(
                    compound.m_128451_("PowerSourcePosX"),
                    compound.m_128451_("PowerSourcePosY"),
                    compound.m_128451_("PowerSourcePosZ"));
            // structurePos is neither saved nor read, so at this point it still holds its default
            // when handed to the block entity.
            unrealBossData.initPowerSource(pos, bossId, level);
        }

        unrealBossData.setMeteorSpellTicks(compound.m_128451_("SpellTicks"));
        unrealBossData.setTimeSinceLastSurroundingAttack(compound.m_128451_("TimeSinceLastSurroundingAttack"));
        unrealBossData.setTimeSinceLastEvent(compound.m_128451_("TimeSinceLastEvent"));
        // This key must stay spelled identically to the one in save, or the flag reads back as its
        // default.
        unrealBossData.setWasAttackedSinceLastEvent(compound.m_128471_("AttackecSinceLastEvent"));
        unrealBossData.setCustomDeathTime(compound.m_128451_("CustomDeathTime"));
        unrealBossData.setSentDeathMessage(compound.m_128471_("SentDeathMessage"));
        return unrealBossData;
    }

    public void save(CompoundTag compound) {
        if (powerSourcePos != null) {
            compound.m_128405_("PowerSourcePosX", powerSourcePos.m_123341_());
            compound.m_128405_("PowerSourcePosY", powerSourcePos.m_123342_());
            compound.m_128405_("PowerSourcePosZ", powerSourcePos.m_123343_());
        }

        compound.m_128405_("SpellTicks", meteorSpellTicks);
        compound.m_128405_("TimeSinceLastSurroundingAttack", timeSinceLastSurroundingAttack);
        compound.m_128405_("TimeSinceLastEvent", timeSinceLastEvent);
        compound.m_128379_("AttackecSinceLastEvent", wasAttackedSinceLastEvent);
        compound.m_128405_("CustomDeathTime", customDeathTime);
        compound.m_128379_("SentDeathMessage", sentDeathMessage);
    }

    /**
     * Stores the position even if no power source block entity is there, so hasPowerSource is then
     * true while getPowerSource stays empty. When one is found, it is given the boss id and the
     * current structurePos.
     */
    public void initPowerSource(BlockPos powerSourcePos, UUID bossId, Level level) {
        this.powerSourcePos = powerSourcePos;
        if (level.m_7702_(powerSourcePos) instanceof UnrealPowerSourceBlockEntity unrealPowerSourceBlockEntity) {
            unrealPowerSourceBlockEntity.setBossId(bossId);
            unrealPowerSourceBlockEntity.setBossStructurePos(structurePos);
            ShdLogger.debug("set boss id of power source to %s".formatted(bossId));
        } else {
            ShdLogger.error("pos %s does not hold unreal power source".formatted(powerSourcePos));
        }
    }

    /**
     * meteorSpellTicks stops at 0, while the two time-since counters grow without bound until
     * reset through their setters.
     */
    public void onAiStep() {
        if (meteorSpellTicks > 0) {
            meteorSpellTicks--;
        }
        timeSinceLastSurroundingAttack++;
        timeSinceLastEvent++;
    }

    /**
     * Advances the death timer by one per call; because the timer is saved, a reload resumes the
     * count.
     */
    public void onTickDeath() {
        customDeathTime++;
    }

    public boolean hasPowerSource() {
        return powerSourcePos != null;
    }

    public BlockPos getPowerSourcePos() {
        return powerSourcePos;
    }

    /**
     * Looks the block entity up afresh on every call. The result is empty when no position is
     * stored or the block entity there is not an unreal power source.
     */
    public Optional<UnrealPowerSourceBlockEntity> getPowerSource(Level level) {
        if (hasPowerSource() && level.m_7702_(powerSourcePos) instanceof UnrealPowerSourceBlockEntity blockEntity) {
            return Optional.of(blockEntity);
        }
        return Optional.empty();
    }

    public int getMeteorSpellTicks() {
        return meteorSpellTicks;
    }

    public void setMeteorSpellTicks(int meteorSpellTicks) {
        this.meteorSpellTicks = meteorSpellTicks;
    }

    public int getTimeSinceLastSurroundingAttack() {
        return timeSinceLastSurroundingAttack;
    }

    public void setTimeSinceLastSurroundingAttack(int timeSinceLastSurroundingAttack) {
        this.timeSinceLastSurroundingAttack = timeSinceLastSurroundingAttack;
    }

    public int getTimeSinceLastEvent() {
        return timeSinceLastEvent;
    }

    public void setTimeSinceLastEvent(int timeSinceLastEvent) {
        this.timeSinceLastEvent = timeSinceLastEvent;
    }

    public boolean isWasAttackedSinceLastEvent() {
        return wasAttackedSinceLastEvent;
    }

    public void setWasAttackedSinceLastEvent(boolean wasAttackedSinceLastEvent) {
        this.wasAttackedSinceLastEvent = wasAttackedSinceLastEvent;
    }

    public BlockPos getStructurePos() {
        return structurePos;
    }

    public void setStructurePos(BlockPos structurePos) {
        this.structurePos = structurePos;
    }

    public int getCustomDeathTime() {
        return customDeathTime;
    }

    public void setCustomDeathTime(int customDeathTime) {
        this.customDeathTime = customDeathTime;
    }

    public boolean isSentDeathMessage() {
        return sentDeathMessage;
    }

    public void setSentDeathMessage(boolean sentDeathMessage) {
        this.sentDeathMessage = sentDeathMessage;
    }

    /**
     * Only the two positions carry over; timers, the attacked flag and the death state start at
     * their defaults of 0 and false.
     */
    public UnrealBossData copyWithoutTimers() {
        var copy = new UnrealBossData();
        copy.structurePos = structurePos;
        copy.powerSourcePos = powerSourcePos;
        return copy;
    }
}
