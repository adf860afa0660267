// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.RecipeHolder (only what the mod uses).
package net.minecraft.world.inventory;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeHolder {
    void m_6029_(@Nullable Recipe<?> recipe);

    @Nullable
    Recipe<?> m_7928_();

    /**
     * Empty in this stub, unlike Minecraft, which awards the recipe last used to the player.
     */
    default void m_58395_(Player player, List<ItemStack> items) {
    }
}
