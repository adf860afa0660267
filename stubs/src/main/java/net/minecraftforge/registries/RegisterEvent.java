// Stand-in for Forge 47: net.minecraftforge.registries.RegisterEvent (only what the mod uses).
package net.minecraftforge.registries;

public class RegisterEvent {
}
