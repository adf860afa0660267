// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.heightproviders.ConstantHeight (only what the mod uses).
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public class ConstantHeight extends HeightProvider {
    private final VerticalAnchor value;

    private ConstantHeight(VerticalAnchor value) {
        this.value = value;
    }

    public static ConstantHeight m_161956_(VerticalAnchor value) {
        return new ConstantHeight(value);
    }

    @Override
    public int m_213859_(RandomSource random, WorldGenerationContext context) {
        // Always 0 here; Minecraft resolves the stored anchor against the generation context.
        return 0;
    }
}
