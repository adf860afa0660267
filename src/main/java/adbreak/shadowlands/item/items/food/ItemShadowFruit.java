/*
 * Defines a plant-energy food worth 5 energy that, once eaten, tries to move the eater to a random
 * spot through ModTeleporting, and adds a description key below the energy line in its tooltip.
 */
package adbreak.shadowlands.item.items.food;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemShadowFruit extends ItemEnergyFood{

    public ItemShadowFruit() {
        super(6, 0.8f, 5, ShadowEnergyType.PLANT);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        pTooltip.add(Component.m_237115_("desc.shadow_fruit"));
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        ItemStack stack = super.m_5922_(pStack, pLevel, pLivingEntity);
        // When m_5776_ is true the eaten stack is returned with no teleport attempt at all.
        if (pLevel.m_5776_()) {
            return stack;
        }

        // up to 16 attempts until one random teleport succeeds
        for (int i = 0; i < 16; ++i) {
            // Each attempt uses the default player context and a range of 16.0. If all 16 attempts
            // fail, the eater stays where it is but the fruit is still used up.
            if (ModTeleporting.INSTANCE.teleportRandomly(TeleportContext.DEFAULT_PLAYER, pLivingEntity, 16.0)) {
                break;
            }
        }

        return stack;
    }
}
