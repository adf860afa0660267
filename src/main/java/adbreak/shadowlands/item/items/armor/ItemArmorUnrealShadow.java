/*
 * Defines an armor piece with fixed shadow, magic and unreal protection that plays a looping idle
 * animation through GeckoLib. Every piece adds the same three modifiers whatever its type. The
 * energy, ability and tooltip values plug into the shared ability armor code, and the class can be
 * extended for the piece that tracks damage taken.
 */
package adbreak.shadowlands.item.items.armor;

import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.client.render.armor.RenderUnrealShadowArmor;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityType;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityTypes;
import adbreak.shadowlands.item.items.armor.ability.IAbilityArmor;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ItemArmorUnrealShadow extends CustomModifierArmorItem implements GeoAnimatable, GeoItem, IAbilityArmor {

    /**
     * Holds the animation state that the idle controller below writes to.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public ItemArmorUnrealShadow(ArmorMaterial material, Type type) {
        super(material, type, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder, UUID uuid, Type type) {
        // All three modifiers are added for every type, so a full set stacks four copies of each:
        // 0.15 shadow, 0.05 magic and 0.05 unreal per piece.
        builder.put(ModAttributes.SHADOW_DAMAGE_RESISTANCE.get(), new AttributeModifier(uuid, "Shadow Damage Resistance", 0.15, AttributeModifier.Operation.MULTIPLY_BASE));
        builder.put(ModAttributes.MAGIC_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Magic Damage Resistance", 0.05, AttributeModifier.Operation.MULTIPLY_BASE));

        builder.put(ModAttributes.UNREAL_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Unreal Damage Protection", 0.05, AttributeModifier.Operation.MULTIPLY_BASE));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The generic idle controller keeps the idle animation looping for as long as the item is
        // rendered.
        controllers.add(DefaultAnimations.genericIdleController(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        AnimationUtil.addArmorRenderer(consumer, RenderUnrealShadowArmor::new);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        // The base lines and the energy and ability lines always come first; subclasses call this
        // and then add their own lines after it.
        super.m_7373_(pStack, pLevel, tooltip, pFlag);
        ModAttributes.addSetBonusTooltip(tooltip, "desc.set_bonus.unreal_shadow_armor");
        DisplayShadowEnergy.addMutableContentTooltip(pStack, tooltip, this);
        DisplayShadowEnergy.addAbilityTooltip(tooltip, this);
        DisplayShadowEnergy.addAbilityConsumeTooltip(tooltip, this);

        // This line appears only when the flag's m_7050_ check passes and the stack has the
        // infested-sand tag.
        if (pFlag.m_7050_() && pStack.m_204117_(ModItemTags.BLOCKS_INFESTED_SAND_DAMAGE)) {
            tooltip.add(Component.m_237115_("desc.boots_block_infested_sand"));
        }
    }


    @Override
    public int getMaxEnergy() {
        return 5000;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 1;
    }

    @Override
    public int getAbilityEnergyConsume() {
        // The highest ability cost of the three unreal sets here: 85 against 75 and 70.
        return 85;
    }

    @Override
    public ArmorAbilityType getAbilityType() {
        return ArmorAbilityTypes.UNREAL_SHADOW;
    }

    @Override
    public boolean canEnchantShadowEnergyStorage() {
        return false;
    }
}
