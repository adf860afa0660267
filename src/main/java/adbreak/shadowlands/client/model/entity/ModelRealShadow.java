/*
 * GeckoLib model for the real shadow, reading geometry and animations from the real_shadow asset
 * path.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.shadow.EntityRealShadow;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelRealShadow extends DefaultedEntityGeoModel<EntityRealShadow> {
    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/real_shadow/regular.png");

    public ModelRealShadow() {
        // True lets GeckoLib turn the head bone toward the entity's look direction.
        super(ShadowlandsMod.id("real_shadow"), true);
    }

    @Override
    public ResourceLocation buildFormattedTexturePath(ResourceLocation originalPath) {
        return REGULAR;
    }
}
