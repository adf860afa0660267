/*
 * Contract for stacks that may hold a soul: whether one is held, the entity type key it names, and
 * consuming durability for it.
 */
package adbreak.shadowlands.item.base;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface ISoulContainer {
    boolean containsSoul(ItemStack stack);
    ResourceLocation getEntityTypeKey(ItemStack stack);
    void consumeSoulDurability(ItemStack stack);

}
