// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

public class BonusLevelTableCondition {
}
