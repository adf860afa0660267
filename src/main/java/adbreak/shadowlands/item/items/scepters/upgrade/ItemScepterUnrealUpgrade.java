/*
 * Adds a flat +3.0 modifier on EXTRA_UNREAL_DAMAGE to ProjectileScepterBase. It also configures
 * each UnrealScepterProjectile before handing it over. Every projectile gets pierce level 6, and
 * setReduceDamageAfterPiercing is given false. Like the infested upgrade, it answers true to
 * hasReducedPowerDamage. The numbers are energy base 30, base damage 3.2 and cap 12000, with
 * rarity EPIC.
 */
package adbreak.shadowlands.item.items.scepters.upgrade;

import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.UnrealScepterProjectile;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class ItemScepterUnrealUpgrade extends ProjectileScepterBase {
    /**
     * Fixed identifier for the unreal-damage modifier. Modifiers are keyed by UUID, so it must
     * stay constant and distinct from the shadow modifier's UUID and any other on the same
     * attribute.
     */
    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("e5c30a61-2a80-4673-a541-cb02d80c34b7");

    public ItemScepterUnrealUpgrade(Tier tier) {
        super(tier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // ADDITION adds a flat 3.0, so an attribute value of 1.0 reads as 4.0 while the modifier
        // applies.
        builder.put(
                ModAttributes.EXTRA_UNREAL_DAMAGE.get(),
                new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", 3.0, AttributeModifier.Operation.ADDITION)
        );
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level level, Player player) {
        UnrealScepterProjectile projectile = new UnrealScepterProjectile(player, level);
        // Both settings are applied to every new instance before it is returned. The base class
        // therefore always receives a projectile that is already configured, and a new projectile
        // starts from the same values each time.
        projectile.setPierceLevel((byte) 6);
        projectile.setReduceDamageAfterPiercing(false);
        return projectile;
    }

    @Override
    protected boolean hasReducedPowerDamage() {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 30;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 3.2;
    }

    @Override
    public int getMaxEnergy() {
        return 12000;
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        return Rarity.EPIC;
    }
}
