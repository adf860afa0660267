// Stand-in for Forge 47: net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent (only what the mod uses).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
    // Capabilities work without registration (see CapabilityManager), so there is nothing to record.
    public <T> void register(Class<T> type) {
    }
}
