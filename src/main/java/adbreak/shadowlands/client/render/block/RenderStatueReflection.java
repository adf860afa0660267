/*
 * Draws the reflection statue block entity with GeckoLib from a ModelStatueReflection, with a
 * glowing pass layered over the base model.
 */
package adbreak.shadowlands.client.render.block;

import adbreak.shadowlands.block.model.ModelStatueReflection;
import adbreak.shadowlands.entity.blockentity.deco.StatueReflectionBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class RenderStatueReflection extends GeoBlockRenderer<StatueReflectionBlockEntity> {
    public RenderStatueReflection() {
        super(new ModelStatueReflection());

        // GeckoLib's auto-glowing layer draws an extra full-brightness pass using a glowmask
        // texture found from the main texture's path.
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    @Override
    public RenderType getRenderType(StatueReflectionBlockEntity animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored, and the render type is rebuilt from this renderer's own
        // texture lookup for the block entity.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
