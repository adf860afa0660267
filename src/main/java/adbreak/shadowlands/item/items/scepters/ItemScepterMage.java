/*
 * Defines the top-end projectile scepter. It fires the mage projectile and has the highest base
 * damage (6), energy cost base (80) and capacity (16000) of these scepters. It uses reduced-power
 * damage and adds no attribute modifiers.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.scepter.MageScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterMage extends ProjectileScepterBase {


    public ItemScepterMage(Tier pTier) {
        super(pTier);
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level pLevel, Player player) {
        return new MageScepterProjectile(player, pLevel);
    }

    @Override
    protected boolean hasReducedPowerDamage() {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        // If each cast costs exactly this base, 16000 / 80 gives 200 casts.
        return 80;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 6;
    }


    @Override
    public int getMaxEnergy() {
        return 16000;
    }

    /**
     * Returns true whatever stack, shield or entities are passed in.
     */
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return true;
    }

    /**
     * Every stack of this item reports EPIC.
     */
    public Rarity m_41460_(ItemStack pStack) {
        return Rarity.EPIC;
    }
}
