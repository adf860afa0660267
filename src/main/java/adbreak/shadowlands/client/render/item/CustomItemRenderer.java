/*
 * Supplies one shared item renderer that draws three shield items with their own textures and
 * hands every other stack to the base renderer. CLIENT_ITEM_EXTENSION returns the memoized
 * instance, so the renderer is built lazily on first use and then reused. The entry point checks
 * the stack's item against each shield in turn. On a match it calls renderShield with that
 * shield's model and texture; otherwise it delegates to super unchanged.
 */
package adbreak.shadowlands.client.render.item;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.item.ModItems;

import com.google.common.base.Suppliers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ShieldModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class CustomItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Memoized so the Minecraft client parts are fetched only when the first custom render is
     * requested, and only one renderer is ever created through this supplier.
     */
    private static final Supplier<CustomItemRenderer> INSTANCE = Suppliers
            .memoize(() -> new CustomItemRenderer(Minecraft.m_91087_().m_167982_(),
                    Minecraft.m_91087_().m_167973_()));
    public static final IClientItemExtensions CLIENT_ITEM_EXTENSION = Util.m_137537_(() -> new IClientItemExtensions() {
        @Override
        public BlockEntityWithoutLevelRenderer getCustomRenderer() {
            return INSTANCE.get();
        }
    });
    /**
     * Three separate ShieldModel objects, each baked from the same model layer, so each shield
     * keeps its own instance even though their geometry source is the same.
     */
    private final ShieldModel energyShieldModel;
    private final ShieldModel scaleShieldModel;
    private final ShieldModel unrealScaleShieldModel;
    private final ResourceLocation ENERGY_SHIELD_TEXTURE = ShadowlandsMod.id(
            "textures/entity/shield/shield_energy.png");
    private final ResourceLocation SCALE_SHIELD_TEXTURE = ShadowlandsMod.id("textures/entity/shield/shield_scale.png");
    private final ResourceLocation UNREAL_SCALE_SHIELD_TEXTURE = ShadowlandsMod.id(
            "textures/entity/shield/shield_unreal_scale.png");

    public CustomItemRenderer(BlockEntityRenderDispatcher pBlockEntityRenderDispatcher,
                              EntityModelSet pEntityModelSet) {
        super(pBlockEntityRenderDispatcher, pEntityModelSet);
        energyShieldModel = new ShieldModel(pEntityModelSet.m_171103_(ModelLayers.f_171179_));
        scaleShieldModel = new ShieldModel(pEntityModelSet.m_171103_(ModelLayers.f_171179_));
        unrealScaleShieldModel = new ShieldModel(pEntityModelSet.m_171103_(ModelLayers.f_171179_));
    }

    /**
     * The shield branches ignore the display context argument and draw the same way in every
     * context. Only the fallback passes it on. The checks run in order and the first match wins.
     */
    @Override
    public void m_108829_(ItemStack p_108830_, ItemDisplayContext p_270899_, PoseStack p_108832_,
                          MultiBufferSource p_108833_, int p_108834_, int p_108835_) {
        if (p_108830_.m_150930_(ModItems.ENERGY_SHIELD.get())) {
            renderShield(p_108830_, p_108832_, p_108833_, p_108834_, p_108835_, energyShieldModel,
                    ENERGY_SHIELD_TEXTURE);
        } else if (p_108830_.m_150930_(ModItems.SCALE_SHIELD.get())) {
            renderShield(p_108830_, p_108832_, p_108833_, p_108834_, p_108835_, scaleShieldModel, SCALE_SHIELD_TEXTURE);
        } else if (p_108830_.m_150930_(ModItems.UNREAL_SCALE_SHIELD.get())) {
            renderShield(p_108830_, p_108832_, p_108833_, p_108834_, p_108835_, unrealScaleShieldModel,
                    UNREAL_SCALE_SHIELD_TEXTURE);
        } else {
            super.m_108829_(p_108830_, p_270899_, p_108832_, p_108833_, p_108834_, p_108835_);
        }
    }

    /**
     * Both model parts are drawn through one vertex consumer with all four color factors at 1.0.
     */
    private void renderShield(ItemStack p_108830_, PoseStack p_108832_, MultiBufferSource p_108833_, int p_108834_,
                              int p_108835_, ShieldModel model, ResourceLocation texture) {
        // Paired with m_85849_ at the end. The scale call with (1, -1, -1) and the part rendering
        // must stay between the two so they do not reach the caller's pose stack.
        p_108832_.m_85836_();
        p_108832_.m_85841_(1.0F, -1.0F, -1.0F);

        // The render type comes from the given texture through the model, so each shield's texture
        // choice is made only by the argument passed in.
        VertexConsumer vertexconsumer = ItemRenderer.m_115222_(p_108833_, model.m_103119_(texture), true,
                p_108830_.m_41790_());
        model.m_103711_().m_104306_(p_108832_, vertexconsumer, p_108834_, p_108835_, 1.0F, 1.0F, 1.0F, 1.0F);
        model.m_103701_().m_104306_(p_108832_, vertexconsumer, p_108834_, p_108835_, 1.0F, 1.0F, 1.0F, 1.0F);

        p_108832_.m_85849_();
    }
}
