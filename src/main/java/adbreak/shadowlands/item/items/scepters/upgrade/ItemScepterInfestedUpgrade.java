/*
 * Adds three things to ProjectileScepterBase. The first is a flat +3.0 modifier on
 * EXTRA_SHADOW_DAMAGE. The second is a projectile of type InfestedScepterUpgradeProjectile. The
 * third is a true answer to hasReducedPowerDamage. When the inherited m_7579_ returns true, the
 * SCEPTER_INFESTED_UPGRADE effect from MeleeEffectUtil is applied to the target. The tooltip
 * appends the text for that same ItemEffectData entry, so the described and applied effects come
 * from one source. The numbers are energy base 36, base damage 3.5 and cap 11200, with rarity
 * EPIC.
 */
package adbreak.shadowlands.item.items.scepters.upgrade;

import adbreak.shadowlands.entity.projectile.scepter.InfestedScepterUpgradeProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.attributes.ItemEffectData;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.scepters.base.ProjectileScepterBase;
import adbreak.shadowlands.item.util.MeleeEffectUtil;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemScepterInfestedUpgrade extends ProjectileScepterBase {
    /**
     * Fixed identifier for the shadow-damage modifier. Attribute modifiers are keyed by UUID, so
     * it must stay constant and must not collide with another modifier on the same attribute.
     */
    public static final UUID SHADOW_DAMAGE_UUID = UUID.fromString("7cfd0252-6d84-4db5-89b2-658b8f1b0852");

    public ItemScepterInfestedUpgrade(Tier tier) {
        super(tier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // Operation.ADDITION adds 3.0 to the attribute's value while the modifier applies, so a
        // value of 2.0 becomes 5.0. The "Weapon modifier" string is only the modifier's name.
        builder.put(
                ModAttributes.EXTRA_SHADOW_DAMAGE.get(),
                new AttributeModifier(SHADOW_DAMAGE_UUID, "Weapon modifier", 3.0, AttributeModifier.Operation.ADDITION)
        );
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level level, Player player) {
        return new InfestedScepterUpgradeProjectile(player, level);
    }

    @Override
    protected boolean hasReducedPowerDamage() {
        // Returns a flag that ProjectileScepterBase reads; what it changes is decided there.
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 36;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 3.5;
    }

    @Override
    public int getMaxEnergy() {
        return 11200;
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        return Rarity.EPIC;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        boolean flag = super.m_7579_(stack, target, attacker);
        // The effect is applied only when the inherited call returns true. That same value is
        // returned unchanged, so callers see the base result.
        if (flag) {
            MeleeEffectUtil.applyEffect(ItemEffectData.SCEPTER_INFESTED_UPGRADE, target, attacker);
        }
        return flag;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // Runs after the inherited lines, so the effect text comes last. It reads the same
        // ItemEffectData entry as the hit handler.
        MeleeEffectUtil.addTooltip(ItemEffectData.SCEPTER_INFESTED_UPGRADE, tooltip);
    }
}
