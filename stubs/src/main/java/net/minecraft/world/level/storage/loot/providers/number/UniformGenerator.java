// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.providers.number.UniformGenerator (only what the mod uses).
package net.minecraft.world.level.storage.loot.providers.number;

public class UniformGenerator implements NumberProvider {
    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator();
    }
}
