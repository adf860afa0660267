/*
 * Derives a packed sky colour from a biome temperature, scaled by a third and bounded to the range
 * -1 to 1.
 */
package adbreak.shadowlands.datagen.biome.biomes;

import net.minecraft.util.Mth;

public class SharedBiomeContent {
    public static int calculateSkyColor(float pTemperature) {
        float f = pTemperature / 3.0F;
        f = Mth.m_14036_(f, -1.0F, 1.0F);
        return Mth.m_14169_(0.62222224F - f * 0.05F, 0.5F + f * 0.1F, 1.0F);
    }
}
