// Stand-in for GeckoLib 4: software.bernie.geckolib.renderer.GeoArmorRenderer (only what the mod uses).
package software.bernie.geckolib.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

// No geometry is loaded: the armor bones are not found.
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel<LivingEntity> implements GeoRenderer<T> {
    protected final GeoModel<T> model;

    public GeoArmorRenderer(GeoModel<T> model) {
        super(new ModelPart());
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    /**
     * Does nothing here, while GeckoLib's version records the entity, stack, slot and base model
     * for the next render.
     */
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
    }

    public GeoBone getRightArmBone() {
        return null;
    }

    public GeoBone getLeftArmBone() {
        return null;
    }

    public GeoBone getRightLegBone() {
        return null;
    }

    public GeoBone getLeftLegBone() {
        return null;
    }

    public GeoBone getRightBootBone() {
        return null;
    }

    public GeoBone getLeftBootBone() {
        return null;
    }
}
