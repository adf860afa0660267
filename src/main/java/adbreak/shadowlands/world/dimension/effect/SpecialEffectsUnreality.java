package adbreak.shadowlands.world.dimension.effect;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

/**
 * No clouds and no sky. The fog keeps its color, and there is no thick fog.
 */
public class SpecialEffectsUnreality extends DimensionSpecialEffects {
    public SpecialEffectsUnreality() {
        super(Float.NaN, true, SkyType.NONE, false, true);
    }

    @Override
    public Vec3 m_5927_(Vec3 fogColor, float brightness) {
        return fogColor;
    }

    @Override
    public boolean m_5781_(int x, int y) {
        return false;
    }
}
