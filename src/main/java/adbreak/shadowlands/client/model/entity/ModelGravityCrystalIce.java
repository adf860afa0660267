/*
 * GeckoLib model for the ice gravity crystal projectile. It uses the same "gravity_crystal" asset
 * id as the gold model and swaps in only the ice texture.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.projectile.gravity.EntityGravityCrystalIce;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelGravityCrystalIce extends DefaultedEntityGeoModel<EntityGravityCrystalIce> {
    public static final ResourceLocation ICE = ShadowlandsMod.id("textures/entity/projectile/gravity/crystal_ice.png");

    public ModelGravityCrystalIce() {
        super(ShadowlandsMod.id("gravity_crystal"));
    }

    @Override
    public ResourceLocation getTextureResource(EntityGravityCrystalIce animatable) {
        return ICE;
    }
}
