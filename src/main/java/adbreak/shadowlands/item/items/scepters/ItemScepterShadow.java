/*
 * Defines a basic shadow scepter on the projectile-scepter base. It fires the shadow projectile
 * with base damage 1.6, energy cost base 15 and capacity 1000. It sets no attribute modifiers and
 * no reduced-power flag.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ShadowScepterProjectile;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterShadow extends ProjectileScepterBase {


    public ItemScepterShadow(Tier pTier) {
        super(pTier);
    }
    @Override
    protected ScepterProjectile getScepterEntity(Level pLevel, Player player) {
        return new ShadowScepterProjectile(player, pLevel);
    }


    @Override
    public int getEnergyConsumeBase() {
        // This is the cheapest cost base here. If each cast costs exactly this base, a full charge
        // gives 66 casts with 10 energy left.
        return 15;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 1.6;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }
}
