package adbreak.shadowlands.world.dimension.effect;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

/**
 * No clouds and no sky, like the Nether. The fog is darkened and thick everywhere.
 */
public class SpecialEffectsShadowlands extends DimensionSpecialEffects {
    public SpecialEffectsShadowlands() {
        super(Float.NaN, true, SkyType.NONE, false, true);
    }

    @Override
    public Vec3 m_5927_(Vec3 fogColor, float brightness) {
        return fogColor.m_82490_(0.15D);
    }

    @Override
    public boolean m_5781_(int x, int y) {
        return true;
    }
}
