// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterGuiOverlaysEvent (only what the mod uses).
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.IModBusEvent;

// Keeps the overlays registered, by id (in the active mod's namespace).
public class RegisterGuiOverlaysEvent extends Event implements IModBusEvent {
    private final Map<ResourceLocation, IGuiOverlay> overlays = new LinkedHashMap<>();

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        register(id, overlay);
    }

    /**
     * Ignores other, so the overlay just joins the end of the order; Forge places it above that
     * overlay.
     */
    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
        register(id, overlay);
    }

    private void register(String id, IGuiOverlay overlay) {
        ResourceLocation key = new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), id);
        if (overlays.putIfAbsent(key, overlay) != null) throw new IllegalStateException("Overlay already registered: " + key);
    }
}
