/*
 * Supplies fixed numbers to ProjectileScepterBase for a scepter that fires
 * IceScepterUpgradeProjectile. The energy base is 20, the base damage is 2.4 and the cap is 4000.
 * It shares its energy figures with the fire upgrade but deals more base damage. m_41460_ returns
 * EPIC for every stack.
 */
package adbreak.shadowlands.item.items.scepters.upgrade;

import adbreak.shadowlands.entity.projectile.scepter.IceScepterUpgradeProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterIceUpgrade extends ProjectileScepterBase {
    public ItemScepterIceUpgrade(Tier tier) {
        super(tier);
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level level, Player player) {
        // Builds a new projectile on every call from the given player and level.
        return new IceScepterUpgradeProjectile(player, level);
    }

    @Override
    public int getEnergyConsumeBase() {
        return 20;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 2.4;
    }

    @Override
    public int getMaxEnergy() {
        return 4000;
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        return Rarity.EPIC;
    }
}
