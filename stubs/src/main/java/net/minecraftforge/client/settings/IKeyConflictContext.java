// Stand-in for Forge 47: net.minecraftforge.client.settings.IKeyConflictContext (only what the mod uses).
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
}
