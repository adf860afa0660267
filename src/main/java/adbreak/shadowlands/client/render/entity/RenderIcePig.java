/*
 * Reuses PigRenderer and its pig model unchanged except for the texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;

/**
 * The vanilla pig model with an icy texture.
 */
public class RenderIcePig extends PigRenderer {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/ice_pig/regular.png");

    /**
     * Takes all geometry and layers from PigRenderer.
     */
    public RenderIcePig(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    /**
     * Returns TEXTURE for every Pig passed in, so any pig entity drawn by this renderer shares it.
     */
    @Override
    public ResourceLocation m_5478_(Pig entity) {
        return TEXTURE;
    }
}
