package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Teleports the mob right behind its target, once the target is within maxDistance blocks and the
 * teleport delay has run out.
 */
public class TeleportBehindTargetGoal<T extends Mob & ITeleportGoal> extends Goal {
    private final T mob;
    private final int maxDistance;

    public TeleportBehindTargetGoal(T mob, int maxDistance) {
        this.mob = mob;
        this.maxDistance = maxDistance;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_() && this.mob.m_20280_(target) <= (double) this.maxDistance * this.maxDistance
                && this.mob.canTeleportByGoal(target);
    }

    @Override
    public boolean m_8045_() {
        return false;
    }

    @Override
    public void m_8056_() {
        LivingEntity target = this.mob.m_5448_();
        // Two blocks behind the way the target looks, on the horizontal plane.
        Vec3 behind = target.m_20182_().m_82546_(target.m_20154_().m_82542_(1, 0, 1).m_82541_().m_82490_(2.0));
        if (ModTeleporting.INSTANCE.teleportTo(TeleportContext.DEFAULT_MOB, this.mob, behind.f_82479_, behind.f_82480_, behind.f_82481_)) {
            this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        }
        this.mob.setTeleportDelay();
    }
}
