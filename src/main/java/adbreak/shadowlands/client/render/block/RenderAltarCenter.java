/*
 * Draws the altar center block entity with GeckoLib from a ModelAltarCenter and overrides how the
 * render type is chosen.
 */
package adbreak.shadowlands.client.render.block;

import adbreak.shadowlands.block.model.ModelAltarCenter;
import adbreak.shadowlands.entity.blockentity.altar.AltarCenterBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

@SuppressWarnings("all")
public class RenderAltarCenter extends GeoBlockRenderer<AltarCenterBlockEntity> {
    public RenderAltarCenter() {
        super(new ModelAltarCenter());
    }

    @Override
    public RenderType getRenderType(AltarCenterBlockEntity animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        // The render type is built from this renderer's own texture lookup for the block entity,
        // and the texture, buffer source and partial tick arguments are not read.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
