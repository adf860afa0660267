/*
 * Screen for ReversalMachineMenu built on GenericRecipeBookScreen, which is given the reversal
 * machine texture and an EnergyFuelRecipeBookComponent. Nothing beyond the constructor is defined
 * here.
 */
package adbreak.shadowlands.client.screen;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.menu.ReversalMachineMenu;
import adbreak.shadowlands.entity.blockentity.recipebook.EnergyFuelRecipeBookComponent;

import net.minecraft.client.gui.screens.recipebook.RecipeUpdateListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ReversalMachineScreen extends GenericRecipeBookScreen<ReversalMachineMenu> implements RecipeUpdateListener {

    private static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/gui/reversal_machine.png");
    public ReversalMachineScreen(ReversalMachineMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        // The component is created inside the constructor call, so each screen instance receives
        // its own component object.
        super(pMenu, pPlayerInventory, pTitle, TEXTURE, new EnergyFuelRecipeBookComponent());
    }
}
