/*
 * Keeps a mob that has a structure spawn position near that position while it has no target. The
 * goal starts when the mob is more than 16 blocks from the centre of the spawn block, or on a
 * 1-in-120 random roll, and sends navigation to a random point up to 8 blocks away in x and z at
 * the spawn block's height. It runs until navigation finishes or a target appears, and stopping
 * clears navigation.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.base.IStayAtStructure;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Stroll goal for mobs spawned at a structure: it walks back when the mob has strayed too far from
 * the structure position and otherwise wanders now and then, only near that position.
 */
public class StayCloseToStructureGoal<T extends PathfinderMob & IStayAtStructure> extends Goal {
    private static final int MAX_DISTANCE = 16;
    private static final int WANDER_DISTANCE = 8;
    private final T mob;
    private final double speedModifier;

    public StayCloseToStructureGoal(T mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        BlockPos structurePos = this.mob.getStructureSpawnPos();
        // A null spawn position or an existing target keeps the goal off.
        if (structurePos == null || this.mob.m_5448_() != null) {
            return false;
        }
        double distSqr = this.mob.m_20275_(structurePos.m_123341_() + 0.5, structurePos.m_123342_(), structurePos.m_123343_() + 0.5);
        // For example, at 17 blocks away 289 > 256, so the goal always starts; closer in, it
        // starts only on the random roll.
        return distSqr > MAX_DISTANCE * MAX_DISTANCE || this.mob.m_217043_().m_188503_(120) == 0;
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_() && this.mob.m_5448_() == null;
    }

    @Override
    public void m_8056_() {
        BlockPos structurePos = this.mob.getStructureSpawnPos();
        // nextInt(17) - 8 gives offsets from -8 to 8 inclusive; the same is done for z.
        int dx = this.mob.m_217043_().m_188503_(2 * WANDER_DISTANCE + 1) - WANDER_DISTANCE;
        int dz = this.mob.m_217043_().m_188503_(2 * WANDER_DISTANCE + 1) - WANDER_DISTANCE;
        this.mob.m_21573_().m_26519_(structurePos.m_123341_() + dx + 0.5, structurePos.m_123342_(), structurePos.m_123343_() + dz + 0.5, this.speedModifier);
    }

    @Override
    public void m_8041_() {
        // Navigation is cleared so the mob does not keep walking after a target appears.
        this.mob.m_21573_().m_26573_();
    }
}
