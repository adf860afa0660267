/*
 * Draws a curio item through GeckoLib's armor renderer. render() checks the wearer's parent model,
 * and only when it is a HumanoidModel does it prepare this renderer for the subclass's
 * getRenderedSlot() and draw one pass with the texture of getGeoItem(). Subclasses supply the item
 * and the slot, and the GeoModel passed to the constructor supplies the geometry.
 */
package adbreak.shadowlands.integration.curios.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws a curio as if it were a GeckoLib armor piece in getRenderedSlot(), posed like the wearer's
 * humanoid model. Wearers without a humanoid model show nothing.
 */
public abstract class GeoArmorCurioRenderer<T extends Item & GeoItem> extends GeoArmorRenderer<T> implements ICurioRenderer {
    public GeoArmorCurioRenderer(GeoModel<T> model) {
        super(model);
    }

    /**
     * The item whose texture is looked up on every draw, whatever stack is actually worn.
     */
    protected abstract T getGeoItem();

    /**
     * Slot the curio is prepared under, so the model is posed as armor worn in that slot.
     */
    protected abstract EquipmentSlot getRenderedSlot();

    @Override
    public <E extends LivingEntity, M extends EntityModel<E>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack, RenderLayerParent<E, M> renderLayerParent, MultiBufferSource buffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Wearers whose parent model is not humanoid skip both steps, so nothing is drawn for
        // them.
        if (renderLayerParent.m_7200_() instanceof HumanoidModel<?> parentModel) {
            this.prepForRender(slotContext.entity(), stack, this.getRenderedSlot(), parentModel);
            // Must come after prepForRender. It draws once with the fixed overlay value and all
            // four color factors at 1.0F, into a buffer obtained for getGeoItem()'s texture.
            this.m_7695_(poseStack, buffer.m_6299_(this.m_103119_(this.getTextureLocation(this.getGeoItem()))), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
