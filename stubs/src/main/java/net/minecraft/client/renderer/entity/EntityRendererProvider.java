// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.EntityRendererProvider (only what the mod uses).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        /**
         * Each Context makes its own parts; Minecraft's receives the game's shared ones.
         */
        private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
        private final EntityModelSet modelSet = new EntityModelSet();
        private final ModelManager modelManager = new ModelManager();

        public EntityRenderDispatcher m_174022_() {
            return entityRenderDispatcher;
        }

        public ItemInHandRenderer m_234598_() {
            return itemInHandRenderer;
        }

        public EntityModelSet m_174027_() {
            return modelSet;
        }

        public ModelManager m_266367_() {
            return modelManager;
        }

        /**
         * Never throws here; Minecraft's fails for a layer with no model.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            return modelSet.m_171103_(layer);
        }
    }
}
