/*
 * A projectile scepter that supplies only its entity and numbers: a new FallingScepterProjectile,
 * an energy cost base of 20, a base damage of 2.0 and 1000 maximum energy. Firing is handled by
 * ProjectileScepterBase.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.scepter.FallingScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterFalling extends ProjectileScepterBase {

    public ItemScepterFalling(Tier tier) {
        super(tier);
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level world, Player shooter) {
        // A new entity is made on each call, owned by the shooter.
        return new FallingScepterProjectile(shooter, world);
    }

    @Override
    public int getEnergyConsumeBase() {
        return 20;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 2.0D;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }
}
