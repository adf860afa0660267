/*
 * Reach-triggered spawner for the unreal boss that stores a power source position and a respawned
 * flag and passes both to the summoned boss. The position is written as three integer tags only
 * when set, and the flag is always written. Both are applied in onEntitySpawn once the base class
 * has summoned the entity.
 */
package adbreak.shadowlands.entity.blockentity.spawner;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGod;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerUnrealBossBlockEntity extends SpawnerReachBlockEntity {

    private BlockPos powerSourcePos;
    private boolean respawned;

    public SpawnerUnrealBossBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SPAWNER_UNREAL_BOSS.get(), pPos, pBlockState);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);

        // All three coordinate tags must exist for the position to load; otherwise it keeps its
        // current value.
        if(pTag.m_128441_("PowerSourcePosX") && pTag.m_128441_("PowerSourcePosY") && pTag.m_128441_("PowerSourcePosZ"))
            powerSourcePos = new BlockPos(pTag.m_128451_("PowerSourcePosX"), pTag.m_128451_("PowerSourcePosY"), pTag.m_128451_("PowerSourcePosZ"));

        // Read unconditionally, matching save, which always writes the flag.
        respawned = pTag.m_128471_("RespawnedVariant");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);

        if(powerSourcePos != null) {
            pTag.m_128405_("PowerSourcePosX", powerSourcePos.m_123341_());
            pTag.m_128405_("PowerSourcePosY", powerSourcePos.m_123342_());
            pTag.m_128405_("PowerSourcePosZ", powerSourcePos.m_123343_());
        }
        pTag.m_128379_("RespawnedVariant", respawned);
    }

    @Override
    protected void onEntitySpawn(Level level, Entity entity, BlockPos actualSpawnPos) {
        // Without a position, neither value reaches the boss, not even the respawned flag; a wrong
        // entity type is likewise only logged and left spawned.
        if(powerSourcePos == null) {
            ShdLogger.error("failed to set powerSourcePos for unreal boss!");
        } else if(entity instanceof EntityUnrealGod unrealBoss) {
            ShdLogger.structureGen("setting teleportPos for unreal boss to %s".formatted(powerSourcePos));
            unrealBoss.setWasRespawned(respawned);
            unrealBoss.setPowerSourcePos(powerSourcePos);
        } else {
            ShdLogger.error("unreal boss spawner summoned wrong entity %s".formatted(entity));
        }
    }

    public void setPowerSourcePos(BlockPos powerSourcePos) {
        this.powerSourcePos = powerSourcePos;
    }

    public boolean isRespawned() {
        return respawned;
    }

    public void setRespawned(boolean respawned) {
        this.respawned = respawned;
    }
}
