// Stand-in for GeckoLib 4: software.bernie.geckolib.renderer.GeoBlockRenderer (only what the mod uses).
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements GeoRenderer<T>, BlockEntityRenderer<T> {
    protected final GeoModel<T> model;

    public GeoBlockRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    /**
     * Drops the layer here, while GeckoLib keeps it and renders it with the model.
     */
    public GeoBlockRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        return this;
    }
}
