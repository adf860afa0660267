// Stand-in for Forge 47: net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions (only what the mod uses).
package net.minecraftforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;

public interface IClientFluidTypeExtensions {
    default ResourceLocation getStillTexture() {
        return null;
    }

    default ResourceLocation getFlowingTexture() {
        return null;
    }
}
