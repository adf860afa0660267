// Stand-in for Forge 47: net.minecraftforge.client.gui.overlay.VanillaGuiOverlay (only what the mod uses).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    ARMOR_LEVEL("armor_level");

    private final ResourceLocation id;

    VanillaGuiOverlay(String id) {
        this.id = new ResourceLocation("minecraft", id);
    }

    public ResourceLocation id() {
        return id;
    }
}
