/*
 * Draws the altar pillar block entity with GeckoLib from a ModelAltarPillar and overrides how the
 * render type is chosen.
 */
package adbreak.shadowlands.client.render.block;

import adbreak.shadowlands.block.model.ModelAltarPillar;
import adbreak.shadowlands.entity.blockentity.altar.AltarPillarBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

@SuppressWarnings("all")
public class RenderAltarPillar extends GeoBlockRenderer<AltarPillarBlockEntity> {
    public RenderAltarPillar() {
        super(new ModelAltarPillar());
    }

    @Override
    public RenderType getRenderType(AltarPillarBlockEntity animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        // The render type is built from this renderer's own texture lookup for the block entity,
        // and the texture, buffer source and partial tick arguments are not read.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
