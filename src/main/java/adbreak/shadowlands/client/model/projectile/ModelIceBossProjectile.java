/*
 * Gives the ProjectileIceBoss entity a GeckoLib model whose geometry and animation paths
 * DefaultedEntityGeoModel derives from the "ice_projectile" id. The texture getter is overridden
 * to return one fixed file.
 */
package adbreak.shadowlands.client.model.projectile;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.projectile.ProjectileIceBoss;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelIceBossProjectile extends DefaultedEntityGeoModel<ProjectileIceBoss> {
    /**
     * The path is resolved in the mod's namespace through ShadowlandsMod.id and is shared by all
     * instances of this model.
     */
    public static final ResourceLocation FLAME = ShadowlandsMod.id("textures/entity/projectile/ice_projectile.png");

    public ModelIceBossProjectile() {
        super(ShadowlandsMod.id("ice_projectile"), false);
    }

    @Override
    public ResourceLocation getTextureResource(ProjectileIceBoss animatable) {
        return FLAME;
    }
}
