/*
 * Provides a general edible item whose shadow energy amount and type are set once by either
 * constructor. getEnergy and getShadowEnergyType return those values unchanged. The jalapeno and
 * shadow fruit subclasses reuse the first constructor and add behaviour after eating. The tooltip
 * override adds the energy line through DisplayShadowEnergy after the base tooltip.
 */
package adbreak.shadowlands.item.items.food;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.base.IEnergyItemEdible;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemEnergyFood extends Item implements IEnergyItemEdible {
    
    private final int energyValue;
    private final ShadowEnergyType type;
    
    public ItemEnergyFood(int pNutrition, float saturation, int energyValue, ShadowEnergyType type) {
        // Builds the food properties from pNutrition and saturation. energyValue and type are
        // stored unchecked, so a zero or negative energy reaches getEnergy as given.
        super(new Item.Properties()
                .m_41489_(new FoodProperties.Builder()
                        .m_38765_()
                        .m_38760_(pNutrition)
                        .m_38758_(saturation)
                        .m_38767_()
                )
        );
        this.energyValue = energyValue;
        this.type = type;
    }
    /**
     * Takes ready-made properties for items that need settings beyond the two food numbers, such
     * as the presets ModFoods defines; the energy fields are filled exactly as in the other
     * constructor.
     */
    public ItemEnergyFood(Item.Properties pProperties, int energyValue, ShadowEnergyType type) {
        super(pProperties);
        this.energyValue = energyValue;
        this.type = type;
    }
    
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        DisplayShadowEnergy.addStaticContentTooltip(pStack, pTooltip, this);
    }
    
    @Override
    public int getEnergy(ItemStack stack) {
        return energyValue;
    }
    
    @Override
    public ShadowEnergyType getShadowEnergyType() {
        return type;
    }
}
