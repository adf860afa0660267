/*
 * Defines a scepter on the projectile-scepter base that fires the vanishing projectile. It has
 * energy cost base 30 and capacity 1000, and sets no attribute modifiers and no reduced-power
 * flag.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.VanishingScepterProjectile;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterVanishing extends ProjectileScepterBase {


    public ItemScepterVanishing(Tier pTier) {
        super(pTier);
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level pLevel, Player player) {
        return new VanishingScepterProjectile(player, pLevel);
    }


    @Override
    public int getEnergyConsumeBase() {
        // If each cast costs exactly this base, a full charge gives 33 casts with 10 energy left.
        return 30;
    }

    @Override
    protected double getProjectileBaseDamage() {
        // Zero is the lowest base damage of these scepters, so this scepter adds no base damage of
        // its own to the projectile.
        return 0;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }
}
