// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

public class ApplyExplosionDecay {
    public static LootItemConditionalFunction.Builder<?> m_80034_() {
        return new JsonFunction.Builder("explosion_decay");
    }
}
