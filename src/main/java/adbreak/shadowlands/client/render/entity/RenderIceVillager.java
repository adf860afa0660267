/*
 * Draws the ice villager as a mob with a non-generic ModelIceVillager baked from its LAYER. It
 * uses a 0.5 shadow radius and one fixed texture.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.model.entity.ModelIceVillager;
import adbreak.shadowlands.entity.entities.ice.EntityIceVillager;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderIceVillager extends MobRenderer<EntityIceVillager, ModelIceVillager> {
    public static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/entity/ice_villager/regular.png");

    public RenderIceVillager(EntityRendererProvider.Context ctx) {
        // Adds no layers, so held items are not drawn for the villager.
        super(ctx, new ModelIceVillager(ctx.m_174023_(ModelIceVillager.LAYER)), 0.5F);
    }

    /**
     * Returns TEXTURE whatever the entity's state.
     */
    @Override
    public ResourceLocation m_5478_(EntityIceVillager entity) {
        return TEXTURE;
    }
}
