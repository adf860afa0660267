/*
 * Draws the quartz chair block entity with GeckoLib from a ModelQuartzChair and overrides how the
 * render type is chosen.
 */
package adbreak.shadowlands.client.render.block;

import adbreak.shadowlands.block.model.ModelQuartzChair;
import adbreak.shadowlands.entity.blockentity.deco.QuartzChairBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class RenderQuartzChair extends GeoBlockRenderer<QuartzChairBlockEntity> {
    public RenderQuartzChair() {
        super(new ModelQuartzChair());
    }

    @Override
    public RenderType getRenderType(QuartzChairBlockEntity animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored, and the render type is rebuilt from the texture this
        // renderer resolves for the block entity, so buffer source and partial tick play no part.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
