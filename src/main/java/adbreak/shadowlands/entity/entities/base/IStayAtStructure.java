/*
 * Lets a mob keep the block position it was spawned at for a structure and persist it in a
 * CompoundTag as three int keys.
 */
package adbreak.shadowlands.entity.entities.base;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public interface IStayAtStructure {
	void initStructureSpawnPos(BlockPos pos);
	BlockPos getStructureSpawnPos();
	default boolean wasSpawnedAtStructure()
	{
		// A null position means "not spawned at a structure", so implementers must keep it null
		// until initStructureSpawnPos runs.
		return this.getStructureSpawnPos()!=null;
	}
	default void saveStructurePos(CompoundTag compound)
	{
		// Nothing is written for a null position, so loading that tag later finds no keys.
		if(this.getStructureSpawnPos()!=null)
		{
			compound.m_128405_("StructurePosX", this.getStructureSpawnPos().m_123341_());
			compound.m_128405_("StructurePosY", this.getStructureSpawnPos().m_123342_());
			compound.m_128405_("StructurePosZ", this.getStructureSpawnPos().m_123343_());
		}
	}
	default void loadStructurePos(CompoundTag compound)
	{
		// All three keys must be present; otherwise the position stays unset and
		// initStructureSpawnPos is not called.
		if(compound.m_128441_("StructurePosX")&&compound.m_128441_("StructurePosY")&&compound.m_128441_("StructurePosZ"))
		{
			this.initStructureSpawnPos(new BlockPos(
					compound.m_128451_("StructurePosX"), 
					compound.m_128451_("StructurePosY"), 
					compound.m_128451_("StructurePosZ")
				));
		}
	}
}
