/*
 * A summoning scepter that also serves as a melee weapon. SummoningScepterBase resolves a target
 * point within getReach and calls summonProjectile, which places a gravity ice crystal there. It
 * also plays this scepter's own shoot sound. On the melee side it adds 6 extra unreal damage under
 * its own UUID, applies SCEPTER_GRAVITY_ICE only on a successful base hit, and lists that effect
 * in the tooltip.
 */
package adbreak.shadowlands.item.items.scepters;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.attributes.ItemEffectData;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.scepters.base.SummoningScepterBase;
import adbreak.shadowlands.item.util.MeleeEffectUtil;
import adbreak.shadowlands.misc.ModSounds;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ItemScepterGravityIce extends SummoningScepterBase {

    /**
     * This UUID differs from the Elements scepter's, so the two modifiers stay separate entries.
     */
    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("81d6f4f9-c8f8-43a9-bbb1-857ca7474062");

    public ItemScepterGravityIce(Tier tier) {
        super(tier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // +3 hearts
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(), new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", 6.0D, AttributeModifier.Operation.ADDITION));
    }

    @Override
    protected void summonProjectile(Vec3 rayTraceResult, Level world, Player shooter) {
        // If the entity cannot be created, nothing spawns and no error is raised, unlike the
        // Elements scepter, which throws.
        ModEntities.createOpt(ModEntities.GRAVITY_CRYSTAL_ICE, world).ifPresent(crystal -> {
            // The crystal is initialised with the shooter and the target point before it is added
            // to the world, so it enters the world already set up.
            crystal.init(shooter, rayTraceResult, 20 * 15, 24.0D, 0.4D, null);
            world.m_7967_(crystal);
        });
    }

    @Override
    protected double getReach() {
        // The distance the base uses when looking for the summoning point.
        return 20.0D;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 120;
    }

    @Override
    public int getMaxEnergy() {
        return 12000;
    }

    @Override
    public Rarity m_41460_(ItemStack pStack) {
        return Rarity.EPIC;
    }

    @Override
    protected SoundEvent getShootSound() {
        return ModSounds.GRAVITY_SCEPTER_SHOOT.get();
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity attackTarget, LivingEntity player) {
        boolean flag = super.m_7579_(stack, attackTarget, player);

        // The on-hit effect applies only when the base hit succeeded.
        if (flag) {
            MeleeEffectUtil.applyEffect(ItemEffectData.SCEPTER_GRAVITY_ICE, attackTarget, player);
        }

        return flag;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, tooltip, tooltipFlag);

        // Appended after the base tooltip lines.
        MeleeEffectUtil.addTooltip(ItemEffectData.SCEPTER_GRAVITY_ICE, tooltip);
    }
}
