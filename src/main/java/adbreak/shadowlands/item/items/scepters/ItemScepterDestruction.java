/*
 * A projectile scepter that supplies only its entity and numbers: a new
 * DestructionScepterProjectile, an energy cost base of 30, a base damage of 4.2 and 5000 maximum
 * energy. Firing itself is left to ProjectileScepterBase.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.scepter.DestructionScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterDestruction extends ProjectileScepterBase {

    public ItemScepterDestruction(Tier tier) {
        super(tier);
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level world, Player shooter) {
        // A fresh entity is built on every call, with the shooter passed in as its owner.
        return new DestructionScepterProjectile(shooter, world);
    }

    @Override
    public int getEnergyConsumeBase() {
        return 30;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 4.2D;
    }

    @Override
    public int getMaxEnergy() {
        return 5000;
    }
}
