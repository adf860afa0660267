// Stand-in for Forge 47: net.minecraftforge.client.event.EntityRenderersEvent (only what the mod uses).
package net.minecraftforge.client.event;

public class EntityRenderersEvent {
    public static class AddLayers {
    }
    public static class RegisterLayerDefinitions {
    }
    public static class RegisterRenderers {
    }
}
