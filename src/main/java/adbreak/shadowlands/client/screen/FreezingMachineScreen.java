/*
 * Binds the freezing machine texture and a fresh EnergyFuelRecipeBookComponent to
 * GenericRecipeBookScreen, which provides all the layout, recipe book handling and drawing. Each
 * screen instance gets its own component, so no recipe book state is shared between openings of
 * this screen.
 */
package adbreak.shadowlands.client.screen;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.menu.FreezingMachineMenu;
import adbreak.shadowlands.entity.blockentity.recipebook.EnergyFuelRecipeBookComponent;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FreezingMachineScreen extends GenericRecipeBookScreen<FreezingMachineMenu> {
    private static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/gui/freezing_machine.png");

    public FreezingMachineScreen(FreezingMachineMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle, TEXTURE, new EnergyFuelRecipeBookComponent());
    }
}
