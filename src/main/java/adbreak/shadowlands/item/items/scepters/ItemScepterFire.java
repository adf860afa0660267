/*
 * A projectile scepter that supplies only its entity and numbers: a new FireScepterProjectile, an
 * energy cost base of 18, a base damage of 1.7 and 1000 maximum energy. ProjectileScepterBase
 * handles firing.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.scepter.FireScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterFire extends ProjectileScepterBase {

    public ItemScepterFire(Tier tier) {
        super(tier);
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level world, Player shooter) {
        // A new entity is created for each shot, owned by the shooter.
        return new FireScepterProjectile(shooter, world);
    }

    @Override
    public int getEnergyConsumeBase() {
        return 18;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 1.7D;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }
}
