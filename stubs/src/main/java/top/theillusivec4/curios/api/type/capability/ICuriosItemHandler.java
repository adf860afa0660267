// Stand-in for Curios 5 API: top.theillusivec4.curios.api.type.capability.ICuriosItemHandler (only what the mod uses).
package top.theillusivec4.curios.api.type.capability;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;

/**
 * Unlike Curios, this stub handler lacks getCurios, getSlots and similar accessors.
 */
public interface ICuriosItemHandler {
    List<SlotResult> findCurios(Predicate<ItemStack> filter);

    List<SlotResult> findCurios(String... identifiers);

    Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter);

    Optional<SlotResult> findCurio(String identifier, int index);

    void setEquippedCurio(String identifier, int index, ItemStack stack);
}
