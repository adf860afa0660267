/*
 * Defines an edible item that also places a block and carries a fixed amount of plant shadow
 * energy. The constructor wraps the given block and attaches food properties. The tooltip override
 * adds a description key and then the energy line from DisplayShadowEnergy. getEnergy and
 * getShadowEnergyType supply the amount and kind that the IEnergyItemEdible contract exposes.
 */
package adbreak.shadowlands.item.items.food;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.base.IEnergyItemEdible;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class ItemCactusFruit extends ItemNameBlockItem implements IEnergyItemEdible {

    public ItemCactusFruit(Block pBlock) {
        // The builder chain matches the one in ItemEnergyFood, with 8 and 1.0f in the slots that
        // class fills from its nutrition and saturation arguments.
        super(pBlock, new Item.Properties()
                .m_41489_(new FoodProperties.Builder()
                        .m_38765_()
                        .m_38760_(8)
                        .m_38758_(1.0f)
                        .m_38767_()
                )
        );
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        // The description line goes in before the energy line, so the energy line always comes
        // last in the tooltip.
        pTooltip.add(Component.m_237115_("desc.shadow_cactus_fruit"));
        DisplayShadowEnergy.addStaticContentTooltip(pStack, pTooltip, this);
    }

    @Override
    public int getEnergy(ItemStack stack) {
        // The amount ignores the stack, so each fruit gives 30 whatever its count or data.
        return 30;
    }

    @Override
    public ShadowEnergyType getShadowEnergyType() {
        return ShadowEnergyType.PLANT;
    }


}
