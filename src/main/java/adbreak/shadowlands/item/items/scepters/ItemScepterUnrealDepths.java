/*
 * Defines the rare unreal scepter on the fireball-like base. It launches the depths-flame
 * projectile and adds a +5 extra unreal damage modifier. It sets base damage 2, energy cost base
 * 60 and capacity 12000, with reduced-power damage. Like the infested scepter, it wraps the base's
 * hit and tooltip handling, applying and describing the SCEPTER_UNREAL_DEPTHS entry through
 * MeleeEffectUtil.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.projectile.FireballLikeProjectile;
import adbreak.shadowlands.entity.projectile.ProjectileDepthsFlame;
import adbreak.shadowlands.item.attributes.ItemEffectData;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.scepters.base.FireBallLikeScepterBase;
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

public class ItemScepterUnrealDepths extends FireBallLikeScepterBase {

    /**
     * Its own id, different from the plain unreal scepter's, so the two unreal bonuses are
     * separate modifiers.
     */
    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("41720ac8-c9af-4ad4-81e0-06138add9996");
    public ItemScepterUnrealDepths(Tier pTier) {
        super(pTier);
    }
    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // The int 5 widens to the double amount and is added flat. This is the largest flat bonus
        // among these scepters.
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(), new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", 5, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public int getMaxEnergy() {
        return 12000;
    }

    @Override
    public int getEnergyConsumeBase() {
        // If each cast costs exactly this base, 12000 / 60 gives 200 casts.
        return 60;
    }

    @Override
    protected FireballLikeProjectile getScepterEntity(Level pLevel, Player player) {
        return new ProjectileDepthsFlame(player, pLevel);
    }

    @Override
    protected float getProjectileBaseDamage() {
        return 2;
    }
    @Override
    protected boolean hasReducedPowerDamage() {
        return true;
    }

    /**
     * Every stack of this item reports RARE.
     */
    public Rarity m_41460_(ItemStack pStack) {
        return Rarity.RARE;
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity target, LivingEntity attacker) {
        // The base's result is returned unchanged. The depths effect is applied only when that
        // result is true.
        boolean flag = super.m_7579_(pStack, target, attacker);
        if(flag){
            MeleeEffectUtil.applyEffect(ItemEffectData.SCEPTER_UNREAL_DEPTHS, target, attacker);
        }
        return flag;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        // The base tooltip comes first, then the effect's description lines.
        super.m_7373_(stack, pLevel,tooltip, pFlag);
        MeleeEffectUtil.addTooltip(ItemEffectData.SCEPTER_UNREAL_DEPTHS,tooltip);
    }
}
