// Stand-in for Curios 5 API: top.theillusivec4.curios.api.SlotResult (only what the mod uses).
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

public record SlotResult(SlotContext slotContext, ItemStack stack) {
}
