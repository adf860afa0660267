package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The orb is a small bright sprite facing the camera, drawn like the item-less projectiles.
 */
public class RenderShadowEnergyOrb extends RenderProjectileNoItem {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/shadow_energy_orb/regular.png");

    public RenderShadowEnergyOrb(EntityRendererProvider.Context pContext) {
        super(pContext, TEXTURE, 0.3F, true);
    }
}
