/*
 * Base for Curios item behaviour that holds the stack it was built for, returns that stack from
 * getStack, and always allows equipping by use; subclasses add the effects.
 */
package adbreak.shadowlands.integration.curios;

import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

public abstract class CharmCurio implements ICurio {
    private final ItemStack stack;

    protected CharmCurio(ItemStack stack) {
        this.stack = stack;
    }


    @Override
    public ItemStack getStack() {
        return stack;
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext) {
        return true;
    }
}
