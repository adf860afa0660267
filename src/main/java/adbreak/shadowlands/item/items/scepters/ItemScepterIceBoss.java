/*
 * Defines the stronger ice scepter on the fireball-like base. It launches the ice-boss projectile
 * and adds a +4 extra ice damage modifier. It also gives the base a damage of 5, an energy cost
 * base of 36 and a capacity of 5000.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.FireballLikeProjectile;
import adbreak.shadowlands.entity.projectile.ProjectileIceBoss;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.scepters.base.FireBallLikeScepterBase;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterIceBoss extends FireBallLikeScepterBase {

    /**
     * Its own id, different from the plain ice scepter's, so the two ice bonuses are separate
     * modifiers.
     */
    public static final UUID ICE_DAMAGE_UUID = UUID.fromString("30bd5376-9f87-46c1-bb5e-08246c1fc29d");

    public ItemScepterIceBoss(Tier pTier) {
        super(pTier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // The int 4 widens to the modifier's double amount, and ADDITION adds it flat.
        builder.put(ModAttributes.EXTRA_ICE_DAMAGE.get(), new AttributeModifier(ICE_DAMAGE_UUID, "Weapon modifier", 4, AttributeModifier.Operation.ADDITION));
    }
    @Override
    protected FireballLikeProjectile getScepterEntity(Level pLevel, Player player) {
        return new ProjectileIceBoss(player, pLevel);
    }

    @Override
    protected float getProjectileBaseDamage() {
        return 5;
    }

    @Override
    public int getEnergyConsumeBase() {
        // If each cast costs exactly this base, 5000 / 36 gives 138 casts with 32 energy left
        // over.
        return 36;
    }

    @Override
    public int getMaxEnergy() {
        return 5000;
    }

}
