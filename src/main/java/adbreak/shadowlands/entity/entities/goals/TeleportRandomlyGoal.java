package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Teleports the mob to a random spot within the given distance each time its teleport delay runs
 * out.
 */
public class TeleportRandomlyGoal extends Goal {
    private final Mob mob;
    private final ITeleportGoal teleporter;
    private final int distance;

    public TeleportRandomlyGoal(Mob mob, ITeleportGoal teleporter, int distance) {
        this.mob = mob;
        this.teleporter = teleporter;
        this.distance = distance;
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_6084_() && this.teleporter.canTeleportByGoal(null);
    }

    @Override
    public boolean m_8045_() {
        return false;
    }

    @Override
    public void m_8056_() {
        for (int i = 0; i < 16; i++) {
            if (ModTeleporting.INSTANCE.teleportRandomly(TeleportContext.DEFAULT_MOB, this.mob, this.distance)) {
                break;
            }
        }
        // The delay restarts even after 16 failed tries, so the mob does not retry every tick.
        this.teleporter.setTeleportDelay();
    }
}
