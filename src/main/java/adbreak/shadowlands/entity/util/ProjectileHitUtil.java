/*
 * Decides whether a projectile may grief. The answer is false whenever the level's f_46443_ flag
 * is set. Otherwise it is true unless the m_19749_ entity is a Mob, in which case Forge's mob
 * griefing event decides.
 */
package adbreak.shadowlands.entity.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.ForgeEventFactory;

public class ProjectileHitUtil {

    public static boolean allowMobGriefing(Projectile projectile) {
        if(!projectile.m_9236_().f_46443_) {
            Entity entity = projectile.m_19749_();
            return !(entity instanceof Mob) || ForgeEventFactory.getMobGriefingEvent(projectile.m_9236_(), entity);
        }
        return false;
    }

}
