/*
 * A PLANT-type enriched essence that swaps in its own food definition, with one timed effect at
 * chance 1, in place of ModFoods.ESSENCE_BOTTLE. That effect is applied by the roll in
 * ItemEnrichedEssence.m_5922_, and the tooltip gains one extra description line.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemHealthEssence extends ItemEnrichedEssence {
    public ItemHealthEssence(int energy, int colorMain, int colorSecondary) {
        // The effect lasts 3600 ticks at amplifier 0; its chance of 1 is the value that
        // ItemEnrichedEssence.m_5922_ compares against its random roll.
        super(new Properties().m_41489_(new FoodProperties.Builder().m_38765_().m_38760_(0).m_38758_(0)
                .effect(() -> new MobEffectInstance(MobEffects.f_19616_,3600,0),1).m_38767_()), energy, ShadowEnergyType.PLANT, colorMain, colorSecondary);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // The description keyed desc.health_essence is added after the energy line from
        // ItemEnrichedEssence's tooltip.
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        tooltipComponents.add(Component.m_237115_("desc.health_essence"));
    }
}
