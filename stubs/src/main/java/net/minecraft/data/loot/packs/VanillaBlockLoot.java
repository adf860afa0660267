// Stand-in for Minecraft 1.20.1: net.minecraft.data.loot.packs.VanillaBlockLoot (only what the mod uses).
package net.minecraft.data.loot.packs;

import java.util.Set;
import net.minecraft.data.loot.BlockLootSubProvider;

public abstract class VanillaBlockLoot extends BlockLootSubProvider {
    public VanillaBlockLoot() {
        super(Set.of());
    }
}
