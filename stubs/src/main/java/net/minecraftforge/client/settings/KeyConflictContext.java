// Stand-in for Forge 47: net.minecraftforge.client.settings.KeyConflictContext (only what the mod uses).
package net.minecraftforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext {
    IN_GAME
}
