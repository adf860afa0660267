/*
 * Defines a shadow-damage scepter on the projectile-scepter base that fires the infested
 * projectile and also has a melee effect. Its attribute, damage, energy and reduced-power hooks
 * all feed the base. The hit and tooltip overrides extend the base's handling with the
 * SCEPTER_INFESTED entry through MeleeEffectUtil. Because of this, the effect applied on a hit and
 * the tooltip line describing it come from the same data entry.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.scepter.InfestedScepterProjectile;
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
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemScepterInfested extends ProjectileScepterBase {

    public static final UUID SHADOW_DAMAGE_UUID = UUID.fromString("1b92bf32-ae22-4446-a242-f0906f90e056");


    public ItemScepterInfested(Tier pTier) {
        super(pTier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // ADDITION adds a flat 2.0 to extra shadow damage, under the fixed id above.
        builder.put(ModAttributes.EXTRA_SHADOW_DAMAGE.get(), new AttributeModifier(SHADOW_DAMAGE_UUID, "Weapon modifier", 2.0, AttributeModifier.Operation.ADDITION));
    }

    @Override
    protected ScepterProjectile getScepterEntity(Level pLevel, Player player) {
        return new InfestedScepterProjectile(player, pLevel);
    }

    @Override
    protected boolean hasReducedPowerDamage() {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        // If each cast costs exactly this base, 5600 / 35 gives 160 casts.
        return 35;
    }

    @Override
    protected double getProjectileBaseDamage() {
        return 3;
    }

    @Override
    public int getMaxEnergy() {
        return 5600;
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity target, LivingEntity attacker) {
        // The base's boolean result is kept and returned unchanged, so callers see the same value
        // the base gave.
        boolean flag = super.m_7579_(pStack, target, attacker);
        // The infested effect runs only when the base returns true, so a false result adds
        // nothing.
        if(flag){
            MeleeEffectUtil.applyEffect(ItemEffectData.SCEPTER_INFESTED, target, attacker);
        }
        return flag;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        // The base tooltip lines are added first, so the effect description appears after them.
        super.m_7373_(stack, pLevel,tooltip, pFlag);
        MeleeEffectUtil.addTooltip(ItemEffectData.SCEPTER_INFESTED,tooltip);
    }
}
