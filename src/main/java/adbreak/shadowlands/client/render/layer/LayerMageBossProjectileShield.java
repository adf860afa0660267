/*
 * Draws the mage boss's projectile shield as a swirl overlay through BaseShieldLayer, but only
 * while the boss reports an active projectile shield. The model is baked once, in the constructor,
 * from the projectile-shield layer location and reused every frame. Texture and model come from
 * fixed sources, so visibility is the only thing that changes per entity.
 */
package adbreak.shadowlands.client.render.layer;

import adbreak.shadowlands.client.model.entity.ModelMageBoss;
import adbreak.shadowlands.client.render.entity.RenderMageBoss;
import adbreak.shadowlands.entity.entities.shadow.EntityMageBoss;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;

public class LayerMageBossProjectileShield extends BaseShieldLayer<EntityMageBoss, ModelMageBoss> {

    private final ModelMageBoss model;

    public LayerMageBossProjectileShield(RenderLayerParent<EntityMageBoss, ModelMageBoss> pRenderer, EntityModelSet pModelSet) {
        super(pRenderer);
        model = new ModelMageBoss(pModelSet.m_171103_(ModelMageBoss.LAYER_PROJECTILE_SHIELD));
    }

    @Override
    protected boolean shouldRender(EntityMageBoss pLivingEntity) {
        return pLivingEntity.hasProjectileShield();
    }

    @Override
    protected ResourceLocation getTexture() {
        return RenderMageBoss.PROJECTILE_SHIELD;
    }

    @Override
    protected ModelMageBoss getModel() {
        return model;
    }
}
