/*
 * Defines an ice scepter built on the projectile-scepter base. Each cast creates an ice
 * projectile. The class also supplies the numbers the base reads: a +2.0 extra ice damage
 * modifier, a base projectile damage of 1.5, an energy cost base of 20 and a capacity of 1000.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.scepter.IceScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterIce extends ProjectileScepterBase {

    /**
     * Fixed modifier id, different from every other scepter id in these files, so this bonus stays
     * a separate modifier each time the attributes are built.
     */
    public static final UUID ICE_DAMAGE_UUID = UUID.fromString("f7fc316c-f475-4783-9f9d-d9d207f666aa");


    public ItemScepterIce(Tier pTier) {
        super(pTier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // ADDITION adds a flat 2.0 to the holder's extra ice damage.
        builder.put(ModAttributes.EXTRA_ICE_DAMAGE.get(), new AttributeModifier(ICE_DAMAGE_UUID, "Weapon modifier", 2.0, AttributeModifier.Operation.ADDITION));
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level pLevel, Player player) {
        return new IceScepterProjectile(player, pLevel);
    }

    @Override
    public int getEnergyConsumeBase() {
        // If each cast costs exactly this base, a full 1000 charge gives 50 casts.
        return 20;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 1.5;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }
}
