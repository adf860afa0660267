/*
 * A fireball-style scepter that launches a randomly chosen elemental projectile and also serves as
 * a melee weapon. addAttributes gives 6 points of extra unreal damage under a fixed UUID. m_7579_
 * applies the SCEPTER_ELEMENTS on-hit effect only when the base hit succeeds, and the tooltip
 * lists that same effect after the base lines. The base class uses the minimum bow power, base
 * damage and energy values.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.FireballLikeProjectile;
import adbreak.shadowlands.item.attributes.ItemEffectData;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.scepters.base.FireBallLikeScepterBase;
import adbreak.shadowlands.item.util.MeleeEffectUtil;
import adbreak.shadowlands.world.feature.bridge.UnrealElementData;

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

public class ItemScepterElements extends FireBallLikeScepterBase {

    /**
     * A constant UUID gives the modifier the same identity on every stack, so it is not added
     * twice as separate modifiers.
     */
    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("647d6bd6-a8a2-4384-a9b0-f23979584109");

    public ItemScepterElements(Tier tier) {
        super(tier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // +3 hearts
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(), new AttributeModifier(
            UNREAL_DAMAGE_UUID,
            "Weapon modifier",
            6.0D,
            AttributeModifier.Operation.ADDITION
        ));
    }

    @Override
    protected FireballLikeProjectile getScepterEntity(Level world, Player shooter) {
        // The element type is drawn from the level's random source, so each shot can be a
        // different projectile.
        var meteor = UnrealElementData.randomProjectile(world.m_213780_());
        // An unregistered type throws IllegalStateException instead of returning null, so the base
        // never receives a missing entity.
        return ModEntities.createOpt(meteor, world).orElseThrow(() -> new IllegalStateException("meteor of type %s does not exist".formatted(meteor)));
    }

    @Override
    protected float getMinBowPower() {
        // The draw-power threshold the base requires before firing; it is lower than the Clearance
        // scepter's 0.95.
        return 0.9F;
    }

    @Override
    protected float getProjectileBaseDamage() {
        return 30F;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 200;
    }

    @Override
    public int getMaxEnergy() {
        return 24000;
    }

    @Override
    public Rarity m_41460_(ItemStack pStack) {
        return Rarity.EPIC;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity attackTarget, LivingEntity player) {
        boolean flag = super.m_7579_(stack, attackTarget, player);

        // The melee effect is applied only when the base reports that the hit went through.
        if (flag) {
            MeleeEffectUtil.applyEffect(ItemEffectData.SCEPTER_ELEMENTS, attackTarget, player);
        }

        return flag;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, tooltip, tooltipFlag);

        // Added after the base tooltip, so the effect lines follow the standard ones.
        MeleeEffectUtil.addTooltip(ItemEffectData.SCEPTER_ELEMENTS, tooltip);
    }
}
