/*
 * GeckoLib item renderer for the altar energy item, using ModelAltarEnergyItem. Its render type is
 * always built by RenderType.m_110473_ from the animatable's own texture location.
 */
package adbreak.shadowlands.client.render.item;

import adbreak.shadowlands.client.model.item.ModelAltarEnergyItem;
import adbreak.shadowlands.item.items.blockitem.ItemAltarEnergy;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class RenderAltarEnergyItem extends GeoItemRenderer<ItemAltarEnergy> {
    public RenderAltarEnergyItem() {
        super(new ModelAltarEnergyItem());
    }

    /**
     * The texture, buffer source and partial tick arguments are not used; the texture is looked up
     * again from the animatable.
     */
    @Override
    public RenderType getRenderType(ItemAltarEnergy animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
