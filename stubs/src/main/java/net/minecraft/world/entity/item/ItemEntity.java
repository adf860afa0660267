// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.item.ItemEntity (only what the mod uses).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TraceableEntity;

public class ItemEntity extends Entity implements TraceableEntity {
}
