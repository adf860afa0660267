// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.ProjectileUtil (only what the mod uses).
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    // The nearest entity in box whose bounds, grown by 0.3, the segment from-to enters.
    public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        EntityHitResult nearest = null;
        double best = Double.MAX_VALUE;
        for (Entity entity : level.m_6249_(projectile, box, filter)) {
            AABB b = entity.m_20191_().m_82400_(0.3);
            double[] s = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - s[0], to.f_82480_ - s[1], to.f_82481_ - s[2]};
            double[] min = {b.f_82288_, b.f_82289_, b.f_82290_}, max = {b.f_82291_, b.f_82292_, b.f_82293_};
            double t0 = 0, t1 = 1;
            for (int i = 0; i < 3 && t0 <= t1; i++) {
                if (d[i] == 0) {
                    if (s[i] < min[i] || s[i] > max[i]) t0 = 2;
                    continue;
                }
                double a = (min[i] - s[i]) / d[i], c = (max[i] - s[i]) / d[i];
                t0 = Math.max(t0, Math.min(a, c));
                t1 = Math.min(t1, Math.max(a, c));
            }
            if (t0 <= t1 && t0 < best) {
                best = t0;
                nearest = new EntityHitResult(entity, new Vec3(s[0] + d[0] * t0, s[1] + d[1] * t0, s[2] + d[2] * t0));
            }
        }
        return nearest;
    }
}
