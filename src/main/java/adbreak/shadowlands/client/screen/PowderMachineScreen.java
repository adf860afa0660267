/*
 * Binds the shared powder machine screen to PowderMachineMenu and fixes its texture to the id
 * ShadowlandsMod.id builds for textures/gui/powder_machine.png; layout and drawing all come from
 * PowderMachineBaseScreen.
 */
package adbreak.shadowlands.client.screen;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.menu.PowderMachineMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PowderMachineScreen extends PowderMachineBaseScreen<PowderMachineMenu> {

    /**
     * Static, so every instance hands the same location to the base constructor.
     */
    private static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/gui/powder_machine.png");

    public PowderMachineScreen(PowderMachineMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle, TEXTURE);
    }
}
