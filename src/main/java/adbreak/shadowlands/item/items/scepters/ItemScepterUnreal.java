/*
 * Defines a piercing unreal scepter on the projectile-scepter base. Each cast builds a new unreal
 * projectile, sets it to pierce level 3 with reduced damage after piercing, and hands it to the
 * base. The remaining numbers are a +2.0 extra unreal damage modifier, reduced-power damage, base
 * damage 3, energy cost base 30 and capacity 6000.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.UnrealScepterProjectile;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterUnreal extends ProjectileScepterBase {

    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("0c97f31a-a62b-11ee-a506-0242ac120002");


    public ItemScepterUnreal(Tier pTier) {
        super(pTier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // ADDITION adds a flat 2.0 to extra unreal damage, under the fixed id above.
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(), new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", 2.0, AttributeModifier.Operation.ADDITION));
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level pLevel, Player player) {
        // A new projectile is built on every call, so pierce settings never carry over from one
        // cast to the next.
        UnrealScepterProjectile projectile = new UnrealScepterProjectile(player, pLevel);
        // The byte cast matches the setter's parameter type. Both pierce settings are applied
        // before returning, so the base always receives a fully set-up projectile.
        projectile.setPierceLevel((byte) 3);
        projectile.setReduceDamageAfterPiercing(true);
        return projectile;
    }

    @Override
    protected boolean hasReducedPowerDamage() {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        // If each cast costs exactly this base, 6000 / 30 gives 200 casts.
        return 30;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 3;
    }

    @Override
    public int getMaxEnergy() {
        return 6000;
    }


}
