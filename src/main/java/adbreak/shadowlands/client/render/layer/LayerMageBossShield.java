/*
 * Draws the mage boss's main shield by extending Minecraft's energy swirl layer rather than
 * BaseShieldLayer. It supplies only the scroll curve, texture and model, and leaves rendering to
 * the parent. No visibility test is defined here, so when the shield appears is decided by the
 * parent class.
 */
package adbreak.shadowlands.client.render.layer;

import adbreak.shadowlands.client.model.entity.ModelMageBoss;
import adbreak.shadowlands.client.render.entity.RenderMageBoss;
import adbreak.shadowlands.entity.entities.shadow.EntityMageBoss;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class LayerMageBossShield extends EnergySwirlLayer<EntityMageBoss, ModelMageBoss> {

	private final ModelMageBoss model;

	public LayerMageBossShield(RenderLayerParent<EntityMageBoss, ModelMageBoss> pRenderer, EntityModelSet pModelSet) {
		super(pRenderer);
		model = new ModelMageBoss(pModelSet.m_171103_(ModelMageBoss.LAYER_SHIELD));
	}

	@Override
	protected float m_7631_(float pTickCount) {
		// This is the same curve as BaseShieldLayer.xOffset: three times a trig function of
		// tickCount × 0.02, always within -3 to 3.
		return Mth.m_14089_(pTickCount * 0.02f) * 3.0f;
	}

	@Override
	protected ResourceLocation m_7029_() {
		return RenderMageBoss.SHIELD;
	}

	@Override
	protected EntityModel<EntityMageBoss> m_7193_() {
		return model;
	}
}
