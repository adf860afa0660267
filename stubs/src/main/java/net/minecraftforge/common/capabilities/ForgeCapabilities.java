// Stand-in for Forge 47: net.minecraftforge.common.capabilities.ForgeCapabilities (only what the mod uses).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
    public static final Capability<IItemHandler> ITEM_HANDLER = CapabilityManager.get(new CapabilityToken<>() { });
}
