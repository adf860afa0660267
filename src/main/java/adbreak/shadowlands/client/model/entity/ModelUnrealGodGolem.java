/*
 * GeckoLib model for the unreal god golem with a single golem-form texture. It also exposes two
 * public lookup tables that name an idle and a rest animation for each of four unreal elements.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelUnrealGodGolem extends DefaultedEntityGeoModel<EntityUnrealGodGolem> {
    public static final ResourceLocation GOLEM = ShadowlandsMod.id("textures/entity/unreal_god/golem_form.png");

    /**
     * Map.of gives an immutable map: get returns null for an element not listed here and throws on
     * a null key.
     */
    public static final Map<UnrealElement, String> IDLE_ANIMATION_BY_ELEMENT = Map.of(
        UnrealElement.ICE, "misc.idle.ice",
        UnrealElement.FIRE, "misc.idle.fire",
        UnrealElement.GOLD, "misc.idle.gold",
        UnrealElement.INFESTED, "misc.idle.infested"
    );

    public static final Map<UnrealElement, String> REST_ANIMATION_BY_ELEMENT = Map.of(
        UnrealElement.ICE, "misc.rest.ice",
        UnrealElement.FIRE, "misc.rest.fire",
        UnrealElement.GOLD, "misc.rest.gold",
        UnrealElement.INFESTED, "misc.rest.infested"
    );

    public ModelUnrealGodGolem() {
        // True lets the head bone follow the look direction.
        super(ShadowlandsMod.id("unreal_god_golem"), true);
    }

    @Override
    public ResourceLocation getTextureResource(EntityUnrealGodGolem entity) {
        return GOLEM;
    }
}
