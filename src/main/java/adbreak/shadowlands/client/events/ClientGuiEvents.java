/*
 * Registers four HUD overlays on the mod bus. Two are placed above all others, and the vengeance
 * and shield overlays are stacked just above the vanilla armor bar.
 */
package adbreak.shadowlands.client.events;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.overlay.RuneBookOverlay;
import adbreak.shadowlands.client.overlay.ShadowEnergyOverlay;
import adbreak.shadowlands.client.overlay.ShieldOverlay;
import adbreak.shadowlands.client.overlay.VengeanceOverlay;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shadowlands", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientGuiEvents {

    @SubscribeEvent
    public static void registerGuiOverlays(final RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("shd_rune_book", RuneBookOverlay.INSTANCE);
        event.registerAboveAll("shd_energy_overlay", ShadowEnergyOverlay.INSTANCE);
        // Vengeance is anchored to the vanilla armor level overlay's id.
        event.registerAbove(VanillaGuiOverlay.ARMOR_LEVEL.id(), "shd_vengeance", VengeanceOverlay.INSTANCE);
        // The shield overlay is anchored to the vengeance overlay's full id, built with
        // ShadowlandsMod.id from the same name registered just above, so renaming shd_vengeance
        // means changing both strings.
        event.registerAbove(ShadowlandsMod.id("shd_vengeance"), "shd_shield", ShieldOverlay.INSTANCE);
    }

}
