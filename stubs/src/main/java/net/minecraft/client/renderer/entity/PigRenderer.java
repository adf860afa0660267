// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.PigRenderer (only what the mod uses).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;

public class PigRenderer extends MobRenderer<Pig, PigModel<Pig>> {
    public PigRenderer(EntityRendererProvider.Context context) {
        // Adds no saddle layer, unlike Minecraft's constructor.
        super(context, new PigModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("minecraft", "pig"), "main"))), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(Pig entity) {
        return new ResourceLocation("textures/entity/pig/pig.png");
    }
}
