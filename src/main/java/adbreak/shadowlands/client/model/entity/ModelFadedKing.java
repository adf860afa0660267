/*
 * Model for the faded king. Its layer reuses the cape mesh and adds a crown cube under the head
 * part, baked on a 64x64 texture.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.shadow.EntityFadedKing;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/**
 * The caped shadow with a crown. The crown is a child of the head, so it turns with it.
 */
public class ModelFadedKing extends ModelFadingShadow<EntityFadedKing> {
    /**
     * Layer id built from the faded king entity id with the "main" layer name.
     */
    public static final ModelLayerLocation LAYER_KING = new ModelLayerLocation(ModEntities.ID_FADED_KING, "main");

    public ModelFadedKing(ModelPart modelPart) {
        super(modelPart);
    }

    public static LayerDefinition createBodyLayerKing() {
        MeshDefinition meshdefinition = createCapeMesh();
        // The crown spans 11 to 8 units above the head origin, sitting just on top of the 8-unit
        // head. At 9 wide it overhangs the head by half a unit on each side, and it is textured
        // from (32,32).
        meshdefinition.m_171576_().m_171597_("head").m_171599_("crown", CubeListBuilder.m_171558_().m_171514_(32, 32).m_171488_(-4.5F, -11.0F, -4.5F, 9.0F, 3.0F, 9.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
}
