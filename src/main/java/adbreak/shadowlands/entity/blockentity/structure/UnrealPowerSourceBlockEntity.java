/*
 * Tracks which UnrealElement fragments have been handed in at a power source block and mirrors
 * that set onto the block's per-element state properties. collectElement records a new element and
 * refreshes the block state. Once every element is in, it calls initPowerSourceDestroyed on the
 * entity found by bossId, or sets a flag for later notification if no entity is found.
 * attemptRevival goes the other way: it places a boss spawner, clears every element and blocks
 * another revival until setRespawnAllowed(true) is called. All fields are written to and restored
 * from the tag, so progress survives saving.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.machine.BlockUnrealPowerSource;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGod;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealBridgeBossTowerComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class UnrealPowerSourceBlockEntity extends BlockEntity {
    /**
     * A missing key counts as not collected; getElementsMapFull adds false entries, so the map's
     * size alone does not show progress.
     */
    private final Map<UnrealElement, Boolean> elementsCollected = new HashMap<>();
    private UUID bossId;
    private boolean notifiedBoss;
    private boolean notificationScheduled;
    private boolean respawnAllowed = true;
    private BlockPos structurePos;

    public UnrealPowerSourceBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.UNREAL_POWER_SOURCE.get(), pPos, pBlockState);
    }


    public boolean collectElement(UnrealElement element, ServerLevel level, BlockPos blockPos) {
        // A duplicate element changes nothing and returns false, so the boss is notified only on
        // the call that completes the set.
        if (!hasElement(element)) {
            elementsCollected.put(element, true);
            updateBlockStateForElements(level, blockPos);
            if (allFragmentsWereCollected()) {
                Entity bossEntity = level.m_8791_(this.bossId);
                if (bossEntity != null) {
                    if (bossEntity instanceof EntityUnrealGod unrealGod) {
                        notifiedBoss = true;
                        unrealGod.initPowerSourceDestroyed();
                    } else {
                        ShdLogger.error("entity for UnrealPowerSourceBlockEntity is not unreal boss!!!");
                    }
                } else {
                    // No entity for bossId in this level: the flag lets other code see through
                    // isNotificationScheduled that the boss still has to be told.
                    ShdLogger.warn("unreal boss is not present - scheduled notification");
                    notificationScheduled = true;
                }
            }
            return true;
        }
        return false;
    }

    public boolean hasElement(UnrealElement element) {
        return elementsCollected.getOrDefault(element, false);
    }

    public void updateBlockStateForElements(ServerLevel level, BlockPos blockPos) {
        BlockState blockState = level.m_8055_(blockPos);
        // Writes only when the block at blockPos is the power source block; elements with no map
        // entry keep whatever value the state already had.
        if (blockState.m_60713_(ModBlocks.UNREAL_POWER_SOURCE.get())) {
            for (var entry : elementsCollected.entrySet()) {
                blockState = blockState.m_61124_(BlockUnrealPowerSource.PROPERTY_BY_ELEMENT.get(entry.getKey()), entry.getValue());
            }
            level.m_7731_(blockPos, blockState, 3);
        } else {
            ShdLogger.error("can not update blockstates at %s, block is not unreal power source".formatted(blockPos));
        }
    }

    /**
     * Both checks matter: with entries for only some elements, all true, the size test fails; with
     * a full map from getElementsMapFull holding one false, allMatch fails.
     */
    private boolean allFragmentsWereCollected() {
        return this.elementsCollected.size() == UnrealElement.values().length && this.elementsCollected.values().stream().allMatch(val -> val);
    }

    /**
     * Mutates the shared map in place, filling absent elements with false, so the save writes one
     * key per element.
     */
    private Map<UnrealElement, Boolean> getElementsMapFull() {
        for (UnrealElement element : UnrealElement.values()) {
            if (!elementsCollected.containsKey(element)) {
                elementsCollected.put(element, false);
            }
        }
        return elementsCollected;
    }

    @Override
    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        for (var entry : getElementsMapFull().entrySet()) {
            // Keys come from elementKey, e.g. a constant named X is stored as UnrealElement_X.
            compound.m_128379_(elementKey(entry.getKey()), entry.getValue());
        }
        if (bossId != null) {
            compound.m_128362_("BossId", bossId);
        }
        if (structurePos != null) {
            compound.m_128405_("StructurePosX", structurePos.m_123341_());
            compound.m_128405_("StructurePosY", structurePos.m_123342_());
            compound.m_128405_("StructurePosZ", structurePos.m_123343_());
        }
        compound.m_128379_("NotifiedBoss", notifiedBoss);
        compound.m_128379_("NotificationScheduled", notificationScheduled);
        compound.m_128379_("RespawnAllowed", respawnAllowed);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // An element whose key is absent from the tag keeps its current entry rather than being
        // reset.
        for (UnrealElement element : UnrealElement.values()) {
            String key = elementKey(element);
            if (compound.m_128441_(key)) {
                elementsCollected.put(element, compound.m_128471_(key));
            }
        }
        if (compound.m_128441_("BossId")) {
            bossId = compound.m_128342_("BossId");
        }
        // structurePos is restored only if all three coordinates are present, matching the save,
        // which writes all three or none.
        if (compound.m_128441_("StructurePosX") && compound.m_128441_("StructurePosY") && compound.m_128441_("StructurePosZ")) {
            structurePos = new BlockPos(compound.m_128451_("StructurePosX"), compound.m_128451_("StructurePosY"), compound.m_128451_("StructurePosZ"));
        }
        notifiedBoss = compound.m_128471_("NotifiedBoss");
        notificationScheduled = compound.m_128471_("NotificationScheduled");
        // Read unconditionally, so the loaded value replaces the field's initial true.
        respawnAllowed = compound.m_128471_("RespawnAllowed");
    }

    private static String elementKey(UnrealElement element) {
        return "UnrealElement_" + element.name();
    }

    public void setBossId(UUID bossId) {
        this.bossId = bossId;
    }

    public void setBossStructurePos(BlockPos structurePos) {
        this.structurePos = structurePos;
    }

    public boolean isNotificationScheduled() {
        return notificationScheduled;
    }

    public void setNotifiedBoss(boolean notifiedBoss) {
        this.notifiedBoss = notifiedBoss;
    }

    public void setNotificationScheduled(boolean notificationScheduled) {
        this.notificationScheduled = notificationScheduled;
    }

    public void setRespawnAllowed(boolean allowed) {
        this.respawnAllowed = allowed;
    }

    public boolean attemptRevival(ServerLevel serverLevel, BlockPos blockPos) {
        if (!this.respawnAllowed) {
            ShdLogger.debug("can not respawn unreal boss, it was not defeated yet");
            return false;
        }
        // Without a stored structure position, the spawner goes to blockPos.m_6630_(2) instead.
        BlockPos posForBoss = structurePos == null ? blockPos.m_6630_(2) : structurePos;
        UnrealBridgeBossTowerComponent.placeBossSpawner(posForBoss, serverLevel, this.m_58899_(), true);
        // Cleared before the elements are reset, so a second call fails until
        // setRespawnAllowed(true); notifiedBoss and notificationScheduled are left as they were.
        this.respawnAllowed = false;
        for (UnrealElement element : UnrealElement.values()) {
            elementsCollected.put(element, false);
        }
        // Every element now has a false entry, so this sets every element property on the block to
        // false.
        updateBlockStateForElements(serverLevel, blockPos);
        return true;
    }
}
