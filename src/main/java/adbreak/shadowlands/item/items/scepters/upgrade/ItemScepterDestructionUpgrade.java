/*
 * Supplies fixed numbers to ProjectileScepterBase, which holds the shared projectile-scepter
 * behaviour. Each call to getScepterEntity builds a new DestructionScepterUpgradeProjectile from
 * the player and level. The base class is given an energy base of 35, a projectile base damage of
 * 4.3 and a 10000 energy cap. m_41460_ returns EPIC for every stack.
 */
package adbreak.shadowlands.item.items.scepters.upgrade;

import adbreak.shadowlands.entity.projectile.scepter.DestructionScepterUpgradeProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterDestructionUpgrade extends ProjectileScepterBase {
    public ItemScepterDestructionUpgrade(Tier tier) {
        super(tier);
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level level, Player player) {
        // A fresh projectile is created on every call; nothing is kept between calls.
        return new DestructionScepterUpgradeProjectile(player, level);
    }

    @Override
    public int getEnergyConsumeBase() {
        return 35;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 4.3;
    }

    @Override
    public int getMaxEnergy() {
        return 10000;
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        return Rarity.EPIC;
    }
}
