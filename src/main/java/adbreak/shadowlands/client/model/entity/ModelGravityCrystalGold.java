/*
 * GeckoLib model for the gold gravity crystal projectile. It shares the "gravity_crystal" geometry
 * and animation id with the ice crystal model and differs from it only in the fixed gold texture.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.projectile.gravity.EntityGravityCrystalGold;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelGravityCrystalGold extends DefaultedEntityGeoModel<EntityGravityCrystalGold> {
    public static final ResourceLocation GOLD = ShadowlandsMod.id("textures/entity/projectile/gravity/crystal_gold.png");

    public ModelGravityCrystalGold() {
        super(ShadowlandsMod.id("gravity_crystal"));
    }

    @Override
    public ResourceLocation getTextureResource(EntityGravityCrystalGold animatable) {
        return GOLD;
    }
}
