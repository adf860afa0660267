/*
 * Reach-triggered spawner for the mage boss that also stores a teleport position and hands it to
 * the summoned boss. The position is set through setTeleportPos and persisted as three integer
 * tags only when present. It is applied in onEntitySpawn after the base class has summoned the
 * entity.
 */
package adbreak.shadowlands.entity.blockentity.spawner;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.entities.shadow.EntityMageBoss;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerMageBossBlockEntity extends SpawnerReachBlockEntity {

    private BlockPos teleportPos;

    public SpawnerMageBossBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SPAWNER_MAGE_BOSS.get(), pPos, pBlockState);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);

        // The position is restored only when all three coordinates are present; otherwise the
        // field keeps its current value.
        if(pTag.m_128441_("TeleportPosX") && pTag.m_128441_("TeleportPosY") && pTag.m_128441_("TeleportPosZ"))
            teleportPos = new BlockPos(pTag.m_128451_("TeleportPosX"), pTag.m_128451_("TeleportPosY"), pTag.m_128451_("TeleportPosZ"));
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);

        if(teleportPos != null) {
            pTag.m_128405_("TeleportPosX", teleportPos.m_123341_());
            pTag.m_128405_("TeleportPosY", teleportPos.m_123342_());
            pTag.m_128405_("TeleportPosZ", teleportPos.m_123343_());
        }
    }

    @Override
    protected void onEntitySpawn(Level level, Entity entity, BlockPos actualSpawnPos) {
        // Nothing is applied when no position was set or the summoned entity is not an
        // EntityMageBoss; both cases are only logged, and the entity stays spawned.
        if(teleportPos == null) {
            ShdLogger.error("failed to set teleportPos for mage boss!");
        } else if(entity instanceof EntityMageBoss mageBoss) {
            ShdLogger.structureGen("setting teleportPos for mage boss to %s".formatted(teleportPos));
            mageBoss.setTeleportPos(teleportPos);
        } else {
            ShdLogger.error("mage boss spawner summoned wrong entity %s".formatted(entity));
        }
    }

    public void setTeleportPos(BlockPos teleportPos) {
        this.teleportPos = teleportPos;
    }
}
