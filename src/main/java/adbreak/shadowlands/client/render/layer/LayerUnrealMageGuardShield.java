/*
 * Draws the unreal mage guard's shield through BaseShieldLayer, using its own baked model and the
 * renderer's shield texture. shouldRender returns true unconditionally, so the shield is drawn
 * every time this layer renders the guard. No entity state is checked, unlike the mage boss
 * layers.
 */
package adbreak.shadowlands.client.render.layer;

import adbreak.shadowlands.client.model.entity.ModelMageGuard;
import adbreak.shadowlands.client.render.entity.RenderUnrealMageGuard;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealMageGuard;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;

public class LayerUnrealMageGuardShield extends BaseShieldLayer<EntityUnrealMageGuard, ModelMageGuard<EntityUnrealMageGuard>> {

    private final ModelMageGuard<EntityUnrealMageGuard> model;

    public LayerUnrealMageGuardShield(RenderLayerParent<EntityUnrealMageGuard, ModelMageGuard<EntityUnrealMageGuard>> pRenderer, EntityModelSet pModelSet) {
        super(pRenderer);
        model = new ModelMageGuard<>(pModelSet.m_171103_(ModelMageGuard.LAYER_SHIELD));
    }

    @Override
    protected boolean shouldRender(EntityUnrealMageGuard pLivingEntity) {
        return true;
    }

    @Override
    protected ResourceLocation getTexture() {
        return RenderUnrealMageGuard.SHIELD;
    }

    @Override
    protected ModelMageGuard<EntityUnrealMageGuard> getModel() {
        return model;
    }
}
