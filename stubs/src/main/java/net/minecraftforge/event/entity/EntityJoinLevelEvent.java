// Stand-in for Forge 47: net.minecraftforge.event.entity.EntityJoinLevelEvent (only what the mod uses).
package net.minecraftforge.event.entity;

public class EntityJoinLevelEvent {
}
