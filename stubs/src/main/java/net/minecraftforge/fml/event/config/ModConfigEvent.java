// Stand-in for Forge 47: net.minecraftforge.fml.event.config.ModConfigEvent (only what the mod uses).
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {
}
