// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.RecipeBookMenu (only what the mod uses).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.item.crafting.Recipe;

public abstract class RecipeBookMenu<C extends Container> extends AbstractContainerMenu {
    public RecipeBookMenu(MenuType<?> menuType, int containerId) {
        super(menuType, containerId);
    }

    public abstract void m_5816_(StackedContents contents);

    public abstract void m_6650_();

    public abstract boolean m_6032_(Recipe<? super C> recipe);

    public abstract int m_6636_();

    public abstract int m_6635_();

    public abstract int m_6656_();

    public abstract int m_6653_();

    public abstract RecipeBookType m_5867_();

    public abstract boolean m_142157_(int slot);
}
