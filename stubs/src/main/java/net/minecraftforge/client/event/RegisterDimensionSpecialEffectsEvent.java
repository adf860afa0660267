// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent (only what the mod uses).
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterDimensionSpecialEffectsEvent extends Event implements IModBusEvent {
    /**
     * Drops effects; Forge keeps them per dimension type.
     */
    public void register(ResourceLocation dimensionType, DimensionSpecialEffects effects) {
    }
}
