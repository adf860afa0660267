/*
 * Subclasses only hand in a model, and the base armor renderer then fetches arm, leg and boot
 * bones through these overrides, which cross the sides by name. Head, body and any other bones
 * keep the base renderer's own lookups.
 */
package adbreak.shadowlands.client.render.armor;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public abstract class RenderArmorModelFixed<T extends Item & GeoItem> extends GeoArmorRenderer<T> {

    public RenderArmorModelFixed(GeoModel<T> model) {
        super(model);
    }

    // Left and right bone names are deliberately swapped relative to the model's naming.
    @Nullable
    @Override
    public GeoBone getRightLegBone() {
        // Example: a request for the right leg gets the bone named armorLeftLeg, and if the model
        // has no bone by that name the Optional is empty and null is returned.
        return model.getBone("armorLeftLeg").orElse(null);
    }

    @Nullable
    @Override
    public GeoBone getLeftLegBone() {
        return model.getBone("armorRightLeg").orElse(null);
    }

    @Nullable
    @Override
    public GeoBone getRightBootBone() {
        return model.getBone("armorLeftBoot").orElse(null);
    }

    @Nullable
    @Override
    public GeoBone getLeftBootBone() {
        return model.getBone("armorRightBoot").orElse(null);
    }

    @Nullable
    @Override
    public GeoBone getRightArmBone() {
        return model.getBone("armorLeftArm").orElse(null);
    }

    @Nullable
    @Override
    public GeoBone getLeftArmBone() {
        return model.getBone("armorRightArm").orElse(null);
    }
}
