/*
 * Contract for rune items: each exposes its RuneType and a name, and may supply a description,
 * which by default is none.
 */
package adbreak.shadowlands.item.items.rune;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface IRune {
    RuneType runeType();

    //null means no tooltip
    @Nullable
    default Component runeDescription(ItemStack stack) {
        return null;
    }

    //no null allowed
    Component runeName(ItemStack stack);
}
