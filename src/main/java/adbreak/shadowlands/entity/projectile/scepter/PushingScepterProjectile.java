/*
 * A scepter projectile whose sole change from its parent is a stronger knockback, applied in the
 * initProjectile hook.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.entity.ModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PushingScepterProjectile extends ScepterProjectile {
    public PushingScepterProjectile(EntityType<? extends ScepterProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public PushingScepterProjectile(LivingEntity shooter, Level level) {
        super(ModEntities.PROJECTILE_SCEPTER_PUSHING.get(), shooter, level);
    }

    @Override
    protected void initProjectile() {
        // Knockback of 3 is the only state this subclass sets; damage and hit handling come
        // unchanged from ScepterProjectile.
        this.setKnockback(3);
    }
}
