// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterRecipeBookCategoriesEvent (only what the mod uses).
package net.minecraftforge.client.event;

public class RegisterRecipeBookCategoriesEvent {
}
