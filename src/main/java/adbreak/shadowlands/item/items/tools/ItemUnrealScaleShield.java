/*
 * Defines a shield that takes its durability and repair tag from ItemCustomShield and adds only
 * one extra tooltip line.
 */
package adbreak.shadowlands.item.items.tools;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemUnrealScaleShield extends ItemCustomShield {
    /**
     * Both arguments go to the superclass unchanged; this class stores nothing of its own.
     */
    public ItemUnrealScaleShield(int durability, TagKey<Item> repairMaterial) {
        super(durability, repairMaterial);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, tooltip, pIsAdvanced);
        // The line is built from the key desc.unreal_scale_shield and appended after any lines the
        // superclass adds.
        tooltip.add(Component.m_237115_("desc.unreal_scale_shield"));
    }
}
