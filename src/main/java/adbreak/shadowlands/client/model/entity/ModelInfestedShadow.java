/*
 * Humanoid model for the infested shadow. It takes its baked parts from LAYER and renders through
 * a chosen render type factory.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.shadow.EntityInfestedShadow;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

public class ModelInfestedShadow extends HumanoidModel<EntityInfestedShadow> {

    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModEntities.ID_INFESTED_SHADOW, "main");

    public ModelInfestedShadow(ModelPart root) {
        // RenderType::m_110473_ replaces HumanoidModel's default factory for turning each texture
        // into a render type.
        super(root, RenderType::m_110473_);
    }
}
