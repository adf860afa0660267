// Stand-in for Forge 47: net.minecraftforge.event.entity.EntityAttributeModificationEvent (only what the mod uses).
package net.minecraftforge.event.entity;

public class EntityAttributeModificationEvent {
}
