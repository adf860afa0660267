/*
 * GeckoLib model for the depths boss arm, loaded from the depths_boss_arm asset id. It always
 * returns the arm texture from the depths_boss texture folder.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsBossArm;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelDepthsBossArm extends DefaultedEntityGeoModel<EntityDepthsBossArm> {

    public static final ResourceLocation ARM = ShadowlandsMod.id("textures/entity/depths_boss/arm.png");

    public ModelDepthsBossArm() {
        super(ShadowlandsMod.id("depths_boss_arm"), false);
    }

    /**
     * The same texture is returned for every arm instance, regardless of its state.
     */
    @Override
    public ResourceLocation getTextureResource(EntityDepthsBossArm animatable) {
        return ARM;
    }

}
