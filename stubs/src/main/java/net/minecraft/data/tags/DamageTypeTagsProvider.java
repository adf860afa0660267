// Stand-in for Minecraft 1.20.1: net.minecraft.data.tags.DamageTypeTagsProvider (only what the mod uses).
package net.minecraft.data.tags;

public class DamageTypeTagsProvider {
}
