/*
 * GeckoLib model for the ice spider. It loads geometry and animations from the ice_spider asset
 * path but always renders one fixed texture.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.ice.EntityIceSpider;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelIceSpider extends DefaultedEntityGeoModel<EntityIceSpider>
{
    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/ice_spider/regular.png");

    public ModelIceSpider()
    {
        // False tells GeckoLib not to turn the head bone toward where the entity is looking.
        super(ShadowlandsMod.id("ice_spider"), false);
    }

    @Override
    public ResourceLocation buildFormattedTexturePath(ResourceLocation originalPath)
    {
        return REGULAR;
    }
}
