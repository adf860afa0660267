/*
 * GeckoLib item renderer for the deco chair item, using ModelDecoChairItem. Its render type is
 * always built by RenderType.m_110473_ from the animatable's own texture location.
 */
package adbreak.shadowlands.client.render.item;

import adbreak.shadowlands.client.model.item.ModelDecoChairItem;
import adbreak.shadowlands.item.items.blockitem.ItemDecoChair;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class RenderDecoChairItem extends GeoItemRenderer<ItemDecoChair> {
    public RenderDecoChairItem() {
        super(new ModelDecoChairItem());
    }

    /**
     * The texture, buffer source and partial tick arguments are not used; the texture is looked up
     * again from the animatable.
     */
    @Override
    public RenderType getRenderType(ItemDecoChair animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
