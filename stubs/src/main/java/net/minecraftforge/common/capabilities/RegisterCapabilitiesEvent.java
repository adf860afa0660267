// Stand-in for Forge 47: net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent (only what the mod uses).
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {
}
