/*
 * Plain armor item whose only addition is extra tooltip lines: when the flag's check passes, each
 * of two item tags on the stack adds its own translated description, so a stack in both tags shows
 * both lines.
 */
package adbreak.shadowlands.item.items.armor;

import adbreak.shadowlands.data.ModItemTags;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemArmorIceMetal extends ArmorItem {
    public ItemArmorIceMetal(ArmorMaterial materialIn, Type slot) {
        super(materialIn, slot, new Properties());
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);

        if (pFlag.m_7050_()) {
            // Which items show these lines depends on tag membership, not on this class or on the
            // armor slot.
            if (pStack.m_204117_(ModItemTags.BLOCKS_INFESTED_SAND_DAMAGE)) {
                pTooltip.add(Component.m_237115_("desc.boots_block_infested_sand"));
            }
            if (pStack.m_204117_(ModItemTags.BLOCKS_FREEZING_ICE_DAMAGE)) {
                pTooltip.add(Component.m_237115_("desc.boots_block_freezing_ice"));
            }
        }
    }
}
