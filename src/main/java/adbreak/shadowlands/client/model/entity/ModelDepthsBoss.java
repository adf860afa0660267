/*
 * GeckoLib model for the depths boss, built from the depths_boss asset id with one fixed texture.
 * It also holds the animation names and rib cage durations as public constants.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsBoss;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelDepthsBoss extends DefaultedEntityGeoModel<EntityDepthsBoss> {

    public static final String RIB_OPEN_ANIMATION_ID = "animation.depths_boss.rib_cage_open";
    public static final String RIB_CLOSE_ANIMATION_ID = "animation.depths_boss.rib_cage_close";

    public static final String ATTACK_ANIMATION_ID = "animation.depths_boss.attack_animation";

    /**
     * Unlike the three names above, the two heart animation names carry no animation.depths_boss
     * prefix.
     */
    public static final String HEART_IDLE_ANIMATION_ID = "heart.idle";
    public static final String HEART_VULNERABLE_ANIMATION_ID = "heart.vulnerable";

    /**
     * Both rib cage durations are 40 but are kept as separate constants, so either can change on
     * its own.
     */
    public static final int RIB_CAGE_OPEN_DURATION = 40;
    public static final int RIB_CAGE_CLOSE_DURATION = 40;

    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/depths_boss/regular.png");

    public ModelDepthsBoss() {
        // The second argument is false here, as in the other models in this package except
        // ModelGoldenGolem, which passes true.
        super(ShadowlandsMod.id("depths_boss"), false);
    }

    @Override
    public ResourceLocation getTextureResource(EntityDepthsBoss animatable) {
        return REGULAR;
    }

}
